package com.melnofen.futureheadmastershome.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

public class ProbeTest extends AppTest {
    @Test
    public void probe() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        server.setLatestVersion("1.1");
        bindDownloadService();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitUntil(() -> ShadowDialog.getLatestDialog() != null);
            Dialog d = ShadowDialog.getLatestDialog();
            System.out.println("dialog " + ((TextView) d.findViewById(R.id.tv_confirm_message)).getText());
            d.findViewById(R.id.tv_confirm_ok).performClick();
            waitUntil(() -> { Intent i = shadowOf(main).peekNextStartedActivity(); return i != null; });
            Intent i = shadowOf(main).getNextStartedActivity();
            System.out.println("intent " + i + " " + i.getData() + " " + i.getType());
        } finally {
            server.setLatestVersion("1.0");
        }
    }
}

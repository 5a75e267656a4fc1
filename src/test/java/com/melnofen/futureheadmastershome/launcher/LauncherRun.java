package com.melnofen.futureheadmastershome.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.EnvironmentConfig;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.enter.activity.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): runs it from its launcher activity under Robolectric against the
 * stand-in server and prints what each screen shows. Not part of the test suite (no *Test name).
 * {@code mvn -q -B test -Dtest=LauncherRun} uses an in-process stand-in; add
 * {@code -Dfhmh.baseUrl=http://127.0.0.1:8080/} to use one started on its own.
 */
public class LauncherRun extends AppTest {

    @Test
    public void run() {
        EnvironmentConfig.setBaseUrl(System.getProperty(EnvironmentConfig.BASE_URL_PROPERTY, server.baseUrl()));
        System.out.println("服务器: " + EnvironmentConfig.getCurrentEnvironment().getBaseUrl());
        System.out.println("已登录: " + login().getNickname());
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        print("启动页 " + splash.getClass().getSimpleName(), splash.getWindow().getDecorView());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            settle();
            print("主页 - " + ((TextView) tabs.getChildAt(i).findViewById(R.id.msgText)).getText(),
                    main.findViewById(R.id.fragmentContainer));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print("对话框", dialog.getWindow().getDecorView());
        }
    }

    /** Lets replies arrive and the screen lay itself out: 2 s of real and of looper time. */
    private static void settle() {
        long end = System.currentTimeMillis() + 2000;
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return System.currentTimeMillis() > end;
        });
    }

    private static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + title + ": " + String.join(" | ", texts));
    }

    private static void collect(View v, List<String> texts) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString().replace('\n', ' '));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}

/*
 * Runs UDownloadIntentService on a DownModel and checks the progress it reports on RxBus and the
 * file it writes. The test subscribes to DownloadEvent first, then handles the intent. It then
 * advances the main looper until several events have arrived and no notification is left. Finally
 * it expects the last progress value to be 100 and the saved file to start with the ZIP signature
 * that every APK carries.
 */
package com.melnofen.futureheadmastershome.discover;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.melnofen.futureheadmastershome.AppTest;
import com.solrolor.www.lib.tools.cache.StorageType;
import com.solrolor.www.lib.tools.download.DownModel;
import com.solrolor.www.lib.tools.download.DownloadEvent;
import com.solrolor.www.lib.tools.download.UDownloadIntentService;
import com.solrolor.www.lib.tools.rx.RxBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class DownloadTest extends AppTest {

    @Test
    public void serviceDownloadsWithProgressOnRxBus() throws Exception {
        bindDownloadService();
        DownModel model = new DownModel.Builder().setFile("update.apk", StorageType.TYPE_FILE)
                .setUrl(server.baseUrl() + "files/app-release.apk").setTag("新版本").build();
        // DownloadEvent keeps its percentage in the field progress, which the test reads by
        // reflection.
        Field percent = DownloadEvent.class.getDeclaredField("progress");
        percent.setAccessible(true);
        List<Integer> progress = new ArrayList<>();
        // The subscription is made before handleIntent so that no early event is missed.
        RxBus.subscribe(DownloadEvent.class, e -> progress.add(percent.getInt(e)));
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The cast picks the Parcelable overload of putExtra; the service reads the model under
        // the key "downModel".
        Intent intent = new Intent(app, UDownloadIntentService.class).putExtra("downModel", (Parcelable) model);
        // handleIntent runs the service's work on the test thread, but the progress callbacks
        // still wait in the main looper until it is idled.
        Robolectric.buildIntentService(UDownloadIntentService.class, intent).handleIntent();
        // FileDownloader hands its callbacks to the main thread in 10 ms batches: let the clock run.
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            // More than one event means progress went past its first report, and an empty
            // notification list means the download's notification was removed.
            return progress.size() > 1 && shadowOf(notifications).getAllNotifications().isEmpty();
        });
        assertEquals(100, (int) progress.get(progress.size() - 1));
        byte[] apk = Files.readAllBytes(new File(model.getPath()).toPath());
        // An APK is a ZIP archive, and a ZIP file begins with the bytes "PK".
        assertEquals("PK", new String(apk, 0, 2));
    }
}

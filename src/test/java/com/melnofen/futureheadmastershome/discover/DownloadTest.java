package com.melnofen.futureheadmastershome.discover;

import android.content.Intent;

import com.melnofen.futureheadmastershome.AppTest;
import com.solrolor.www.lib.tools.cache.StorageType;
import com.solrolor.www.lib.tools.download.DownModel;
import com.solrolor.www.lib.tools.download.DownloadEvent;
import com.solrolor.www.lib.tools.download.UDownloadIntentService;
import com.solrolor.www.lib.tools.rx.RxBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class DownloadTest extends AppTest {

    @Test
    public void serviceDownloadsWithProgressEvents() throws Exception {
        com.liulishuo.filedownloader.util.FileDownloadLog.NEED_LOG = true; org.robolectric.shadows.ShadowLog.stream = System.out;
        DownModel model = new DownModel.Builder().setFile("update.apk", StorageType.TYPE_FILE)
                .setUrl(server.baseUrl() + "files/app-release.apk").setTag("下载apk").build();
        List<Integer> progress = new ArrayList<>();
        Field percent = DownloadEvent.class.getDeclaredField("progress");
        percent.setAccessible(true);
        RxBus.subscribe2(DownloadEvent.class, e -> progress.add(percent.getInt(e)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UDownloadIntentService.class).putExtra("downModel", (android.os.Parcelable) model);
        Robolectric.buildIntentService(UDownloadIntentService.class, intent).handleIntent();
        waitUntil(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        System.out.println("STARTED " + started);
        Robolectric.buildService(com.liulishuo.filedownloader.services.FileDownloadService.SharedMainProcessService.class, started).create().startCommand(0, 1);
        try { waitUntil(() -> { org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); return progress.contains(100); }); } finally { System.out.println("PROGRESS " + progress); }
        File file = new File(model.getPath());
        assertTrue(file.length() > 0);
    }
}

package com.melnofen.futureheadmastershome.discover;

import android.content.Intent;
import com.melnofen.futureheadmastershome.AppTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DbgTest extends AppTest {
    @Test
    public void dbg() throws Exception {
        System.out.println("PROP " + Boolean.getBoolean("robolectric.bindRealServices"));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class);
        android.content.pm.ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveService(i, 0);
        android.content.pm.ResolveInfo r2 = RuntimeEnvironment.getApplication().getPackageManager().resolveService(new Intent(RuntimeEnvironment.getApplication(), com.solrolor.www.lib.tools.download.UDownloadIntentService.class), 0);
        System.out.println("R2 " + r2);
        for (android.content.pm.ServiceInfo si : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_SERVICES).services) System.out.println("SI " + si.name + " " + si.processName);
        System.out.println("RI " + ri + " " + (ri == null ? null : ri.serviceInfo.packageName));
    }
}

package com.melnofen.futureheadmastershome.launcher;

import com.melnofen.futureheadmastershome.AppTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ProbeTest extends AppTest {
    @Test
    public void probe() throws Exception {
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open("filedownloader.properties")) {
            System.out.println("PROBE assets ok " + in.available());
        } catch (Exception e) { System.out.println("PROBE assets " + e); }
        System.out.println("PROBE nonsep " + com.liulishuo.filedownloader.util.FileDownloadProperties.getImpl().processNonSeparate);
    }
}

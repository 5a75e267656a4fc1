package com.melnofen.futureheadmastershome.classes;

import android.content.Intent;
import android.webkit.WebView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.ui.study.activity.ClassCoursewareShowActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CoursewareTest extends AppTest {

    @Test
    public void coursewareOpensInPdfViewer() {
        login(); com.liulishuo.filedownloader.util.FileDownloadLog.NEED_LOG = true;
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassCoursewareShowActivity.class)
                .putExtra("title", "课件1.pdf").putExtra("web_url", server.baseUrl() + "files/courseware-1.pdf");
        ClassCoursewareShowActivity show = Robolectric.buildActivity(ClassCoursewareShowActivity.class, intent).setup().get();
        WebView web = (WebView) ((android.view.ViewGroup) show.findViewById(com.melnofen.futureheadmastershome.R.id.container)).getChildAt(0);
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        System.out.println(shadowOf(web).getLastLoadedUrl());
    }
}

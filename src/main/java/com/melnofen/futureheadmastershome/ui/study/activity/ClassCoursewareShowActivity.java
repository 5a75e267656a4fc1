/*
 * Shows a courseware document: the file at the given URL is downloaded into file storage and then
 * opened in the web view through the bundled pdf.js viewer. start puts the title and URL into the
 * extras. initViews reads them, sets the title, builds a DownModel and starts the download while a
 * loading indicator is shown. When the download finishes or fails, the indicator is hidden, and a
 * finished download loads the viewer with the file's path. onDestroy deletes the download
 * described by the model.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.base.BaseWebAppActivity;
import com.melnofen.futureheadmastershome.ui.study.presenter.ClassStudyPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.StudyPageView;
import com.melnofen.futureheadmastershome.widget.TitleBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.cache.StorageType;
import com.solrolor.www.lib.tools.download.DownListener;
import com.solrolor.www.lib.tools.download.DownModel;
import com.solrolor.www.lib.tools.download.DownloadManager;
import com.solrolor.www.lib.tools.logging.LogFacade;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

import java.util.Random;

public class ClassCoursewareShowActivity extends BaseWebAppActivity implements StudyPageView {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    private String title;
    private String webUrl;
    /**
     * Kept so onDestroy can delete the same download; it stays null if initViews never built it.
     */
    private DownModel model;

    @Override
    protected BasePresenter createPresenter() {
        return createClassStudyPresenter();
    }

    public static void start(Context context, String title, String webUrl) {
        Bundle extras = new Bundle();
        extras.putString("web_url", webUrl);
        extras.putString("title", title);
        NavigatorHolder.getNavigator().startActivity((Activity) context, ClassCoursewareShowActivity.class, extras);
    }

    @Override
    protected void initViews() {
        super.initViews();
        title = getIntent().getExtras().getString("title");
        webUrl = getIntent().getExtras().getString("web_url");
        titleBar.setCenterTitle(title);

        // The file is stored under the title as its name in file storage, and the title is also
        // used as the tag.
        model = new DownModel.Builder().setFile(title, StorageType.TYPE_FILE).setUrl(webUrl).setId(new Random(10).nextInt()).setTag(title).build();
        // The indicator stays up until the download listener reports a finish or an error.
        showLoading("加载中...");
        DownloadManager.start(model, new DownListener() {
            @Override
            protected void onProgressPercent(int p, BaseDownloadTask task) {

            }

            @Override
            protected void onTaskPause(BaseDownloadTask task) {

            }

            @Override
            protected void onTaskFinished(BaseDownloadTask task) {
                LogFacade.warnObjects("downSuccess:Path:" + task.getPath() + "," + "fileName:" + task.getFilename());
                hideLoading();
                // file:// access is off by default from target SDK 30; the viewer reads the downloaded file
                ClassCoursewareShowActivity.this.webView.getSettings().setAllowFileAccess(true);
                // Universal access from file pages stays off, while file access from file URLs
                // lets viewer.html read the downloaded file.
                ClassCoursewareShowActivity.this.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                ClassCoursewareShowActivity.this.webView.getSettings().setAllowFileAccessFromFileURLs(true);
                // pdf.js viewer shows the downloaded file
                ClassCoursewareShowActivity.this.webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + task.getPath());

            }

            @Override
            protected void handleError(BaseDownloadTask task, Throwable e) {
                // The base error handling runs first, then the indicator is hidden; nothing is
                // loaded into the web view.
                super.handleError(task, e);
                hideLoading();

            }

        });

    }

    protected ClassStudyPresenter createClassStudyPresenter() {
        return new ClassStudyPresenter();
    }

    @Override
    protected void onWebViewReady() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model is checked because it is only set once initViews has run.
        if (model != null)
            DownloadManager.delete(model);
    }

    @Override
    protected void onPageLoaded() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_preview;
    }

}

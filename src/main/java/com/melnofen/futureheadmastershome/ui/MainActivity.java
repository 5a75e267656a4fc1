/*
 * Hosts the four-tab main screen and the in-app update flow. initViews requests storage
 * permissions if either is missing, builds the bottom bar and asks MainPresenter for the version
 * entry, and each tab selection attaches a MainPagerAdapter fragment to fragmentContainer. A newer
 * entry leads through a confirm dialog, a permission check and a DownloadManager download to an
 * install intent, with newVersionUrl shared along that path. Closing needs two back presses less
 * than a second apart.
 */
package com.melnofen.futureheadmastershome.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.NewVersionResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.utils.Validator;
import com.melnofen.futureheadmastershome.utils.VersionUtils;
import com.melnofen.futureheadmastershome.widget.BottomTabItem;
import com.melnofen.futureheadmastershome.widget.ConfirmDialog;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.cache.StorageType;
import com.solrolor.www.lib.tools.download.DownListener;
import com.solrolor.www.lib.tools.download.DownModel;
import com.solrolor.www.lib.tools.download.DownloadManager;
import com.solrolor.www.lib.tools.logging.LogFacade;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.tools.permission.PermissionCallback;
import com.solrolor.www.lib.tools.permission.PermissionManager;
import com.solrolor.www.lib.widget.bottombar.BottomBar;

import java.io.File;
import java.util.Random;

public class MainActivity extends BaseActivity<MainView, MainPresenter> implements MainView {
    @Bind(R.id.bottomBar)
    BottomBar bottomBar;
    @Bind(R.id.fragmentContainer)
    FrameLayout fragmentContainer;

    /**
     * Built at field initialization, and selectTab drives it by hand as a fragment source with no
     * ViewPager involved.
     */
    private MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
    /**
     * Position of the shown tab; it starts at 0, the home tab, and selectTab updates it.
     */
    private int currentIndex = 0;

    /**
     * Set by showNewVersion; confirmDownload stops when it is empty, and downloadApk passes it on
     * as the download URL.
     */
    private String newVersionUrl;

    private long lastBackPressTime = 0;

    private DownModel downModel;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public static void start(Context context) {
        NavigatorHolder.getNavigator().startActivityAndFinish((Activity) context, MainActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    /**
     * The version check does not wait for the permission answer, which is why confirmDownload
     * checks permissions again before downloading.
     */
    @Override
    protected void initViews() {
        super.initViews();
        if (!PermissionManager
                .getInstance()
                .areAllGranted(getHostActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})) {
            requestStoragePermission();
        }
        initBottomBar();
        //更新版本检测
        presenter.loadNewVersion();
    }

    private void initBottomBar() {
        bottomBar.setCurrentPosition(currentIndex);
        BottomTabItem home = new BottomTabItem(this, R.drawable.navbar_homepage_icon_selector, getString(R.string.home));

        // The tab order home, study, discover, mine must match positions 0 to 3 in
        // MainPagerAdapter.getItem.
        bottomBar
                .addTab(home)
                .addTab(new BottomTabItem(this, R.drawable.navbar_study_icon_selector, getString(R.string.study)))
                .addTab(new BottomTabItem(this, R.drawable.navbar_discover_icon_selector, getString(R.string.discover)))
                .addTab(new BottomTabItem(this, R.drawable.navbar_mine_icon_selector, getString(R.string.mine)));

        // Called directly because the listener is only registered below, so the first fragment
        // would otherwise stay unattached.
        selectTab(currentIndex);
        bottomBar.setOnClickItemMenu(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int prevPosition, int position) {
                selectTab(position);
            }
        });
    }

    /**
     * instantiateItem adds the getItem fragment or reattaches the one already tagged for this
     * position, setPrimaryItem marks it primary, and finishUpdate commits the pending transaction;
     * without that commit nothing appears.
     */
    private void selectTab(int position) {
        currentIndex = position;
        Fragment fragment = (Fragment) pagerAdapter.instantiateItem(fragmentContainer, position);
        pagerAdapter.setPrimaryItem(fragmentContainer, position, fragment);
        pagerAdapter.finishUpdate(fragmentContainer);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always returns true, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return handleBackPress();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Example: a press at 5000 ms shows the toast and stores 5000, and a press at 5600 ms then
     * finishes the activity; if the second press comes at 6200 ms instead, it shows the toast
     * again and stores 6200.
     */
    private boolean handleBackPress() {
        long currentTime = System.currentTimeMillis();
        if (lastBackPressTime == 0 || (currentTime - lastBackPressTime) >= 1000) {
            ToastUtils.show("再按一次退出应用");
            lastBackPressTime = currentTime;
        } else {
            finish();
        }
        return true;
    }

    @Override
    public void showNewVersion(NewVersionResponse.ResultBean resultBean) {
        final String versionCode = resultBean.version_code;
        newVersionUrl = resultBean.url;

        boolean newerVersion = isNewerVersion(versionCode, Validator.getVersionName(this));
        if (newerVersion) {
            //弹出确认窗口
            ConfirmDialog confirmDialog = new ConfirmDialog(this, "发现新版本", false);
            // The dialog's value is cast to String, so the dialog must deliver a String.
            confirmDialog.setCallback(new ValueCallback() {
                @Override
                public void onReceiveValue(Object o) {
                    String response = (String) o;
                    confirmDownload(response);
                }

                // Stops with a log line if the URL is empty, or with a toast if either storage
                // permission is missing; otherwise it downloads using the captured versionCode.
                public void confirmDownload(String response) {
                    if (TextUtils.isEmpty(newVersionUrl)) {
                        LogFacade.warnObjects("download url is null");
                        return;
                    }

                    if (!PermissionManager
                            .getInstance()
                            .areAllGranted(getHostActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})) {
                        showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
                        return;
                    }
                    downloadApk(versionCode);

                }
            });
            confirmDialog.show();
        }
    }

    /** PermissionManager holds the callback only weakly, so it is kept here until the answer comes. */
    private PermissionCallback permissionCallback;

    /**
     * A denial only shows a toast, and later downloads are still blocked by confirmDownload's own
     * check.
     */
    private void requestStoragePermission() {
        PermissionManager
                .getInstance()
                .requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, permissionCallback = new PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        // An update is downloaded only from its confirm dialog.
                    }

                    @Override
                    public void onPermissionDenied(String s) {
                        showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
                    }
                });
    }

    /**
     * Names the file versionCode plus '.apk', so '1.3' gives '1.3.apk', and getName drops any part
     * up to a '/'. Random seeded with 10 returns the same first int on each call, so every
     * download gets the same id.
     */
    private void downloadApk(String versionCode) {
        downModel = new DownModel.Builder()
                .setFile(new File(versionCode + ".apk").getName(), StorageType.TYPE_FILE)
                .setUrl(newVersionUrl)
                .setId(new Random(10).nextInt())
                .setTag("下载apk")
                .build();

        //判断file是否存在，存在先删除
        File file = new File(downModel.getPath());
        // An earlier file at the same path, such as one from a previous download of this version
        // code, is removed before the new download starts.
        if (file.exists()) {
            file.delete();
        }

        //下载
        DownloadManager.start(downModel, new DownListener() {
            @Override
            protected void onTaskFinished(com.liulishuo.filedownloader.BaseDownloadTask task) {
                LogFacade.warnObjects("downSuccess:Path:" + task.getPath() + ",fileName:" + task.getFilename());
                String path = task.getPath();
                //安装
                installApk(getHostActivity(), path);

            }

            // Progress and pause events are ignored, so no progress reaches the user.
            @Override
            protected void onProgressPercent(int pencent, com.liulishuo.filedownloader.BaseDownloadTask task) {
            }

            @Override
            protected void onTaskPause(com.liulishuo.filedownloader.BaseDownloadTask task) {
            }
        });

    }

    /**
     * 安装apk
     */
    public static void installApk(Context context, String apkPath) {
        if (context == null || TextUtils.isEmpty(apkPath)) {
            return;
        }
        File file = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From API 24 a FileProvider content URI is needed. The authority must match a provider
        // declared for the app, and the read grant lets the installer open the file.
        if (Build.VERSION.SDK_INT >= 24) {
            LogFacade.verboseObjects("7.0以上，正在安装apk...");
            uri = FileProvider.getUriForFile(context, "com.melnofen.futureheadmastershome.fileProvider", file);
            //兼容7.0
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            LogFacade.verboseObjects("7.0以下，正在安装apk...");
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity, as the
        // download callback passes.
        context.startActivity(intent);
    }

    /**
     * Returns at the first segment, up to the longer array's length, whose parsed values differ;
     * all segments equal, or either string empty, gives false. A segment missing from the shorter
     * array reaches VersionUtils.parseSegment as null. Example: if parseSegment gives 1,3,0 for
     * 'v1.3.0' and 1,2,9 for '1.2.9', the second segment decides and the result is true.
     */
    public boolean isNewerVersion(String serverVersion, String localVersion) {
        if (TextUtils.isEmpty(serverVersion) || TextUtils.isEmpty(localVersion)) {
            return false;
        }
        String[] serverVersionArray = splitVersion(serverVersion);
        String[] localVersionArray = splitVersion(localVersion);

        int maxVersionNumber = Math.max(serverVersionArray.length, localVersionArray.length);

        boolean newerVersion = false;
        for (int i = 0; i < maxVersionNumber; i++) {
            int newCount = VersionUtils.parseSegment(i < serverVersionArray.length ? serverVersionArray[i] : null);
            int oldCount = VersionUtils.parseSegment(i < localVersionArray.length ? localVersionArray[i] : null);
            if (newCount > oldCount) {
                newerVersion = true;
                break;
            } else if (newCount < oldCount) {
                newerVersion = false;
                break;
            } else {
                newerVersion = false;
            }
        }

        return newerVersion;
    }

    /**
     * Lowercases the string, removes every 'v' when it starts with 'v' and otherwise every 'd',
     * then splits on literal dots, so 'V1.2.10' gives '1','2','10'.
     */
    private String[] splitVersion(String version) {
        if (TextUtils.isEmpty(version)) {
            return new String[0];
        }
        String s = version.toLowerCase();
        s = s.startsWith("v") ? s.replace("v", "") : s.replace("d", "");
        return s.split("\\.");
    }
}

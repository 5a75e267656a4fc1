/*
 * Drives the app's launch path and main screen under Robolectric. The splash screen decides where
 * to go and hands over an intent, and each test feeds that intent into a fresh MainActivity. The
 * tests then check that the bottom bar swaps which fragment is visible, that repeated back presses
 * finish both screens, and that the version check offers an update and downloads it. They also
 * check that the storage-permission answer reaches the screen. Tests share state through
 * UserManager's current user and the server's announced version, so the update test puts the
 * version back in a finally block. shownFragment finds the one fragment a user can actually see.
 */
package com.melnofen.futureheadmastershome.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.AppLoginParams;
import com.melnofen.futureheadmastershome.data.model.response.AppLoginResponse;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.discover.fragment.DiscoverFragment;
import com.melnofen.futureheadmastershome.ui.enter.activity.StartActivity;
import com.melnofen.futureheadmastershome.ui.homepage.fragment.HomePageFragment;
import com.melnofen.futureheadmastershome.ui.mine.fragment.MineFragment;
import com.melnofen.futureheadmastershome.ui.study.fragment.StudyFragment;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.tools.permission.PermissionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Splash -> main screen, the bottom bar, back-twice exit, the version update. */
public class LauncherTest extends AppTest {

    @Test
    public void splashOpensMainAndRefreshesTheUser() {
        // Nobody logged in: the splash fetches nothing and still opens the main screen.
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Advances the main looper by two seconds so anything the splash has posted for that span
        // runs before the started intent is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash's own intent is used to build MainActivity, so whatever it put in the intent
        // reaches the main screen, which opens on the home tab.
        assertTrue(shownFragment(Robolectric.buildActivity(MainActivity.class, next).setup().get()) instanceof HomePageFragment);

        // The phone keeps a stale copy of the user: the splash replaces it with the server's.
        AppLoginResponse.ResultBean stale = ApiClient.getDefaultService()
                .appLogin(new AppLoginParams.Builder().setData("13800000001", "123456").build()).blockingFirst().result;
        // The account comes from a real login call, and only its nickname is changed locally, so a
        // refreshed user can be told apart from this stored copy.
        stale.nickname = "旧昵称";
        UserManager.setCurrentUser(new User(stale));
        splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The refresh answers asynchronously, so this waits until the current user's nickname
        // equals the server's value again.
        waitUntil(() -> "张明".equals(UserManager.getCurrentUser().getNickname()));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Two seconds in, the splash image has reached full opacity; the tolerance of 0 demands
        // exactly 1.
        assertEquals(1f, splash.findViewById(R.id.iv_img).getAlpha(), 0f);
        next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(shownFragment(main) instanceof HomePageFragment);
    }

    @Test
    public void bottomBarSwitchesTabs() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(0);
        String[] titles = {"首页", "学习", "发现", "我的"};
        Class<?>[] screens = {HomePageFragment.class, StudyFragment.class, DiscoverFragment.class, MineFragment.class};
        // Tabs are visited out of order (3, 1, 2, 0), so each switch starts from a different tab
        // and the home tab is left first and reached last.
        for (int i : new int[]{3, 1, 2, 0}) {
            tabs.getChildAt(i).performClick();
            ShadowLooper.idleMainLooper();
            // titles and screens are paired with tab positions by index, so titles[i] and
            // screens[i] both describe tab i.
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i).findViewById(R.id.msgText)).getText().toString());
            assertTrue(tabs.getChildAt(i).isSelected());
            Fragment shown = shownFragment(main);
            assertSame(screens[i], shown.getClass());
            // Every fragment that has a view must be hidden unless it is the shown one, so a
            // switch that only added a fragment without hiding the old one would fail here.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null) {
                    assertEquals(f == shown, f.getView().isShown());
                }
            }
        }
    }

    @Test
    public void backTwiceWithinASecondExits() throws InterruptedException {
        login();
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The splash is kept in scope and not finished by the test, so the last assertion can see
        // whether exiting closed it too.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first press only shows the hint toast and must not finish.
        assertEquals("再按一次退出应用", latestToast());
        // A full second passes, so the next press falls outside the double-press window and counts
        // as a fresh first press.
        Thread.sleep(1000);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        // This press comes right after the previous one, inside the window, so it finishes the
        // screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        bindDownloadService();
        // The server announces the app's own version: nothing is offered.
        MainActivity same = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A non-null newVersionUrl shows the version check has answered, and only then does the
        // missing dialog prove that no update was offered.
        waitUntil(() -> org.robolectric.util.ReflectionHelpers.getField(same, "newVersionUrl") != null);
        assertNull(ShadowDialog.getLatestDialog());

        server.setLatestVersion("1.0.1"); // one segment more than the app's "1.0"
        // The finally block restores the server's version so later tests are not offered an
        // update.
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitUntil(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.tv_confirm_message)).getText().toString());
            dialog.findViewById(R.id.tv_confirm_ok).performClick();
            // FileDownloader hands its messages to the main thread in 10 ms batches: let that time pass.
            waitUntil(() -> {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                // peek leaves the intent queued, so the getNextStartedActivity call below still
                // finds it.
                return shadowOf(main).peekNextStartedActivity() != null;
            });
            Intent install = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The APK is exposed through the app's FileProvider authority as a content URI rather
            // than a file path.
            assertEquals("com.melnofen.futureheadmastershome.fileProvider", install.getData().getAuthority());
            // The download lands in the external cache as file/<version>.apk; for version 1.0.1
            // that is file/1.0.1.apk.
            File apk = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "file/1.0.1.apk");
            assertTrue(apk.length() > 0);
        } finally {
            server.setLatestVersion("1.0");
        }
    }

    @Test
    public void storagePermissionAnswersReachTheScreenAndDownloadNothing() {
        login();
        // Clearing PermissionManager's static instance drops state left by earlier tests, so this
        // screen makes its own request.
        org.robolectric.util.ReflectionHelpers.setStaticField(PermissionManager.class, "instance", null);
        String[] storage = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(storage, shadowOf(first).getLastRequestedPermission().requestedPermissions);
        // Request code 1 is answered with both permissions denied, which must produce the denial
        // toast.
        first.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals(first.getString(R.string.toast_error_sd_camera_record_permission_denied), latestToast());

        // Denied before, so asked for again; a grant before the version check downloads nothing.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(storage, shadowOf(second).getLastRequestedPermission().requestedPermissions);
        // The grant is also recorded in the shadow application, so permission checks made after
        // the callback see it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        second.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        // downModel stays null because the grant arrived before any update URL was known, so there
        // was nothing to download.
        assertNull(org.robolectric.util.ReflectionHelpers.getField(second, "downModel"));
    }

    /**
     * Returns the first fragment that is user-visible, has a view and is shown (isShown also
     * requires every ancestor to be visible), or null if none matches.
     */
    private static Fragment shownFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null && f.getView().isShown()) {
                return f;
            }
        }
        return null;
    }
}

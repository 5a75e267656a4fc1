/*
 * Holds the helpers that the other mine-tab tests import statically, plus two tests of the mine
 * tab itself. The helpers open MainActivity on its fourth tab, register and log in fresh accounts
 * with unique phone numbers, type and read text, and click while flushing the main looper. open
 * turns the next started intent into a built activity. The tests cover logging out in settings and
 * back in from the header, and check that each entry row starts its screen.
 */
package com.melnofen.futureheadmastershome.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.GetVerifyCodeParams;
import com.melnofen.futureheadmastershome.data.model.params.RegisterParams;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.enter.activity.LoginActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.PublicWebActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.AlibilityGraphActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.FriendListActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.RecommendAppActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.SettingsActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.UserInfoActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.UserPageActivity;
import com.melnofen.futureheadmastershome.utils.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

import stubserver.ApiStubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MineTabTest extends AppTest {
    /**
     * The seed is nanoTime modulo one million, times 100. For example, a remainder of 123456 gives
     * 12345600, and the first phone is 137 followed by 12345601, which fits the eight digits of
     * "137%08d".
     */
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1_000_000) * 100);

    /** MainActivity with its fourth tab ("我的") selected. */
    static MainActivity openMineTab() {
        // MainActivity asks for storage once the update check has answered; granted, it starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(0);
        // Child 3 of the bar's inner group is the fourth tab.
        bar.getChildAt(3).performClick();
        // The tab's layout is added after the click, so this waits until its settings row exists.
        waitUntil(() -> main.findViewById(R.id.ll_settings) != null);
        return main;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Registers a new user on the server (as RegisterActivity does) and logs it in. */
    static User newUser(String password) {
        String phone = String.format("137%08d", PHONES.incrementAndGet());
        // Requesting a code makes the server record one, and ApiStubServer.lastCode reads that
        // code back so registration can present it.
        ApiClient.getDefaultService().getVerifyCode(new GetVerifyCodeParams.Builder().setData(phone).build()).blockingFirst();
        ApiClient.getDefaultService().register(new RegisterParams.Builder()
                .setData(phone, password, ApiStubServer.lastCode(phone)).build()).blockingFirst();
        return login(phone, password);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks, then lets ButterKnife re-enable clicks (it blocks them until the main looper runs). */
    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view and returns the screen it starts, built from the intent. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        if (id != 0) click(from.findViewById(id)); // 0: the click was made already
        // getNextStartedActivity removes the intent it returns, so each call to open consumes
        // exactly one started screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the intent passes its extras on to the new activity, as a real start
        // would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The page a web screen (lib's BaseWebActivity) shows: its WebView is added to R.id.container. */
    static WebView web(Activity a) {
        // Depends on the WebView being the first child of the container.
        return (WebView) ((ViewGroup) a.findViewById(R.id.container)).getChildAt(0);
    }

    @Test
    public void logOutInSettingsThenLogInFromHeader() {
        login();
        MainActivity main = openMineTab();
        assertEquals("昵称：张明", text(main, R.id.tv_nick_name));
        SettingsActivity settings = open(main, R.id.ll_settings, SettingsActivity.class);
        settings.findViewById(R.id.tv_exit).performClick();
        // R.id.right is the dialog's confirming button; pressing it clears the current user and
        // finishes settings.
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        assertTrue(settings.isFinishing());
        assertNull(UserManager.getCurrentUser());
        // The header updates asynchronously after logout, so this waits for the not-logged-in
        // text.
        waitUntil(() -> text(main, R.id.tv_nick_name).equals(main.getString(R.string.unlogin)));
        assertEquals(View.GONE, main.findViewById(R.id.tv_name).getVisibility());

        LoginActivity login = open(main, R.id.iv_head_img, LoginActivity.class);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "123456");
        login.findViewById(R.id.btn_login).performClick();
        // The same MainActivity instance updates its header after login without being rebuilt.
        waitUntil(() -> text(main, R.id.tv_nick_name).equals("昵称：张明"));
        assertEquals("姓名：张明", text(main, R.id.tv_name));
        assertEquals("积分：100", text(main, R.id.tv_integral));
    }

    @Test
    public void entriesOpenTheirScreens() {
        login();
        MainActivity main = openMineTab();
        Object[][] rows = {{R.id.ll_my_homepage, UserPageActivity.class}, {R.id.ll_my_growth, AlibilityGraphActivity.class},
                {R.id.ll_friend_list, FriendListActivity.class}, {R.id.ll_settings, SettingsActivity.class},
                {R.id.ll_user_info, UserInfoActivity.class}};
        // Each click queues exactly one start, which the next line consumes, so every row is
        // checked against its own intent.
        for (Object[] row : rows) {
            click(main.findViewById((Integer) row[0]));
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The web entries are built, not just checked by class, so the URL each one loads can be
        // compared.
        PublicWebActivity council = open(main, R.id.ll_director_unit, PublicWebActivity.class);
        assertEquals(server.baseUrl() + "councilMembers", shadowOf(web(council)).getLastLoadedUrl());
        RecommendAppActivity recommend = open(main, R.id.ll_recommend, RecommendAppActivity.class);
        assertEquals(server.baseUrl() + "download", shadowOf(web(recommend)).getLastLoadedUrl());
    }
}

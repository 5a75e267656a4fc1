/*
 * Robolectric tests of the main screen's third bottom tab. openDiscoverTab builds MainActivity,
 * taps that tab and waits for the tab's list container, and text reads a TextView's string.
 * WidgetsTest imports both helpers statically, so changing either affects both test classes. The
 * tests check three cases: a logged-in user sees one message, a newly registered user sees the
 * empty page, and logging out from SettingsActivity shows the login prompt, whose button starts
 * LoginActivity.
 */
package com.melnofen.futureheadmastershome.discover;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.GetVerifyCodeParams;
import com.melnofen.futureheadmastershome.data.model.params.RegisterParams;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.enter.activity.LoginActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiStubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class DiscoverTabTest extends AppTest {

    /** MainActivity with its third bottom tab (发现) picked. */
    static MainActivity openDiscoverTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bottom bar's first child is the row holding the tab views, so index 2 of that row is
        // the third tab.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(0);
        bar.getChildAt(2).performClick();
        // Callers look up swipe_target, emptyPage and ll_to_login only after this wait ends,
        // because until then recycleEmptypage is not in the hierarchy.
        waitUntil(() -> main.findViewById(R.id.recycleEmptypage) != null);
        return main;
    }

    static String text(View root, int id) {
        // Throws a ClassCastException if the id is not a TextView, and a NullPointerException if
        // no view under root has it.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void messagesOfTheUser() {
        login();
        MainActivity main = openDiscoverTab();
        // The title is the first child of the tb_discover toolbar.
        assertEquals("消息", ((TextView) ((ViewGroup) main.findViewById(R.id.tb_discover)).getChildAt(0)).getText());
        RecyclerView list = main.findViewById(R.id.swipe_target);
        // The adapter is attached asynchronously, so it is null-checked before the default user's
        // single message is counted.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list makes it create its row views; without this, the
        // findViewById calls below would find no row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("研修通知", text(list, R.id.tv_message_title));
        assertEquals("研修班下周一开班，请准时报到。", text(list, R.id.tv_message_content));
        assertEquals(View.GONE, main.findViewById(R.id.emptyPage).getVisibility());
    }

    @Test
    public void userWithoutMessagesSeesEmptyPage() {
        // The remainder falls between 0 and 8999, so the suffix is 1000 to 9999: a remainder of
        // 2345 gives "13900003345". A fresh number means the new account has no messages.
        String phone = "1390000" + (1000 + (int) (System.nanoTime() % 9000));
        // The code is requested first so that ApiStubServer.lastCode(phone) has a value to
        // register with; blockingFirst makes both calls finish before login.
        ApiClient.getDefaultService().getVerifyCode(new GetVerifyCodeParams.Builder().setData(phone).build()).blockingFirst();
        ApiClient.getDefaultService().register(new RegisterParams.Builder()
                .setData(phone, "abc123", ApiStubServer.lastCode(phone)).build()).blockingFirst();
        login(phone, "abc123");
        MainActivity main = openDiscoverTab();
        View empty = main.findViewById(R.id.emptyPage);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", text(empty, R.id.tipMsg));
        // On the no-data page the refresh button is hidden, whereas the network-error page in
        // WidgetsTest shows a retry.
        assertEquals(View.GONE, empty.findViewById(R.id.refresh).getVisibility());
    }

    @Test
    public void logoutShowsLoginPrompt() {
        login();
        MainActivity main = openDiscoverTab();
        assertEquals(View.GONE, main.findViewById(R.id.ll_to_login).getVisibility());
        // SettingsActivity is built separately while main stays alive, so the wait below checks
        // that the logout reaches the already open tab.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.tv_exit).performClick();
        // The latest dialog is the exit confirmation opened by tv_exit.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("确定退出?", text(tip.getWindow().getDecorView(), R.id.tipMsg));
        assertEquals("确认", text(tip.getWindow().getDecorView(), R.id.right));
        tip.findViewById(R.id.right).performClick();
        waitUntil(() -> main.findViewById(R.id.ll_to_login).getVisibility() == View.VISIBLE);
        assertFalse(tip.isShowing());
        // While logged out, the list container is hidden behind the login prompt.
        assertEquals(View.GONE, main.findViewById(R.id.recycleEmptypage).getVisibility());
        main.findViewById(R.id.tv_login).performClick();
        // getNextStartedActivity takes the next intent started from main, which must be the one
        // from the tv_login click.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

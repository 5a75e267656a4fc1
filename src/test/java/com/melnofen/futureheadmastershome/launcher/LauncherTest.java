package com.melnofen.futureheadmastershome.launcher;

import android.content.Intent;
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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class LauncherTest extends AppTest {

    @Test
    public void splashFetchesUserAndOpensMain() {
        // The phone keeps a stale copy of the user: the splash replaces it with the server's.
        AppLoginResponse.ResultBean stale = ApiClient.getDefaultService()
                .appLogin(new AppLoginParams.Builder().setData("13800000001", "123456").build()).blockingFirst().result;
        stale.nickname = "旧昵称";
        UserManager.setCurrentUser(new User(stale));
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitUntil(() -> !"旧昵称".equals(UserManager.getCurrentUser().getNickname()));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1f, splash.findViewById(R.id.iv_img).getAlpha(), 0f);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(visibleFragment(main) instanceof HomePageFragment);
    }

    @Test
    public void splashWithoutUserOpensMain() {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitUntil(() -> false);
    }

    private static Fragment visibleFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                return f;
            }
        }
        return null;
    }
}

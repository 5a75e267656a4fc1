package com.melnofen.futureheadmastershome.discover;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.enter.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class DiscoverTabTest extends AppTest {

    static MainActivity openDiscoverTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(0);
        bar.getChildAt(2).performClick();
        waitUntil(() -> main.findViewById(R.id.recycleEmptypage) != null);
        return main;
    }

    @Test
    public void messagesOfTheUser() {
        login();
        MainActivity main = openDiscoverTab();
        RecyclerView list = main.findViewById(R.id.swipe_target);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("研修通知", ((TextView) main.findViewById(R.id.tv_message_title)).getText().toString());
    }

    @Test
    public void loggedOutShowsLoginPrompt() {
        MainActivity main = openDiscoverTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_to_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.recycleEmptypage).getVisibility());
        main.findViewById(R.id.tv_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Uses the shared helpers from MineTabTest to test two screens. Feedback is opened from the home
 * tab's header icon, and the test checks its character counter and its refusal of blank input. The
 * app-recommendation page is opened from the mine tab, and the test checks its share popup and its
 * hand-off to a browser.
 */
package com.melnofen.futureheadmastershome.mine;

import android.content.Intent;
import android.widget.PopupWindow;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.FeedBackActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.RecommendAppActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.melnofen.futureheadmastershome.mine.MineTabTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class FeedbackAndRecommendTest extends AppTest {

    @Test
    public void feedbackFromHomePage() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // the home tab
        FeedBackActivity feedback = open(main, R.id.iv_user_page, FeedBackActivity.class);
        // The counter starts at zero of a 200-character limit.
        assertEquals("0/200", text(feedback, R.id.tv_input_ems));
        // Input made only of spaces counts as empty, so submit shows content_is_null and the
        // screen stays open.
        type(feedback, R.id.et_feedback, "   ");
        click(feedback.findViewById(R.id.tv_submit));
        assertEquals(feedback.getString(R.string.content_is_null), latestToast());
        assertFalse(feedback.isFinishing());
        type(feedback, R.id.et_feedback, "希望增加课程");
        // The counter counts characters of the text, so six characters show as "6/200".
        assertEquals("6/200", text(feedback, R.id.tv_input_ems));
        click(feedback.findViewById(R.id.tv_submit));
        // Submission answers asynchronously, and the screen finishes only after the server accepts
        // it.
        waitUntil(feedback::isFinishing);
    }

    @Test
    public void recommendPageSharedAndOpenedInBrowser() {
        login();
        RecommendAppActivity recommend = open(openMineTab(), R.id.ll_recommend, RecommendAppActivity.class);
        // The page URL is the server's base URL plus "download", and the browser intent must carry
        // the same string.
        String page = server.baseUrl() + "download";
        assertEquals(page, shadowOf(web(recommend)).getLastLoadedUrl());

        click(recommend.findViewById(R.id.iv_right_img_button));
        // The popup is read from the application shadow, and the same object is used again after
        // the second click on the right-hand button.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        click(share.getContentView().findViewById(R.id.tv_share_wechat));
        assertEquals("分享成功", latestToast());

        click(recommend.findViewById(R.id.iv_right_img_button));
        click(share.getContentView().findViewById(R.id.tv_open_browser));
        // The browser option starts an ACTION_VIEW intent with the page URL as its data rather
        // than loading it in place.
        Intent browser = shadowOf(recommend).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(page, browser.getDataString());
    }
}

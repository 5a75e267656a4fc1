package com.melnofen.futureheadmastershome.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.ArticleDetailActivity;
import com.melnofen.futureheadmastershome.ui.homepage.fragment.HeadmasterInternalFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Follows an article from the home page's second child tab into ArticleDetailActivity and checks
 * its page address, collecting and un-collecting, and the share popup's copy-link and share
 * options. icon reads which mipmap the collect icon came from, and tap idles the looper before
 * each click. The collected state comes from the server, so a second instance of the same article
 * starts collected and un-collects it. The first instance is then reused for sharing.
 */
public class ArticleDetailTest extends AppTest {

    private static int icon(ArticleDetailActivity article) {
        // The shadow drawable remembers the resource id it was created from, which is compared
        // with the two collection mipmaps.
        return shadowOf(((ImageView) article.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId();
    }

    private static void tap(ArticleDetailActivity article, int id) {
        ShadowLooper.idleMainLooper(); // lets ButterKnife's click debounce re-arm
        article.findViewById(id).performClick();
    }

    @Test
    public void showsCollectsCopiesAndShares() {
        login();
        MainActivity main = HomePageTest.openHome();
        ((ViewGroup) main.findViewById(R.id.tb_common)).getChildAt(1).performClick();
        View internal = HomePageTest.childTab(main, HeadmasterInternalFragment.class);
        // Waits for at least two articles and lays the list out so its first row exists as a child
        // to be clicked.
        HomePageTest.rows(internal.findViewById(R.id.swipe_target), 2, R.id.tv_article_title);
        ((RecyclerView) internal.findViewById(R.id.swipe_target)).getChildAt(0).performClick();
        Intent open = HomePageTest.nextStarted(main, ArticleDetailActivity.class);

        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, open).setup().get();
        WebView web = (WebView) ((ViewGroup) article.findViewById(R.id.container)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // The address joins the base url, the article id from the intent and the signed-in
        // account's student id, 1 in the test data.
        assertEquals(server.baseUrl() + "articleDetail?id=" + open.getStringExtra("id") + "&student_id=1", url);
        // Waited for, not asserted, because the starting collect state arrives in an asynchronous
        // reply.
        waitUntil(() -> icon(article) == R.mipmap.ic_article_uncollection);
        tap(article, R.id.iv_collect);
        waitUntil(() -> "收藏成功".equals(latestToast()));
        assertEquals(R.mipmap.ic_article_collection, icon(article));

        // opened again, the article shows as collected and is un-collected from there
        ArticleDetailActivity again = Robolectric.buildActivity(ArticleDetailActivity.class, open).setup().get();
        waitUntil(() -> icon(again) == R.mipmap.ic_article_collection);
        tap(again, R.id.iv_collect);
        waitUntil(() -> "取消成功".equals(latestToast()));
        assertEquals(R.mipmap.ic_article_uncollection, icon(again));

        // Going through tap lets the debounce re-arm, since this activity already took a click on
        // its collect icon.
        tap(article, R.id.iv_share);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_copy_link).performClick();
        ClipboardManager clip = (ClipboardManager) article.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy link puts exactly the loaded page address on the clipboard.
        assertEquals(url, clip.getPrimaryClip().getItemAt(0).getText().toString());
        tap(article, R.id.iv_share);
        popup.getContentView().findViewById(R.id.tv_share_wechat).performClick();
        // Sharing is judged only by its toast.
        waitUntil(() -> "分享成功".equals(latestToast()));
    }
}

/*
 * Covers the home tab of MainActivity against the test server: the banner, the message dot, the
 * class, course and column entries, the mooc grid's cell reuse, the article child tabs, and what
 * opens while logged out. Its static helpers are shared with ArticleDetailTest and SearchTest.
 * openHome waits for the mooc grid to fill, nextStarted takes the next started intent and checks
 * its target, rows lays a list out and reads one text per row, and childTab finds the shown child
 * fragment of a type. Started screens are checked by intent alone, or built by hand when their
 * contents matter.
 */
package com.melnofen.futureheadmastershome.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.IndexResponse;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.ArticleDetailActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.MessageActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.PublicWebActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.SearchActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.SpecialColumnActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.TrainClassDetailActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.TrainingClassActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.VideoCourseActivity;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.MoocGridAdapter;
import com.melnofen.futureheadmastershome.ui.homepage.fragment.HeadmasterInternalFragment;
import com.melnofen.futureheadmastershome.ui.homepage.fragment.HeadmasterSchoolFragment;
import com.melnofen.futureheadmastershome.ui.homepage.fragment.HomePageFragment;
import com.melnofen.futureheadmastershome.ui.homepage.fragment.ResultFragment;
import com.melnofen.futureheadmastershome.utils.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class HomePageTest extends AppTest {

    static MainActivity openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A filled mooc grid is the sign the home page's data has arrived; before that the grid
        // may not even be inflated, hence the null check.
        waitUntil(() -> main.findViewById(R.id.gv_mooc) != null && ((GridView) main.findViewById(R.id.gv_mooc)).getCount() > 0);
        return main;
    }

    static Intent nextStarted(Activity from, Class<?> expected) {
        // Each call takes one recorded intent off the queue, so calls must follow the clicks in
        // order; with nothing started this throws a NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The texts of view `id` in each row of the list, once it has at least `count` rows. */
    static List<String> rows(RecyclerView list, int count, int id) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        // Under Robolectric a RecyclerView gets no child views until measured and laid out; 480 by
        // 4000 pixels leaves room for every row these tests expect.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> texts = new ArrayList<>();
        // Texts come from the child views, not the adapter, so the result can be longer than
        // count, and rows beyond the 4000-pixel height would be left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    static View childTab(MainActivity main, Class<? extends Fragment> type) {
        // Idling first runs the fragment transactions queued by a tab click, so the child
        // fragments reflect the tab just chosen.
        ShadowLooper.idleMainLooper();
        // The home fragment is taken to be the first fragment of the activity. Its child tabs stay
        // attached and are hidden, which is why isHidden decides; if no shown fragment matches,
        // the result is null.
        HomePageFragment home = (HomePageFragment) main.getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void bannerOpensItsPage() {
        login();
        MainActivity main = openHome();
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // The banner's pager is its first child; two pages and at least one child view must exist
        // before a page can be clicked.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2 && pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        PublicWebActivity page = Robolectric.buildActivity(PublicWebActivity.class, nextStarted(main, PublicWebActivity.class)).setup().get();
        // The web screen shows the banner's title and loads an article address on the server.
        assertEquals("banner 1", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.container)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(server.baseUrl() + "articleDetail?id="));
    }

    @Test
    public void messageDotOpensMessages() {
        // This account has an unread message in the test data, so the dot turns visible once the
        // reply arrives, and tapping the message icon hides it at once.
        login("13800000004", "123456");
        MainActivity main = openHome();
        View dot = main.findViewById(R.id.iv_tip);
        waitUntil(() -> dot.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.iv_message).performClick();
        assertEquals(View.GONE, dot.getVisibility());
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, nextStarted(main, MessageActivity.class)).setup().get();
        assertEquals("研修班下周一开班，请准时报到。", rows(messages.findViewById(R.id.swipe_target), 1, R.id.tv_message_content).get(0));
        main.findViewById(R.id.tv_search).performClick();
        nextStarted(main, SearchActivity.class);
    }

    @Test
    public void schoolIndexOpensItsItems() {
        login();
        MainActivity main = openHome();
        ViewGroup classes = main.findViewById(R.id.ll_class_container);
        // The index gives three classes and three courses; the first class opens its training
        // detail, and the second course opens a video course.
        assertEquals(3, classes.getChildCount());
        assertEquals("校长领导力提升培训", ((TextView) classes.getChildAt(0).findViewById(R.id.tv_class_name)).getText().toString());
        classes.getChildAt(0).performClick();
        nextStarted(main, TrainClassDetailActivity.class);
        ViewGroup courses = main.findViewById(R.id.ll_course_container);
        assertEquals(3, courses.getChildCount());
        courses.getChildAt(1).performClick();
        nextStarted(main, VideoCourseActivity.class);
        GridView grid = main.findViewById(R.id.gv_mooc);
        // A spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so the grid sizes to its content;
        // the layout pass then creates its two cells as children.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(1).findViewById(R.id.ll_container).performClick();
        // the column opens with its own courses
        SpecialColumnActivity column = Robolectric.buildActivity(SpecialColumnActivity.class, nextStarted(main, SpecialColumnActivity.class)).setup().get();
        assertEquals("课程改革前沿", ((TextView) column.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = column.findViewById(R.id.swipe_target);
        assertEquals(List.of("教师专业发展", "新课标解读"), rows(list, 2, R.id.tv_title));
        list.getChildAt(0).performClick();
        nextStarted(column, VideoCourseActivity.class);
    }

    @Test
    public void reusedMoocCellKeepsItsOwnBackground() {
        login();
        MainActivity main = openHome();
        GridView grid = main.findViewById(R.id.gv_mooc);
        // Cells come straight from a new adapter over two models, the first with an image address
        // and the second without, outside the grid's own adapter.
        IndexResponse.ResultBean.MoocBean pictured = new IndexResponse.ResultBean.MoocBean();
        pictured.img_path = server.baseUrl() + "img/column-reused.png";
        MoocGridAdapter cells = new MoocGridAdapter(main, List.of(pictured, new IndexResponse.ResultBean.MoocBean()));
        View cell = cells.getView(0, null, grid);
        // reused for the column without a picture while the first one's picture is on its way
        cells.getView(1, cell, grid);
        View other = cells.getView(0, null, grid);
        // A fresh cell for the first model is the signal that its picture has loaded: once its
        // background is no longer the bg_homepage_mooc_1 resource, the late image has had its
        // chance to land.
        waitUntil(() -> shadowOf(other.getBackground()).getCreatedFromResId() != R.mipmap.bg_homepage_mooc_1);
        // The reused cell must still show the second model's default bg_homepage_mooc_2, not the
        // first model's picture.
        assertEquals(R.mipmap.bg_homepage_mooc_2, shadowOf(cell.getBackground()).getCreatedFromResId());
    }

    @Test
    public void childTabsSwapArticleLists() {
        login();
        MainActivity main = openHome();
        ViewGroup tabs = main.findViewById(R.id.tb_common);
        // Tab index 1 shows the internal articles; a null for the school fragment shows it is
        // hidden, not just attached.
        tabs.getChildAt(1).performClick();
        View internal = childTab(main, HeadmasterInternalFragment.class);
        assertNull(childTab(main, HeadmasterSchoolFragment.class));
        RecyclerView list = internal.findViewById(R.id.swipe_target);
        assertEquals(List.of("项目式学习的实施路径", "人工智能进课堂"), rows(list, 2, R.id.tv_article_title));
        // Each filter reloads the same list, so the waits key on the item count (1 for the global
        // filter, 5 for the referred one) or, for the case filter, on the first title changing.
        internal.findViewById(R.id.tv_global).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("芬兰教育改革观察"), rows(list, 1, R.id.tv_article_title));
        list.getChildAt(0).performClick();
        Intent article = nextStarted(main, ArticleDetailActivity.class);
        assertEquals("芬兰教育改革观察", article.getStringExtra("title"));
        internal.findViewById(R.id.tv_refer_article).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 5);

        tabs.getChildAt(2).performClick();
        View result = childTab(main, ResultFragment.class);
        RecyclerView results = result.findViewById(R.id.swipe_target);
        assertEquals(List.of("整本书阅读教学"), rows(results, 1, R.id.tv_article_title));
        result.findViewById(R.id.tv_case).performClick();
        waitUntil(() -> "大单元教学设计".equals(rows(results, 1, R.id.tv_article_title).get(0)));
        // Back on tab 0 the school fragment is the shown one again.
        tabs.getChildAt(0).performClick();
        assertNotNull(childTab(main, HeadmasterSchoolFragment.class));
    }

    @Test
    public void loggedOutCourseArticleAndClassListOpenWithTheDefaultId() {
        // No login here, so the screens fall back to UserManager.DEFAULT_USER_ID, which the
        // article address is later checked to end with.
        MainActivity main = openHome();
        ((ViewGroup) main.findViewById(R.id.ll_course_container)).getChildAt(0).performClick();
        VideoCourseActivity course = Robolectric.buildActivity(VideoCourseActivity.class,
                nextStarted(main, VideoCourseActivity.class)).setup().get();
        waitUntil(() -> ((ViewPager) course.findViewById(R.id.vp_course)).getAdapter() != null);
        JzvdStd player = course.findViewById(R.id.jz_video);
        // Every media source now reports 60000 ms with no preparation delay, so the player can
        // reach its prepared state in the test.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new MediaInfo(60_000, 0));
        // Robolectric does not make the texture view's surface available, so the listener is
        // called by hand with a 320 by 180 surface to start preparing.
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        waitUntil(() -> player.state == Jzvd.STATE_PREPARED);
        ((ViewGroup) course.findViewById(R.id.tb_course)).getChildAt(1).performClick();
        // Tab 1 shows the catalog; clicking its second row marks that row with tv_watching once it
        // becomes the one playing.
        RecyclerView catalog = course.findViewById(R.id.rv_course_catalog);
        waitUntil(() -> catalog.getChildCount() > 1);
        catalog.getChildAt(1).performClick();
        waitUntil(() -> catalog.getChildAt(1).findViewById(R.id.tv_watching).getVisibility() == View.VISIBLE);

        ((ViewGroup) main.findViewById(R.id.tb_common)).getChildAt(1).performClick();
        RecyclerView articles = childTab(main, HeadmasterInternalFragment.class).findViewById(R.id.swipe_target);
        rows(articles, 1, R.id.tv_article_title);
        articles.getChildAt(0).performClick();
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class,
                nextStarted(main, ArticleDetailActivity.class)).setup().get();
        WebView web = (WebView) ((ViewGroup) article.findViewById(R.id.container)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("&student_id=" + UserManager.DEFAULT_USER_ID));
        // The class list must load at least one class even with nobody logged in.
        main.findViewById(R.id.tv_more_class).performClick();
        TrainingClassActivity classes = Robolectric.buildActivity(TrainingClassActivity.class,
                nextStarted(main, TrainingClassActivity.class)).setup().get();
        RecyclerView list = classes.findViewById(R.id.swipe_target);
        waitUntil(() -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }
}

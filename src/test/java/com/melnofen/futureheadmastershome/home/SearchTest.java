package com.melnofen.futureheadmastershome.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.ArticleDetailActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.SearchActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.VideoCourseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static com.melnofen.futureheadmastershome.home.HomePageTest.nextStarted;
import static com.melnofen.futureheadmastershome.home.HomePageTest.rows;
import static org.junit.Assert.*;

/**
 * Checks SearchActivity as opened from the home page's search box. A keyword lists matching
 * articles and courses, each opening its own screen; an empty keyword only shows a toast; and an
 * unmatched keyword shows the empty page. search types the keyword, then idles the looper before
 * clicking, so several searches on one activity are not dropped by the click debounce.
 */
public class SearchTest extends AppTest {

    private SearchActivity openSearch() {
        MainActivity main = HomePageTest.openHome();
        main.findViewById(R.id.tv_search).performClick();
        return Robolectric.buildActivity(SearchActivity.class, nextStarted(main, SearchActivity.class)).setup().get();
    }

    private static void search(SearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        ShadowLooper.idleMainLooper(); // lets ButterKnife's click debounce re-arm
        search.findViewById(R.id.tv_search).performClick();
    }

    @Test
    public void keywordListsArticlesAndCourses() {
        login();
        SearchActivity search = openSearch();
        search(search, "学校");
        RecyclerView list = search.findViewById(R.id.swipe_target);
        // The results mix kinds: row 0 is an article that opens ArticleDetailActivity with its
        // title, row 1 a course that opens VideoCourseActivity.
        assertEquals(List.of("如何制定学校三年发展规划", "学校文化建设"), rows(list, 2, R.id.tv_title));
        list.getChildAt(0).performClick();
        Intent article = nextStarted(search, ArticleDetailActivity.class);
        assertEquals("如何制定学校三年发展规划", article.getStringExtra("title"));
        list.getChildAt(1).performClick();
        nextStarted(search, VideoCourseActivity.class);
    }

    @Test
    public void emptyKeywordAndNoMatch() {
        login();
        SearchActivity search = openSearch();
        search(search, "");
        // Read right after the click with no wait, so the empty keyword is turned down before
        // anything asynchronous runs.
        assertEquals("请先输入搜索内容", latestToast());
        search(search, "不存在的关键词");
        View empty = search.findViewById(R.id.emptyPage);
        // The empty page shows only after the search reply arrives, so it is waited for before its
        // tip text is read.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) empty.findViewById(R.id.tipMsg)).getText().toString());
    }
}

/*
 * Robolectric tests of the main screen's study tab, plus static helpers the other class tests
 * share: opening the tab, finding its fragment, waiting for a list to fill and laying it out,
 * finding a row by its text, reading a TextView and capturing the intent a class row starts. The
 * tests cover logout and login switching the tab between its login prompt and its pages, what each
 * of the five pages lists for the seeded user, and a newly registered user whose pages start empty
 * until a collection is added and the page refreshed.
 */
package com.melnofen.futureheadmastershome.classes;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.AddCollectionParams;
import com.melnofen.futureheadmastershome.data.model.params.CourseDetailParams;
import com.melnofen.futureheadmastershome.data.model.params.GetVerifyCodeParams;
import com.melnofen.futureheadmastershome.data.model.params.RegisterParams;
import com.melnofen.futureheadmastershome.data.model.response.ClassListResponse;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.enter.activity.LoginActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.ArticleDetailActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.VideoCourseActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.SettingsActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.ClassDetailActivity;
import com.melnofen.futureheadmastershome.ui.study.fragment.StudyFragment;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.ApiStubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The study tab of the main screen and its five pages. */
public class StudyTabTest extends AppTest {
    /**
     * Gives each registration in this JVM its own phone number, since the server is shared across
     * tests: the first call yields 13600001001, the next 13600001002.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    static StudyFragment openStudyTab(MainActivity main) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(0)).getChildAt(1).performClick();
        waitUntil(() -> study(main) != null && study(main).getView() != null);
        return study(main);
    }

    static StudyFragment study(MainActivity main) {
        // Found by type, not by position; returns null until a StudyFragment has been added.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof StudyFragment) return (StudyFragment) f;
        return null;
    }

    /** The list of a page (or screen) once it holds at least this many rows, laid out so its rows can be clicked. */
    public static RecyclerView list(View page, int rows) {
        RecyclerView list = ((RecycleviewEmptypage) page.findViewById(R.id.recycleEmptypage)).getRecyclerView();
        // Waits, up to waitUntil's 10 s limit, for an adapter holding at least the given number of
        // items.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        // A RecyclerView has child views for its rows only after layout; a fixed pass of 1000 by
        // 3000 px creates the rows the tests look at, so getChildAt and clicks reach them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** The row of the list whose view textId shows this text. */
    static View row(RecyclerView list, int textId, String text) {
        // Only laid-out child rows are searched: a row below the 3000 px layout height is not
        // found and the helper throws.
        for (int i = 0; i < list.getChildCount(); i++)
            if (text(list.getChildAt(i), textId).equals(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    public static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if no
        // view has this id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The intent the study tab's class list starts ClassDetailActivity with, for the logged-in user's class in this row. */
    public static Intent classRowClick(int row, int viewId) {
        // Builds a fresh MainActivity each call; page 0 of the study tab is the class list, which
        // must show at least two rows before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = list(openStudyTab(main).getChildFragmentManager().getFragments().get(0).getView(), 2);
        list.getChildAt(row).findViewById(viewId).performClick();
        // Null if the click started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void logoutShowsTheLoginPromptAndLoginBringsBackTheTabsForTheNewUser() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View study = openStudyTab(main).getView();
        // The page view is kept across logout and login so the same list can be checked after it
        // reloads.
        View trains = study(main).getChildFragmentManager().getFragments().get(0).getView();
        list(trains, 2);
        // Logging out from a separate SettingsActivity must still update the study tab that is
        // already open, which the poll on the login prompt checks.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.tv_exit).performClick();
        // The dialog's right button confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        waitUntil(() -> study.findViewById(R.id.ll_to_login).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, study.findViewById(R.id.ll_container).getVisibility());

        study.findViewById(R.id.tv_login).performClick();
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // Built from the intent the prompt started, then signed in as seeded user 13800000004.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000004");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // Passes only when the pages are back and the class list has reloaded to exactly one row,
        // the new user's single class; list by itself waits for at least one.
        waitUntil(() -> study.findViewById(R.id.ll_container).getVisibility() == View.VISIBLE
                && list(trains, 1).getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, study.findViewById(R.id.ll_to_login).getVisibility());
        assertEquals("第十三期课程领导力专题班", text(list(trains, 1).getChildAt(0), R.id.tv_class_name));
    }

    @Test
    public void studyTabsListTheUsersClassesCoursesAndCollections() {
        String me = login().getId();
        // opening a course is what makes a study record
        ApiClient.getDefaultService().getCourseDetail(new CourseDetailParams.Builder().setData("43", me).build()).blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View study = openStudyTab(main).getView();
        assertEquals(View.VISIBLE, study.findViewById(R.id.ll_container).getVisibility());
        ViewGroup tabs = (ViewGroup) study.findViewById(R.id.tb_study);
        assertEquals("学习记录", ((TextView) tabs.getChildAt(4)).getText().toString());
        List<Fragment> pages = study(main).getChildFragmentManager().getFragments();

        // list waits for at least two classes; the next line checks there are no more.
        RecyclerView trains = list(pages.get(0).getView(), 2);
        assertEquals(2, trains.getAdapter().getItemCount());
        View trainRow = trains.getChildAt(0);
        assertEquals("第十二期未来校长研修班", text(trainRow, R.id.tv_class_name));
        // The row joins the start and end dates with " - ".
        assertEquals("2024-03-01 - 2024-03-10", text(trainRow, R.id.tv_class_date));
        trainRow.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("第十二期未来校长研修班", ((ClassListResponse.ResultBean.DataBean) detail.getSerializableExtra("data_bean")).class_name);

        // Page 1 needs three rows; its third row opens the video course screen.
        list(pages.get(1).getView(), 3).getChildAt(2).performClick();
        assertEquals(VideoCourseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Page 2 is only checked to fill two rows.
        list(pages.get(2).getView(), 2);

        // Clicking the fourth tab header must move the pager to page 3.
        tabs.getChildAt(3).performClick();
        assertEquals(3, ((ViewPager) study.findViewById(R.id.vp_study)).getCurrentItem());
        // Page 3 lists the user's collections; a collected article opens the article screen.
        row(list(pages.get(3).getView(), 1), R.id.tv_title, "如何制定学校三年发展规划").performClick();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());

        // Page 4 lists the study records, filled by the course opened at the start of this test.
        row(list(pages.get(4).getView(), 1), R.id.tv_title, "学校文化建设").performClick();
        assertEquals(VideoCourseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newUserSeesEmptyPagesThenARefreshedCollection() {
        String phone = "1360000" + (1000 + PHONES.incrementAndGet());
        ApiClient.getDefaultService().getVerifyCode(new GetVerifyCodeParams.Builder().setData(phone).build()).blockingFirst();
        // lastCode reads back the code the server issued for this phone, so registration passes
        // its check.
        ApiClient.getDefaultService().register(new RegisterParams.Builder().setData(phone, "abc123", ApiStubServer.lastCode(phone)).build()).blockingFirst();
        String me = login(phone, "abc123").getId();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Fragment> pages = openStudyTab(main).getChildFragmentManager().getFragments();
        // A new user has no classes, collections or records, so pages 0, 3 and 4 must each show
        // their empty view; pages 1 and 2 are not checked.
        for (int page : new int[]{0, 3, 4}) {
            View empty = pages.get(page).getView().findViewById(R.id.emptyPage);
            waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        }
        // a video of course 43 collected (on the course screen), then the collection page pulled to refresh
        String video = ApiClient.getDefaultService().getCourseDetail(new CourseDetailParams.Builder().setData("43", me).build())
                .blockingFirst().result.catalog.get(1).id;
        ApiClient.getDefaultService().addCollection(new AddCollectionParams.Builder().setData(me, "第2讲", "", "2", video).build()).blockingFirst();
        View collections = pages.get(3).getView();
        ((RecycleviewEmptypage) collections.findViewById(R.id.recycleEmptypage)).getSwipeToLoadLayout().setRefreshing(true);
        list(collections, 1).getChildAt(0).performClick();
        // The empty view is hidden once the page has a row.
        assertEquals(View.GONE, collections.findViewById(R.id.emptyPage).getVisibility());
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoCourseActivity.class.getName(), course.getComponent().getClassName());
        // The collected row carries the course id and the video id into the course screen.
        assertEquals("43", course.getStringExtra("course_id"));
        assertEquals(video, course.getStringExtra("video_id"));
    }
}

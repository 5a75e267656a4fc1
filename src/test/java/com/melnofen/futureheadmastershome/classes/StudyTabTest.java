package com.melnofen.futureheadmastershome.classes;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.CourseDetailParams;
import com.melnofen.futureheadmastershome.data.model.response.ClassListResponse;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.enter.activity.LoginActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.ArticleDetailActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.VideoCourseActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.ClassDetailActivity;
import com.melnofen.futureheadmastershome.ui.study.fragment.StudyFragment;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 7: the study tab of the main screen and its five pages. */
public class StudyTabTest extends AppTest {

    static StudyFragment openStudyTab(MainActivity main) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(0)).getChildAt(1).performClick();
        waitUntil(() -> study(main) != null && study(main).getView() != null);
        return study(main);
    }

    static StudyFragment study(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof StudyFragment) return (StudyFragment) f;
        return null;
    }

    /** The list of a page (or screen) once it holds this many rows, laid out so its rows can be clicked. */
    static RecyclerView list(View page, int rows) {
        RecyclerView list = ((RecycleviewEmptypage) page.findViewById(R.id.recycleEmptypage)).getRecyclerView();
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The intent the study tab's class list starts ClassDetailActivity with, for the logged-in user's class in this row. */
    static Intent classRowClick(int row, int viewId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = list(openStudyTab(main).getChildFragmentManager().getFragments().get(0).getView(), 2);
        list.getChildAt(row).findViewById(viewId).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void loggedOutShowsLoginPrompt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StudyFragment study = StudyFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, study).commitNow();
        assertEquals(View.VISIBLE, study.getView().findViewById(R.id.ll_to_login).getVisibility());
        assertEquals(View.GONE, study.getView().findViewById(R.id.ll_container).getVisibility());
        study.getView().findViewById(R.id.tv_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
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

        View trainRow = list(pages.get(0).getView(), 2).getChildAt(0);
        assertEquals("第十二期未来校长研修班", text(trainRow, R.id.tv_class_name));
        assertEquals("2024-03-01 - 2024-03-10", text(trainRow, R.id.tv_class_date));
        trainRow.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("第十二期未来校长研修班", ((ClassListResponse.ResultBean.DataBean) detail.getSerializableExtra("data_bean")).class_name);

        list(pages.get(1).getView(), 3).getChildAt(2).performClick();
        assertEquals(VideoCourseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        list(pages.get(2).getView(), 2);

        tabs.getChildAt(3).performClick();
        assertEquals(3, ((ViewPager) study.findViewById(R.id.vp_study)).getCurrentItem());
        list(pages.get(3).getView(), 1).getChildAt(0).performClick();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());

        list(pages.get(4).getView(), 1).getChildAt(0).performClick();
        assertEquals(VideoCourseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userWithoutCollectionsOrRecordsSeesEmptyPages() {
        login("13800000003", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Fragment> pages = openStudyTab(main).getChildFragmentManager().getFragments();
        for (int page : new int[]{3, 4}) {
            View empty = pages.get(page).getView().findViewById(R.id.emptyPage);
            waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        }
    }
}

/*
 * Opens the main screen while logged in, switches to the study tab and checks its two lists. A
 * tapped excellent course starts the video course screen, which then shows that course's title. A
 * tapped MOOC column starts the special column screen and passes the column title as an extra.
 * Pages are found through the study fragment's child fragment manager, and rows are read only
 * after the expected number of children is attached.
 */
package com.melnofen.futureheadmastershome.courses;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.SpecialColumnActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.VideoCourseActivity;
import com.melnofen.futureheadmastershome.ui.study.fragment.ExcellentCourseFragment;
import com.melnofen.futureheadmastershome.ui.study.fragment.HeadmasterMoocFragment;
import com.melnofen.futureheadmastershome.ui.study.fragment.StudyFragment;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CourseListsTest extends AppTest {

    /**
     * Walks the activity's fragments to a StudyFragment that has a view, then its child fragments
     * to one of the given type that also has a view; it returns null until both exist, so callers
     * wait on it.
     */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof StudyFragment && f.getView() != null)
                for (Fragment p : f.getChildFragmentManager().getFragments())
                    if (type.isInstance(p) && p.getView() != null) return type.cast(p);
        return null;
    }

    /**
     * Finds the list inside the page's RecycleviewEmptypage and waits until exactly count rows are
     * attached, so the getChildAt indices that follow are valid.
     */
    private static RecyclerView rows(Fragment page, int count) {
        RecyclerView list = ((RecycleviewEmptypage) page.getView().findViewById(R.id.recycleEmptypage)).getRecyclerView();
        waitUntil(() -> list.getChildCount() == count);
        return list;
    }

    @Test
    public void studyTabsListCoursesAndColumns() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(0)).getChildAt(1).performClick();
        // The click above on the second child of the bottom bar's first group selects the study
        // tab; the wait ends once the MOOC page has created its view.
        waitUntil(() -> page(main, HeadmasterMoocFragment.class) != null);

        // excellent courses: a tapped course opens its video course
        RecyclerView courses = rows(page(main, ExcellentCourseFragment.class), 3);
        // Row 1 is read here, and the video screen must show this same title once it opens.
        assertEquals("教师专业发展", ((TextView) courses.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        courses.getChildAt(1).performClick();
        // Robolectric records a started activity instead of launching it, so the intent is built
        // into a new activity by hand.
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoCourseActivity.class.getName(), video.getComponent().getClassName());
        VideoCourseActivity opened = Robolectric.buildActivity(VideoCourseActivity.class, video).setup().get();
        // The title is waited for rather than read at once, because it may be filled in after
        // setup.
        waitUntil(() -> "教师专业发展".equals(((TextView) opened.findViewById(R.id.tv_title)).getText().toString()));

        // headmaster MOOC: the columns; a tapped column opens its course list
        RecyclerView columns = rows(page(main, HeadmasterMoocFragment.class), 2);
        assertEquals("课程改革前沿", ((TextView) columns.getChildAt(1).findViewById(R.id.tv_special_column)).getText().toString());
        // The click goes to the row's ll_container view rather than the row itself.
        columns.getChildAt(1).findViewById(R.id.ll_container).performClick();
        Intent column = shadowOf(main).getNextStartedActivity();
        assertEquals(SpecialColumnActivity.class.getName(), column.getComponent().getClassName());
        // The column title travels in the intent under the key "title".
        assertEquals("课程改革前沿", column.getStringExtra("title"));
    }
}

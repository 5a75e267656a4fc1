/*
 * Reaches the shares page through the intent StudyTabTest builds for clicking the first class
 * row's detail area, then switches the class detail to its fifth tab. It reads the last row of
 * LearningShareFragment's list through StudyTabTest's list and text helpers, checking the student,
 * content and course, then its details link.
 */
package com.melnofen.futureheadmastershome.forum;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.study.activity.ClassDetailActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.StudyCardDetailActivity;
import com.melnofen.futureheadmastershome.ui.study.fragment.LearningShareFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.melnofen.futureheadmastershome.classes.StudyTabTest.classRowClick;
import static com.melnofen.futureheadmastershome.classes.StudyTabTest.list;
import static com.melnofen.futureheadmastershome.classes.StudyTabTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The class's shared notes page lists the students' shares, and 详情 opens the study card. */
public class ShareListTest extends AppTest {

    @Test
    public void sharesOfTheClassAreListedAndOpenTheirDetail() {
        login();
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class, classRowClick(0, R.id.rl_show_detail)).setup().get();
        ((ViewGroup) detail.findViewById(R.id.tb_class_detail)).getChildAt(4).performClick();
        // Tab index 4 is the fifth tab; the pager's current item confirms the tab click moved it
        // there.
        assertEquals(4, ((ViewPager) detail.findViewById(R.id.vp_class_detail)).getCurrentItem());
        // The fragment is found by type among all attached fragments rather than by position;
        // get() fails the test if no LearningShareFragment is attached.
        LearningShareFragment page = (LearningShareFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LearningShareFragment).findFirst().get();
        RecyclerView shares = list(page.getView(), 1);
        // newest first: the seeded share is the last row (HomeworkTest may add one before it)
        View seeded = shares.getChildAt(shares.getChildCount() - 1);
        // The last row is read, not row 0, so a share added by another test ahead of it does not
        // change these values.
        assertEquals("李华", text(seeded, R.id.tv_student_name));
        assertEquals("领导力首先是愿景的引领。", text(seeded, R.id.tv_content));
        assertEquals("第十二期未来校长研修班", text(seeded, R.id.tv_course_name));
        seeded.findViewById(R.id.tv_details).performClick();
        // Only the started intent's target class is checked; the study card screen itself is not
        // built.
        assertEquals(StudyCardDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}

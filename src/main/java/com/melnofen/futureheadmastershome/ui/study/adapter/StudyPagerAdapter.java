/*
 * Supplies the five fragments of a paged screen, each built through its class's newInstance with
 * the same argument string given to the constructor. As a FragmentStatePagerAdapter, it has
 * getItem asked for a new fragment whenever a page needs one, and the base class keeps the saved
 * state of pages it drops.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.study.fragment.ClassCoursewareListFragment;
import com.melnofen.futureheadmastershome.ui.study.fragment.LearningShareFragment;
import com.melnofen.futureheadmastershome.ui.study.fragment.NoticeListFragment;
import com.melnofen.futureheadmastershome.ui.study.fragment.ProfessorTeachFragment;
import com.melnofen.futureheadmastershome.ui.study.fragment.SummaryFragment;

public class StudyPagerAdapter extends FragmentStatePagerAdapter {

    private String argument;

    public StudyPagerAdapter(FragmentManager fm, String argument) {
        super(fm);
        // Kept unchanged and passed to every page, so all five fragments work from the same value.
        this.argument = argument;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        // Positions 1 and 2 get the courseware and teaching pages, the fourth of the five counted
        // pages the class summary, the fifth the learning shares, and position 0 the notice list.
        switch (position){
            case 0:
                fragment = NoticeListFragment.newInstance(argument);
                break;
            case 1:
                fragment = ClassCoursewareListFragment.newInstance(argument);
                break;
            case 2:
                fragment = ProfessorTeachFragment.newInstance(argument);
                break;
            case 4:
                fragment = LearningShareFragment.newInstance(argument);
                break;
            // Any index other than 0, 1, 2 and 4 lands here, which within the pager's range 0 to 4
            // means only index 3.
            default:
                fragment = SummaryFragment.newInstance(argument);
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Five pages, indexes 0 to 4, covered by the four cases above plus the default.
        return 5;
    }
}

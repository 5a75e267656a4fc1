/*
 * Supplies the five fixed tabs of a pager, creating a fresh fragment for an index each time
 * getItem is called. The FragmentStatePagerAdapter base class decides when that happens and keeps
 * the state of pages it removes. Indexes 0 to 3 come from each class's newInstance, and index 4
 * from a plain constructor.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.melnofen.futureheadmastershome.ui.study.fragment.ExcellentCourseFragment;
import com.melnofen.futureheadmastershome.ui.study.fragment.HeadmasterMoocFragment;
import com.melnofen.futureheadmastershome.ui.study.fragment.MyTrainsFragment;
import com.melnofen.futureheadmastershome.ui.study.fragment.StudyCollectionFragment;
import com.melnofen.futureheadmastershome.ui.study.fragment.StudyRecordFragment;

/**
 * 学习tab 适配器
 */
public class StudyTabAdapter extends FragmentStatePagerAdapter {

    public StudyTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // The pager requests only positions 0 to getCount() - 1, so the five cases cover every
        // page and the null default is never returned.
        switch (position){
            case 0:
                fragment = MyTrainsFragment.newInstance();
                break;
            case 1:
                fragment = ExcellentCourseFragment.newInstance();
                break;
            case 2:
                fragment = HeadmasterMoocFragment.newInstance();
                break;
            case 3:
                fragment = StudyCollectionFragment.newInstance();
                break;
            case 4:
                fragment = new StudyRecordFragment();
                break;
            default:
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in getItem; raising it without adding a case would make
        // the new page get the null default.
        return 5;
    }
}

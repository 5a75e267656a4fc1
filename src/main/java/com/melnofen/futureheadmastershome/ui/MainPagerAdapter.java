/*
 * Supplies the four main-tab fragments to MainActivity.selectTab, which drives the
 * FragmentPagerAdapter calls directly. Positions 0 to 3 map to home, study, discover and mine.
 * getItem is reached only when FragmentPagerAdapter finds no fragment already tagged for that
 * position.
 */
package com.melnofen.futureheadmastershome.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.discover.fragment.DiscoverFragment;
import com.melnofen.futureheadmastershome.ui.homepage.fragment.HomePageFragment;
import com.melnofen.futureheadmastershome.ui.mine.fragment.MineFragment;
import com.melnofen.futureheadmastershome.ui.study.fragment.StudyFragment;

import java.util.HashMap;
import java.util.Map;

public class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * Records each fragment getItem creates, keyed by position; a repeat call for the same
     * position replaces its entry.
     */
    Map<Integer, Fragment> fragments = new HashMap<>();
    public FragmentManager fragmentManager;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;

        switch (position) {
            case 0:
                fragment = HomePageFragment.newInstance();
                break;
            case 1:
                fragment = StudyFragment.newInstance();
                break;
            case 2:
                fragment = DiscoverFragment.newInstance();
                break;
            case 3:
                fragment = MineFragment.newInstance();
                break;

            // Any position outside 0 to 3 stores and returns null.
            default:
                break;
        }

        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of switch cases and bottom-bar tabs.
        return 4;
    }
}

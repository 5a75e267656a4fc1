/*
 * Supplies the three pages of a course detail pager in a fixed order: introduction, catalog, then
 * comments. The intro and comment pages get the course id. The catalog page gets the catalog list
 * and the id of the entry to mark as selected. As a FragmentStatePagerAdapter it builds each page
 * fragment on demand through getItem.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.melnofen.futureheadmastershome.data.model.response.CourseDetailResponse;
import com.melnofen.futureheadmastershome.ui.homepage.fragment.CourseCatalogFragment;
import com.melnofen.futureheadmastershome.ui.homepage.fragment.CourseCommentFragment;
import com.melnofen.futureheadmastershome.ui.homepage.fragment.CourseIntroFragment;

import java.util.ArrayList;

public class CourseDetailPagerAdapter extends FragmentStatePagerAdapter {
    private String courseId;
    private ArrayList<CourseDetailResponse.ResultBean.CatalogBean> catalogs;
    private String selectedId;

    public CourseDetailPagerAdapter(FragmentManager manager, String courseId, ArrayList<CourseDetailResponse.ResultBean.CatalogBean> catalogs, String selectedId) {
        super(manager);
        this.catalogs = catalogs;
        this.courseId = courseId;
        this.selectedId = selectedId;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0, 1 and 2 map to intro, catalog and comments. getCount fixes the page count
        // at 3, so the pager only asks for these positions and the null return after the switch is
        // not reached.
        switch (position) {
            case 0:
                return CourseIntroFragment.newInstance(courseId);
            case 1:
                return CourseCatalogFragment.newInstance(catalogs, selectedId);
            case 2:
                return CourseCommentFragment.newInstance(courseId);
        }
        return null;
    }

    @Override
    public int getCount() {
        // Must match the number of cases in getItem; raising it without adding a case would give
        // the pager a null page.
        return 3;
    }
}

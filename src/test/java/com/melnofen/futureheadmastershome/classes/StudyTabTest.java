package com.melnofen.futureheadmastershome.classes;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.enter.activity.LoginActivity;
import com.melnofen.futureheadmastershome.ui.study.fragment.StudyFragment;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class StudyTabTest extends AppTest {

    static StudyFragment openStudyTab(MainActivity main) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(0);
        bar.getChildAt(1).performClick();
        waitUntil(() -> study(main) != null && study(main).getView() != null);
        return study(main);
    }

    static StudyFragment study(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof StudyFragment) return (StudyFragment) f;
        return null;
    }

    /** The list of a page once it holds rows. */
    static RecyclerView list(Fragment page, int rows) {
        RecyclerView list = ((RecycleviewEmptypage) page.getView().findViewById(R.id.recycleEmptypage)).getRecyclerView();
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** The intent the study tab's class list starts ClassDetailActivity with for row i. */
    static Intent classDetailIntent(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = list(openStudyTab(main).getChildFragmentManager().getFragments().get(0), 2);
        list.getChildAt(row).findViewById(R.id.rl_show_detail).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void loggedOutShowsLoginPrompt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StudyFragment study = StudyFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, study).commitNow();
        View v = study.getView();
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_to_login).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.ll_container).getVisibility());
        v.findViewById(R.id.tv_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myTrains() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StudyFragment study = openStudyTab(main);
        assertEquals(View.VISIBLE, study.getView().findViewById(R.id.ll_container).getVisibility());
        List<Fragment> pages = study.getChildFragmentManager().getFragments();
        RecyclerView list = list(pages.get(0), 2);
        View row = list.getChildAt(1);
        System.out.println(((android.widget.TextView) row.findViewById(R.id.tv_class_name)).getText());
        row.findViewById(R.id.rl_show_detail).performClick();
        System.out.println(shadowOf(main).getNextStartedActivity());
    }
}

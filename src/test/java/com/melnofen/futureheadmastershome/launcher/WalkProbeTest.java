package com.melnofen.futureheadmastershome.launcher;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

public class WalkProbeTest extends AppTest {
    MainActivity main;

    void open(String what, View v) {
        try {
            if (v == null) { System.out.println("WALK " + what + " -> no view"); return; }
            v.performClick();
            ShadowLooper.idleMainLooper();
            Intent i = shadowOf(main).getNextStartedActivity();
            if (i == null) { System.out.println("WALK " + what + " -> nothing started"); return; }
            String cls = i.getComponent() == null ? i.toString() : i.getComponent().getClassName();
            try {
                @SuppressWarnings("unchecked")
                Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(cls), i).setup().get();
                ShadowLooper.idleMainLooper();
                System.out.println("WALK " + what + " -> " + cls.replaceAll(".*\\.", "") + " opened");
            } catch (Throwable t) {
                System.out.println("WALK " + what + " -> " + cls.replaceAll(".*\\.", "") + " FAILED " + t);
            }
        } catch (Throwable t) {
            System.out.println("WALK " + what + " click FAILED " + t);
        }
    }

    View frag(Class<?> c) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return f.getView();
            for (Fragment g : f.getChildFragmentManager().getFragments()) if (c.isInstance(g)) return g.getView();
        }
        return null;
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    View firstItem(View root) {
        if (root == null) return null;
        RecyclerView rv = find(root, RecyclerView.class);
        if (rv != null) {
            try { waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0); } catch (AssertionError e) { return null; }
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 1600);
            return rv.getChildAt(0);
        }
        return null;
    }

    @Test
    public void loggedOut() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(0);
        View home = frag(Class.forName("com.melnofen.futureheadmastershome.ui.homepage.fragment.HomePageFragment"));
        open("out home message", home.findViewById(R.id.iv_message));
        open("out home search", home.findViewById(R.id.tv_search));
        View school = frag(Class.forName("com.melnofen.futureheadmastershome.ui.homepage.fragment.HeadmasterSchoolFragment"));
        try { waitUntil(() -> ((ViewGroup) school.findViewById(R.id.ll_class_container)).getChildCount() > 0);
        open("out school class", ((ViewGroup) school.findViewById(R.id.ll_class_container)).getChildAt(0));
        open("out school course", ((ViewGroup) school.findViewById(R.id.ll_course_container)).getChildAt(0)); } catch (Throwable t) { System.out.println("WALK out school " + t); }
        for (int t = 1; t < 4; t++) { bar.getChildAt(t).performClick(); ShadowLooper.idleMainLooper(); }
        bar.getChildAt(1).performClick(); ShadowLooper.idleMainLooper();
        View study = frag(Class.forName("com.melnofen.futureheadmastershome.ui.study.fragment.StudyFragment"));
        open("out study login", study.findViewById(R.id.tv_login));
        bar.getChildAt(3).performClick(); ShadowLooper.idleMainLooper();
        View mine = frag(Class.forName("com.melnofen.futureheadmastershome.ui.mine.fragment.MineFragment"));
        open("out mine head", mine.findViewById(R.id.iv_head_img));
        open("out mine settings", mine.findViewById(R.id.ll_settings));
    }

    @Test
    public void walk() throws Exception {
        login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(0);
        String H = "com.melnofen.futureheadmastershome.ui.homepage.fragment.", S = "com.melnofen.futureheadmastershome.ui.study.fragment.";
        View home = frag(Class.forName(H + "HomePageFragment"));
        open("home search", home.findViewById(R.id.tv_search));
        open("home message", home.findViewById(R.id.iv_message));
        open("home user page", home.findViewById(R.id.iv_user_page));
        waitUntil(() -> { ViewGroup b = home.findViewById(R.id.banner); return find(b, android.support.v4.view.ViewPager.class) != null && find(b, android.support.v4.view.ViewPager.class).getChildCount() > 0; });
        open("home banner", find(home.findViewById(R.id.banner), android.support.v4.view.ViewPager.class).getChildAt(0));
        View school = frag(Class.forName(H + "HeadmasterSchoolFragment"));
        waitUntil(() -> ((ViewGroup) school.findViewById(R.id.ll_class_container)).getChildCount() > 0);
        ViewGroup classes = school.findViewById(R.id.ll_class_container);
        open("school class card", classes.getChildAt(0));
        open("school requirement card", classes.getChildAt(classes.getChildCount() - 1));
        open("school course", ((ViewGroup) school.findViewById(R.id.ll_course_container)).getChildAt(0));
        open("school more class", school.findViewById(R.id.tv_more_class));
        open("school more course", school.findViewById(R.id.tv_more_excellent_course));
        AbsListView grid = school.findViewById(R.id.gv_mooc);
        System.out.println("WALK mooc grid items " + (grid.getAdapter() == null ? "none" : grid.getAdapter().getCount()));
        if (grid.getAdapter() != null && grid.getAdapter().getCount() > 0) {
            View cell = grid.getAdapter().getView(0, null, grid);
            open("school mooc cell", cell);
            grid.performItemClick(cell, 0, 0); ShadowLooper.idleMainLooper();
            Intent gi = shadowOf(main).getNextStartedActivity();
            System.out.println("WALK school mooc itemclick -> " + gi);
        }
        ViewGroup tabs = home.findViewById(R.id.tb_common);
        tabs.getChildAt(1).performClick(); ShadowLooper.idleMainLooper();
        open("internal article", firstItem(frag(Class.forName(H + "HeadmasterInternalFragment"))));
        tabs.getChildAt(2).performClick(); ShadowLooper.idleMainLooper();
        open("result article", firstItem(frag(Class.forName(H + "ResultFragment"))));

        bar.getChildAt(1).performClick(); ShadowLooper.idleMainLooper();
        for (String f : new String[]{"MyTrainsFragment", "ExcellentCourseFragment", "HeadmasterMoocFragment", "StudyCollectionFragment"}) {
            View v = null;
            for (Fragment x : main.getSupportFragmentManager().getFragments()) for (Fragment g : x.getChildFragmentManager().getFragments()) if (g.getClass().getSimpleName().equals(f)) v = g.getView();
            open("study " + f, firstItem(v));
        }
        bar.getChildAt(2).performClick(); ShadowLooper.idleMainLooper();
        open("discover message", firstItem(frag(Class.forName("com.melnofen.futureheadmastershome.ui.discover.fragment.MessageFragment"))));
        bar.getChildAt(3).performClick(); ShadowLooper.idleMainLooper();
        View mine = frag(Class.forName("com.melnofen.futureheadmastershome.ui.mine.fragment.MineFragment"));
        for (int id : new int[]{R.id.ll_my_growth, R.id.ll_friend_list, R.id.iv_head_img, R.id.ll_director_unit, R.id.ll_my_homepage, R.id.ll_recommend, R.id.ll_settings, R.id.ll_user_info})
            open("mine " + main.getResources().getResourceEntryName(id), mine.findViewById(id));
    }
}

package com.melnofen.futureheadmastershome.classes;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.study.activity.ClassDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ClassDetailTest extends AppTest {

    @Test
    public void classDetailTabs() {
        login();
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class, StudyTabTest.classDetailIntent(0)).setup().get();
        assertEquals("第十二期未来校长研修班", ((TextView) detail.findViewById(R.id.tv_class_name)).getText().toString());
        List<Fragment> pages = detail.getSupportFragmentManager().getFragments();
        System.out.println(pages);
        RecyclerView notices = StudyTabTest.list(pages.get(0), 2);
        RecyclerView wares = StudyTabTest.list(pages.get(1), 2);
        RecyclerView teach = StudyTabTest.list(pages.get(2), 1);
        wares.getChildAt(0).performClick();
        System.out.println(shadowOf(detail).getNextStartedActivity().getExtras());
    }
}

/*
 * Exercises the training class list and its detail screen against a freshly seeded server in each
 * test. Signing up changes the apply button, and a pull to refresh then updates the listed
 * applicant count. An enrolled user goes straight to my trainings. Paging loads more rows, and a
 * failed refresh shows the empty page, whose retry loads again. A user with an incomplete profile
 * is sent to fill it in. Rows are found by their course name text, not by position.
 */
package com.melnofen.futureheadmastershome.courses;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.EnvironmentConfig;
import com.melnofen.futureheadmastershome.data.model.params.UpdateInfoParams;
import com.melnofen.futureheadmastershome.ui.homepage.activity.MyTrainsActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.TrainClassDetailActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.TrainingClassActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.UpdateInfoActivity;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class TrainingClassTest extends OwnServerTest {

    /**
     * Scans only attached children, so a row scrolled out of view is not found and null is
     * returned.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_course_name);
            if (title != null && name.equals(title.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Returns the applicant-count text of the named row, or null while that row is not attached.
     */
    private static String applied(RecyclerView list, String name) {
        View row = row(list, name);
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_apply_num)).getText().toString();
    }

    /** The detail screen a tap on the named class opens. */
    private static TrainClassDetailActivity open(TrainingClassActivity screen, RecyclerView list, String name) {
        // Waits for the row first, since the list fills only after the server replies.
        waitUntil(() -> row(list, name) != null);
        row(list, name).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(TrainClassDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded intent is replayed into a new detail activity, since Robolectric does not
        // launch it.
        return Robolectric.buildActivity(TrainClassDetailActivity.class, intent).setup().get();
    }

    @Test
    public void signsUpThenOpensMyTrainings() {
        login("13800000002", "123456");
        TrainingClassActivity screen = Robolectric.buildActivity(TrainingClassActivity.class).setup().get();
        RecycleviewEmptypage page = screen.findViewById(R.id.recycleEmptypage);
        RecyclerView list = page.getRecyclerView();
        // The count for this account and class starts at zero, and the later refresh is expected
        // to show one.
        waitUntil(() -> "已报名0人".equals(applied(list, "课程建设专题培训")));

        TrainClassDetailActivity detail = open(screen, list, "课程建设专题培训");
        String url = shadowOf(Screens.find(detail.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        // The detail web view loads the server's course page with a numeric id; the base URL goes
        // into the regex as is, so its dots match any character.
        assertTrue(url, url.matches(own.baseUrl() + "specialtyCourseDetails\\?id=\\d+"));
        TextView apply = detail.findViewById(R.id.btn_apply);
        assertEquals("立即报名", apply.getText().toString());
        apply.performClick();
        // The toast and the button label are waited for together, so the button is not read before
        // the sign-up reply has updated it.
        waitUntil(() -> "报名成功".equals(latestToast()) && "进入学习".equals(apply.getText().toString()));
        // A second tap on the same button now opens my trainings instead of signing up again.
        apply.performClick();
        assertEquals(MyTrainsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // back on the list, pulling down shows the new count
        Screens.pull(page.getSwipeToLoadLayout(), 400);
        // The downward drag above on the swipe layout refreshes the list from the server, which
        // now counts the new sign-up.
        waitUntil(() -> "已报名1人".equals(applied(list, "课程建设专题培训")));
    }

    @Test
    public void alreadySignedUpEntersMyTrainings() {
        // The default account is already enrolled in this class, so the button starts in its
        // "enter" state.
        login();
        TrainingClassActivity screen = Robolectric.buildActivity(TrainingClassActivity.class).setup().get();
        RecyclerView list = ((RecycleviewEmptypage) screen.findViewById(R.id.recycleEmptypage)).getRecyclerView();
        TrainClassDetailActivity detail = open(screen, list, "校长领导力提升培训");
        TextView apply = detail.findViewById(R.id.btn_apply);
        assertEquals("进入学习", apply.getText().toString());
        apply.performClick();
        Intent mine = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyTrainsActivity.class.getName(), mine.getComponent().getClassName());

        // my trainings: the user's classes
        MyTrainsActivity trains = Robolectric.buildActivity(MyTrainsActivity.class, mine).setup().get();
        RecyclerView classes = ((RecycleviewEmptypage) trains.findViewById(R.id.recycleEmptypage)).getRecyclerView();
        // The user's classes show as two rows, and row 1 is checked by its class name.
        waitUntil(() -> classes.getChildCount() == 2);
        assertEquals("第十三期课程领导力专题班", ((TextView) classes.getChildAt(1).findViewById(R.id.tv_class_name)).getText().toString());
    }

    @Test
    public void loadsMoreAndShowsEmptyPageOnError() {
        // Ten extra classes are added to the seeded ones before the screen opens.
        for (int i = 1; i <= 10; i++) own.addTrain("专题培训" + i);
        login();
        TrainingClassActivity screen = Robolectric.buildActivity(TrainingClassActivity.class).setup().get();
        RecycleviewEmptypage page = screen.findViewById(R.id.recycleEmptypage);
        RecyclerView list = page.getRecyclerView();
        // The adapter count includes rows that are not on screen; the load-more step below raises
        // it from 11 to 13.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11); // requirement row + 10
        list.scrollToPosition(10);
        // The upward drag loads more only once the list cannot scroll further down, so the test
        // waits for the end first.
        waitUntil(() -> !list.canScrollVertically(1));
        Screens.pull(page.getSwipeToLoadLayout(), -400);
        waitUntil(() -> list.getAdapter().getItemCount() == 13);

        // the server is gone: a refresh shows the network error page; its retry loads again
        own.stop();
        // With the server stopped, the list goes back to the top so that the downward drag counts
        // as a refresh.
        list.scrollToPosition(0);
        waitUntil(() -> !list.canScrollVertically(-1));
        Screens.pull(page.getSwipeToLoadLayout(), 400);
        waitUntil(() -> page.getEmptyPage().getVisibility() == View.VISIBLE);
        // Only one adapter item is left after the failed refresh.
        assertEquals(1, list.getAdapter().getItemCount());
        // The retry goes to the shared server from the test base, since this test's own server is
        // stopped.
        EnvironmentConfig.setBaseUrl(server.baseUrl());
        page.getEmptyPage().findViewById(R.id.refresh).performClick();
        // The retry hides the empty page and fills the list from the shared server, which gives
        // three adapter items.
        waitUntil(() -> page.getEmptyPage().getVisibility() == View.GONE && list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void incompleteProfileIsSentToFillItIn() {
        // Sends a profile update for id 3 with one empty field before that account logs in;
        // blockingFirst makes it finish before the screen opens.
        ApiClient.getDefaultService().updateInfo(new UpdateInfoParams.Builder()
                .setData("3", "育才中学", "", "王芳").build()).blockingFirst();
        login("13800000003", "123456");
        TrainingClassActivity screen = Robolectric.buildActivity(TrainingClassActivity.class).setup().get();
        RecyclerView list = ((RecycleviewEmptypage) screen.findViewById(R.id.recycleEmptypage)).getRecyclerView();
        TrainClassDetailActivity detail = open(screen, list, "课程建设专题培训");
        detail.findViewById(R.id.btn_apply).performClick();
        // The tap opens the profile screen instead of signing up, and the button label stays
        // unchanged.
        assertEquals(UpdateInfoActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals("立即报名", ((TextView) detail.findViewById(R.id.btn_apply)).getText().toString());
    }
}

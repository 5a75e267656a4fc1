/*
 * Covers the video course screen opened from the excellent course list. It checks playback of the
 * first lesson and switching to another from the catalog, collecting and uncollecting, and
 * listing, paging and posting comments. It also checks a guest who signs in and then posts. Each
 * test runs on its own seeded server, adds any comments it needs straight through the API client,
 * and drives the screen with clicks, drags and the media player shadow.
 */
package com.melnofen.futureheadmastershome.courses;

import android.graphics.SurfaceTexture;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.AddCommentParams;
import com.solrolor.www.lib.model.FlagHolder;
import com.melnofen.futureheadmastershome.ui.homepage.activity.ExcellentCourseActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.VideoCourseActivity;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.CourseCommentAdapter;
import com.solrolor.www.lib.tools.rx.RxBus;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class VideoCourseTest extends OwnServerTest {

    /** Opens the first excellent course, as a tap on the list does. */
    private VideoCourseActivity openCourse() {
        // Logs in first, then opens the course the same way a guest does.
        login();
        return openCourseLoggedOut();
    }

    /**
     * Opens the list, taps its first row and replays the recorded intent into the video screen; it
     * returns only once the player has a data source, so tests can read its URL at once.
     */
    private VideoCourseActivity openCourseLoggedOut() {
        ExcellentCourseActivity list = Robolectric.buildActivity(ExcellentCourseActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.swipe_target);
        waitUntil(() -> rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        VideoCourseActivity video = Robolectric.buildActivity(VideoCourseActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        waitUntil(() -> ((JzvdStd) video.findViewById(R.id.jz_video)).jzDataSource != null);
        return video;
    }

    @Test
    public void playsCourseSwitchesVideoAndCollects() {
        VideoCourseActivity video = openCourse();
        JzvdStd player = video.findViewById(R.id.jz_video);
        assertEquals("学校文化建设", ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
        // the player's surface comes up as on a device; the shadow media player takes any video
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new MediaInfo(60_000, 0));
        // No real surface exists, so its availability is triggered by hand; the provider set above
        // gives every data source a 60,000 ms duration and no preparation delay, so preparation
        // succeeds.
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        waitUntil(() -> player.state == Jzvd.STATE_PREPARED && player.mediaInterface.isPlaying());
        // Lesson URLs live under files/course- on this test's server, and the first lesson ends in
        // -1.mp4.
        assertTrue(player.jzDataSource.getCurrentUrl().toString().startsWith(own.baseUrl() + "files/course-"));
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("-1.mp4"));
        // intro tab: the server's page for this course and user
        WebView intro = Screens.find(video.getWindow().getDecorView(), WebView.class);
        // The intro page URL carries a numeric course id and student_id 1 for the default login.
        assertTrue(shadowOf(intro).getLastLoadedUrl().matches(own.baseUrl() + "videoCourseBriefIntroduction\\?id=\\d+&student_id=1"));

        // catalog tab: the second entry plays
        ((ViewGroup) video.findViewById(R.id.tb_course)).getChildAt(1).performClick();
        RecyclerView catalog = video.findViewById(R.id.rv_course_catalog);
        // The catalog is on the second tab and lists two lessons.
        waitUntil(() -> catalog.getChildCount() == 2);
        catalog.getChildAt(1).performClick();
        // The data source changes as soon as the row is clicked; the playback state is waited for
        // separately.
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("-2.mp4"));
        waitUntil(() -> player.state == Jzvd.STATE_PREPARED && player.mediaInterface.isPlaying());
        // Only the playing lesson's row shows its watching marker, and the first row's marker is
        // hidden.
        waitUntil(() -> catalog.getChildAt(1).findViewById(R.id.tv_watching).getVisibility() == View.VISIBLE
                && catalog.getChildAt(0).findViewById(R.id.tv_watching).getVisibility() == View.GONE);

        // collect the video, then cancel
        View collect = video.findViewById(R.id.iv_right_img_button);
        collect.performClick();
        waitUntil(() -> "收藏成功".equals(latestToast()));
        // Collecting swaps the button icon to the collected resource, which is read back through
        // the drawable's shadow.
        assertEquals(R.mipmap.ic_course_collection, shadowOf(((android.widget.ImageView) collect).getDrawable()).getCreatedFromResId());
        collect.performClick();
        waitUntil(() -> "取消成功".equals(latestToast()));
        assertEquals(R.mipmap.ic_course_uncollection, shadowOf(((android.widget.ImageView) collect).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listsAndPostsComments() {
        VideoCourseActivity video = openCourse();
        // The course id comes from the intent extra course_id, so the added comments target the
        // course on screen.
        String courseId = video.getIntent().getStringExtra("course_id");
        // Ten comments are added before the comments tab opens, and the first page then shows
        // exactly ten.
        for (int i = 1; i <= 10; i++) {
            ApiClient.getDefaultService().addComment(new AddCommentParams.Builder()
                    .setData("2", "李华", courseId, "2", "评论" + i).build()).blockingFirst();
        }
        ((ViewGroup) video.findViewById(R.id.tb_course)).getChildAt(2).performClick();
        // The comments page view may not exist until the third tab is shown, so it is waited for
        // before the lookup.
        waitUntil(() -> video.findViewById(R.id.recycleEmptypage) != null);
        RecycleviewEmptypage page = video.findViewById(R.id.recycleEmptypage);
        RecyclerView list = page.getRecyclerView();
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);

        // an empty comment is refused; a typed one is posted
        video.findViewById(R.id.ll_comment_view).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sending while the field is empty only shows a prompt toast.
        dialog.findViewById(R.id.iv_send_comment).performClick();
        assertEquals("请先输入内容", latestToast());
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("讲得很好");
        dialog.findViewById(R.id.iv_send_comment).performClick();
        // A successful post shows a toast and closes the dialog.
        waitUntil(() -> "评论成功".equals(latestToast()) && !dialog.isShowing());

        // pull to refresh shows it first; scrolling to the end and pulling up loads page 2
        Screens.pull(page.getSwipeToLoadLayout(), 400);
        // After the refresh the newly posted comment sits at position 0, so the list runs newest
        // first.
        waitUntil(() -> "讲得很好".equals(text(list, 0, R.id.tv_comment_content)));
        // Position 9 is the tenth row; scrolling there brings the list to its end, so the upward
        // drag loads the next page.
        list.scrollToPosition(9);
        waitUntil(() -> !list.canScrollVertically(1));
        Screens.pull(page.getSwipeToLoadLayout(), -400);
        // There are now eleven comments, so page 2 adds one, the oldest, at index 10.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("评论1", ((CourseCommentAdapter) list.getAdapter()).getDataList().get(10).content);
    }

    @Test
    public void guestSeesCommentsThenSignsInAndPosts() {
        VideoCourseActivity video = openCourseLoggedOut();
        // One comment is added through the API before the tab opens, so the guest sees one item.
        ApiClient.getDefaultService().addComment(new AddCommentParams.Builder()
                .setData("2", "李华", video.getIntent().getStringExtra("course_id"), "2", "评论").build()).blockingFirst();
        ((ViewGroup) video.findViewById(R.id.tb_course)).getChildAt(2).performClick();
        waitUntil(() -> video.findViewById(R.id.recycleEmptypage) != null);
        RecyclerView list = ((RecycleviewEmptypage) video.findViewById(R.id.recycleEmptypage)).getRecyclerView();
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // signed in, as LoginActivity does, the comment goes to this course
        login();
        // Posting this flag on the bus makes the open screen react as though a sign-in has just
        // happened.
        RxBus.post(new FlagHolder(true));
        // Runs the main looper so the bus delivery is handled before the comment button is tapped.
        ShadowLooper.idleMainLooper();
        video.findViewById(R.id.ll_comment_view).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("登录后评论");
        dialog.findViewById(R.id.iv_send_comment).performClick();
        waitUntil(() -> "评论成功".equals(latestToast()));
    }

    /**
     * Reads a text view from the row at the given adapter position, or returns null while that row
     * is not laid out.
     */
    private static String text(RecyclerView list, int row, int id) {
        View child = list.getLayoutManager().findViewByPosition(row);
        return child == null ? null : ((TextView) child.findViewById(id)).getText().toString();
    }
}

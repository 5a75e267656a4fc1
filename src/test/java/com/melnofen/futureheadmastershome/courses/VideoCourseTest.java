package com.melnofen.futureheadmastershome.courses;

import android.graphics.SurfaceTexture;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.homepage.activity.ExcellentCourseActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.VideoCourseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import cn.jzvd.JzvdStd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class VideoCourseTest extends AppTest {

    /** Opens the first excellent course, as a tap on the list does. */
    private VideoCourseActivity openCourse() {
        login();
        ExcellentCourseActivity list = Robolectric.buildActivity(ExcellentCourseActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.swipe_target);
        waitUntil(() -> rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        VideoCourseActivity video = Robolectric.buildActivity(VideoCourseActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        waitUntil(() -> ((JzvdStd) video.findViewById(R.id.jz_video)).jzDataSource != null);
        return video;
    }

    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void playsCourseSwitchesVideoAndCollects() {
        VideoCourseActivity video = openCourse();
        JzvdStd player = video.findViewById(R.id.jz_video);
        assertEquals("学校文化建设", ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
        // the player's surface comes up as on a device; the shadow media player takes any video
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new MediaInfo(60_000, 0));
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        waitUntil(() -> player.mediaInterface.isPlaying());
        assertTrue(player.jzDataSource.getCurrentUrl().toString().startsWith(server.baseUrl() + "files/course-"));
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("-1.mp4"));
        // intro tab: the server's page for this course and user
        WebView intro = (WebView) find(video.getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(intro).getLastLoadedUrl().matches(server.baseUrl() + "videoCourseBriefIntroduction\\?id=\\d+&student_id=1"));

        // catalog tab: the second entry plays
        ((ViewGroup) video.findViewById(R.id.tb_course)).getChildAt(1).performClick();
        RecyclerView catalog = video.findViewById(R.id.rv_course_catalog);
        waitUntil(() -> catalog.getChildCount() == 2);
        catalog.getChildAt(1).performClick();
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("-2.mp4"));
        waitUntil(() -> player.mediaInterface.isPlaying());
        waitUntil(() -> catalog.getChildAt(1).findViewById(R.id.tv_watching).getVisibility() == View.VISIBLE
                && catalog.getChildAt(0).findViewById(R.id.tv_watching).getVisibility() == View.GONE);

        // collect the video, then cancel
        View collect = video.findViewById(R.id.iv_right_img_button);
        collect.performClick();
        waitUntil(() -> "收藏成功".equals(latestToast()));
        assertEquals(R.mipmap.ic_course_collection, shadowOf(((android.widget.ImageView) collect).getDrawable()).getCreatedFromResId());
        collect.performClick();
        waitUntil(() -> "取消成功".equals(latestToast()));
        assertEquals(R.mipmap.ic_course_uncollection, shadowOf(((android.widget.ImageView) collect).getDrawable()).getCreatedFromResId());
    }
}

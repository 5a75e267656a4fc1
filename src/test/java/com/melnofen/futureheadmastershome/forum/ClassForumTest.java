/*
 * Robolectric tests of a class forum, built on the ForumTests helpers: login, classId, await,
 * find, row, click and latestToast. classmatePosts logs in as a classmate and posts through the
 * API. openForum then logs in as the default user, so posts must be made before the forum opens.
 * The tests cover paging, praising and replying (with the reply result handed back to refresh the
 * list), publishing a post with three images (including a failed submit), the image preview, and
 * the refusal of empty text.
 */
package com.melnofen.futureheadmastershome.forum;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.EnvironmentConfig;
import com.melnofen.futureheadmastershome.data.model.params.PostMessageParams;
import com.melnofen.futureheadmastershome.ui.study.activity.ClassBbsActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.PublishCommentActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.PublishForumActivity;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ClassForumTest extends ForumTests {

    /** Posts texts in the user's first class as a classmate (李华), oldest first. */
    static void classmatePosts(String... texts) {
        // login returns the stored user, whose id becomes the post's author; classId(0) is the
        // class the post goes to.
        String classmate = login("13800000002", "123456").getId(), classId = classId(0);
        for (String text : texts)
            ApiClient.getDefaultService().postMessage(new PostMessageParams.Builder().student_id(classmate)
                    .class_id(classId).content(text).img("").build()).blockingFirst();
    }

    static ClassBbsActivity openForum() {
        login();
        ClassBbsActivity bbs = Robolectric.buildActivity(ClassBbsActivity.class,
                new Intent().putExtra("class_id", classId(0))).setup().get();
        // The forum loads asynchronously, so it is returned only once its list has at least one
        // post.
        await(() -> posts(bbs).getAdapter() != null && posts(bbs).getAdapter().getItemCount() > 0);
        return bbs;
    }

    static RecyclerView posts(Activity bbs) {
        return ((RecycleviewEmptypage) bbs.findViewById(R.id.recycleEmptypage)).getRecyclerView();
    }

    /** The tapped post's row, looked up afresh (a changed row is drawn by a new holder). */
    static View post(Activity bbs, String text) {
        // find locates the view showing the text anywhere in the window, and row walks up to the
        // list row holding it.
        return row(find(bbs.getWindow().getDecorView(), text));
    }

    @Test
    public void pagedPosts() {
        String[] texts = new String[12];
        for (int i = 0; i < texts.length; i++) texts[i] = "分页帖" + i + "-" + System.nanoTime();
        classmatePosts(texts);
        ClassBbsActivity bbs = openForum();
        // Twelve posts give a first page of ten, and the newest one, texts[11], is among them.
        assertEquals(10, posts(bbs).getAdapter().getItemCount());
        assertNotNull(find(posts(bbs), texts[11]));
        posts(bbs).scrollToPosition(9);
        // The wait ends once the list is scrolled to its end, where an upward pull can load more.
        await(() -> !posts(bbs).canScrollVertically(1));
        View list = ((RecycleviewEmptypage) bbs.findViewById(R.id.recycleEmptypage)).getSwipeToLoadLayout();
        // The finger goes down at y 410 and moves to 10: a 400 px upward pull that loads the next
        // page, which holds the remaining posts.
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 410}, {MotionEvent.ACTION_MOVE, 10}, {MotionEvent.ACTION_UP, 10}})
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 10, touch[1], 0)); // pull up
        await(() -> posts(bbs).getAdapter().getItemCount() > 10);
    }

    @Test
    public void praiseAndReply() throws Exception {
        String post = "今天讨论了课程领导力。" + System.nanoTime();
        classmatePosts(post);
        ClassBbsActivity bbs = openForum();
        TextView praise = post(bbs, post).findViewById(R.id.tv_favorite);
        assertEquals("点赞", praise.getText().toString());
        click(praise);
        // A changed row is drawn by a new holder, so the row is looked up again on each check.
        await(() -> "已赞".equals(((TextView) post(bbs, post).findViewById(R.id.tv_favorite)).getText().toString()));

        click(post(bbs, post).findViewById(R.id.tv_send_msg));
        ShadowActivity.IntentForResult started = shadowOf(bbs).getNextStartedActivityForResult();
        PublishCommentActivity reply = Robolectric.buildActivity(PublishCommentActivity.class, started.intent).setup().get();
        ((EditText) reply.findViewById(R.id.et_comment)).setText("说得好，受教了");
        click(reply.findViewById(R.id.tv_submit));
        await(reply::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reply).getResultCode());
        // Returning RESULT_OK to the forum makes it reload, which brings in the new reply.
        shadowOf(bbs).receiveResult(started.intent, Activity.RESULT_OK, null);
        // The reply appears in the post's row as the current user's name, then a colon, then the
        // reply text.
        await(() -> find(post(bbs, post), "张明:说得好，受教了") != null);
        // The praise made above shows as a count of 1.
        assertEquals("1", ((TextView) post(bbs, post).findViewById(R.id.tv_likes)).getText().toString());
    }

    @Test
    public void publishPostWithImageThenExpandIt() throws Exception {
        // The album picker flow needs storage and camera permissions, which are granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ClassBbsActivity bbs = openForum();
        click(bbs.findViewById(R.id.tv_right_text_button));
        ShadowActivity.IntentForResult started = shadowOf(bbs).getNextStartedActivityForResult();
        PublishForumActivity publish = Robolectric.buildActivity(PublishForumActivity.class, started.intent).setup().get();

        // An 8×8 PNG written to the cache is used for all three picks.
        File image = new File(publish.getCacheDir(), "forum.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LinearLayout thumbnails = publish.findViewById(R.id.ll_imgs);
        for (int n = 1; n <= 3; n++) {
            click(publish.findViewById(R.id.tv_upload_img));
            // The upload button opens a popup, and its album option starts a GET_CONTENT picker
            // for a result.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.tv_select_album).performClick();
            Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
            int shown = n;
            // Each picked image adds one thumbnail, so the count matches the loop's n.
            await(() -> thumbnails.getChildCount() == shown);
            if (n == 2) { // a submit that fails leaves the next image's URL apart from these two
                ((EditText) publish.findViewById(R.id.et_content)).setText("未发出");
                // Under the offline/ path the server answers 404, so the submit fails and its
                // message ends in "404".
                EnvironmentConfig.setBaseUrl(server.baseUrl() + "offline/");
                click(publish.findViewById(R.id.tv_submit));
                await(() -> String.valueOf(latestToast()).endsWith("404"));
                EnvironmentConfig.setBaseUrl(server.baseUrl());
            }
        }
        // Three images at most: with three shown, the picker is not offered again.
        click(publish.findViewById(R.id.tv_upload_img));
        assertEquals(publish.getString(R.string.max_img_count_three), latestToast());

        String text = "新帖" + System.nanoTime();
        ((EditText) publish.findViewById(R.id.et_content)).setText(text);
        click(publish.findViewById(R.id.tv_submit));
        await(publish::isFinishing);
        // The forum reloads when the publish result is delivered, and then the new post appears.
        shadowOf(bbs).receiveResult(started.intent, Activity.RESULT_OK, null);
        await(() -> find(bbs.getWindow().getDecorView(), text) != null);

        GridView grid = post(bbs, text).findViewById(R.id.gridview);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The post carries all three images, in a grid.
        assertEquals(3, grid.getAdapter().getCount());
        String url = (String) grid.getAdapter().getItem(0);
        try (InputStream in = new URL(url).openStream()) {
            // The first image's URL serves exactly the bytes of the PNG that was picked.
            assertArrayEquals(Files.readAllBytes(image.toPath()), in.readAllBytes());
        }
        grid.getAdapter().getView(0, null, grid).performClick(); // the cell as the grid gets it (unloaded, it has no height here)
        View preview = bbs.findViewById(R.id.container);
        ViewPager pager = bbs.findViewById(R.id.detail_view);
        assertEquals(View.VISIBLE, preview.getVisibility());
        await(() -> pager.getChildCount() > 0);
        // Tapping the shown page closes the preview.
        pager.getChildAt(0).performClick();
        await(() -> preview.getVisibility() == View.GONE);
    }

    @Test
    public void emptyPostOrReplyIsRefused() {
        login();
        String empty = RuntimeEnvironment.getApplication().getString(R.string.content_is_null);
        PublishForumActivity publish = Robolectric.buildActivity(PublishForumActivity.class,
                new Intent().putExtra("class_id", classId(0))).setup().get();
        ((EditText) publish.findViewById(R.id.et_content)).setText("   ");
        click(publish.findViewById(R.id.tv_submit));
        assertEquals(empty, latestToast());
        assertFalse(publish.isFinishing());
        PublishCommentActivity reply = Robolectric.buildActivity(PublishCommentActivity.class,
                new Intent().putExtra("forum_id", "1")).setup().get();
        // A reply with no text is refused with the same content_is_null message, and the activity
        // stays open.
        click(reply.findViewById(R.id.tv_submit));
        assertEquals(empty, latestToast());
        assertFalse(reply.isFinishing());
    }
}

/*
 * Tests the profile screens with newly registered accounts. Each field edit opens the editor from
 * a row, saves it, then uses giveResult to hand the editor's result back to the page, because the
 * started screens run on their own here. Saved values are confirmed by opening the page again.
 * Avatar changes go through the album picker or the camera, upload to the test server at the
 * endpoint set on OssManager, and are checked by downloading the bytes back.
 */
package com.melnofen.futureheadmastershome.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.PopupWindow;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.SexSelectActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.UserInfoActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.UserInfoEditActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.UserPageActivity;

import com.melnofen.futureheadmastershome.utils.UserManager;
import com.melnofen.futureheadmastershome.utils.oss.OssManager;
import com.melnofen.futureheadmastershome.widget.AvatarPopupWindow;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static com.melnofen.futureheadmastershome.mine.MineTabTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTest {

    /** Opens the editor from the page's row, saves the text and hands the editor's result back to the page. */
    private static void edit(Activity page, int row, String value) {
        UserInfoEditActivity editor = open(page, row, UserInfoEditActivity.class);
        type(editor, R.id.et_user_info, value);
        click(editor.findViewById(R.id.tv_right_text_button));
        waitUntil(editor::isFinishing);
        // The result is handed back by hand, because the page only learns of the edit through its
        // activity result.
        giveResult(page, editor);
    }

    private static void giveResult(Activity page, Activity editor) {
        Intent request = editor.getIntent();
        // The editor's own starting intent is passed as the request, so the shadow matches it to
        // the original startActivityForResult call and its request code.
        shadowOf(page).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void editProfileOnUserPage() {
        User user = newUser("abc123");
        MainActivity main = openMineTab();
        UserPageActivity page = open(main, R.id.ll_my_homepage, UserPageActivity.class);
        assertEquals(user.getNickname(), text(page, R.id.tv_nick_name));
        assertEquals(user.getPhone(), text(page, R.id.tv_phone));

        UserInfoEditActivity editor = open(page, R.id.ll_nick_name, UserInfoEditActivity.class);
        // The editor opens holding the current value.
        assertEquals(user.getNickname(), text(editor, R.id.et_user_info));
        type(editor, R.id.et_user_info, "");
        click(editor.findViewById(R.id.tv_right_text_button));
        assertEquals("内容不能为空", latestToast());
        assertFalse(editor.isFinishing());
        // A refused save leaves the editor open, so it is closed here before the next edit opens a
        // new one.
        editor.finish();
        edit(page, R.id.ll_nick_name, "孙校长");
        assertEquals("孙校长", text(page, R.id.tv_nick_name2));
        // The header on the tab updates from an event rather than from a result, so it is awaited.
        waitUntil(() -> text(main, R.id.tv_nick_name).equals("昵称：孙校长")); // the tab's header, on UserInfoChangedEvent
        edit(page, R.id.ll_real_name, "孙立");
        edit(page, R.id.ll_school, "东城小学");
        edit(page, R.id.ll_user_intro, "主管教学");
        SexSelectActivity sex = open(page, R.id.ll_sex, SexSelectActivity.class);
        // The choice is made first and then saved with the right-hand button; saving finishes the
        // screen asynchronously.
        click(sex.findViewById(R.id.ll_girl));
        click(sex.findViewById(R.id.tv_right_text_button));
        waitUntil(sex::isFinishing);
        giveResult(page, sex);
        assertEquals("女", text(page, R.id.tv_sex));

        // Saved on the server: the page opened again shows the user the server sent back.
        UserPageActivity again = open(main, R.id.ll_my_homepage, UserPageActivity.class);
        assertEquals("孙立", text(again, R.id.tv_real_name));
        assertEquals("女", text(again, R.id.tv_sex));
        assertEquals("东城小学", text(again, R.id.tv_unit));
        assertEquals("主管教学", text(again, R.id.tv_intro));
        assertEquals("孙校长", text(again, R.id.tv_nick_name));
    }

    @Test
    public void avatarFromAlbumIsUploadedAndSaved() throws Exception {
        // Uploads are sent to the test server's port, so the uploaded file can be fetched back
        // below.
        OssManager.setEndpoint("http://localhost:" + server.port());
        newUser("abc123");
        UserPageActivity page = open(openMineTab(), R.id.ll_my_homepage, UserPageActivity.class);
        click(page.findViewById(R.id.iv_head_img));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof AvatarPopupWindow && popup.isShowing());
        click(popup.getContentView().findViewById(R.id.tv_select_album));
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        File photo = File.createTempFile("avatar", ".jpg");
        // Four known bytes let the downloaded avatar be compared byte for byte.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // The file URI is delivered as the picker's result data, the way a gallery app would
        // return it.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(() -> "修改完成".equals(latestToast()));
        String url = UserManager.getCurrentUser().getAvatar();
        // The avatar URL points under the bucket's headimg path on the same server; the URL is the
        // message if the check fails.
        assertTrue(url, url.startsWith("http://localhost:" + server.port() + "/demo-bucket/images/headimg/"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3, 4}, in.readAllBytes());
        }
    }

    @Test
    public void userInfoScreenTakesAvatarFromCamera() throws Exception {
        // Nothing in the app opens UserInfoActivity; it is started directly.
        OssManager.setEndpoint("http://localhost:" + server.port());
        User user = newUser("abc123");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Phone and nickname are filled from the newly registered user.
        assertEquals(user.getPhone(), text(info, R.id.tv_phone));
        assertEquals(user.getNickname(), text(info, R.id.tv_nick_name));
        click(info.findViewById(R.id.ll_head));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.tv_take_photo)); // no camera permission yet
        assertEquals(info.getString(R.string.toast_error_sd_camera_permission_denied), latestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        shadowOf(info).clearNextStartedActivities(); // the permission request made on entry
        click(info.findViewById(R.id.ll_head));
        click(popup.getContentView().findViewById(R.id.tv_take_photo));
        ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera writes to the URI passed in EXTRA_OUTPUT, so three bytes are registered there
        // as the photo's contents.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(info.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(new byte[]{5, 6, 7}));
        // Result data is null because the camera result is found at the output URI, not in the
        // intent.
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitUntil(() -> "修改完成".equals(latestToast()));
        try (InputStream in = new URL(UserManager.getCurrentUser().getAvatar()).openStream()) {
            assertArrayEquals(new byte[]{5, 6, 7}, in.readAllBytes());
        }
    }
}

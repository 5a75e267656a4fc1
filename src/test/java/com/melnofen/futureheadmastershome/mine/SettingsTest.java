/*
 * Tests the settings screen. Cache clearing is checked by planting a file of known size, reading
 * the shown size, clearing twice and checking both toasts. Changing the password is checked end to
 * end with a new account, and is proven by logging in with the new password. Local validation is
 * checked with one rule broken per case, and a final case passes every local check so that only
 * the server can reject it.
 */
package com.melnofen.futureheadmastershome.mine;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.ModifyPwdActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.SettingsActivity;

import org.junit.Test;

import java.io.File;
import java.io.RandomAccessFile;

import stubserver.ApiStubServer;

import static com.melnofen.futureheadmastershome.mine.MineTabTest.*;
import static org.junit.Assert.*;

public class SettingsTest extends AppTest {

    @Test
    public void clearCacheShowsSizeBeforeAndAfter() throws Exception {
        login();
        MainActivity main = openMineTab();
        try (RandomAccessFile f = new RandomAccessFile(new File(main.getCacheDir(), "img.cache"), "rw")) {
            // The file is 3072 bytes, which is 3 KB, so the shown size must be at least 3.0.
            f.setLength(3072);
        }
        SettingsActivity settings = open(main, R.id.ll_settings, SettingsActivity.class);
        String before = text(settings, R.id.tv_cache); // the file and whatever else the app has cached
        // The size is a number followed by "k"; removing the "k" must leave something
        // Double.parseDouble accepts.
        assertTrue(before, before.endsWith("k") && Double.parseDouble(before.replace("k", "")) >= 3.0);
        click(settings.findViewById(R.id.ll_clear_cache));
        assertEquals("清除成功", latestToast());
        assertEquals("0k", text(settings, R.id.tv_cache));
        // Clearing empties the cache directory itself, not just the figure shown.
        assertEquals(0, main.getCacheDir().list().length);
        click(settings.findViewById(R.id.ll_clear_cache));
        // A second clear with nothing left shows a different message.
        assertEquals("暂无可清理数据", latestToast());
    }

    @Test
    public void changePassword() {
        User user = newUser("abc123");
        SettingsActivity settings = open(openMineTab(), R.id.ll_settings, SettingsActivity.class);
        ModifyPwdActivity modify = open(settings, R.id.ll_modify_pwd, ModifyPwdActivity.class);
        type(modify, R.id.et_phone, user.getPhone());
        click(modify.findViewById(R.id.sv_send_code));
        // Sending the code fills the code field asynchronously with the code the server issued for
        // this phone.
        waitUntil(() -> text(modify, R.id.et_code).equals(ApiStubServer.lastCode(user.getPhone())));
        type(modify, R.id.et_pwd, "new456");
        type(modify, R.id.et_confirm_pwd, "new456");
        click(modify.findViewById(R.id.btn_confirm));
        waitUntil(modify::isFinishing);
        assertEquals("修改成功", latestToast());
        // A login with the new password returns the same account id, so the change was saved on
        // the server.
        assertEquals(user.getId(), login(user.getPhone(), "new456").getId());
    }

    @Test
    public void changePasswordRefusesWrongInput() {
        login();
        ModifyPwdActivity modify = open(open(openMineTab(), R.id.ll_settings, SettingsActivity.class),
                R.id.ll_modify_pwd, ModifyPwdActivity.class);
        // Each row breaks exactly one rule: an empty code, a seven-digit phone, a three-character
        // password, or a confirmation that does not match.
        String[][] cases = { // code, phone, password, confirmation -> message
                {"", "13800000001", "abc123", "abc123", modify.getString(R.string.verify_code_null)},
                {"123456", "1380000", "abc123", "abc123", "手机号输入有误，请重新输入"},
                {"123456", "13800000001", "abc", "abc", modify.getString(R.string.pwd_format_error)},
                {"123456", "13800000001", "abc123", "abc124", modify.getString(R.string.pwd_not_equals)}};
        // All four fields are set on every pass, so values from the previous case don't carry
        // over.
        for (String[] c : cases) {
            type(modify, R.id.et_code, c[0]);
            type(modify, R.id.et_phone, c[1]);
            type(modify, R.id.et_pwd, c[2]);
            type(modify, R.id.et_confirm_pwd, c[3]);
            click(modify.findViewById(R.id.btn_confirm));
            assertEquals(c[4], latestToast());
        }
        // After the loop only the confirmation is wrong; setting it to match makes every local
        // check pass, so the request reaches the server, which refuses code 123456.
        type(modify, R.id.et_confirm_pwd, "abc123");
        click(modify.findViewById(R.id.btn_confirm));
        waitUntil(() -> "验证码错误".equals(latestToast()));
        assertFalse(modify.isFinishing());
    }
}

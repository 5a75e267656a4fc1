/*
 * Robolectric tests of registration, login, profile completion and password reset, driven through
 * the activities' views. Helpers create unique phone numbers, and registered creates a server
 * account directly by requesting a code and registering. click idles the main looper before every
 * tap. sendCode waits until the code sent by the server appears in the code field, which lets
 * register, code login and reset proceed. Result handoffs between activities are delivered by hand
 * with receiveResult. This is how the registration screen returns its phone and password to login.
 */
package com.melnofen.futureheadmastershome.enter;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.GetVerifyCodeParams;
import com.melnofen.futureheadmastershome.data.model.params.RegisterParams;
import com.melnofen.futureheadmastershome.ui.enter.activity.LoginActivity;
import com.melnofen.futureheadmastershome.ui.enter.activity.RegisterActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.PublicWebActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.ModifyPwdActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.UpdateInfoActivity;
import com.melnofen.futureheadmastershome.utils.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

import stubserver.ApiStubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class EnterTest extends AppTest {
    /**
     * The start value is floorMod(nanoTime, 1,000,000) × 100, between 0 and 99,999,900, which
     * leaves room for 99 numbers in eight digits. For example, 123456 gives 12345600, so the first
     * newPhone is "13912345601".
     */
    private static final AtomicInteger PHONES = new AtomicInteger((int) Math.floorMod(System.nanoTime(), 1_000_000L) * 100);

    private static String newPhone() {
        // The counter is padded to eight digits, so each number is "139" plus eight digits, eleven
        // in all.
        return String.format("139%08d", PHONES.incrementAndGet());
    }

    /** A new user on the server (profile not yet completed). */
    private static String registered(String pwd) {
        // A new account's profile is not yet complete, so logging in with it leads to
        // UpdateInfoActivity.
        String phone = newPhone();
        ApiClient.getDefaultService().getVerifyCode(new GetVerifyCodeParams.Builder().setData(phone).build()).blockingFirst();
        ApiClient.getDefaultService().register(new RegisterParams.Builder()
                .setData(phone, pwd, ApiStubServer.lastCode(phone)).build()).blockingFirst();
        return phone;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // This checks that the started intent really targets the expected activity before that
        // activity is built from it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks a view as a tap does: ButterKnife takes one click per main-looper turn. */
    private static void click(Activity a, int id) {
        ShadowLooper.idleMainLooper();
        a.findViewById(id).performClick();
    }

    /** Clicks the send-code button and waits until the server's code is in the code field. */
    private static void sendCode(Activity a, String phone) {
        click(a, R.id.sv_send_code);
        // The wait ends only once the server has issued a code for this phone and the screen has
        // put it into et_code.
        waitUntil(() -> ApiStubServer.lastCode(phone) != null && text(a, R.id.et_code).equals(ApiStubServer.lastCode(phone)));
        // After a send, the button is disabled and shows a 60-second countdown.
        assertFalse(a.findViewById(R.id.sv_send_code).isEnabled());
        assertEquals("60s后重新获取", text(a, R.id.sv_send_code));
    }

    private static void logIn(LoginActivity login, String phone, String pwd) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, pwd);
        click(login, R.id.btn_login);
        // A successful login finishes LoginActivity; a failed one leaves it open, and this wait
        // does not end.
        waitUntil(login::isFinishing);
    }

    @Test
    public void registerReturnsPhoneAndPasswordToLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.ll_register);
        // The started intent is kept together with its request code so that RegisterActivity's
        // result can be delivered back to login below.
        ShadowActivity.IntentForResult forResult = shadowOf(login).getNextStartedActivityForResult();
        RegisterActivity reg = open(RegisterActivity.class, forResult.intent);

        click(reg, R.id.tv_service);
        Intent web = shadowOf(reg).getNextStartedActivity();
        assertEquals(PublicWebActivity.class.getName(), web.getComponent().getClassName());
        // The service-terms link opens PublicWebActivity on the server's serviceAgreement page.
        assertEquals(server.baseUrl() + "serviceAgreement", web.getStringExtra("web_url"));

        String phone = newPhone();
        type(reg, R.id.et_phone, phone);
        sendCode(reg, phone);
        type(reg, R.id.et_pwd, "abc123");
        type(reg, R.id.et_confirm_pwd, "abc123");
        click(reg, R.id.btn_register);
        waitUntil(reg::isFinishing);
        assertEquals("注册成功", latestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());

        // Delivering the registration result to login fills the phone and password fields from the
        // result intent.
        shadowOf(login).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(reg).getResultIntent());
        assertEquals(phone, text(login, R.id.et_phone));
        assertEquals("abc123", text(login, R.id.et_pwd));
    }

    @Test
    public void registerChecksShowTheirMessage() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Even with a code typed, the empty phone is the first check to fail.
        type(reg, R.id.et_code, "123456");
        click(reg, R.id.btn_register);
        assertEquals("请输入手机号", latestToast());
        // A five-digit phone is refused before any code is sent.
        type(reg, R.id.et_phone, "12345");
        click(reg, R.id.sv_send_code);
        assertEquals("手机号输入有误，请重新输入", latestToast());
        type(reg, R.id.et_phone, newPhone());
        type(reg, R.id.et_pwd, "abc123");
        // The two passwords differ by one character, so registration stops at the comparison and
        // the activity stays open.
        type(reg, R.id.et_confirm_pwd, "abc124");
        click(reg, R.id.btn_register);
        assertEquals(reg.getString(R.string.pwd_not_equals), latestToast());
        assertFalse(reg.isFinishing());
    }

    @Test
    public void passwordLoginKeepsUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This account already exists with a complete profile, so login goes nowhere else.
        logIn(login, "13800000001", "123456");
        assertEquals("登录成功", latestToast());
        assertNull(shadowOf(login).getNextStartedActivity()); // profile complete: no UpdateInfoActivity
        assertEquals("13800000001", UserManager.getCurrentUser().getPhone());
        // checkLogin with false reports true because a user is now stored.
        assertTrue(LoginChecker.checkLogin(false, login));
    }

    @Test
    public void showPasswordAndWrongPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText pwd = login.findViewById(R.id.et_pwd);
        // Each tap toggles the field between showing and masking the password.
        click(login, R.id.iv_show_pwd);
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(login, R.id.iv_show_pwd);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);

        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.btn_login);
        // The wrong password is refused by the server asynchronously, so the test waits for its
        // message; no user is stored.
        waitUntil(() -> "密码错误".equals(latestToast()));
        assertFalse(login.isFinishing());
        assertNull(UserManager.getCurrentUser());
    }

    @Test
    public void verifyCodeLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // After switching to code login, the toggle offers password login and the password row is
        // hidden.
        click(login, R.id.tv_login_type);
        assertEquals(login.getString(R.string.pwd_login), text(login, R.id.tv_login_type));
        assertEquals(View.GONE, login.findViewById(R.id.ll_pwd).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_code).getVisibility());

        type(login, R.id.et_phone, "13800000002");
        // In code mode, the code filled in by sendCode is all that the login needs.
        sendCode(login, "13800000002");
        click(login, R.id.btn_login);
        waitUntil(login::isFinishing);
        assertEquals("13800000002", UserManager.getCurrentUser().getPhone());
    }

    @Test
    public void incompleteProfileGoesToUpdateInfo() {
        String phone = registered("abc123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, phone, "abc123");
        UpdateInfoActivity info = open(UpdateInfoActivity.class, shadowOf(login).getNextStartedActivity());

        // Submitting with an empty name is refused with the name_is_null message.
        click(info, R.id.btn_submit);
        assertEquals(info.getString(R.string.name_is_null), latestToast());
        type(info, R.id.et_name, "周新");
        type(info, R.id.et_company, "新城小学");
        type(info, R.id.et_job, "校长");
        click(info, R.id.btn_submit);
        waitUntil(info::isFinishing);
        // After completion, the stored user has updateinfo "2" and the company that was typed.
        assertEquals("2", UserManager.getCurrentUser().getUpdateinfo());
        assertEquals("新城小学", UserManager.getCurrentUser().getCompany());
    }

    @Test
    public void forgottenPasswordThenLogInWithNewOne() {
        String phone = registered("abc123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_pwd);
        // The forgotten-password link opens ModifyPwdActivity, which resets the password with a
        // code.
        ModifyPwdActivity modify = open(ModifyPwdActivity.class, shadowOf(login).getNextStartedActivity());
        type(modify, R.id.et_phone, phone);
        sendCode(modify, phone);
        type(modify, R.id.et_pwd, "new456");
        type(modify, R.id.et_confirm_pwd, "new456");
        click(modify, R.id.btn_confirm);
        waitUntil(modify::isFinishing);
        assertEquals("修改成功", latestToast());

        // The same LoginActivity is reused, and it finishes once the new password is accepted.
        logIn(login, phone, "new456");
        assertEquals(phone, UserManager.getCurrentUser().getPhone());
    }
}

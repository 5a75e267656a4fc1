/*
 * Drives the repositories over HTTP against ApiStubServer and checks what the app's ApiSubscriber
 * hands on. On success it delivers a parsed model. On failure it delivers an exception whose
 * message also appears as the latest toast. A verify code is requested, read back from the stub
 * with lastCode and used to register before logging in. A port that was closed before use yields
 * the library's network-failure text. A logged-in user comes back from the database as a separate
 * object with the same fields.
 */
package com.melnofen.futureheadmastershome.core;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.EnvironmentConfig;
import com.melnofen.futureheadmastershome.data.api.AccountRepository;
import com.melnofen.futureheadmastershome.data.api.LoginRepository;
import com.melnofen.futureheadmastershome.data.model.params.AppLoginParams;
import com.melnofen.futureheadmastershome.data.model.params.GetVerifyCodeParams;
import com.melnofen.futureheadmastershome.data.model.params.RegisterParams;
import com.melnofen.futureheadmastershome.data.model.response.AppLoginResponse;
import com.melnofen.futureheadmastershome.data.model.response.BaseResponse;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.data.model.SModel;

import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import stubserver.ApiStubServer;

import static org.junit.Assert.*;

/** Repositories -> ApiClient -> the stand-in, and the app's ApiSubscriber and UserManager. */
public class DataLayerTest extends AppTest {

    /** The app's subscriber, recording what it hands on. */
    static class Probe extends ApiSubscriber {
        /**
         * Set by handleData on success; call() stops waiting once either this field or failure is
         * non-null.
         */
        SModel data;
        Exception failure;

        @Override
        protected void handleData(SModel model) {
            data = model;
        }

        @Override
        public void onFailure(Exception e) {
            // Recorded before super.onFailure runs; the tests then find the same message as the
            // latest toast.
            failure = e;
            super.onFailure(e);
        }

        /**
         * Replaces ApiSubscriber's own onSubscribe with an empty body, so that logic does not run
         * for the probe.
         */
        @Override
        public void onSubscribe(Disposable d) {
        }
    }

    /**
     * Subscribes a fresh probe and waits until data or a failure arrives, so callers can read the
     * result synchronously.
     */
    private static Probe call(Observable<? extends SModel> request) {
        Probe probe = new Probe();
        request.subscribe(probe);
        waitUntil(() -> probe.data != null || probe.failure != null);
        return probe;
    }

    private static Observable<AppLoginResponse> loginCall(String phone, String password) {
        // LoginRepository asks its local source first; that one is empty, so the server answers.
        return LoginRepository.getInstance().login(new AppLoginParams.Builder().setData(phone, password).build());
    }

    @Test
    public void registerWithCodeThenLogIn() {
        String phone = "13977770001";
        // The verify-code result is not checked; only its effect matters, the code the stub then
        // reports for this phone through lastCode.
        call(AccountRepository.getInstance().getVerifyCode(new GetVerifyCodeParams.Builder().setData(phone).build()));
        Probe registered = call(AccountRepository.getInstance().register(
                new RegisterParams.Builder().setData(phone, "pw7788", ApiStubServer.lastCode(phone)).build()));
        assertTrue(((BaseResponse) registered.data).status);

        // Logging in with the registered password returns the same phone that was used to
        // register.
        assertEquals(phone, ((AppLoginResponse) call(loginCall(phone, "pw7788")).data).result.phone);

        // A wrong password gives no data, and both the failure message and the toast carry the
        // server's error text.
        Probe wrong = call(loginCall(phone, "pw0000"));
        assertNull(wrong.data);
        assertEquals("密码错误", wrong.failure.getMessage());
        assertEquals("密码错误", latestToast());
    }

    @Test
    public void networkErrorIsHandledByLib() throws IOException {
        // Binding port 0 lets the OS pick a free port; closing the socket when the try ends leaves
        // a port nothing listens on, so the connection is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Points the app's client at the closed port, so the login fails at the network level
        // instead of getting a server reply.
        EnvironmentConfig.setBaseUrl("http://127.0.0.1:" + closedPort + "/");
        Probe probe = call(loginCall("13800000001", "123456"));
        // The expected text comes from the library's own string resource, so this checks that the
        // library maps the connection error to its message.
        String netFail = SApplication.getAppContext().getString(R.string.libNetFailCheck);
        assertEquals(netFail, probe.failure.getMessage());
        assertEquals(netFail, latestToast());
    }

    @Test
    public void loggedInUserIsReadBackFromTheDatabase() {
        // No user is logged in at the start, so the check fails.
        assertFalse(LoginChecker.checkLogin(false, SApplication.getAppContext()));
        User user = login();
        User kept = UserManager.getCurrentUser(); // read from the USER table (no identity scope)
        // The user read back is a different object with equal id and nickname, so it comes from
        // storage, not from the instance that login returned.
        assertNotSame(user, kept);
        assertEquals(user.getId(), kept.getId());
        assertEquals(user.getNickname(), kept.getNickname());
        assertTrue(LoginChecker.checkLogin(false, SApplication.getAppContext()));

        // Logging in as a second account replaces the current user.
        login("13800000002", "123456");
        assertEquals("13800000002", UserManager.getCurrentUser().getPhone());
    }
}

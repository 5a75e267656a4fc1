package com.melnofen.futureheadmastershome;

import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.EnvironmentConfig;
import com.melnofen.futureheadmastershome.data.model.params.AppLoginParams;
import com.melnofen.futureheadmastershome.utils.UserManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.ApiStubServer;

/**
 * Base of the app's Robolectric tests: the stand-in API server runs in-process on a free port and
 * the app's base URL points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ApiStubServer server;

    @Before
    public void pointAtServer() {
        if (server == null) {
            server = ApiStubServer.start(0);
        }
        EnvironmentConfig.setBaseUrl(server.baseUrl());
        com.melnofen.futureheadmastershome.utils.oss.OssManager.setEndpoint("http://localhost:" + server.port());
    }

    /** Runs what a test left queued, e.g. ButterKnife's re-enabling of clicks (a static flag) after a click. */
    @org.junit.After
    public void drainMainLooper() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds: replies arrive on OkHttp's threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in on the server and keeps the user, as LoginPresenter does after a login. */
    protected static User login(String phone, String password) {
        User user = new User(ApiClient.getDefaultService()
                .appLogin(new AppLoginParams.Builder().setData(phone, password).build())
                .blockingFirst().result);
        UserManager.setCurrentUser(user);
        return user;
    }

    /** The seeded user 13800000001 / 123456. */
    protected static User login() {
        return login("13800000001", "123456");
    }

    /**
     * Starts FileDownloader's download service in this process, as the system does on a device when the app asks for it
     * (Robolectric only records startService). The app's assets/filedownloader.properties keep the service in the app's
     * process (process.non-separate): in one JVM the separate-process mode's two halves share one message flow.
     */
    protected static void bindDownloadService() {
        org.robolectric.Robolectric.buildService(
                com.liulishuo.filedownloader.services.FileDownloadService.SharedMainProcessService.class).create().startCommand(0, 1);
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

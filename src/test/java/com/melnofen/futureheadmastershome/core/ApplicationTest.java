/*
 * Checks that starting the application installs its singleton, turns on the cache and sets a crash
 * handler as the default uncaught exception handler. It then follows one activity through its
 * lifecycle on the activity stack: setup pushes it and makes it current, pause clears current, and
 * stop and destroy bring the size back to where it was. A task run on the thread manager's worker
 * shows a toast that the main thread then sees.
 */
package com.melnofen.futureheadmastershome.core;

import android.app.Activity;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.FhmhApplication;
import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.app.ThreadManager;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.cache.CacheUtils;
import com.solrolor.www.lib.tools.crash.CrashHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

/** SApplication.onCreate runs the Initializer and registers LifecycleCallbacks. */
public class ApplicationTest extends AppTest {

    @Test
    public void applicationStartsAndTracksActivities() {
        assertTrue(SApplication.getInstance() instanceof FhmhApplication);
        assertTrue(CacheUtils.isCacheEnabled());
        // The enclosing class of the default handler is compared, so the installed handler may be
        // a nested class of CrashHandler rather than CrashHandler itself.
        assertEquals(CrashHandler.class.getName(),
                Thread.getDefaultUncaughtExceptionHandler().getClass().getEnclosingClass().getName());

        // The size is read first because other activities may already be on the stack, so every
        // later check is relative to this value.
        int before = ActivityStack.getDefault().size();
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertSame(screen.get(), ActivityStack.getCurrent());
        assertEquals(before + 1, ActivityStack.getDefault().size());

        // ThreadManager's worker hands a toast to the main thread through ToastUtils.
        ThreadManager.getInstance().execute(() -> ToastUtils.show("后台提示"));
        waitUntil(() -> "后台提示".equals(latestToast()));

        screen.pause();
        // Pausing alone is enough to clear the current activity, before stop or destroy runs.
        assertNull(ActivityStack.getCurrent());
        screen.stop().destroy();
        // After stop and destroy the stack holds exactly as many entries as before setup.
        assertEquals(before, ActivityStack.getDefault().size());
    }
}

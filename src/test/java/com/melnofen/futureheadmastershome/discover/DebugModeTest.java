/*
 * Walks the debug console flow on the main screen. With the console enabled but no overlay
 * permission, the overlay settings screen opens instead. Once drawing over apps is allowed, the
 * floating console appears in the window manager and logs the app's HTTP replies. It is removed
 * while its log screen is open, and its debug button opens the debug mode screen. There the switch
 * turns the console off, and picking an environment stores it and schedules a restart alarm for
 * the start screen. The static console and debug-model settings are reset in finally, so they do
 * not carry into later tests.
 */
package com.melnofen.futureheadmastershome.discover;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Switch;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.enter.activity.StartActivity;
import com.solrolor.www.lib.app.ThreadManager;
import com.solrolor.www.lib.data.model.BaseAppModel;
import com.solrolor.www.lib.mvp.libactivity.AppConsoleActivity;
import com.solrolor.www.lib.mvp.libactivity.AppDebugModeActivity;
import com.solrolor.www.lib.tools.console.ConsoleWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class DebugModeTest extends AppTest {

    /** The floating console, if it is in the window manager. */
    static View console() {
        // Searches the views added to Robolectric's window manager for the one that contains the
        // debug button; null means the console is not shown.
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (v.findViewById(R.id.debugBtn) != null) return v;
        }
        return null;
    }

    /**
     * Builds an environment entry with only its name set, which is the text the list displays.
     */
    static BaseAppModel model(String name) {
        BaseAppModel m = new BaseAppModel();
        m.setName(name);
        return m;
    }

    @Test
    public void consoleShowsLogAndOpensDebugMode() {
        login();
        // Storage permissions are granted up front, so only the overlay permission is missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        ConsoleWindow.setConsoleEnabled(true);
        AppDebugModeActivity.setDebugModels(Arrays.asList(model("正式环境"), model("测试环境")));
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // no permission to draw over other apps yet: its settings screen opens instead
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main.get()).getNextStartedActivity().getAction());
            assertNull(console());
            // Allowing overlays and then cycling pause and resume makes the main screen add the
            // console.
            ShadowSettings.setCanDrawOverlays(true);
            main.pause().resume();
            View console = console();
            // the app's HTTP replies are logged to the console
            TextView logView = console.findViewById(R.id.debugLog);
            ((ViewGroup) ((ViewGroup) main.get().findViewById(R.id.bottomBar)).getChildAt(0)).getChildAt(2).performClick();
            // The click above on the third bottom-bar tab fires a request, and its path is waited
            // for in the console's log text.
            waitUntil(() -> logView.getText().toString().contains("Message/getList"));

            console.findViewById(R.id.info).performClick();
            ActivityController<AppConsoleActivity> log = Robolectric.buildActivity(AppConsoleActivity.class,
                    shadowOf(main.get()).getNextStartedActivity()).setup();
            // The full log screen shows the same request, and the floating console is removed
            // while that screen is in front.
            assertTrue(((TextView) log.get().findViewById(R.id.text)).getText().toString().contains("Message/getList"));
            assertNull(console());
            log.pause();
            // Pausing the log screen and resuming the main one brings the console back.
            main.pause().resume();
            assertNotNull(console());

            console.findViewById(R.id.debugBtn).performClick();
            // The debug screen is started from the application context, so its intent is read from
            // the application's shadow.
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            AppDebugModeActivity debug = Robolectric.buildActivity(AppDebugModeActivity.class, open).setup().get();
            Switch consoleSwitch = debug.findViewById(R.id.debugSwitch);
            assertTrue(consoleSwitch.isChecked());
            // Turning the switch off removes the console at once and clears the enabled flag.
            consoleSwitch.setChecked(false);
            assertNull(console());
            assertFalse(ConsoleWindow.isConsoleEnabled());

            RecyclerView models = debug.findViewById(R.id.recycle);
            // The list is measured and laid out by hand, so its two rows are attached and can be
            // clicked.
            models.measure(0, 0);
            models.layout(0, 0, 480, 800);
            assertEquals(2, models.getChildCount());
            assertEquals("测试环境", ((TextView) models.getChildAt(1).findViewById(R.id.name)).getText().toString());
            models.getChildAt(1).performClick();
            // The app ends its process a second later; a test must not.
            ThreadManager.getInstance().getScheduler().shutdownNow();
            ThreadManager.getInstance().shutdownScheduler();
            // The click has stored the chosen environment and shown a confirmation toast.
            assertEquals("调试配置完成", latestToast());
            assertEquals("测试环境", AppDebugModeActivity.getDebugModel().getName());
            AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
            // The restart is a pending intent on an alarm, and its saved intent names the start
            // screen.
            Intent restart = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
            assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
        } finally {
            // These resets run even when the test fails, because the enabled flag, the console
            // instance and the debug model are all reached statically.
            ConsoleWindow.setConsoleEnabled(false);
            ConsoleWindow.getInstance().release();
            AppDebugModeActivity.setDebugModel(null);
        }
    }
}

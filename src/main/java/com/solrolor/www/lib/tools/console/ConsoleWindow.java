/*
 * Shows a draggable floating log panel over other apps and feeds it text from any caller. A lazily
 * created singleton inflates the panel and sizes it to 90% of the screen width and 10% of its
 * height. It also builds the overlay layout params. show() and hide() attach and detach the panel,
 * while appendLog() routes text through a Handler to the TextView. The enabled flag is cached in
 * static fields and persisted in HPref, and show() and appendLog() do nothing while it is off;
 * releasing a drag animates the window back inside the screen.
 */
package com.solrolor.www.lib.tools.console;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.app.AppConfig;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.mvp.BaseMvpActivity;
import com.solrolor.www.lib.mvp.libactivity.AppConsoleActivity;
import com.solrolor.www.lib.tools.AppVersion;
import com.solrolor.www.lib.tools.HPref;
import com.solrolor.www.lib.tools.floatwindow.FloatWindowManager;
import com.solrolor.www.lib.tools.floatwindow.FloatWindowsView;

public class ConsoleWindow {
    private View consoleView;
    private WindowManager windowManager;
    /**
     * True only while consoleView is attached to windowManager; drag and animation code call
     * updateViewLayout only when it is set, because updating a detached view fails.
     */
    private boolean shown = false;
    private WindowManager.LayoutParams windowParams;

    TextView logView;
    private DisplayMetrics displayMetrics;
    private int margin;
    /**
     * Pixel size of the panel, set in initView and used both to size the view and to clamp its
     * position when a drag ends.
     */
    private int panelWidth;
    private int panelHeight;
    /**
     * 状态栏和导航栏的高度
     */
    private int statusBarHeight;
    /**
     * Read once in the constructor and used only to place the panel initially.
     */
    private int navigationBarHeight;
    /**
     * 单例
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ConsoleWindow instance;
    /**
     * 首次加载
     */
    private static boolean statusLoaded;
    /**
     * 开启和关闭
     */
    private static boolean enabledStatus;

    /**
     * Always false while AppConfig.logEnabled is off, whatever is stored; otherwise the "status"
     * key of "sys_appconsole_model" is read once (default false) and the cached value is served
     * afterwards.
     */
    public static boolean isConsoleEnabled() {
        if (AppConfig.logEnabled) {
            if (statusLoaded) {
                return enabledStatus;
            } else {
                enabledStatus = HPref.getInstance().getValue("sys_appconsole_model", "status", false, boolean.class).booleanValue();
                statusLoaded = true;
                return enabledStatus;
            }
        } else {
            return false;
        }
    }

    /**
     * Updates the cache and the preference together and marks the value as loaded, so a later
     * isConsoleEnabled() cannot replace it with a fresh read; it does not check
     * AppConfig.logEnabled.
     */
    public static void setConsoleEnabled(boolean enabled) {
        ConsoleWindow.enabledStatus = enabled;
        HPref.getInstance().putValue("sys_appconsole_model", "status", enabled);
        statusLoaded = true;
    }

    /**
     * 获取实例
     *
     */
    public static ConsoleWindow getInstance() {
        // Double-checked locking; the volatile field lets other threads see a fully constructed
        // instance once it is published.
        if (instance == null) {
            synchronized (ConsoleWindow.class) {
                if (instance == null) {
                    instance = new ConsoleWindow();
                }
            }
        }

        return instance;
    }

    //初始化
    private Context context = SApplication.getAppContext();

    /**
     * The context field initializer runs before this body, so context already holds the
     * application context here; initView runs last because it uses both bar heights for the
     * starting position.
     */
    private ConsoleWindow() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        statusBarHeight = AppVersion.getStatusBarHeight(context);
        navigationBarHeight = AppVersion.getNavigationBarHeight(context);
        initView();
    }

    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that first builds
     * the singleton; appendLog posts here so logView is only touched on that thread.
     */
    Handler logHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //消息等于0 时执行下面代码
                case 0:
                    String log = (String) msg.obj;
                    if (logView != null) {
                        //显示内容
                        logView.append(log);
                        //获取现在的内容总高度 和控件的高度比较
                        int offset = logView.getLineCount() * logView.getLineHeight();
                        // Example: 30 lines at 40 px is 1200 px of content in a 300 px view, so
                        // scrollTo(0, 900) keeps the last line visible.
                        if (offset > logView.getHeight()) {
                            //超出时滚动到底部 减去控件高度
                            logView.scrollTo(0, offset - logView.getHeight());
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //外部接口：
    public void show() {
        if (!isConsoleEnabled()) {
            return;
        }

        // When the float window is not up yet, this call only shows it and returns without
        // attaching the console; a later show() is needed to add the panel.
        if (!FloatWindowManager.isShowing()) {
            FloatWindowManager.show(ActivityStack.getCurrent());
            return;
        }

        if (shown) {
            return;
        }
        // addView throws if the view is already attached, so updateViewLayout is tried instead; if
        // both fail, shown stays false.
        try {
            windowManager.addView(consoleView, windowParams);
        } catch (Exception e) {
            try {
                windowManager.updateViewLayout(consoleView, windowParams);
            } catch (Exception e2) {
                return;
            }
        }
        shown = true;
    }

    public void appendLog(String log) {
        if (!isConsoleEnabled()) {
            return;
        }

        // Each call becomes one line in the panel through the added newline; the handler's case 0
        // matches msg.what, which obtainMessage() leaves at 0.
        Message msg = logHandler.obtainMessage();
        msg.arg1 = 0;
        msg.obj = log + "\n";
        logHandler.sendMessage(msg);
    }

    /**
     * No-op unless logging is on and the panel is attached; clearing shown lets the next show()
     * add the view again.
     */
    public void hide() {
        if (AppConfig.logEnabled) {
            if (!shown) {
                return;
            }

            windowManager.removeView(consoleView);
            shown = false;
        }
    }

    /**
     * Only clears the static reference, so the next getInstance() inflates a new view and new
     * params; this method does not detach the current view, so call hide() first if it is
     * attached.
     */
    public void release() {
        if (AppConfig.logEnabled) {
            instance = null;
        }
    }

    //初始化窗口
    private void initView() {
        // Inflated without a parent because the root is added straight to the WindowManager.
        consoleView = LayoutInflater.from(context).inflate(R.layout.lib_window_console, null);
        FloatWindowsView debugLL = (FloatWindowsView) consoleView.findViewById(R.id.debug);
        logView = (TextView) consoleView.findViewById(R.id.debugLog);
        logView.setMovementMethod(ScrollingMovementMethod.getInstance());
        debugLL.setOnTouchHandler(new FloatWindowsView.TouchHandler() {
            @Override
            public void onTouchMove(float rawX, float rawY) {
                // rawX and rawY are added as offsets, so the touch handler must report movement
                // since the previous event; the window moves only while attached.
                windowParams.x += rawX;
                windowParams.y += rawY;
                if (shown)
                    windowManager.updateViewLayout(consoleView, windowParams);
            }

            @Override
            public void onTouchUp() {
                int startX = windowParams.x;
                int startY = windowParams.y;
                int endX = 0;
                int endY = 0;

                // The panel's right edge must not pass the screen. Example: width 1080 and
                // panelWidth 972 give a maximum x of 108; a release at x=150 gives endX=-42, and
                // x=-20 gives endX=20.
                if (windowParams.x > displayMetrics.widthPixels - panelWidth) {
                    endX = displayMetrics.widthPixels - panelWidth - windowParams.x;
                } else if (windowParams.x < 0) {
                    endX = -windowParams.x;
                }

                // The bottom limit is heightPixels minus the panel and status bar heights, and y
                // below 0 is pulled back to 0.
                if (windowParams.y > displayMetrics.heightPixels - panelHeight - statusBarHeight) {
                    endY = displayMetrics.heightPixels - panelHeight - statusBarHeight - windowParams.y;
                } else if (windowParams.y < 0) {
                    endY = -windowParams.y;
                }
                // Already inside the bounds, so no animation is started.
                if (endX == 0 && endY == 0) {
                    return;
                }

                // Both animators run offsets from 0 to the end value and add them to the start
                // position captured at release. va only writes x; va2's listener pushes x and y to
                // the window, which works because the AnimatorSet runs both over the same 300 ms.
                ValueAnimator va = ValueAnimator.ofInt(0, endX).setDuration(300);
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        windowParams.x = startX + (int) animation.getAnimatedValue();
                    }
                });

                ValueAnimator va2 = ValueAnimator.ofInt(0, endY).setDuration(300);
                va2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        windowParams.y = startY + (int) animation.getAnimatedValue();
                        if (shown)
                            windowManager.updateViewLayout(consoleView, windowParams);
                    }
                });

                AnimatorSet set = new AnimatorSet();
                set.play(va).with(va2);
                set.start();
            }
        });

        // Clears the text only. The close button below also hides the panel and persists the
        // disabled state, so show() and appendLog() do nothing until the console is re-enabled.
        consoleView.findViewById(R.id.blocked).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logView.setText("");
            }
        });
        consoleView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logView.setText("");
                hide();
                ConsoleWindow.setConsoleEnabled(false);
            }
        });
        // Forwards the tap to debug(View) only when the current activity is a BaseMvpActivity; in
        // other activities the tap has no effect.
        ImageView debugBtn = (ImageView) consoleView.findViewById(R.id.debugBtn);
        debugBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity act = ActivityStack.getCurrent();
                if (act instanceof BaseMvpActivity) {
                    BaseMvpActivity baseAppCompatActivity = (BaseMvpActivity) act;
                    baseAppCompatActivity.debug(v);
                }
            }
        });
        consoleView.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens AppConsoleActivity with a snapshot of the current log text.
                AppConsoleActivity.start(ActivityStack.getCurrent(), logView.getText().toString());
            }
        });

        ViewGroup.LayoutParams layoutParams = debugLL.getLayoutParams();
        // System display metrics give the full display size. Example: 1080x1920 gives a 972x192
        // panel.
        displayMetrics = Resources.getSystem().getDisplayMetrics();
        panelWidth = (int) (displayMetrics.widthPixels * 0.9);
        panelHeight = (int) (0.1 * displayMetrics.heightPixels);
        layoutParams.width = panelWidth;
        layoutParams.height = panelHeight;
        debugLL.setLayoutParams(layoutParams);

        // 12 dp converted to pixels; at density 3.0 this is 36 px.
        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, displayMetrics);
        windowParams = new WindowManager.LayoutParams();
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.START | Gravity.TOP;
        // Starts at the bottom-right corner inset by the margin; with the example numbers, x =
        // 1080 - 972 - 36 = 72.
        windowParams.x = Resources.getSystem().getDisplayMetrics().widthPixels - panelWidth - margin;
        windowParams.y = Resources.getSystem().getDisplayMetrics().heightPixels - panelHeight - margin - statusBarHeight - navigationBarHeight;
        // TYPE_TOAST is used on API 19–22. API 26+ uses TYPE_APPLICATION_OVERLAY; other versions use
        // TYPE_SYSTEM_ALERT. Both need the overlay permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            windowParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            windowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // NOT_FOCUSABLE keeps key input with the app below, NOT_TOUCH_MODAL passes outside touches
        // to the windows behind, and LAYOUT_NO_LIMITS allows positions past the screen edge, which
        // onTouchUp then pulls back.
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        windowParams.format = PixelFormat.RGBA_8888;
        windowParams.windowAnimations = android.R.style.Animation_Translucent;
    }
}

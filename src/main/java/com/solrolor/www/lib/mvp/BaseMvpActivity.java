/*
 * Base activity for MVP screens. onCreate creates and attaches an optional presenter, applies the
 * CloseStatusBar, HideKeyboard and StatusBarColor class annotations to the window, then sets the
 * layout, binds ButterKnife and calls initViews. Display calls go to ToastUtils and LoadingUtils,
 * and resume, pause and destroy are forwarded to the presenter. When HideKeyboard is on, a press
 * outside the focused EditText closes the soft keyboard.
 */
package com.solrolor.www.lib.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.mvp.libactivity.AppDebugModeActivity;
import com.solrolor.www.lib.tools.annotation.CloseStatusBar;
import com.solrolor.www.lib.tools.annotation.HideKeyboard;
import com.solrolor.www.lib.tools.annotation.StatusBarColor;
import com.solrolor.www.lib.tools.LoadingUtils;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.tools.permission.PermissionManager;
import com.solrolor.www.lib.tools.statusbar.StatusBarUtils;

public abstract class BaseMvpActivity<V extends MvpView, P extends BasePresenter<V>>
        extends AppCompatActivity implements MvpView {
    protected P presenter;

    /**
     * 是否隐藏键盘事件（获取键盘隐藏区域）
     * true:隐藏， false：显示
     */
    protected boolean hideKeyboardOnTouch = false;

    protected InputMethodManager inputMethodManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created and attached before the layout is set, so views are not yet
        // bound when attachView runs; a null presenter is allowed and skipped in every later
        // lifecycle step.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }


        //关闭状态栏
        if (getClass().isAnnotationPresent(CloseStatusBar.class)) {
            // Fullscreen and the hidden status bar apply only when the annotation's value is true;
            // its presence alone is not enough.
            if (getClass().getAnnotation(CloseStatusBar.class).value()) {
                //隐藏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                StatusBarUtils.hideStatusBar(getHostActivity());
            }
        }

        if (getClass().isAnnotationPresent(HideKeyboard.class)) {
            hideKeyboardOnTouch = getClass().getAnnotation(HideKeyboard.class).value();
        }

        //设置 状态栏 颜色
        if (getClass().isAnnotationPresent(StatusBarColor.class)) {
            //全屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The colour is applied only if the translucent status bar could be enabled.
            if (StatusBarUtils.setTranslucentStatus(this, true)) {
                StatusBarUtils.setStatusBarColor(this,
                        getClass().getAnnotation(StatusBarColor.class).value());
            }
        }


        // Window flags are set above before the content view; ButterKnife binding and the input
        // method lookup follow, so initViews runs last with bound views.
        setContentView(getLayoutId());

        ButterKnife.bind(this);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        //初始化视图
        this.initViews();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.show(resId);
    }

    @Override
    public void showLoading() {
        LoadingUtils.show(getHostActivity());
    }

    @Override
    public void showLoading(int resId) {
        LoadingUtils.show(getHostActivity(), resId);
    }

    @Override
    public void showLoading(String msg) {
        LoadingUtils.show(getHostActivity(), msg);
    }

    @Override
    public void hideLoading() {
        LoadingUtils.hide();
    }

    @Override
    protected void onResume() {
        super.onResume();

        //绑定视图
        if (presenter != null) {
            presenter.onResume();
        }
    }

    /**
     * The presenter is paused before the activity's own pause work runs.
     */
    @Override
    protected void onPause() {
        //与视图解除绑定
        if (presenter != null) {
            presenter.onPause();
        }
        super.onPause();
    }


    /**
     * 初始化界面
     */
    protected abstract void initViews();

    /**
     * 获取创建对应的 Presenter
     */
    protected abstract P createPresenter();


    /**
     * 返回layout id
     */
    protected abstract int getLayoutId();


    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        // Order: detach the presenter, unbind views, release LoadingUtils, drop the presenter
        // reference, then let the framework destroy the activity.
        if (presenter != null) {
            presenter.detachView();
        }
        //解除绑定
        ButterKnife.unbind(this);
        LoadingUtils.release();
        presenter = null;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to the PermissionManager singleton; the request code is not passed
        // on.
        PermissionManager.getInstance().onRequestPermissionsResult(permissions, grantResults);
    }

    /**
     * The View parameter fits an XML onClick handler; it is ignored and the debug screen is opened
     * through the navigator.
     */
    public void debug(View target) {
        NavigatorHolder.getNavigator().startActivity(this, AppDebugModeActivity.class);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 如果隐藏不做处理
        if (!hideKeyboardOnTouch) {
            return super.dispatchTouchEvent(ev);
        }

        // Only the initial press can close the keyboard; the event is then dispatched normally
        // either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isTouchOutside(v, ev)) {
                if (inputMethodManager != null) {
                    // v is non-null here because isTouchOutside returns false for a null view.
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0); // 收起键盘
                }
            }

            return super.dispatchTouchEvent(ev);

        } else {
            // 必不可少，否则所有的组件都不会有TouchEvent了
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            // Other events go to the window's views first and reach onTouchEvent only when none of
            // them consumed the event.
            return onTouchEvent(ev);
        }

    }

    /**
     * 判断当前点击位置的有效性
     * 只有 true 才做 隐藏输入框处理
     */
    private boolean isTouchOutside(View v, MotionEvent ev) {
        // Only a focused EditText can trigger hiding; any other focused view, or none, returns
        // false.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l); // 获得输入框所在区域
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are exclusive: for an EditText at window position (100, 200) sized 300 by 50,
            // a touch at (50, 220) is outside and returns true, and one exactly at x = 100 also
            // counts as outside.
            if (!((ev.getX() > left) && (ev.getX() < right) && (ev.getY() > top) && (ev.getY() < bottom))) {
                // 判断当前点击位置是否在键盘外面
                return true;
            } else {
                return false;
            }
        }

        return false;
    }


    @Override
    public Activity getHostActivity() {
        return this;
    }
}

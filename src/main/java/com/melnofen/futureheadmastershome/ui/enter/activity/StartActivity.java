/*
 * Shows a splash screen that fades its image in while the user info is requested, then moves to
 * the main screen when the fade ends. The animator is kept in a field so onDestroy can detach and
 * stop it.
 */
package com.melnofen.futureheadmastershome.ui.enter.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.enter.presenter.UserInfoPresenter;
import com.melnofen.futureheadmastershome.ui.enter.contract.EnterView;

public class StartActivity extends BaseActivity<EnterView, UserInfoPresenter> implements EnterView {
    @Bind(R.id.iv_img)
    ImageView ivImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    // 属性动画
    private ObjectAnimator fadeAnimator;

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // 启动动画
        startFadeAnimation();
        // The fetch is requested after the animation starts. Navigation is driven only by the
        // animation's end, not by this call.
        presenter.fetchUserInfo();
    }



    // 启动动画
    private void startFadeAnimation() {
        // Animates alpha from 0 to 1 over 2000 ms; only onAnimationEnd does anything.
        fadeAnimator = ObjectAnimator.ofFloat(ivImg, "alpha", 0f, 1f).setDuration(2000);
        fadeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                gotoMain();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        fadeAnimator.start();
    }

    // 跳转到主页
    private void gotoMain (){
        MainActivity.start(getHostActivity());
    }

    @Override
    protected void onDestroy() {
        if (fadeAnimator != null) {
            // Listeners are removed before cancel because cancelling an animator also delivers
            // onAnimationEnd, which would otherwise open the main screen from a destroyed
            // activity.
            fadeAnimator.removeAllListeners();
            fadeAnimator.cancel();
        }
        super.onDestroy();
    }
}

/*
 * Shows a training class's details in a web view, with one button that either signs the user up or
 * opens their trainings. start passes the course id and sign-up flag, and initViews loads the page
 * for that id and labels the button from the flag. A click requires login. It then either opens
 * MyTrainsActivity, or, if the profile has company, name and job, asks SignUpPresenter to submit.
 * onRefresh is the success callback that flips the flag and the label.
 */
package com.melnofen.futureheadmastershome.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.ServerConfig;
import com.melnofen.futureheadmastershome.ui.base.BaseWebAppActivity;
import com.melnofen.futureheadmastershome.ui.homepage.contract.ReloadView;
import com.melnofen.futureheadmastershome.ui.homepage.presenter.SignUpPresenter;
import com.melnofen.futureheadmastershome.ui.mine.activity.UpdateInfoActivity;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

public class TrainClassDetailActivity extends BaseWebAppActivity implements ReloadView {

    @Bind(R.id.btn_apply)
    TextView btnApply;
    private String isSignup;
    private String courseId;
    private User   user;

    @Override
    protected BasePresenter createPresenter() {
        return createSignUpPresenter();
    }


    public static void start(Context ctx, String courseId, String isSignup) {
        Bundle bundle = new Bundle();
        bundle.putString("course_id", courseId);
        bundle.putString("is_signup", isSignup);
        NavigatorHolder.getNavigator().startActivity((Activity)ctx, TrainClassDetailActivity.class, bundle);
    }

    protected SignUpPresenter createSignUpPresenter() {
        return new SignUpPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        courseId = getIntent().getExtras().getString("course_id");
        isSignup = getIntent().getExtras().getString("is_signup");
        // The URL is the current environment's base URL followed by specialtyCourseDetails?id= and
        // the course id. For example, courseId 42 gives the base URL plus
        // specialtyCourseDetails?id=42.
        webView.loadUrl(ServerConfig.getCurrentEnvironment().getBaseUrl() + "specialtyCourseDetails?id=" + courseId);

        user = UserManager.getUser();

        // Only the exact string "1" counts as signed up. null, "0" or any other value shows the
        // apply label.
        if ("1".equals(isSignup)) {
            btnApply.setText(R.string.enter_study);
        } else {
            btnApply.setText(R.string.apply_right_now);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_class_detail;
    }



    @Override
    protected void onWebViewReady() {

    }


    @Override
    protected void onPageLoaded() {

    }


    @Override
    public void onRefresh() {
        showToast("报名成功");
        // Setting the flag to "1" makes the next click open MyTrainsActivity instead of submitting
        // again.
        isSignup = "1";
        btnApply.setText(R.string.enter_study);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Re-reads the stored user each time cancelable changes, so onViewClicked uses the latest
        // user rather than the one read in initViews.
        user = UserManager.getUser();
    }

    @OnClick(R.id.btn_apply)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_apply) {
            if (!LoginChecker.checkLogin(true, getHostActivity())) {
                return;
            }

            //进入学习页面
            if ("1".equals(isSignup)) {
                MyTrainsActivity.start(getHostActivity());
            } else {
                // Any empty company, name or job sends the user to UpdateInfoActivity instead of
                // submitting. The phone is passed along without being checked.
                if (TextUtils.isEmpty(user.getCompany()) || TextUtils.isEmpty(user.getName()) || TextUtils.isEmpty
                        (user.getJob())) {
                    UpdateInfoActivity.start(getHostActivity());
                    return;
                }
                ((SignUpPresenter) presenter).submitSignUp(courseId, user.getPhone(), user.getName(), user.getCompany(), user.getJob());
            }
        }
    }
}

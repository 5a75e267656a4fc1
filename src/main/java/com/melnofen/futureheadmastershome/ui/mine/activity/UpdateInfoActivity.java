/*
 * Profile-completion screen that blocks both the title bar's back arrow and the hardware back key,
 * so the user has to submit name, company and job. onClick checks the three inputs in that order
 * and shows the message for the first one that is empty. It then hands the inputs and the current
 * user's id to UpdateInfoPresenter. The presenter signals completion by calling refreshHomepage,
 * which finishes the activity.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.mine.view.HomepageView;
import com.melnofen.futureheadmastershome.ui.mine.presenter.UpdateInfoPresenter;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.melnofen.futureheadmastershome.widget.TitleBar;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

/**
 * 完善个人信息界面
 */
public class UpdateInfoActivity extends BaseActivity implements HomepageView {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_company)
    EditText etCompany;
    @Bind(R.id.et_job)
    EditText etJob;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Read once in initViews. If it is null, submit does nothing after validation passes.
     */
    private User currentUser;


    /**
     * from must be an Activity, and no extras reach the started screen.
     */
    public static void start(Context from) {
        new Bundle();
        NavigatorHolder.getNavigator()
           .startActivity((Activity) from, UpdateInfoActivity.class);

    }

    @SuppressWarnings("unchecked")
    @Override
    protected UpdateInfoPresenter createPresenter() {
        return new UpdateInfoPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        currentUser = UserManager.getCurrentUser();
        // Hiding the back arrow pairs with onKeyDown below, so neither way of going back is
        // available.
        hideBackButton();
    }

    //隐藏返回按钮
    private void hideBackButton() {
        titleBar.getLeftBackButton()
                .setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and shows a reminder instead of closing. Other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showToast(R.string.complete_info_tips);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_info;
    }

    @Override
    public void refreshHomepage() {

        // The only outcome of a presenter callback here is closing the screen.
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        // Only the first empty field is reported per tap. Whitespace-only text counts as filled,
        // because TextUtils.isEmpty checks only the length.
        if (TextUtils.isEmpty(etName.getText()
                                    .toString())) {
            showToast(R.string.name_is_null);
            return;
        }
        if (TextUtils.isEmpty(etCompany.getText()
                                       .toString())) {
            showToast(R.string.company_is_null);
            return;
        }
        if (TextUtils.isEmpty(etJob.getText()
                                   .toString())) {
            showToast(R.string.job_is_null);
            return;
        }
        // Without a current user, a tap that passes validation sends nothing and shows no message.
        if (currentUser != null) {
            ((UpdateInfoPresenter) presenter).updateInfo(currentUser.getId(), etName.getText()
                                                                                    .toString(), etCompany.getText()
                                                                                                          .toString(), etJob.getText()
                                                                                                                            .toString());
        }
    }
}

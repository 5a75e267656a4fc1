/*
 * Edits one text field of the user's profile and returns the saved value to the caller. start
 * packs the hint, edit type and current value into extras and launches this screen with request
 * code 101. initViews reads them back, and the right title button sends the text to
 * UpdateUserInfoPresenter. The screen finishes only inside onUserInfoUpdated.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.mine.presenter.UpdateUserInfoPresenter;
import com.melnofen.futureheadmastershome.ui.mine.view.UserInfoEditView;
import com.melnofen.futureheadmastershome.utils.UserUtils;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

public class UserInfoEditActivity extends BaseActivity implements UserInfoEditView {

    @Bind(R.id.et_user_info)
    EditText etUserInfo;

    /**
     * 编辑类型
     */
    private int editType;

    /**
     * 用户信息
     */
    private User user;

    /**
     * 修改后的数据
     */
    private String content;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info_edit;
    }

    protected UpdateUserInfoPresenter newPresenter() {
        return new UpdateUserInfoPresenter();
    }

    public static void start(Context context, String hint, int type, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("editHint", hint);
        bundle.putInt("editType", type);
        bundle.putString("content", content);
        // context must be an Activity or the cast throws. UserInfoActivity.onActivityResult checks
        // for request code 101.
        NavigatorHolder.getNavigator().startActivity((Activity) context, UserInfoEditActivity.class, bundle, 101);
    }

    @Override
    protected void initViews() {
        super.initViews();
        user = UserUtils.getUser();
        initData();
    }

    private void initData() {

        Bundle bundle = getIntent().getExtras();
        String hint = bundle.getString("editHint");
        editType = bundle.getInt("editType");
        String content = bundle.getString("content");

        // An empty value shows the hint. Otherwise the value is prefilled with focus and the
        // cursor after its last character; for example, "abc" puts the cursor at index 3.
        if (TextUtils.isEmpty(content)) {
            etUserInfo.setHint(hint);
        } else {
            etUserInfo.setText(content);
            etUserInfo.requestFocus();
            etUserInfo.setSelection(content.length());
        }
    }

    @Override
    public void onRightTextButtonClick(View view) {
        super.onRightTextButtonClick(view);
        if (TextUtils.isEmpty(etUserInfo.getText().toString())) {
            showToast("内容不能为空");
        } else {
            // Without a stored user nothing is sent and no message appears.
            if (user != null) {

                // Kept in a field because onUserInfoUpdated returns it later. The user's id fills
                // both of the presenter's first two arguments.
                content = etUserInfo.getText().toString();

                ((UpdateUserInfoPresenter) presenter).updateUserInfo(user.getId(), user.getId(), editType, content);
            }
        }
    }

    @Override
    public void onUserInfoUpdated() {
        Intent intent = new Intent();
        intent.putExtra("editType", editType);
        intent.putExtra("content", content);
        // UserInfoActivity matches result code 101 with these two extras. Since the screen
        // finishes only here, it stays open until the update reports back.
        setResult(101, intent);
        finish();
    }
}

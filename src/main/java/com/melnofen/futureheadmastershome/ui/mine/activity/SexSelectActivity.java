/*
 * Screen for choosing between "1" on the tvBoy row and "2" on the tvGirl row, starting from the
 * value that start passes in. A check drawable on the right of the chosen label marks the
 * selection, and updateSexView redraws it after each change. The title bar's right button sends
 * the choice through UserInfoPresenter. When the presenter calls back refreshGrowth, the value is
 * returned to the caller with result code 101 and the screen closes.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.mine.view.GrowthView;
import com.melnofen.futureheadmastershome.ui.mine.presenter.UserInfoPresenter;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

public class SexSelectActivity extends BaseActivity implements GrowthView {


    @Bind(R.id.tv_boy)
    TextView tvBoy;
    @Bind(R.id.tv_girl)
    TextView tvGirl;
    /**
     * Current selection code, which drives the check mark through "1", "2" or "3". It is seeded
     * from the intent extra and changed only by row taps.
     */
    private String sex;
    private User currentUser;

    /**
     * Opens the screen for a result with request code 101 and passes the current value under the
     * "sex" key. from must be an Activity.
     */
    public static void start(Context from, String sex) {
        Bundle bundle = new Bundle();
        bundle.putString("sex", sex);
        NavigatorHolder.getNavigator()
           .startActivity((Activity) from, SexSelectActivity.class, bundle, 101);

    }


    @SuppressWarnings("unchecked")
    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        currentUser = UserManager.getCurrentUser();
        // The value that start placed under "sex" becomes the initial selection.
        sex = getIntent().getExtras().getString("sex");
        updateSexView();
    }

    private void updateSexView() {
        // Bounds must be set explicitly, because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, uses the drawable's own bounds.
        Drawable drawable = getResources().getDrawable(R.mipmap.read_checked);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Each case sets both labels, so at most one shows the check. "3" clears both, and any
        // other value leaves the labels as they were.
        switch (sex) {
            case "1":
                tvBoy.setCompoundDrawables(null, null, drawable, null);
                tvGirl.setCompoundDrawables(null, null, null, null);
                break;
            case "2":
                tvGirl.setCompoundDrawables(null, null, drawable, null);
                tvBoy.setCompoundDrawables(null, null, null, null);
                break;
            case "3":
                tvGirl.setCompoundDrawables(null, null, null, null);
                tvBoy.setCompoundDrawables(null, null, null, null);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sex_select;
    }

    @OnClick({R.id.ll_boy, R.id.ll_girl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_boy:
                // Tapping the row that is already selected returns early, so the drawable is not
                // reloaded.
                if ("1".equals(sex)) {
                    return;
                }
                sex = "1";
                updateSexView();
                break;
            case R.id.ll_girl:
                if ("2".equals(sex)) {
                    return;
                }
                sex = "2";
                updateSexView();
                break;
        }
    }

    @Override
    public void onRightTextButtonClick(View v) {
        super.onRightTextButtonClick(v);
        //修改用户性别
        if(TextUtils.isEmpty(sex)){
            // An empty or null value can come only from the incoming extra, because row taps
            // always set "1" or "2".
            showToast("请选择一个性别");
            return;
        }
        ((UserInfoPresenter) presenter).updateUserInfo(currentUser.getId(), currentUser.getId(), sex);
    }

    @Override
    public void refreshGrowth() {
        // The caller receives the chosen code under "content" and the fixed "editType" value 3.
        // The result code 101 matches the request code used in start.
        Intent i = new Intent();
        i.putExtra("editType", 3);
        i.putExtra("content", sex);
        setResult(101, i);
        finish();
    }
}

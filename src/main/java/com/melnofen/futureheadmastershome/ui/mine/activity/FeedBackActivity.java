/*
 * Collects either free-text feedback or a requirement and sends it through AddOpinionPresenter.
 * start puts the submission type in the extras and opens the screen with request code 101.
 * initView reads that type to choose the title and keeps a live character count under the input.
 * On submit, the trimmed text goes to the presenter together with the current user's id and the
 * type. The refreshProfile view callback closes the screen.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.mine.view.ProfileView;
import com.melnofen.futureheadmastershome.ui.mine.presenter.AddOpinionPresenter;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

public class FeedBackActivity extends BaseActivity implements ProfileView {

    @Bind(R.id.et_feedback)
    EditText etFeedback;
    @Bind(R.id.tv_input_ems)
    TextView tvInputEms;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * 1 selects the feedback title. Any other value gets the requirement collection title, and the
     * value is passed to the presenter unchanged.
     */
    private int submitType;

    public static void start(Context context,int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("submitType",type);
        NavigatorHolder.getNavigator().startActivity((Activity) context, FeedBackActivity.class,bundle,101);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initView();
    }

    String emsTemplate;

    private void initView() {
        // getExtras is read with no null check, so the screen must be opened through start or with
        // extras attached. If extras exist but the key is missing, getInt gives 0, which shows the
        // requirement title.
        submitType = getIntent().getExtras().getInt("submitType");
        if (submitType == 1){
            titleBar.setCenterTitle(getString(R.string.feedback));
        }else {
            titleBar.setCenterTitle(getString(R.string.requirement_collection));
        }
        emsTemplate = getString(R.string.ems_suffix);
        tvInputEms.setText(String.format(emsTemplate, 0));
        etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The count is the raw length, spaces included, while submit trims the text. For
                // example, typing "ab " shows 3 here but sends "ab".
                int emsCount = editable.length();
                tvInputEms.setText(String.format(emsTemplate, emsCount));
            }
        });
    }

    @Override
    public void refreshProfile() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    protected AddOpinionPresenter onInit() {
        return new AddOpinionPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return onInit();
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                String feedback = etFeedback.getText().toString().trim();
                // Text that is empty after trimming, such as only spaces, shows a toast and sends
                // no request.
                if (TextUtils.isEmpty(feedback)) {
                    showToast(R.string.content_is_null);
                    return;
                }
                ((AddOpinionPresenter) presenter).addOpinion(UserManager.getCurrentUser().getId(), feedback,submitType);
                break;
        }
    }
}

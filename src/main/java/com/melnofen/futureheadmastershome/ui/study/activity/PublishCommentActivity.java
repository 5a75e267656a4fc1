/*
 * Screen for writing a reply to a forum post. start packs the forum id into a Bundle under
 * "forum_id" and opens the screen through the navigator; initInput reads it back under the same
 * key, so the two must stay in step. initInput also wires a live character counter. The submit
 * click hands the trimmed text and the current user's id to RePostMessagePresenter. When the
 * presenter reports success through onReplyPosted, the screen sets RESULT_OK with an empty Intent
 * and closes.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.study.presenter.RePostMessagePresenter;
import com.melnofen.futureheadmastershome.ui.study.view.ReloadView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.melnofen.futureheadmastershome.widget.TitleBar;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

public class PublishCommentActivity extends BaseActivity implements ReloadView {
    @Bind(R.id.et_comment)
    EditText etComment;
    @Bind(R.id.ll_pop_container)
    LinearLayout llPopContainer;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_input_ems)
    TextView tvInputEms;
    private String forumId;

    @Override
    protected BasePresenter createPresenter() {
        // BaseActivity keeps this as presenter, and onViewClicked casts it back to
        // RePostMessagePresenter, so onInit has to keep returning that type.
        return onInit();
    }

    public static void start(Context context, String forumId) {
        Bundle bundle = new Bundle();
        bundle.putString("forum_id", forumId);
        // context is cast to Activity, so callers must pass an Activity; the number 111 goes to
        // the navigator along with the bundle.
        NavigatorHolder.getNavigator().startActivity((Activity) context, PublishCommentActivity.class, bundle,111);
    }

    protected RePostMessagePresenter onInit() {
        return new RePostMessagePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_comment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initInput();
    }

    String emsFormat;

    private void initInput() {
        // getExtras is read without a check, so the screen must be opened through start or with an
        // equivalent forum_id extra.
        forumId = getIntent().getExtras().getString("forum_id");
        emsFormat = getString(R.string.ems_suffix);
        // Shows a count of 0 before any typing, formatted with the same emsFormat that the watcher
        // uses after each edit.
        tvInputEms.setText(String.format(emsFormat, 0));
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts raw characters, spaces included, e.g. typing "ab " shows 3, although
                // submit trims before checking for empty text.
                int length = editable.length();
                tvInputEms.setText(String.format(emsFormat, length));
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Because of the trim, whitespace-only input counts as empty and shows the toast
                // instead of sending a request.
                String comment = etComment.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    showToast(R.string.content_is_null);
                    return;
                }
                ((RePostMessagePresenter) presenter).publishReply(UserManager.getCurrentUser().getId(), forumId, comment);
                break;
        }
    }

    @Override
    public void onReplyPosted() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }
}

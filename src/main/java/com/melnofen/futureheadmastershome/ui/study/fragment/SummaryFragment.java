/*
 * Shows the summary detail for one class. newInstance stores the class id in the arguments.
 * onViewCreated reads it back and asks the presenter for the detail with the current user's id,
 * and showSummaryDetail writes the result into four text views.
 */
package com.melnofen.futureheadmastershome.ui.study.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.response.SummaryDetailResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.study.presenter.SummaryDetailPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.SummaryDetailView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.mvp.base.BasePresenter;

public class SummaryFragment extends BaseFragment implements SummaryDetailView {
    @Bind(R.id.tv_class_name)
    TextView tvClassName;
    @Bind(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;

    private String classId;


    private User user;

    /**
     * The class id travels in the arguments bundle under "class_id", which Android keeps when it
     * re-creates the fragment. onViewCreated reads back the same key.
     */
    public static SummaryFragment newInstance(String classId) {
        SummaryFragment fragment = new SummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the four text view ids the binder requires.
        return R.layout.item_homework_detail_header;
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected SummaryDetailPresenter buildPresenter() {
        return new SummaryDetailPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        user = UserManager.getCurrentUser();
        // getArguments is set only when the fragment is created through newInstance.
        classId = getArguments().getString("class_id");
        ((SummaryDetailPresenter) presenter).loadSummaryDetail(classId, user.getId());
    }

    @Override
    public void showSummaryDetail(SummaryDetailResponse.ResultBean data) {
        tvClassName.setText(data.class_name);
        // The creator name is inserted into the creator string resource through its format
        // placeholder.
        tvTeacherName.setText(getResources().getString(R.string.creator, data.creator_name));
        tvTime.setText(data.created);
        tvContent.setText(data.content);
    }
}

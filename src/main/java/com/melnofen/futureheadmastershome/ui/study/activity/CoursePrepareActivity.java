/*
 * Shows one course's preparation record: class name, creator, creation time and prepared text.
 * initViews reads the course id from the intent extras and, if it is present, asks a
 * PreparePresenter to load it for the current user. The presenter answers through showPrepare,
 * which fills the four bound TextViews. createPresenter has to supply a PreparePresenter, because
 * initViews casts the base presenter to that type.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.response.GetPrepareResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.study.presenter.PreparePresenter;
import com.melnofen.futureheadmastershome.ui.study.view.PrepareView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.mvp.base.BasePresenter;

public class CoursePrepareActivity extends BaseActivity implements PrepareView {

    @Bind(R.id.tv_class_name)
    TextView tvClassName;
    @Bind(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    private User currentUser;
    private String courseId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_prepare;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to onInit so that a subclass can return a different PreparePresenter.
        return onInit();
    }


    protected PreparePresenter onInit() {
        return new PreparePresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();

        currentUser= UserManager.getCurrentUser();

        // getExtras is dereferenced directly, so the activity must be started with an extras
        // bundle.
        courseId=getIntent().getExtras().getString("course_id");
        // An empty or missing course_id only shows a toast and skips the load, which leaves the
        // views as the layout defines them.
        if(TextUtils.isEmpty(courseId)){
            showToast("课程id不能为空");
            return;
        }
        ((PreparePresenter) presenter).loadPrepare(courseId,currentUser.getId());
    }

    @Override
    public void showPrepare(GetPrepareResponse.ResultBean prepare) {
        tvClassName.setText(prepare.class_name);
        // R.string.creator is a format string that takes the creator's name as its argument.
        tvTeacherName.setText(getResources().getString(R.string.creator, prepare.creator_name));
        tvTime.setText(prepare.created);
        tvContent.setText(prepare.prepare);
    }
}

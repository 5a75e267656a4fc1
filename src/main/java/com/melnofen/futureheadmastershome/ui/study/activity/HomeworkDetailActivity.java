/*
 * Shows one homework with its replies and lets the user post a reply. initViews builds a header
 * view holding four TextViews and places it at the top of a HomeworkDetailAdapter on the bound
 * RecyclerView. It then asks a HomeworkDetailPresenter to load the homework whose id comes from
 * the intent, for the current user. showHomeworkDetail fills the header and passes the reply list
 * to the adapter. Tapping the comment bar opens a CommentDialog whose onSend submits the reply,
 * and onCommentSuccess clears and closes the dialog, then loads the detail again so the new reply
 * appears.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkDetailResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.study.adapter.HomeworkDetailAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.HomeworkDetailPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.HomeworkDetailView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.melnofen.futureheadmastershome.widget.CommentDialog;
import com.solrolor.www.lib.mvp.base.BasePresenter;

public class HomeworkDetailActivity extends BaseActivity implements HomeworkDetailView, CommentDialog.OnCommentSendListener {


    /**
     * These four views live in the adapter's header, not in the activity layout. That is why
     * createHeaderView looks them up by hand instead of using Bind.
     */
    private TextView tvClassName;
    private TextView tvTeacherName;
    private TextView tvTime;
    private TextView tvContent;

    @Bind(R.id.ll_comment_view)
    LinearLayout llCommentView;
    @Bind(R.id.rv_homework)
    RecyclerView rv_homework;
    private CommentDialog commentDialog;
    private String homeworkId;
    private User currentUser;
    HomeworkDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return onInit();
    }


    protected HomeworkDetailPresenter onInit() {
        return new HomeworkDetailPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The key "id" matches the extra that HomeworkListActivity puts on its intent for this
        // screen.
        homeworkId=getIntent().getExtras().getString("id");
        currentUser= UserManager.getCurrentUser();

        // The header has to be built before any showHomeworkDetail call, because that callback
        // writes to the header's TextViews.
        View headerView=createHeaderView();

        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size.
        rv_homework.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());
        rv_homework.setLayoutManager(linearLayoutManager);
        adapter = new HomeworkDetailAdapter(getHostActivity());
        adapter.setHeaderView(headerView);
        rv_homework.setAdapter(adapter);

        ((HomeworkDetailPresenter) presenter).loadHomeworkDetail(homeworkId,currentUser.getId());
    }

    @Override
    public void showHomeworkDetail(HomeworkDetailResponse.ResultBean result) {
        tvClassName.setText(result.class_name);
        tvTeacherName.setText(getResources().getString(R.string.creator, result.creator_name));
        tvTime.setText(result.created);
        tvContent.setText(result.content);

        // Runs again after each successful reply, because onCommentSuccess reloads the detail, so
        // both the header and the list are refreshed.
        adapter.setData(result.list);
    }

    private View createHeaderView() {
        // The header is inflated with a null parent, so layout attributes on the layout's root are
        // not applied at inflation time.
        View headerView = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_homework_detail_header, null);
        this.tvClassName = (TextView) headerView.findViewById(R.id.tv_class_name);
        this.tvTeacherName = (TextView) headerView.findViewById(R.id.tv_teacher_name);
        this.tvTime = (TextView) headerView.findViewById(R.id.tv_time);
        this.tvContent = (TextView) headerView.findViewById(R.id.tv_content);
        return headerView;
    }

    @OnClick(R.id.ll_comment_view)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_comment_view) {
            showCommentDialog();
        }
    }

    private void showCommentDialog() {
        // The dialog is built on the first tap and reused after that. Later taps only show it
        // again, and the activity stays registered as its send listener.
        if (commentDialog == null) {
            commentDialog = new CommentDialog(getHostActivity(), R.style.BottomSheetEdit, false, false);
            commentDialog.setOnCommentSendListener(this);
        }
        commentDialog.showAndFocus();
    }

    /**
     * Posts the reply for this homework and user. The dialog stays open until onCommentSuccess closes
     * it.
     */
    @Override
    public void onSend(String content, boolean isChecked) {
        ((HomeworkDetailPresenter) presenter).submitHomeworkReply(homeworkId,currentUser.getId(),content);
    }

    /**
     * Clears the input before dismissing, so the reused dialog opens empty next time. The reload
     * then replaces the header and list with newly loaded data.
     */
    @Override
    public void onCommentSuccess() {
        showToast("评论成功");
        commentDialog.clearInput();
        commentDialog.dismiss();

        ((HomeworkDetailPresenter) presenter).loadHomeworkDetail(homeworkId,currentUser.getId());
    }
}

/*
 * Lists the comments for one course and lets the user post a new one. newInstance puts the course
 * id in the arguments, and initViews hands it to the CommentPresenter. initViews also wires the
 * RecycleviewEmptypage callbacks so that refresh, load-more and empty-page retry go to the
 * presenter, which answers through showData, showEmptyPage and the stop methods. The list adapter
 * is built only when the widget reports its RecyclerView ready. Tapping the comment bar opens a
 * CommentDialog whose send callback checks login and posts through the presenter, after which
 * onCommentSuccess clears and closes the dialog.
 */
package com.melnofen.futureheadmastershome.ui.homepage.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.response.CommentListResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseMvpFragment;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.CourseCommentAdapter;
import com.melnofen.futureheadmastershome.ui.homepage.contract.CommentView;
import com.melnofen.futureheadmastershome.ui.homepage.presenter.CommentPresenter;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.melnofen.futureheadmastershome.widget.CommentDialog;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout.EmptyTypeBuilder.EmptyType;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

public class CourseCommentFragment extends BaseMvpFragment implements CommentView, CommentDialog.OnCommentSendListener {
    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;

    private String emptyText;
    /**
     * Stays null until onRecyclerReady runs setupRecycler; onEmptyTypeChanged checks for that,
     * while showData calls it without a check.
     */
    CourseCommentAdapter commentAdapter;
    @Bind(R.id.ll_comment_view)
    LinearLayout llCommentView;
    /**
     * Snapshot of the signed-in user, taken in initViews and refreshed in setCancelable; onSend
     * reads its id and name.
     */
    private User currentUser;
    private String courseId;
    /**
     * Created on the first tap of the comment bar and reused for later taps.
     */
    private CommentDialog commentSheet;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_comment;
    }

    public static CourseCommentFragment newInstance(String id) {
        CourseCommentFragment fragment = new CourseCommentFragment();
        Bundle args = new Bundle();
        args.putString("course_id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createCommentPresenter();
    }

    protected CommentPresenter createCommentPresenter() {
        return new CommentPresenter();
    }

    @Override
    protected void initViews() {
        currentUser = UserManager.getCurrentUser();
        // The course id and list callbacks are set up whether or not a user is signed in.
        courseId = getArguments().getString("course_id");
        if (!TextUtils.isEmpty(courseId)) {
            ((CommentPresenter) presenter).setArticleId(courseId);
        }
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.EmptypageListener() {
            @Override
            public void onEmptyTypeChanged(EmptyType emptyType) {
                // The null check covers an empty-type change that arrives before onRecyclerReady
                // has created the adapter; otherwise the old rows are cleared so they do not sit
                // behind the empty page.
                if (commentAdapter != null) {
                    commentAdapter.clear();
                    commentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {
                setupRecycler(recyclerView);
            }

            @Override
            public void onEmptyRefresh() {
                ((CommentPresenter) presenter).reload();
            }

            @Override
            public void onLoadMore() {
                ((CommentPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((CommentPresenter) presenter).refresh();
            }
        });
    }

    /**
     * Ends the pull-to-refresh indicator. stopLoadMore below ends the load-more one. Keep this
     * pairing if either one changes.
     */
    @Override
    public void stopRefresh() {
        recycleEmptypage.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        recycleEmptypage.stopLoadMore();
    }

    @Override
    public void showEmptyPage(EmptyType type) {
        // Only LoginChecker.noDataType gets the libEmptyPageNoData text; every other type is shown
        // with null text, and both branches pass false.
        if (type.equals(LoginChecker.noDataType)) {
            recycleEmptypage.showEmpty(type, getEmptyText(), false);
        } else {
            recycleEmptypage.showEmpty(type, null, false);
        }
    }

    @Override
    public void showData(List<CommentListResponse.ResultBean.DataBean> list, boolean isRefresh) {
        // The empty page is hidden first so rows become visible even after an earlier empty state.
        recycleEmptypage.hideEmpty();
        // When isRefresh is true, list replaces every row; when false, it is appended. For
        // example, 10 rows followed by a load-more of 10 leaves 20.
        if (isRefresh) {
            commentAdapter.setData(list);
        } else {
            commentAdapter.addData(list);
        }
    }

    private void setupRecycler(RecyclerView recyclerView) {
        commentAdapter = new CourseCommentAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<CommentListResponse.ResultBean.DataBean>() {
            @Override
            public void onItemClick(View itemView, CommentListResponse.ResultBean.DataBean data, int position) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(commentAdapter);
    }

    private String getEmptyText() {
        emptyText = getString(R.string.libEmptyPageNoData);
        return emptyText;
    }

    @Override
    public void onCommentSuccess() {
        // Assumes commentSheet exists; in this class addComment is called only from the dialog's
        // onSend, so the dialog has been created by then. Clearing the input means the reused
        // dialog opens empty next time.
        showToast("评论成功");
        commentSheet.clearInput();
        commentSheet.dismiss();
    }


    @OnClick(R.id.ll_comment_view)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_comment_view://评论
                showCommentSheet();
                break;
        }
    }

    private void showCommentSheet() {
        // Because the dialog is built only on the first tap, setOnCommentSendListener runs once.
        if (commentSheet == null) {
            commentSheet = new CommentDialog(getHostActivity(), R.style.BottomSheetEdit, false, false);
            commentSheet.setOnCommentSendListener(this);
        }
        commentSheet.showAndFocus();
    }

    @Override
    public void onSend(String message, boolean isAnonymous) {
        // Posting stops here unless checkLogin returns true; only then are currentUser's id and
        // name sent with the course id and message.
        if (!LoginChecker.checkLogin(true, getHostActivity())) return;
        ((CommentPresenter) presenter).addComment(currentUser.getId(), currentUser.getName(), courseId, "2", message);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // After the superclass call, the current user is re-read, so onSend uses the user as of
        // this call rather than the one read in initViews.
        super.setCancelable(cancelable);
        currentUser = UserManager.getCurrentUser();
    }
}

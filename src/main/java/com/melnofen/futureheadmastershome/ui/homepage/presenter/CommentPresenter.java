/*
 * Pages through an article's comments and posts new comments. setArticleId stores the article, and
 * loadPage reads it each time it requests a page of ten comments, feeding the item count, items
 * and total into BaseListPresenter. addComment is a separate request: it shows a loading message,
 * hides it in onStart, and calls onCommentSuccess once a response arrives. Request errors and
 * empty results switch the list view to an error page or an empty page.
 */
package com.melnofen.futureheadmastershome.ui.homepage.presenter;

import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.CourseRepository;
import com.melnofen.futureheadmastershome.data.model.params.AddCommentParams;
import com.melnofen.futureheadmastershome.data.model.params.CommentListParams;
import com.melnofen.futureheadmastershome.data.model.response.AddCommentResponse;
import com.melnofen.futureheadmastershome.data.model.response.CommentListResponse;
import com.melnofen.futureheadmastershome.ui.homepage.contract.CommentView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

public class CommentPresenter extends BaseListPresenter<CommentView, CommentListResponse.ResultBean.DataBean> {
    /**
     * Read at every loadPage call; it stays null until setArticleId is called.
     */
    private String articleId;

    public void setArticleId(String id){
        articleId = id;
    }

    @Override
    protected void loadPage(int pageNum) {
        // Requests ten comments per page; the second argument is always "1", and the page number
        // is sent as text, e.g. page 2 becomes "2".
        CommentListParams params = new CommentListParams.Builder()
                .setData(articleId, "1", String.valueOf(pageNum), "10")
                .build();

        CourseRepository.getInstance().loadCommentList(params)
                .subscribe(new ListCallback<CommentListResponse>() {
                    @Override
                    public void onSubscribe(Disposable s) {
                        addDisposable(s);
                    }

                    protected void onData(CommentListResponse request) {
                        // A null response or null result returns early, so no counts are set for
                        // that page.
                        if (request == null || request.result ==null) {
                            return;
                        }

                        // A missing data list records a count of 0 and keeps whatever data the
                        // list already held.
                        if (request.result.data != null) {
                            setNowCount(request.result.data.size());
                            setDataList(request.result.data);
                        } else {
                            setNowCount(0);
                        }

                        // total is parsed from text, e.g. "42" becomes 42; a null or non-numeric
                        // value throws NumberFormatException.
                        setAllCount(Integer.valueOf(request.result.total));
                    }

                    @Override
                    protected void onCustomError(FormException exception) {
                        // Any FormException from loading replaces the comment list with the error
                        // state; onEmpty shows the empty state.
                        getView().showEmptyPage(LoginChecker.ERROR_STATE);
                    }

                    @Override
                    protected void onEmpty() {
                        getView().showEmptyPage(LoginChecker.EMPTY_STATE);
                    }
                });
    }

    /**
     * 添加评论
     */
    public void addComment(String userId, String articleId, String content, String pid, String userName) {
        // pid is passed through with the comment, alongside the user, article and user name.
        AddCommentParams params = new AddCommentParams.Builder()
                .setData(userId, articleId, content, pid, userName)
                .build();
        // The loading message starts before subscribing and is hidden by onStart below.
        getView().showLoading("评论中...");
        CourseRepository.getInstance().addComment(params)
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onSubscribe(Disposable s) {
                        addDisposable(s);
                    }

                    @Override
                    protected void onStart() {
                        getView().hideLoading();
                    }

                    @Override
                    protected void handleData(SModel request) {
                        // The cast assumes an AddCommentResponse; any other SModel type throws
                        // ClassCastException.
                        onSuccess((AddCommentResponse) request);
                    }

                    protected void onSuccess(AddCommentResponse response) {
                       // The response content is not examined: any response that reaches here,
                       // even a null one, reports success to the view.
                       getView().onCommentSuccess();
                    }
                });

    }
}

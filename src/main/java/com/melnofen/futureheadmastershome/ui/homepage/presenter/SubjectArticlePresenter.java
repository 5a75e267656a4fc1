/*
 * Loads pages of a subject's articles, filtered by subject, course and sort order, into an
 * ArticleView list. setFilter must run before pages load, because loadPage reads the three stored
 * values each time it builds a request. Each response feeds its page count, items and parsed total
 * into BaseListPresenter. Errors switch the view to an error page, and empty results switch it to
 * an empty page.
 */
package com.melnofen.futureheadmastershome.ui.homepage.presenter;

import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.api.ArticleRepository;
import com.melnofen.futureheadmastershome.data.model.params.ArticleListParams;
import com.melnofen.futureheadmastershome.data.model.response.ArticleListResponse;
import com.melnofen.futureheadmastershome.ui.homepage.contract.ArticleView;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

public class SubjectArticlePresenter extends BaseListPresenter<ArticleView, ArticleListResponse.ResultBean.DataBean> {

    private String subjectId;
    private String courseId;
    private String sortOrder;

    /**
     * Stores the values without reloading; they apply from the next loadPage call onward.
     */
    public void setFilter(String subjectId, String courseId, String sortOrder) {
        this.subjectId = subjectId;
        this.courseId = courseId;
        this.sortOrder = sortOrder;
    }

    @Override
    protected void loadPage(int pageNum) {
        // The third argument is always "1", and the page is sent as text, e.g. page 5 becomes "5";
        // the filter fields are read as they stand now.
        ArticleListParams params = new ArticleListParams.Builder()
                .setData(subjectId, courseId, "1", String.valueOf(pageNum), sortOrder)
                .build();

        ArticleRepository.getInstance().loadArticleList(params)
                .subscribe(new ListCallback<ArticleListResponse>() {
                    @Override
                    public void onSubscribe(Disposable s) {
                        addDisposable(s);
                    }

                    protected void onData(ArticleListResponse request) {
                        // A null response or null result returns early, so no counts are updated
                        // for this page.
                        if (request == null || request.result ==null) {
                            return;
                        }
                        // A present list sets the count to its size, e.g. 8 articles gives 8; an
                        // absent list sets 0 and keeps the existing items.
                        if (request.result.data != null) {
                            setNowCount(request.result.data.size());
                            setDataList(request.result.data);
                        } else {
                            setNowCount(0);
                        }

                        // total is a string, e.g. "20" becomes 20; a null or non-numeric total
                        // throws NumberFormatException from Integer.valueOf.
                        setAllCount(Integer.valueOf(request.result.total));
                    }

                    @Override
                    protected void onCustomError(FormException exception) {
                        // Any FormException shows the error state in place of the article list.
                        getView().showEmptyPage(LoginChecker.ERROR_STATE);
                    }

                    @Override
                    protected void onEmpty() {
                        // An empty result shows the empty state.
                        getView().showEmptyPage(LoginChecker.EMPTY_STATE);
                    }
                });
    }
}

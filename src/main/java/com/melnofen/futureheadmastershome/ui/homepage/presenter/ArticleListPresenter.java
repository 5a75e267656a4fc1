/*
 * Loads pages of articles, filtered by subject, course and sort order, into a paged list view.
 * setFilter stores the three filter values, and loadPage reads them each time it builds a request,
 * so the filter must be set before a page is loaded. Each response passes its item count, items
 * and total into the BaseListPresenter state through setNowCount, setDataList and setAllCount.
 * Request errors switch the view to an error page, and empty results switch it to an empty page.
 */
package com.melnofen.futureheadmastershome.ui.homepage.presenter;

import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.api.ArticleRepository;
import com.melnofen.futureheadmastershome.data.model.params.ArticleListParams;
import com.melnofen.futureheadmastershome.data.model.response.ArticleListResponse;
import com.melnofen.futureheadmastershome.ui.homepage.contract.ArticleListView;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

public class ArticleListPresenter extends BaseListPresenter<ArticleListView, ArticleListResponse.ResultBean.DataBean> {

    private String subjectId;
    private String courseId;
    private String sortOrder;

    /**
     * Only stores the values and starts no request; the new filter applies from the next loadPage
     * call onward.
     */
    public void setFilter(String subjectId, String courseId, String sortOrder) {
        this.subjectId = subjectId;
        this.courseId = courseId;
        this.sortOrder = sortOrder;
    }

    @Override
    protected void loadPage(int pageNum) {
        // The filter fields are read as they stand at this call, and the page number is sent as
        // text, e.g. page 3 becomes "3"; the third argument is always the fixed string "1".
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
                        // A null response or null result returns early, so this page sets no
                        // counts or data.
                        if (request == null || request.result == null) {
                            return;
                        }
                        if (request.result.data != null) {
                            // The page count is the list size, e.g. 10 items gives
                            // setNowCount(10); a missing list records 0 and leaves the data list
                            // untouched.
                            setNowCount(request.result.data.size());
                            setDataList(request.result.data);
                        } else {
                            setNowCount(0);
                        }

                        // total arrives as a string, e.g. "57" becomes 57; a null or non-numeric
                        // value makes Integer.valueOf throw NumberFormatException.
                        setAllCount(Integer.valueOf(request.result.total));
                    }

                    @Override
                    protected void onCustomError(FormException exception) {
                        // Any FormException from the request replaces the list with the error
                        // state, while onEmpty below shows the empty state.
                        getView().showEmptyPage(LoginChecker.ERROR_STATE);
                    }

                    @Override
                    protected void onEmpty() {
                        getView().showEmptyPage(LoginChecker.EMPTY_STATE);
                    }
                });
    }
}

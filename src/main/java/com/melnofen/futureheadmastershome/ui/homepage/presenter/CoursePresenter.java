/*
 * Loads a paged list of courses into a CourseListView with fixed query values. Each page request
 * sends type "1", a page size of ten and the page number. The response's count, items and total go
 * into BaseListPresenter. Errors switch the view to an error page, and empty results switch it to
 * an empty page.
 */
package com.melnofen.futureheadmastershome.ui.homepage.presenter;

import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.api.CourseRepository;
import com.melnofen.futureheadmastershome.data.model.params.CourseListParams;
import com.melnofen.futureheadmastershome.data.model.response.CourseListResponse;
import com.melnofen.futureheadmastershome.ui.homepage.contract.CourseListView;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

public class CoursePresenter extends BaseListPresenter<CourseListView, CourseListResponse.ResultBean.DataBean> {

    @Override
    protected void loadPage(int pageNum) {
        // Page numbers are sent as text, e.g. page 4 becomes "4"; type and page size never change.
        CourseListParams params = new CourseListParams.Builder()
                .type("1").page_size("10").curr_page(String.valueOf(pageNum))
                .build();

        CourseRepository.getInstance().loadCourseList(params)
                .subscribe(new ListCallback<CourseListResponse>() {
                    @Override
                    public void onSubscribe(Disposable s) {
                        addDisposable(s);
                    }

                    protected void onData(CourseListResponse request) {
                        // A null response or null result returns early and leaves the list state
                        // unchanged.
                        if (request == null || request.result ==null) {
                            return;
                        }
                        // With data, the count is its size, e.g. 10 courses gives setNowCount(10);
                        // without data, the count becomes 0 and the list is not replaced.
                        if (request.result.data != null) {
                            setNowCount(request.result.data.size());
                            setDataList(request.result.data);
                        } else {
                            setNowCount(0);
                        }

                        // total is text, e.g. "35" becomes 35; a null or non-numeric value makes
                        // Integer.valueOf throw NumberFormatException.
                        setAllCount(Integer.valueOf(request.result.total));
                    }

                    @Override
                    protected void onCustomError(FormException exception) {
                        // Any FormException shows the error state in place of the course list.
                        getView().showEmptyPage(LoginChecker.ERROR_STATE);
                    }

                    @Override
                    protected void onEmpty() {
                        // An empty result shows the empty state rather than an empty list.
                        getView().showEmptyPage(LoginChecker.EMPTY_STATE);
                    }
                });
    }
}

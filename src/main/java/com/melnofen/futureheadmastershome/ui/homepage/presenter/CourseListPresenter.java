/*
 * Loads one page of courses for a column. BaseListPresenter drives the paging and calls loadPage
 * with a page number. Each response sets the count for the current page, the data list and the
 * total. A custom error sends the view the network-error empty type, and an empty response sends
 * the no-data type.
 */
package com.melnofen.futureheadmastershome.ui.homepage.presenter;

import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.api.CourseRepository;
import com.melnofen.futureheadmastershome.data.model.params.CourseListParams;
import com.melnofen.futureheadmastershome.data.model.response.CourseListResponse;
import com.melnofen.futureheadmastershome.ui.homepage.contract.CourseGridView;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

public class CourseListPresenter extends BaseListPresenter<CourseGridView, CourseListResponse.ResultBean.DataBean> {

    /**
     * Must be set through setColumnId before the first page loads. Otherwise the builder receives
     * whatever value is held at that point, possibly null.
     */
    private String columnId;

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    @Override
    protected void loadPage(int page) {
        // The type "2" and the page size of 10 are fixed. Only the column and the page number
        // change between requests.
        CourseListParams params = new CourseListParams.Builder()
                .column_id(columnId)
                .type("2")
                .curr_page(String.valueOf(page))
                .page_size("10")
                .build();

        CourseRepository.getInstance().loadCourseList(params).subscribe(new ListCallback<CourseListResponse>() {
            @Override
            protected void onData(CourseListResponse data) {
                handleResponse((CourseListResponse) data);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onCustomError(FormException error) {
                //错误
                getView().showEmptyPage(LoginChecker.netErrorType);
            }

            @Override
            protected void onEmpty() {
                //空白
                getView().showEmptyPage(LoginChecker.noDataType);
            }

            // If the data list is missing, the page count becomes 0 and no list is set. The total
            // is parsed from a string, so "23" becomes 23. A null or non-numeric total throws a
            // NumberFormatException.
            protected void handleResponse(CourseListResponse s) {
                if (s != null && s.result != null) {
                    if (s.result.data != null) {
                        setNowCount(s.result.data.size());
                        setDataList(s.result.data);
                    } else {
                        setNowCount(0);
                    }
                    setAllCount(Integer.valueOf(s.result.total));
                }
            }
        });
    }
}

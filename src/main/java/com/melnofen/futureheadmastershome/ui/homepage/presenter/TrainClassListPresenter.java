/*
 * Loads one page of training classes for a class id. BaseListPresenter drives the paging and calls
 * loadPage with a page number. Each response sets the count for the current page, the data list
 * and the total. A custom error sends the view the network-error empty type, and an empty response
 * sends the no-data type.
 */
package com.melnofen.futureheadmastershome.ui.homepage.presenter;

import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.api.IndexRepository;
import com.melnofen.futureheadmastershome.data.model.params.TrainClassListParams;
import com.melnofen.futureheadmastershome.data.model.response.TrainClassListResponse;
import com.melnofen.futureheadmastershome.ui.homepage.contract.TrainClassListView;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

public class TrainClassListPresenter extends BaseListPresenter<TrainClassListView, TrainClassListResponse.ResultBean.DataBean> {

    /**
     * Must be set through setClassId before the first page loads, because loadPage sends whatever
     * value is held.
     */
    private String classId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    @Override
    protected void loadPage(int page) {
        // The values go in by position: page number, a fixed page size of "10", then the class id.
        TrainClassListParams params = new TrainClassListParams.Builder()
                .setData(String.valueOf(page), "10", classId)
                .build();

        IndexRepository.getInstance().loadTrainClassList(params).subscribe(new ListCallback<TrainClassListResponse>() {
            @Override
            protected void onData(TrainClassListResponse data) {
                handleResponse((TrainClassListResponse) data);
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
            // is parsed from a string, so "12" becomes 12. A null or non-numeric total throws a
            // NumberFormatException.
            protected void handleResponse(TrainClassListResponse s) {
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

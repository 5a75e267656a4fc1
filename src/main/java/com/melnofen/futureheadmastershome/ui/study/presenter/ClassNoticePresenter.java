/*
 * Pages through a class's notices for a list view. loadPage builds a request from the class id,
 * the page number and a fixed page size of 10, fetches it through the home repository and feeds
 * the base list presenter. setClassId must be called first, since the id is read on each request.
 * Error and empty results show the view's empty page in the matching state, and otherwise the
 * items and counts are handed to the base class.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import static com.melnofen.futureheadmastershome.constant.ListState.STATE_EMPTY;
import static com.melnofen.futureheadmastershome.constant.ListState.STATE_ERROR;

import com.melnofen.futureheadmastershome.data.api.HomeRepository;
import com.melnofen.futureheadmastershome.data.model.params.GetClassNoticeParams;
import com.melnofen.futureheadmastershome.data.model.response.GetClassNoticeResponse;
import com.melnofen.futureheadmastershome.ui.study.view.ClassNoticeView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

/**
 * 班级通知
 */
public class ClassNoticePresenter extends BaseListPresenter<ClassNoticeView, GetClassNoticeResponse.ResultBean.DataBean> {
    /**
     * Stays null until setClassId runs, and it is read anew on each page load.
     */
    private String classId;
    public void setClassId(String classId) {
        this.classId = classId;
    }
    @Override
    protected void loadPage(int page) {
        GetClassNoticeParams getClassNoticeParams = new GetClassNoticeParams.Builder()
                .setData(classId,page,"10")
                .build();
        HomeRepository.getInstance().fetchClassNotice(getClassNoticeParams).subscribe(new ListCallback<GetClassNoticeResponse>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onCustomError(FormException exception) {
                getView().showEmptyPage(STATE_ERROR);
            }

            @Override
            protected void onEmpty() {
                getView().showEmptyPage(STATE_EMPTY);
            }

            /**
             * 加载数据的回调
             */
            protected void onData(GetClassNoticeResponse listData) {
                // With a null response or result nothing is set, so the list keeps whatever it
                // held before.
                if(listData!= null && listData.result!=null){
                    if(listData.result.data != null){
                       setNowCount(listData.result.data.size());
                       setDataList(listData.result.data);
                    }else{
                        setNowCount(0);
                    }
                    // The all-count is this page's notice count: 4 notices set it to 4, and a null
                    // list sets it to 0.
                    setAllCount(listData.result.data != null ? listData.result.data.size() : 0);
                }
            }
        });
    }
}

/*
 * Pages through a class's courseware list for a list view. loadPage builds a request from the
 * class id, the page number and a fixed page size of 10, fetches it through the shared home
 * repository and passes the result to the base list presenter. setClassId must be called before
 * the first load, because the id is read on each request. The response callback sends failures and
 * empty results to the view's empty page in error or empty state, and otherwise hands the items
 * and counts to the base class.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import static com.melnofen.futureheadmastershome.constant.ListState.STATE_EMPTY;
import static com.melnofen.futureheadmastershome.constant.ListState.STATE_ERROR;

import com.melnofen.futureheadmastershome.data.api.HomeRepository;
import com.melnofen.futureheadmastershome.data.model.params.GetClassCoursewareParams;
import com.melnofen.futureheadmastershome.data.model.response.GetClassCoursewareResponse;
import com.melnofen.futureheadmastershome.ui.study.view.ClassCoursewareView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

/**
 * 班级课件
 */
public class ClassCoursewarePresenter extends BaseListPresenter<ClassCoursewareView, GetClassCoursewareResponse.ResultBean.DataBean> {
    /**
     * Read on every loadPage call; stays null until setClassId runs, and a null id is put into the
     * request as is.
     */
    private String classId;
    public void setClassId(String classId) {
        this.classId = classId;
    }
    @Override
    protected void loadPage(int page) {
        GetClassCoursewareParams getClassCoursewareParams = new GetClassCoursewareParams.Builder().setData(classId, page, "10").build();
        HomeRepository.getInstance().fetchClassCourseware(getClassCoursewareParams).subscribe(new ListCallback<GetClassCoursewareResponse>() {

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
            protected void onData(GetClassCoursewareResponse listData) {
                // Both the response and its result must be present; otherwise neither the counts
                // nor the items are touched for this page.
                if(listData!= null && listData.result!=null){
                    if(listData.result.data != null){
                       setNowCount(listData.result.data.size());
                       setDataList(listData.result.data);
                    }else{
                        setNowCount(0);
                    }
                    // The all-count is this page's item count rather than a server total: 3
                    // returned items set it to 3, and a null list sets it to 0.
                    setAllCount(listData.result.data != null ? listData.result.data.size() : 0);
                }
            }
        });

    }
}

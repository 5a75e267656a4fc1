/*
 * Loads the class list for one class id, ten items per page. BaseListPresenter calls loadPage with
 * a page number, and the request goes through HomeRepository. The ListCallback then routes the
 * reply: errors and empty replies switch the view to an empty page, and data replies pass the page
 * size, the item list and the server total back to the base class. setClassId must be called
 * before the first page is requested, because every request reads that field.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.api.HomeRepository;
import com.melnofen.futureheadmastershome.data.model.params.ClassListParams;
import com.melnofen.futureheadmastershome.data.model.response.ClassListResponse;
import com.melnofen.futureheadmastershome.ui.study.view.ClassListView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

/**
 * 班级列表
 */
public class ClassListPresenter extends BaseListPresenter<ClassListView, ClassListResponse.ResultBean.DataBean> {

    /**
     * Null until setClassId runs, and sent as is with every page request.
     */
    private String classId;         //班级id

    public void setClassId(String classId){
        this.classId = classId;
    }

    @Override
    protected void loadPage(int currentPage) {

        // The page number is sent as text, and the page size is fixed at "10".
        ClassListParams params = new ClassListParams.Builder()
                .setData(classId, String.valueOf(currentPage), "10").build();

        HomeRepository.getInstance().fetchClassList(params).subscribe(new ListCallback<ClassListResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onCustomError(FormException e) {
                // A FormException shows the error variant of the empty page. The view is told
                // nothing else.
                getView().showEmptyPage(LoginChecker.errorPage);
            }

            /**
             * 接口返回数据为空
             */
            @Override
            protected void onEmpty() {
                getView().showEmptyPage(LoginChecker.emptyPage);
            }

            protected void onData(ClassListResponse response) {
                if(response != null){
                    if(response.result != null){
                        if(response.result.data != null){
                            // setNowCount and setAllCount report this page's size and the overall
                            // total to the base class. A null data list counts as zero items and
                            // sets no list.
                            setNowCount(response.result.data.size());
                            setDataList(response.result.data);
                        }else{
                            setNowCount(0);
                        }

                        // The total is read from the server field, not from the page size, and it
                        // is set even when data is null. A null response or result skips all three
                        // calls.
                        setAllCount(Integer.valueOf(response.result.total));

                    }
                }
            }
        });
    }
}

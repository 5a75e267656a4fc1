/*
 * Backs a share list screen with two separate requests through HomeRepository. loadPage, called by
 * the base list presenter with a page number, fetches shares for a class and a student, ten per
 * page. It reports errors, empty replies or data through the ListCallback. loadMyOfflineCourses
 * fetches the student's offline courses with an ApiSubscriber and passes the whole response to the
 * view. Only loadPage reads the ids from setIds, which must be called before the first page.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.HomeRepository;
import com.melnofen.futureheadmastershome.data.model.params.MyOfflineCourseParams;
import com.melnofen.futureheadmastershome.data.model.params.ShareListParams;
import com.melnofen.futureheadmastershome.data.model.response.MyOfflineCourseResponse;
import com.melnofen.futureheadmastershome.data.model.response.ShareListResponse;
import com.melnofen.futureheadmastershome.ui.study.view.ShareListView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

/**
 * 分享列表
 */
public class ShareListPresenter extends BaseListPresenter<ShareListView, ShareListResponse.ResultBean.DataBean> {

    /**
     * Both ids are null until setIds runs.
     */
    private String studentId;
    private String classId;

    public void setIds(String studentId, String classId){
        this.studentId = studentId;
        this.classId = classId;
    }

    @Override
    protected void loadPage(int currentPage) {

        // The builder takes each field separately. The page number and the size both go as text,
        // with the size fixed at "10".
        ShareListParams params = new ShareListParams.Builder().class_id(classId).student_id(studentId)
                .currentPage(String.valueOf(currentPage)).page_size("10").build();

        HomeRepository.getInstance().fetchShareList(params).subscribe(new ListCallback<ShareListResponse>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onCustomError(FormException e) {
                // A FormException shows the error empty page.
                getView().showEmptyPage(LoginChecker.errorPage);
            }

            /**
             * 接口返回数据为空
             */
            @Override
            protected void onEmpty() {
                getView().showEmptyPage(LoginChecker.emptyPage);
            }

            protected void onData(ShareListResponse response) {
                if(response != null){
                    if(response.result != null){
                        if(response.result.data != null){
                            // A null data list records zero items and leaves the list unset.
                            setNowCount(response.result.data.size());
                            setDataList(response.result.data);
                        }else{
                            setNowCount(0);
                        }

                        // The server total is set even when data is null. Nothing is set when the
                        // response or result is null.
                        setAllCount(Integer.valueOf(response.result.total));
                    }
                }
            }
        });
    }

    /**
     * 获取我的线下课程
     */
    public void loadMyOfflineCourses(String studentId){
        // Takes its student id as an argument, independent of the stored studentId field.
        MyOfflineCourseParams params = new MyOfflineCourseParams.Builder().setData(studentId).build();

        HomeRepository.getInstance().fetchMyOfflineCourse(params).subscribe(new ApiSubscriber() {
            // The hook is empty because no loader is shown for this request.
            @Override
            protected void onStart() {
            }

            @Override
            protected void onSuccess(SModel data) {
                onSuccess((MyOfflineCourseResponse)data);
            }

            protected void onSuccess(MyOfflineCourseResponse response){
                // The whole response goes to the view unchecked, so a null reply reaches
                // showOfflineCourse as null.
                getView().showOfflineCourse(response);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });

    }

}

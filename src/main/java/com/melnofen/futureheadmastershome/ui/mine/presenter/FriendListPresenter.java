/*
 * Loads a student's friend list page by page on top of BaseListPresenter, which calls loadPage
 * with the page number. The ListCallback hooks decide the outcome. An empty result shows the
 * NO_DATA page, data is stored through setNowCount, setDataList and setAllCount, and a
 * FormException shows the CHECK_CODE page. setStudentId must be called before the first load,
 * because the id goes into every request.
 */
package com.melnofen.futureheadmastershome.ui.mine.presenter;

import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.FriendListParams;
import com.melnofen.futureheadmastershome.data.model.response.FriendListResponse;
import com.melnofen.futureheadmastershome.ui.mine.view.FriendListView;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import io.reactivex.disposables.Disposable;

public class FriendListPresenter extends BaseListPresenter<FriendListView, FriendListResponse.ResultBean.DataBean> {

    /**
     * Sent with every page request; it is whatever setStudentId last stored, or null before that.
     */
    private String studentId;
    private String subjectId;

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    @Override
    protected void loadPage(int page) {
        FriendListParams friendListParams = new FriendListParams.Builder()
                .setData(studentId, subjectId, page, "10")
                .build();
        ApiClient.getDefaultService().getFriendList(friendListParams)
                .compose(SchedulerTransformers.schedulers())
                .firstOrError()
                .toObservable()
                .subscribe(new ListCallback<FriendListResponse>(){
                    @Override
                    protected void onEmpty() {
                        // NO_DATA is the same empty type that list fragments map to their no-data
                        // text.
                        getView().showEmptyPage(LoginChecker.NO_DATA);
                    }

                    protected void onData(FriendListResponse friendListResponse) {
                        // Both counts are set from the size of this page alone. For example, a
                        // page of 7 friends sets nowCount to 7 and allCount to 7.
                        if (friendListResponse != null && friendListResponse.result != null) {
                            if (friendListResponse.result != null) {
                                setNowCount(friendListResponse.result.data.size());
                                setDataList(friendListResponse.result.data);
                            } else {
                                setNowCount(0);
                            }
                            setAllCount(friendListResponse.result.data.size());
                        }
                    }

                    @Override
                    protected void onCustomError(FormException e) {
                        // Any custom error from the form layer shows the CHECK_CODE empty page
                        // instead of the list.
                        getView().showEmptyPage(LoginChecker.CHECK_CODE);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets the presenter cancel a page load with
                        // its other subscriptions.
                        addDisposable(d);
                    }
                });
    }
}

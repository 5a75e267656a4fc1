/*
 * Pages through one student's homework for a course, ten items at a time. The base list presenter
 * calls loadPage, which builds the request from the stored user and course and fetches it through
 * HomeworkRepository. The ListCallback reports errors, empty replies or data back to the view and
 * the base class. setQuery must run before the first page, because loadPage reads user.getId()
 * directly.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.api.HomeworkRepository;
import com.melnofen.futureheadmastershome.data.model.params.HomeworkListParams;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkListResponse;
import com.melnofen.futureheadmastershome.ui.study.view.HomeworkListView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

/**
 * 作业列表界面逻辑
 */
public class HomeworkListPresenter extends BaseListPresenter<HomeworkListView, HomeworkListResponse.ResultBean.DataBean> {

    /**
     * Only its id is used. A null user here makes loadPage throw NullPointerException.
     */
    private User user;          //学生用户
    private String courseId;    //课程id

    public void setQuery(User user, String courseId){
        this.user = user;
        this.courseId = courseId;
    }

    @Override
    protected void loadPage(int currentPage) {

        // Here the page number is passed as an int, while the page size is text.
        HomeworkListParams params = new HomeworkListParams.Builder()
                .setData(user.getId(), courseId, currentPage, "10").build();

        HomeworkRepository.getInstance().loadHomeworkList(params)
                .subscribe(new ListCallback<HomeworkListResponse>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onCustomError(FormException e) {
                // Errors and empty replies both switch to an empty page; they differ only in which
                // page is shown.
                getView().showEmptyPage(LoginChecker.errorPage);
            }

            /**
             * 接口返回数据为空
             */
            @Override
            protected void onEmpty() {
                getView().showEmptyPage(LoginChecker.emptyPage);
            }

            protected void onData(HomeworkListResponse response) {
                if(response != null){
                    if(response.result != null){
                        if(response.result.data != null){
                            setNowCount(response.result.data.size());
                            setDataList(response.result.data);
                        }else{
                            setNowCount(0);
                        }

                        // The total is the size of the returned page, not a server count. For
                        // example, a page of 10 items sets both counts to 10, and a null list sets
                        // both to 0.
                        setAllCount(response.result.data != null ? response.result.data.size() : 0);
                    }
                }
            }
        });
    }
}

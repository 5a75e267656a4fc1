/*
 * Lists the courses taught by one professor. The base list presenter calls loadPage with a page
 * number, and the request for that professor and page goes through HomeRepository. The
 * ListCallback maps errors and empty replies to empty pages, and data to the base class's count
 * and list. Here result is itself the item list, so there is no separate data field and no server
 * total. setProfessorId must be called first.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.api.HomeRepository;
import com.melnofen.futureheadmastershome.data.model.params.ProfessorTeachParams;
import com.melnofen.futureheadmastershome.data.model.response.ProfessorTeachResponse;
import com.melnofen.futureheadmastershome.ui.study.view.ProfessorTeachView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

/**
 * 线上教授列表
 */
public class ProfessorTeachPresenter extends BaseListPresenter<ProfessorTeachView, ProfessorTeachResponse.ResultBean> {

    /**
     * Null until setProfessorId runs, and sent with each page request.
     */
    private String professorId;
    public void setProfessorId(String professorId){
        this.professorId = professorId;
    }

    @Override
    protected void loadPage(int currentPage) {
        // Only the id and the page number are passed; no page size is set here.
        ProfessorTeachParams params = new ProfessorTeachParams.Builder().setData(professorId, currentPage).build();

        HomeRepository.getInstance().fetchProfessorTeach(params).subscribe(new ListCallback<ProfessorTeachResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onCustomError(FormException e) {
                // A FormException shows the error variant of the empty page.
                getView().showEmptyPage(LoginChecker.errorPage);
            }

            /**
             * 接口返回数据为空
             */
            @Override
            protected void onEmpty() {
                getView().showEmptyPage(LoginChecker.emptyPage);
            }

            protected void onData(ProfessorTeachResponse response) {
                if(response != null){
                    if(response.result != null){
                        if(response.result != null){
                            setNowCount(response.result.size());
                            setDataList(response.result);
                        }else{
                            setNowCount(0);
                        }

                        // The total equals the size of this page. For example, 7 returned items
                        // set both counts to 7.
                        setAllCount(response.result.size());
                    }
                }
            }
        });
    }
}

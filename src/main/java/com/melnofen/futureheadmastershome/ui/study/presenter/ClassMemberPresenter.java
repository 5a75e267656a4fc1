/*
 * Pages through a class's member list and also keeps the class teacher returned with it.
 * setClassData must run before loading, because loadPage reads both ids to build a request with a
 * page size of 10 and fetches it through the home repository. The callback shows the error or
 * empty page for those outcomes. Otherwise it passes the members and counts to the base list
 * presenter and stores the teacher in a public field for callers to read.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import static com.melnofen.futureheadmastershome.constant.ListState.STATE_EMPTY;
import static com.melnofen.futureheadmastershome.constant.ListState.STATE_ERROR;

import com.melnofen.futureheadmastershome.data.api.HomeRepository;
import com.melnofen.futureheadmastershome.data.model.params.ClassMemberListParams;
import com.melnofen.futureheadmastershome.data.model.response.ClassMemberListResponse;
import com.melnofen.futureheadmastershome.ui.study.view.ClassMemberListView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

/**
 * 获取班级成员列表
 */
public class ClassMemberPresenter extends BaseListPresenter<ClassMemberListView, ClassMemberListResponse.ResultBean.DataBean> {
    private String classId;
    private String studentId;
    /**
     * Written only when a response carries a non-null member list, so it stays null until then and
     * otherwise keeps the value from an earlier load.
     */
    public ClassMemberListResponse.ResultBean.Teacher teacher;

    /**
     * Both ids are read on every page request; the student id goes into the request right after
     * the class id.
     */
    public void setClassData(String classId, String student_id) {
        this.classId = classId;
        this.studentId  = student_id;
    }

    @Override
    protected void loadPage(int page) {
        ClassMemberListParams mIndexParams = new ClassMemberListParams.Builder()
                .setData(classId, studentId, page, "10")
                .build();
        HomeRepository.getInstance().fetchClassMemberList(mIndexParams)
                .subscribe(new ListCallback<ClassMemberListResponse>() {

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
                    protected void onData(ClassMemberListResponse listData) {
                        if(listData!= null  && listData.result!= null){
                            if(listData.result.data != null){
                                setNowCount(listData.result.data.size());
                                setDataList(listData.result.data);
                                teacher = listData.result.teacher;
                            }else{
                                setNowCount(0);
                            }
                            // The all-count equals this page's member count: 10 members give 10,
                            // and a null list gives 0.
                            setAllCount(listData.result.data != null ? listData.result.data.size() : 0);
                        }
                    }
                });
    }
}

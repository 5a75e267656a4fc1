/*
 * Pages through a class's message board for one student and posts new messages to a classmate.
 * setClassData supplies the class and student ids that both loadPage and addFriendMsg read, so it
 * must be called first. loadPage fetches pages of 10 through the home repository and feeds the
 * base list presenter, with error and empty results sent to the view's empty page. addFriendMsg
 * sends a message through the same repository and calls the view's onFriendsMsgEmpty only when the
 * server reports success.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import static com.melnofen.futureheadmastershome.constant.ListState.STATE_EMPTY;
import static com.melnofen.futureheadmastershome.constant.ListState.STATE_ERROR;

import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.HomeRepository;
import com.melnofen.futureheadmastershome.data.model.params.AddFriendMsgParams;
import com.melnofen.futureheadmastershome.data.model.params.GetFriendsMsgListParams;
import com.melnofen.futureheadmastershome.data.model.response.BaseResponse;
import com.melnofen.futureheadmastershome.data.model.response.GetFriendsMsgListResponse;
import com.melnofen.futureheadmastershome.ui.study.view.FriendsMsgListView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

/**
 * 同学留言板
 */
public class FriendsMsgPresenter extends BaseListPresenter<FriendsMsgListView, GetFriendsMsgListResponse.ResultBean.DataBean> {
    /**
     * Shared by loading and posting; both stay null until setClassData runs.
     */
    private String classId;
    private String studentId;

    public void setClassData(String classId, String student_id) {
        this.classId = classId;
        this.studentId  = student_id;
    }

    @Override
    protected void loadPage(int page) {
        GetFriendsMsgListParams getFriendsMsgListParams = new GetFriendsMsgListParams
                .Builder()
                .setData(classId,studentId,page,"10")
                .build();
        HomeRepository.getInstance().fetchFriendsMsgList(getFriendsMsgListParams).subscribe(new ListCallback<GetFriendsMsgListResponse>() {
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
            protected void onData(GetFriendsMsgListResponse listData) {
                // A null response or result leaves the counts and items untouched for this page.
                if(listData!= null && listData.result!=null){
                    if(listData.result.data != null){
                       setNowCount(listData.result.data.size());
                       setDataList(listData.result.data);
                    }else{
                        setNowCount(0);
                    }
                    // The all-count is this page's message count: 7 messages give 7, and a null
                    // list gives 0.
                    setAllCount(listData.result.data != null ? listData.result.data.size() : 0);
                }
            }
        });
    }


    /**
     * 添加留言
     * @param friend_id
     * @param content
     */
    public void addFriendMsg(String friend_id,String content){
        AddFriendMsgParams addFriendMsgParams = new AddFriendMsgParams.Builder()
                .setData(classId,studentId,friend_id,content).build();

        HomeRepository.getInstance().addFriendMsg(addFriendMsgParams).subscribe(new ApiSubscriber() {
            @Override
            protected void handleData(SModel data) {
                // The cast expects a BaseResponse; any other model type throws ClassCastException.
                BaseResponse baseResponse = (BaseResponse) data;
                onSuccess(baseResponse);
            }

            protected void onSuccess(BaseResponse data) {
                // A null response or a false status leaves the view untouched, so the caller gets
                // no signal in that case.
                if (data != null){
                    if (data.status){
                        getView().onFriendsMsgEmpty();
                    }
                }
            }

            // Overridden with an empty body and no super call, so the base ApiSubscriber's start
            // behaviour does not run here.
            @Override
            protected void onStart() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });

    }

}

/*
 * Fills the headmaster MOOC list from the index data of the logged-in user. loadPage reads the
 * user id from UserManager, builds an index request from that id alone and takes the mooc list out
 * of the response. The page number is not part of the request, so every page call asks for the
 * same data. Error and empty results show the view's empty page in the matching state.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import static com.melnofen.futureheadmastershome.constant.ListState.STATE_EMPTY;
import static com.melnofen.futureheadmastershome.constant.ListState.STATE_ERROR;

import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.api.IndexRepository;
import com.melnofen.futureheadmastershome.data.model.params.IndexParams;
import com.melnofen.futureheadmastershome.data.model.response.IndexResponse;
import com.melnofen.futureheadmastershome.ui.study.view.HeadmasterMoocView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

/**
 * 校长MMOOC
 */
public class MoocPresenter extends BaseListPresenter<HeadmasterMoocView, IndexResponse.ResultBean.MoocBean> {

    @Override
    protected void loadPage(int page) {
        // The user comes from UserManager on every load, so a change of user is picked up on the
        // next page request.
        User user = UserManager.getUser();
        String teId = user.getId();
        IndexParams mIndexParams = new IndexParams.Builder().setData(teId).build();
        IndexRepository.getInstance().loadIndex(mIndexParams).subscribe(new ListCallback<IndexResponse>() {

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
            protected void onData(IndexResponse listData) {
                if(listData!= null && listData.result!=null){
                    // Both counts equal the mooc list size, so 6 items give 6 and 6; a null list
                    // resets both to 0, and a null response or result sets nothing.
                    if(listData.result.mooc != null){
                        setNowCount(listData.result.mooc.size());
                        setDataList(listData.result.mooc);
                        setAllCount(listData.result.mooc.size());
                    }else{
                        setNowCount(0);
                        setAllCount(0);
                    }
                }
            }
        });
    }
}

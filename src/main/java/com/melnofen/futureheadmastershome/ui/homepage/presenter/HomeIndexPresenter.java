/*
 * Loads the home index data for the current user and passes the result to an IndexView. The
 * request uses the logged-in user's id, or UserManager.DEFAULT_USER_ID when no user is stored. The
 * subscription is registered through addDisposable. Nothing is shown while loading, and a null
 * response or result leaves the view untouched.
 */
package com.melnofen.futureheadmastershome.ui.homepage.presenter;

import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.IndexRepository;
import com.melnofen.futureheadmastershome.data.model.params.IndexParams;
import com.melnofen.futureheadmastershome.data.model.response.IndexResponse;
import com.melnofen.futureheadmastershome.ui.homepage.contract.IndexView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;

import io.reactivex.disposables.Disposable;

public class HomeIndexPresenter extends RxPresenter<IndexView> {

    /**
     * 加载首页数据
     */
    public void loadIndex() {
        // Logged out, the fixed default id is used, as for the home banners.
        User user = UserManager.getUser();


        // The choice is made once per call, so logging in or out takes effect on the next
        // loadIndex.
        IndexParams params = new IndexParams.Builder()
                .setData(user == null ? UserManager.DEFAULT_USER_ID : user.getId())
                .build();

        IndexRepository.getInstance().loadIndex(params)
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onSubscribe(Disposable s) {
                        addDisposable(s);
                    }

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void handleData(SModel request) {
                        // The cast assumes an IndexResponse; any other SModel type throws
                        // ClassCastException.
                        onSuccess((IndexResponse) request);
                    }

                    protected void onSuccess(IndexResponse response) {
                        // When the response or its result is null, showIndex is never called, so
                        // the view keeps its previous content.
                        if (response == null || response.result ==null) {
                            return;
                        }

                        getView().showIndex(response.result);
                    }
                });
    }
}

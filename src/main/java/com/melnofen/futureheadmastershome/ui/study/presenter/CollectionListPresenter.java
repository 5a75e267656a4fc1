/*
 * Loads a user's saved question list, ten items per page. The base list presenter calls loadPage
 * with the page number, and the request goes through HomeRepository. The ListCallback turns the
 * reply into view state: an error or empty reply shows the matching empty page, and data sets the
 * page size, the item list and the server total on the base class. setUserId must come before the
 * first load, because each request reads the field.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.api.HomeRepository;
import com.melnofen.futureheadmastershome.data.model.params.CollectionListParams;
import com.melnofen.futureheadmastershome.data.model.response.CollectionListResponse;
import com.melnofen.futureheadmastershome.ui.study.view.CollectionListView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

/**
 * 提问收藏列表
 */
public class CollectionListPresenter extends BaseListPresenter<CollectionListView, CollectionListResponse.ResultBean.DataBean> {

    /**
     * Null until setUserId is called, and sent with each page request.
     */
    private String userId;

    public void setUserId(String userId){
        this.userId = userId;
    }

    @Override
    protected void loadPage(int currentPage) {
        // The page number becomes text, and the page size is fixed at "10".
        CollectionListParams params = new CollectionListParams.Builder().setData(userId, String.valueOf(currentPage), "10").build();
        HomeRepository.getInstance().fetchCollectionList(params).subscribe(new ListCallback<CollectionListResponse>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onCustomError(FormException e) {
                // A FormException shows the error empty page. Nothing else is told to the view.
                getView().showEmptyPage(LoginChecker.errorPage);
            }

            /**
             * 接口返回数据为空
             */
            @Override
            protected void onEmpty() {
                getView().showEmptyPage(LoginChecker.emptyPage);
            }

            protected void onData(CollectionListResponse response) {
                if(response != null){
                    if(response.result != null){
                        if(response.result.data != null){
                            // The page count and the list go to the base class together. A null
                            // data list records zero items and sets no list.
                            setNowCount(response.result.data.size());
                            setDataList(response.result.data);
                        }else{
                            setNowCount(0);
                        }

                        // The total is read from the server even when data is null. With a null
                        // response or result, nothing is set.
                        setAllCount(Integer.valueOf(response.result.total));
                    }
                }
            }
        });
    }
}

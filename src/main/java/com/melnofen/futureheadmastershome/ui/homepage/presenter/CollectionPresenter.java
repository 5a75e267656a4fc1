/*
 * Checks, adds and cancels the user's collection (favorite) of a resource, reporting each result
 * to a CollectionView. Each method builds its params, subscribes to the matching CourseRepository
 * call and registers the subscription through addDisposable. The add and cancel calls show a
 * loading message before subscribing and hide it in ApiSubscriber's onStart. Both report through
 * the same onCollectionUpdated callback, and a boolean tells the view which action finished.
 */
package com.melnofen.futureheadmastershome.ui.homepage.presenter;

import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.CourseRepository;
import com.melnofen.futureheadmastershome.data.model.params.AddCollectionParams;
import com.melnofen.futureheadmastershome.data.model.params.CancelCollectionParams;
import com.melnofen.futureheadmastershome.data.model.params.IsCollectionParams;
import com.melnofen.futureheadmastershome.data.model.response.AddCollectionResponse;
import com.melnofen.futureheadmastershome.data.model.response.CancelCollectionResponse;
import com.melnofen.futureheadmastershome.data.model.response.IsCollectionResponse;
import com.melnofen.futureheadmastershome.ui.homepage.contract.CollectionView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;

import io.reactivex.disposables.Disposable;

public class CollectionPresenter extends RxPresenter<CollectionView> {

    /**
     * 检查收藏状态
     *
     * @param userId     用户id
     * @param resourceId 收藏对象id
     */
    public void checkCollection(String userId, String resourceId) {
        // Sends only the user id and resource id; the check shows no loading message and leaves
        // onStart empty.
        IsCollectionParams params = new IsCollectionParams.Builder()
                .setData(userId, resourceId).build();

        CourseRepository.getInstance().isCollection(params)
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
                        // handleData receives the generic SModel, and the cast assumes the
                        // repository emitted an IsCollectionResponse; any other type throws
                        // ClassCastException.
                        onSuccess((IsCollectionResponse) request);
                    }

                    protected void onSuccess(IsCollectionResponse response) {
                        // The result field is forwarded to showCollection as is, with no null
                        // check on the response.
                        getView().showCollection(response.result);
                    }
                });


    }


    /**
     * 添加收藏
     */
    public void addCollection(String userId, String resourceId, String resourceType, String resourceTitle, String resourceCover) {

        // All five values go into the request, so the server receives the type, title and cover
        // along with the ids.
        AddCollectionParams params = new AddCollectionParams.Builder()
                .setData(userId, resourceId, resourceType, resourceTitle, resourceCover)
                .build();

        // The loading message appears before the request is subscribed; hideLoading in onStart
        // below is the only call that removes it.
        getView().showLoading("操作中...");

        CourseRepository.getInstance().addCollection(params)
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onSubscribe(Disposable s) {
                        addDisposable(s);
                    }

                    @Override
                    protected void onStart() {
                        getView().hideLoading();
                    }

                    @Override
                    protected void handleData(SModel request) {
                        // The cast assumes an AddCollectionResponse; any other SModel type throws
                        // ClassCastException.
                        onSuccess((AddCollectionResponse) request);
                    }

                    protected void onSuccess(AddCollectionResponse response) {
                        // A null response skips the view callback, so the view learns nothing
                        // about that add.
                        if (response != null) {
                            // true marks the item as now collected; cancelCollection passes false
                            // through the same callback.
                            getView().onCollectionUpdated(response.result, true);
                        }
                    }
                });
    }

    /**
     * 取消收藏
     */
    public void cancelCollection(String userId, String id, String type) {
        // Cancelling takes an id and a type instead of the resource title and cover used when
        // adding.
        CancelCollectionParams params = new CancelCollectionParams.Builder()
                .setData(userId, id, type)
                .build();

        getView().showLoading("取消中...");

        CourseRepository.getInstance().cancelCollection(params)
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onSubscribe(Disposable s) {
                        addDisposable(s);
                    }

                    @Override
                    protected void onStart() {
                        getView().hideLoading();
                    }

                    @Override
                    protected void handleData(SModel request) {
                        // The cast assumes a CancelCollectionResponse; any other SModel type
                        // throws ClassCastException.
                        onSuccess((CancelCollectionResponse) request);
                    }

                    protected void onSuccess(CancelCollectionResponse response) {
                        if (response != null) {
                            // false marks the item as no longer collected, so a single view
                            // callback serves both add and cancel.
                            getView().onCollectionUpdated(response.result, false);
                        }
                    }
                });
    }

}

/*
 * Sends four requests through CourseRepository and reports the results to a CourseDetailView:
 * collection check, course detail, add collection and cancel collection. Each request's Disposable
 * is registered through addDisposable in onSubscribe, so the RxPresenter can dispose of it. Every
 * request except checkCollection shows a loading message before subscribing and hides it in
 * onFinally. handleData casts the generic SModel to the response type that each call expects.
 */
package com.melnofen.futureheadmastershome.ui.homepage.presenter;

import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.CourseRepository;
import com.melnofen.futureheadmastershome.data.model.params.AddCollectionParams;
import com.melnofen.futureheadmastershome.data.model.params.CancelCollectionParams;
import com.melnofen.futureheadmastershome.data.model.params.CourseDetailParams;
import com.melnofen.futureheadmastershome.data.model.params.IsCollectionParams;
import com.melnofen.futureheadmastershome.data.model.response.AddCollectionResponse;
import com.melnofen.futureheadmastershome.data.model.response.CancelCollectionResponse;
import com.melnofen.futureheadmastershome.data.model.response.CourseDetailResponse;
import com.melnofen.futureheadmastershome.data.model.response.IsCollectionResponse;
import com.melnofen.futureheadmastershome.ui.homepage.contract.CourseDetailView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;

import io.reactivex.disposables.Disposable;

public class CollectionPresenter2 extends RxPresenter<CourseDetailView> {

    /**
     * 检查是否已收藏
     */
    public void checkCollection(String userId, String targetId) {
        // The builder takes its values by position: the user id first, then the id of the item
        // being checked.
        IsCollectionParams params = new IsCollectionParams.Builder()
                .setData(userId, targetId)
                .build();

        // No loading indicator is shown for this check, which is why onFinally is left empty.
        CourseRepository.getInstance().isCollection(params).subscribe(new ApiSubscriber() {
            @Override
            protected void handleData(SModel data) {
                // The cast assumes this repository call emits an IsCollectionResponse. Any other
                // type throws a ClassCastException here.
                onSuccess((IsCollectionResponse) data);
            }

            protected void onSuccess(IsCollectionResponse response) {
                // The result is passed on unchanged, including when it is null.
                getView().showCollection(response.result);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onFinally() {
            }
        });
    }

    /**
     * 获取课程详情
     */
    public void loadCourseDetail(String userId, String courseId) {
        CourseDetailParams params = new CourseDetailParams.Builder()
                .setData(userId, courseId)
                .build();

        // Shown before subscribing and hidden in onFinally, so the loading message does not depend
        // on whether the request succeeds or fails.
        getView().showLoading("加载中...");
        CourseRepository.getInstance().loadCourseDetail(params).subscribe(new ApiSubscriber() {
            @Override
            protected void handleData(SModel data) {
                onSuccess((CourseDetailResponse) data);
            }

            protected void onSuccess(CourseDetailResponse response) {
                // Only the result part of the response reaches the view.
                getView().showCourseDetail(response.result);
            }

            @Override
            protected void onFinally() {
                getView().hideLoading();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }

    /**
     * 收藏
     */
    public void addCollection(String userId, String title, String imagePath, String type, String targetId) {
        // The builder takes its values by position in this order: user, title, image path, type,
        // target id. Swapping any of the arguments changes what is sent.
        AddCollectionParams params = new AddCollectionParams.Builder()
                .setData(userId, title, imagePath, type, targetId)
                .build();

        getView().showLoading("操作中...");
        CourseRepository.getInstance().addCollection(params).subscribe(new ApiSubscriber() {
            @Override
            protected void handleData(SModel data) {
                onSuccess((AddCollectionResponse) data);
            }

            protected void onSuccess(AddCollectionResponse response) {
                // A null response skips the view update, but onFinally still hides the loading
                // message. The response's result is passed as the new collection id, with
                // collected set to true.
                if (response != null)
                    getView().onCollectionUpdated(response.result, true);
            }

            @Override
            protected void onFinally() {
                getView().hideLoading();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }

    /**
     * 取消收藏
     */
    public void cancelCollection(String userId, String collectionId, String title) {
        // Cancelling identifies the entry by its collection id, not by the target id used when
        // adding.
        CancelCollectionParams params = new CancelCollectionParams.Builder()
                .setData(userId, collectionId, title)
                .build();

        getView().showLoading("取消中...");
        CourseRepository.getInstance().cancelCollection(params).subscribe(new ApiSubscriber() {
            @Override
            protected void handleData(SModel data) {
                onSuccess((CancelCollectionResponse) data);
            }

            protected void onSuccess(CancelCollectionResponse response) {
                // The result is passed with collected set to false. The view decides whether an
                // empty id replaces the one it holds.
                if (response != null)
                    getView().onCollectionUpdated(response.result, false);
            }

            @Override
            protected void onFinally() {
                getView().hideLoading();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }

}

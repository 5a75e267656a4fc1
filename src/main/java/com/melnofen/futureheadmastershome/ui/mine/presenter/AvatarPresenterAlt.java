/*
 * Uploads an avatar file to object storage and saves its URL on the user's profile, reporting to
 * an IntegralView. uploadAvatar does the upload on a ThreadManager worker and then calls
 * updateAvatar with the object's URL. updateAvatar sends the change through UserRepository, stores
 * the returned user through UserManager, posts a UserInfoChangedEvent on RxBus and passes the new
 * avatar to showIntegral. Each request's Disposable goes to addDisposable.
 */
package com.melnofen.futureheadmastershome.ui.mine.presenter;

import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.UserRepository;
import com.melnofen.futureheadmastershome.data.model.params.UpdateUserInfoParams;
import com.melnofen.futureheadmastershome.data.model.response.UpdateUserInfoResponse;
import com.melnofen.futureheadmastershome.extras.UserInfoChangedEvent;
import com.melnofen.futureheadmastershome.ui.mine.view.IntegralView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.melnofen.futureheadmastershome.utils.oss.OssException;
import com.melnofen.futureheadmastershome.utils.oss.OssManager;
import com.melnofen.futureheadmastershome.utils.oss.UOSSFoldeType;
import com.solrolor.www.lib.app.ThreadManager;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;
import com.solrolor.www.lib.tools.rx.RxBus;

import io.reactivex.disposables.Disposable;

public class AvatarPresenterAlt extends RxPresenter<IntegralView> {

    public void uploadAvatar(final String userId, final String filePath) {
        // The file upload and the follow-up profile request both start from this worker thread,
        // not the caller's.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String folderPath = UOSSFoldeType.buildFolderPath("images", "headimg");
                String generateObjectName = UOSSFoldeType.generateObjectName(filePath);
                // The upload and the URL lookup both use this same object name, so the saved URL
                // points at the object just written.
                String objectName = folderPath + generateObjectName;
                try {
                    OssManager.getInstance().uploadFile("demo-bucket", objectName, filePath);
                    // The profile is updated only when uploadFile returns without an OssException.
                    // On failure, the exception message is shown as a toast and no request is
                    // sent.
                    updateAvatar(userId, userId, OssManager.getInstance().getObjectUrl("demo-bucket", objectName));
                } catch (OssException e) {
                    e.printStackTrace();
                    getView().showToast(e.getMessage());
                }
            }
        });
    }

    /**
     * 更新头像地址
     */
    public void updateAvatar(String id, String operatorId, String avatarUrl) {
        UpdateUserInfoParams.Builder builder = new UpdateUserInfoParams.Builder();
        builder.id(id)
                .operatorId(operatorId)
                .avatar(avatarUrl);
        UserRepository.getInstance().updateUserInfo(builder.build())
                .subscribe(new ApiSubscriber() {
                    @Override
                    protected void handleData(SModel model) {
                        onSuccess((UpdateUserInfoResponse) model);
                    }

                    protected void onSuccess(UpdateUserInfoResponse updateUserInfoResponse) {
                        // The response's result becomes the new cached user before the event goes
                        // out on RxBus.
                        User user = new User(updateUserInfoResponse.result);
                        UserManager.saveUser(user);
                        UserInfoChangedEvent userInfoChangedEvent = new UserInfoChangedEvent();
                        RxBus.post(userInfoChangedEvent);
                        getView().showToast("修改完成");
                        // The new avatar URL is handed to the view through showIntegral.
                        getView().showIntegral(updateUserInfoResponse.result.avatar);
                    }

                    @Override
                    protected void onFinally() {
                        // The loading indicator is cleared in onFinally, when the request ends.
                        getView().hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }
}

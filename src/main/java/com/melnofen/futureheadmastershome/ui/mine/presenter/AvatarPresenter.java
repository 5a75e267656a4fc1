/*
 * Uploads a new avatar image to object storage, then writes its URL to the user's profile.
 * uploadAvatar runs on a ThreadManager worker: it builds an object name under the images/headimg
 * folder, uploads the file and passes the object's URL to updateAvatar. updateAvatar sends the
 * change through UserRepository, saves the returned user, posts a UserInfoChangedEvent on RxBus
 * for its subscribers and reports the result to the NickNameView. The Disposable of each request
 * is handed to addDisposable.
 */
package com.melnofen.futureheadmastershome.ui.mine.presenter;

import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.UserRepository;
import com.melnofen.futureheadmastershome.data.model.params.UpdateUserInfoParams;
import com.melnofen.futureheadmastershome.data.model.response.UpdateUserInfoResponse;
import com.melnofen.futureheadmastershome.extras.UserInfoChangedEvent;
import com.melnofen.futureheadmastershome.ui.mine.view.NickNameView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.melnofen.futureheadmastershome.utils.oss.OssException;
import com.melnofen.futureheadmastershome.utils.oss.OssManager;
import com.melnofen.futureheadmastershome.utils.oss.UOSSFoldeType;
import com.solrolor.www.lib.app.ThreadManager;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;
import com.solrolor.www.lib.tools.rx.RxBus;

import io.reactivex.disposables.Disposable;

public class AvatarPresenter extends RxPresenter<NickNameView> {

    /**
     * @param userId id
     * @param filePath file path
     */
    public void uploadAvatar(final String userId, final String filePath) {
        // The upload and the URL lookup run off the calling thread, so updateAvatar is also called
        // from that worker thread.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String folderPath = UOSSFoldeType.buildFolderPath("images", "headimg");
                String generateObjectName = UOSSFoldeType.generateObjectName(filePath);
                // The object name is the folder path followed by the generated name. The same
                // string goes into the avatar URL OssManager gives for the bucket, so both must
                // change together.
                String objectName = folderPath + generateObjectName;
                try {
                    // updateAvatar runs only after uploadFile returns without an OssException, so
                    // a failed upload does not change the profile. In that case the exception
                    // message is shown as a toast instead.
                    OssManager.getInstance().uploadFile("demo-bucket", objectName, filePath);
                    // The same userId is passed both as the user being updated and as the
                    // operator.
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
                        // The cached user is replaced before the event is posted, so subscribers
                        // that read UserManager when they get the event see the new avatar.
                        User user = new User(updateUserInfoResponse.result);
                        UserManager.saveUser(user);
                        UserInfoChangedEvent userInfoChangedEvent = new UserInfoChangedEvent();
                        RxBus.post(userInfoChangedEvent);
                        getView().showToast("修改完成");
                        // The view receives the new avatar URL through showNickName.
                        getView().showNickName(updateUserInfoResponse.result.avatar);
                    }

                    @Override
                    protected void onFinally() {
                        // The loading indicator is hidden in onFinally, when the request ends, and
                        // not inside onSuccess.
                        getView().hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }
}

/*
 * Handles composing a post: uploading picked images to object storage, then submitting the post.
 * uploadImages runs on a ThreadManager thread and names each file under a fixed images folder. It
 * collects the object URLs before uploading and gives them to the view only when the whole batch
 * succeeds, or an empty list when it fails. updateMessage sends the post text and an img value
 * through ApiClient on the schedulers from SchedulerTransformers, and tells the view when the post
 * is published.
 */
package com.melnofen.futureheadmastershome.ui.study.presenter;

import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.model.params.PostMessageParams;
import com.melnofen.futureheadmastershome.data.model.response.BaseResponse;
import com.melnofen.futureheadmastershome.ui.study.view.StringListView;
import com.melnofen.futureheadmastershome.utils.oss.OssException;
import com.melnofen.futureheadmastershome.utils.oss.OssManager;
import com.melnofen.futureheadmastershome.utils.oss.UOSSFoldeType;
import com.solrolor.www.lib.app.ThreadManager;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;
import com.solrolor.www.lib.tools.rx.SchedulerTransformers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 发表帖子
 */
public class PostMessagePresenter extends RxPresenter<StringListView> {

    /**
     * 上传图片
     * @param userId
     * @param imagePaths
     */
    public void uploadImages(String userId, List<String> imagePaths){

        // Hiding the loader is left to the view, since uploadImages itself never calls
        // hideLoading.
        getView().showLoading("上传中...");
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                // paths holds the URLs in input order for the view. pathMap maps each storage
                // object name to its local file for the upload call.
                List<String> paths = new ArrayList<>();
                Map<String, String> pathMap = new HashMap<>();
                for(String path : imagePaths){
                    // Each object name is the folder path plus a name generated from the local
                    // path. If two inputs give the same name, the later entry replaces the earlier
                    // one in pathMap, while paths keeps both URLs.
                    String objectName = UOSSFoldeType.buildFolderPath("images", "headimg") + UOSSFoldeType.generateObjectName(path);
                    pathMap.put(objectName, path);
                    // The URLs are built before uploading, so they point to objects that exist
                    // only once uploadFiles succeeds.
                    paths.add(OssManager.getInstance().getObjectUrl("solrolor2019", objectName));
                }
                try {
                    // One call uploads the whole map. Any failure throws OssException, and then
                    // none of the URLs are reported.
                    OssManager.getInstance().uploadFiles("solrolor2019", pathMap);
                    getView().showTags(paths);

                } catch (OssException e) {
                    e.printStackTrace();
                    getView().showToast(e.getMessage());
                    // After the toast, an empty showTags call tells the view the upload failed.
                    paths.clear();
                    getView().showTags(paths);
                }


            }
        });
    }

    /**
     * 修改帖子
     * @param studentId
     * @param classId
     * @param content
     * @param img
     */
    public void updateMessage(String studentId, String classId, String content, String img){
        PostMessageParams params = new PostMessageParams.Builder()
                .student_id(studentId).class_id(classId).content(content).img(img).build();

        getView().showLoading("修改中...");
        // firstOrError keeps only the first reply, or errors if none arrives. toObservable turns
        // that back into a stream for ApiSubscriber.
        ApiClient.getDefaultService().postMessage(params).compose(SchedulerTransformers.schedulers()).firstOrError().toObservable().subscribe(new ApiSubscriber() {
            @Override
            protected void onStart() {
                getView().hideLoading();
            }

            @Override
            protected void onSuccess(SModel data) {
                onSuccess((BaseResponse)data);
            }

            protected void onSuccess(BaseResponse response){
                // The response is not inspected. Reaching onSuccess is enough to report the post
                // as published.
                getView().onPostPublished();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }

}

/*
 * Screen for composing a forum post with up to three images. A character counter tracks the text,
 * and tapping upload opens a camera/gallery popup. PictureSelector returns the picked images to
 * onActivityResult under request code 188, and their local paths go to
 * PostMessagePresenter.uploadImages. The list handed back to showTags is appended to the
 * comma-separated imageUrls and shown as thumbnails in llImgs, whose child count is the record of
 * how many images are attached. Submit sends the trimmed text and imageUrls, minus its trailing
 * comma, to updateMessage, and onPostPublished sets RESULT_OK and closes.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.study.presenter.PostMessagePresenter;
import com.melnofen.futureheadmastershome.ui.study.view.StringListView;
import com.melnofen.futureheadmastershome.utils.KeyboardUtils;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.melnofen.futureheadmastershome.widget.AvatarPopupWindow;
import com.melnofen.futureheadmastershome.widget.TitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.tools.permission.PermissionCallback;
import com.solrolor.www.lib.tools.permission.PermissionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishForumActivity extends BaseActivity implements StringListView {
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.ll_imgs)
    LinearLayout llImgs;

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Read once in initViews and used only for the upload call; submit reads UserManager again
     * instead of using this field.
     */
    private User currentUser;
    @Bind(R.id.ll_pop_container)
    LinearLayout llPopContainer;
    /**
     * Created on the first showPopup call and reused afterwards, so its listener is attached only
     * once.
     */
    private AvatarPopupWindow popupWindow;
    /**
     * Replaced with a fresh empty list before each picker launch, so each launch passes an empty
     * selection; onActivityResult then overwrites it with the returned media.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * The picker theme, passed to both the camera and the gallery launches.
     */
    private int themeId = R.style.picture_default_style;

    @Override
    protected BasePresenter createPresenter() {
        return onInit();
    }

    public static void start(Context context, String classId) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        // context must be an Activity because of the cast. The class id is stored under
        // "class_id", which initInput reads back, and 110 is passed to the navigator with the
        // bundle.
        NavigatorHolder.getNavigator().startActivity((Activity) context, PublishForumActivity.class, bundle,110);
    }

    protected PostMessagePresenter onInit() {
        return new PostMessagePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_forum;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Permissions are only requested here, not awaited: the screen keeps initialising, and
        // openCamera and openGallery check again before launching the picker.
        if (!PermissionManager.getInstance().areAllGranted(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"})) {
            requestPermissions();
        }
        // Has to be set before any picker result arrives, since onActivityResult reads
        // currentUser.getId().
        currentUser = UserManager.getCurrentUser();
        initInput();
    }

    private String classId;

    String emsFormat;

    private void initInput() {
        // getExtras is not checked, so the screen must be opened through start or with an
        // equivalent class_id extra.
        classId = getIntent().getExtras().getString("class_id");
        emsFormat = getString(R.string.ems_suffix);
        tvInputEms.setText(String.format(emsFormat, 0));
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                // Counts raw characters, so typing "hi " shows 3, while submit trims the text
                // before its emptiness check.
                tvInputEms.setText(String.format(emsFormat, length));
            }
        });
    }

    @Bind(R.id.tv_input_ems)
    TextView tvInputEms;
    @Bind(R.id.tv_upload_img)
    TextView tvUploadImg;

    @OnClick({R.id.iv_back, R.id.tv_submit, R.id.tv_upload_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast(R.string.content_is_null);
                    return;
                }
                // Each URL in imageUrls ends with a comma, so the last comma is cut, e.g. "a,b,"
                // becomes "a,b"; with no images the empty string is sent.
                String urls = imageUrls;
                if (urls.endsWith(",")) {
                    urls = urls.substring(0, urls.length() - 1);
                }
                ((PostMessagePresenter) presenter).updateMessage(UserManager.getCurrentUser().getId(), classId, content, urls);
                break;
            case R.id.tv_upload_img:
                // llImgs holds one thumbnail per attached image, so three children means the limit
                // is reached; with two thumbnails the popup still opens.
                if (llImgs.getChildCount() >= 3) {
                    showToast(R.string.max_img_count_three);
                    return;
                }
                KeyboardUtils.hideKeyboard(getHostActivity(), view);
                showPopup();
                break;
        }
    }

    /**
     * Holds local file paths from the latest picker result, not the uploaded URLs kept in
     * imageUrls.
     */
    private List<String> imagePaths;

    /**
     * Receives the URLs of uploaded images. Each one is appended to imageUrls with a
     * trailing comma and shown as a 64-unit rounded thumbnail.
     */
    @Override
    public void showTags(List<String> paths) {
        // Each view and its layout params are built on the calling thread. Adding the view to
        // llImgs, loading the image and hiding the loading indicator are posted with
        // runOnUiThread, once for each path.
        for (String path : paths) {
            ImageView imageView = new ImageView(getBaseContext());
            // density turns 64 into pixels, e.g. 64 × 2.0 = 128 px.
            final float scale = getResources().getDisplayMetrics().density;
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.width = lp.height = (int) (64 * scale);
            // The URL is appended on the calling thread, ahead of the posted task that adds its
            // thumbnail.
            imageUrls += path + ",";
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    llImgs.addView(imageView, lp);
                    GlideHelper.loadRounded(getBaseContext(), path, imageView, 3);
                    // Runs once for each path, so an empty list never hides the loading indicator.
                    hideLoading();
                }
            });
        }

    }

    @Override
    public void onPostPublished() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showPopup() {
        if (popupWindow == null) {
            popupWindow = new AvatarPopupWindow(this);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setPhotoPopupListener(new AvatarPopupWindow.PhotoPopupListener() {
                @Override
                public void onCameraClick() {
                    openCamera();
                }

                @Override
                public void onGalleryClick() {
                    openGallery();
                }
            });
        }
        popupWindow.showAtLocation(llPopContainer, Gravity.BOTTOM, 0, 0);
    }

    public void openCamera() {
        // If the write-storage or camera permission is missing, a toast is shown and nothing is
        // launched.
        if (!PermissionManager.getInstance().areAllGranted(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"})) {
            showToast(getString(R.string.toast_error_sd_camera_permission_denied));
            return;
        }
        selectedMedia = new ArrayList<>();
        // The camera result comes back to onActivityResult under request code 188, the same as the
        // gallery, so both go through one handling path; the crop is fixed to a 1:1 square.
        PictureSelector.create(getHostActivity())
                    .openCamera(PictureMimeType.ofImage())
                    .theme(themeId)// 主题样式
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .selectionMode(2)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// glide 加载宽高
                    .withAspectRatio(1, 1)// 裁剪比例
                    .hideBottomControls(true)// 是否隐藏uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框
                    .showCropGrid(false)// 是否显示裁剪矩形网格
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectedMedia)// 传入已选图片
                    .previewEggs(false)// 预览图片时是否增强左右滑动体验
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);// 结果回调onActivityResult code
    }

    public void openGallery() {
        if (!PermissionManager.getInstance().areAllGranted(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"})) {
            showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
            return;
        }
        selectedMedia = new ArrayList<>();

        // The remaining slots bound the selection, e.g. with one thumbnail already shown, count is
        // 2. The upload click only opens the popup while there are fewer than three children, so
        // on that path count is at least 1.
        int count=3-llImgs.getChildCount();

        PictureSelector.create(getHostActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .theme(themeId)// 主题样式
                    .maxSelectNum(count)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .maxSelectVideoNum(1)// 视频最大数值
                    .selectionMode(2)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// glide 加载宽高
                    .withAspectRatio(1, 1)// 裁剪比例
                    .hideBottomControls(true)// 是否隐藏uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框
                    .showCropGrid(false)// 是否显示裁剪矩形网格
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectedMedia)// 传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);// 结果回调onActivityResult code
    }

    /** PermissionManager holds the callback only weakly, so it is kept here until the answer comes. */
    private PermissionCallback permissionCallback;

    private void requestPermissions() {
        // The callback is assigned to permissionCallback inside the argument, so the field holds
        // the same instance. Granting does nothing further, while a denial shows a toast.
        PermissionManager.getInstance().requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"}, permissionCallback = new PermissionCallback() {
            @Override
            public void onAllGranted() {

            }

            @Override
            public void onPermissionDenied(String permission) {
                showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, or not marked RESULT_OK, are only passed to super.
        if (requestCode == 188 && resultCode == RESULT_OK) {
                // 图片选择结果回调
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                // Rebuilt for each result and sent whole, in one uploadImages call after the loop;
                // thumbnails appear only later, through showTags.
                imagePaths = new ArrayList<>();
                for (int i = 0; i < selectedMedia.size(); i++) {
                    LocalMedia media = selectedMedia.get(i);
                    media.getMimeType();
                    String path;
                    // Whenever compression happened, the compressed file wins, then the cropped
                    // file, then the original. So cut but not compressed gives the cut path, and
                    // compressed, cut or not, gives the compress path.
                    if (media.isCut() && !media.isCompressed()) {
                        path = media.getCutPath();
                    } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                        path = media.getCompressPath();
                    } else {
                        path = media.getPath();
                    }
                    if (media.isCompressed()) {
                        File file = new File(media.getCompressPath());
                        Log.i("compress image result:", file.length() / 1024 + "k");
                        Log.i("压缩地址::", media.getCompressPath());
                    }
                    // Empty paths are skipped, so imagePaths can be shorter than selectedMedia.
                    if (!TextUtils.isEmpty(path)) {
                        imagePaths.add(path);
                    }
                    Log.i("原图地址::", media.getPath());
                    if (media.isCut()) {
                        Log.i("裁剪地址::", media.getCutPath());
                    }
                }
                ((PostMessagePresenter) presenter).uploadImages(currentUser.getId(), imagePaths);
        }
    }

    /**
     * Comma-terminated list of uploaded image URLs, e.g. "u1,u2,"; it is only ever appended to on
     * this screen.
     */
    private String imageUrls = "";
}

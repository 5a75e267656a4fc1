/*
 * Shows the current user's profile and lets the user change it. initViews loads the user from
 * UserManager, asks for storage and camera permissions if any are missing, and then fills the text
 * views and the avatar; with no user it stops before doing any of that. Tapping a row opens an
 * editor or a sex picker, and onActivityResult writes a result carrying request and result code
 * 101 into the views, then posts a UserInfoChangedEvent. Tapping the avatar opens a popup that
 * starts PictureSelector's camera or gallery under code 188. The chosen image path goes to the
 * AvatarPresenterAlt presenter for upload, and showIntegral loads a given url into the avatar.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.extras.UserInfoChangedEvent;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.mine.view.IntegralView;
import com.melnofen.futureheadmastershome.ui.mine.presenter.AvatarPresenterAlt;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.melnofen.futureheadmastershome.widget.AvatarPopupWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.tools.permission.PermissionCallback;
import com.solrolor.www.lib.tools.permission.PermissionManager;
import com.solrolor.www.lib.tools.rx.RxBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户个人信息全界面
 */
public class UserPageActivity extends BaseActivity implements IntegralView {
    @Bind(R.id.iv_head_img)
    ImageView ivHeadImg;
    @Bind(R.id.tv_nick_name)
    TextView tvNickName;
    @Bind(R.id.tv_nick_name2)
    TextView tvNickName2;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.tv_intro)
    TextView tvIntro;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_real_name)
    TextView tvRealName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_school)
    TextView tvSchool;
    @Bind(R.id.tv_user_intro)
    TextView tvUserIntro;
    @Bind(R.id.ll_pop_container)
    LinearLayout llPopContainer;


    /**
     * This is null when UserManager has no user. In that case initViews returns early, and both
     * the sex row and the avatar upload check it before use.
     */
    private User currentUser; //当前用户

    /**
     * Created on the first avatar tap and reused afterwards, so its listener is set only once.
     */
    private AvatarPopupWindow avatarPopup;//头像选择弹出框
    /**
     * Replaced with a fresh empty list before each picker launch, and with the picker's result in
     * onActivityResult.
     */
    private List<LocalMedia> selectedMedia; //选定的媒体文件


    // 主题
    private int pictureStyle = R.style.picture_default_style;

    /**
     * The presenter comes from createAvatarPresenter, and onActivityResult relies on this when it
     * casts presenter to AvatarPresenterAlt for the upload.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createAvatarPresenter();
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity; any other Context raises
     * ClassCastException.
     */
    public static void start(Context context) {
        NavigatorHolder.getNavigator().startActivity((Activity) context, UserPageActivity.class);
    }

    /**
     * Declared to return AvatarPresenterAlt, so an override still yields the type that the upload
     * cast expects.
     */
    protected AvatarPresenterAlt createAvatarPresenter() {
        return new AvatarPresenterAlt();
    }


    @Override
    protected void initViews() {
        super.initViews();

        currentUser = UserManager.getCurrentUser();//获取当前用户
        // Without a user, nothing is bound and no permission is asked for; the views keep the
        // layout's text.
        if (currentUser == null) return;

        //SD卡权限判断
        if (!PermissionManager.getInstance().areAllGranted(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE})) {

            // Binding below does not depend on the answer and runs in either case.
            requestStoragePermissions();
        }

        //绑定用户信息
        bindUserInfo();
    }


    /**
     * 绑定用户信息
     */
    private void bindUserInfo() {
        // Each field is copied only when it is non-empty, so a blank value leaves whatever text
        // the layout defines.
        if (!TextUtils.isEmpty(currentUser.getAvatar())) { //头像
            GlideHelper.loadResized(getHostActivity(), currentUser.getAvatar(), ivHeadImg, R.mipmap.circle_head, R.mipmap.circle_head);
        }

        if (!TextUtils.isEmpty(currentUser.getPhone())) { //手机号
            tvPhone.setText(currentUser.getPhone());
        }

        if (!TextUtils.isEmpty(currentUser.getName())) { //真实姓名
            tvRealName.setText(currentUser.getName());
        }

        // The nickname fills both nickname views. In the same way, the company goes to tvSchool
        // here and to tvUnit further down, and the synopsis goes to both tvUserIntro and tvIntro.
        if (!TextUtils.isEmpty(currentUser.getNickname())) { //昵称
            tvNickName.setText(currentUser.getNickname());
            tvNickName2.setText(currentUser.getNickname());
        }

        // Sex is stored as a code: "1" shows 男, "2" shows 女, and any other non-empty code clears
        // the text. onActivityResult applies the same mapping for edit type 3.
        if (!TextUtils.isEmpty(currentUser.getSex())) { //性别
            if ("1".equals(currentUser.getSex())) {
                tvSex.setText("男");
            } else if ("2".equals(currentUser.getSex())) {
                tvSex.setText("女");
            } else {
                tvSex.setText("");
            }
        }

        if (!TextUtils.isEmpty(currentUser.getCompany())) { //学校单位名称
            tvSchool.setText(currentUser.getCompany());
        }

        if (!TextUtils.isEmpty(currentUser.getSynopsis())) { //用户简介
            tvUserIntro.setText(currentUser.getSynopsis());
        }

        if (!TextUtils.isEmpty(currentUser.getAvatar())) { //头像
            GlideHelper.loadResized(getHostActivity(), currentUser.getAvatar(), ivHeadImg, R.mipmap.circle_head, R.mipmap.circle_head);
        }

        if (!TextUtils.isEmpty(currentUser.getCompany())) { //学校单位名称
            tvUnit.setText(currentUser.getCompany());
        }

        if (!TextUtils.isEmpty(currentUser.getSynopsis())) { //简介
            tvIntro.setText(currentUser.getSynopsis());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_page;
    }

    /**
     * Every bound click lands here and is routed by view id; an id not listed does nothing.
     */
    @OnClick({R.id.iv_head_img, R.id.ll_nick_name, R.id.ll_real_name, R.id.ll_sex, R.id.ll_school, R.id.ll_user_intro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head_img: //头像
                showAvatarPopup();
                break;
            case R.id.ll_nick_name: //昵称
                // The number passed matches the editType cases in onActivityResult: 2 nickname, 1
                // real name, 4 school, 5 intro. The editor starts from the view's current text
                // rather than from currentUser, so it shows a value that was edited earlier on
                // this screen.
                UserInfoEditActivity.start(getHostActivity(), getString(R.string.input_nick_name), 2, tvNickName.getText().toString());
                break;
            case R.id.ll_real_name: //姓名
                UserInfoEditActivity.start(getHostActivity(), getString(R.string.input_real_name), 1, tvRealName.getText().toString());
                break;
            case R.id.ll_sex: //性别
                // The sex picker receives the code held in currentUser, hence the null check; the
                // other rows read their text views and need no user.
                if (currentUser != null) {
                    SexSelectActivity.start(getHostActivity(), currentUser.getSex());
                }
                break;
            case R.id.ll_school: //单位/学校
                UserInfoEditActivity.start(getHostActivity(), getString(R.string.input_school), 4, tvSchool.getText().toString());
                break;
            case R.id.ll_user_intro: //简介
                UserInfoEditActivity.start(getHostActivity(), getString(R.string.input_user_intro), 5, tvUserIntro.getText().toString());
                break;
        }
    }

    /**
     * 显示头像选择弹窗
     */
    private void showAvatarPopup() {
        // Built once; later taps only show the same popup again.
        if (avatarPopup == null) {
            avatarPopup = new AvatarPopupWindow(this);
            avatarPopup.setOutsideTouchable(true);
            avatarPopup.setPhotoPopupListener(new AvatarPopupWindow.PhotoPopupListener() {
                @Override
                public void onGalleryClick() {
                    openGallery();
                }

                @Override
                public void onCameraClick() {
                    openCamera();
                }
            });
        }
        // Anchored to llPopContainer with bottom gravity and zero offsets.
        avatarPopup.showAtLocation(llPopContainer, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 弹出选择拍照功能
     */
    public void openCamera() {
        // Without both write-storage and camera permission, the picker is not opened and only a
        // toast is shown.
        if (!PermissionManager.getInstance().areAllGranted(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {

            showToast(getString(R.string.toast_error_sd_camera_permission_denied));
            return;
        }

        // A new empty list is passed as the preselection, so the picker starts with nothing
        // chosen.
        selectedMedia = new ArrayList<>();
        // The request code 188 at the end of this chain is the one onActivityResult checks. The
        // crop is fixed at 1:1 with a circular mask.
        PictureSelector.create(getHostActivity())
                .openCamera(PictureMimeType.ofImage())
                .theme(pictureStyle) // 主题样式
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(2)
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true) // 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectedMedia)// 是否传入已选图片
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * 弹出图库选择功能
     */
    public void openGallery() {
        // Checks the same two permissions as openCamera, but shows a different toast.
        if (!PermissionManager.getInstance().areAllGranted(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {

            showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
            return;
        }

        selectedMedia = new ArrayList<>();
        // At most one image can be picked here, and onActivityResult uses only the first item in
        // any case.
        PictureSelector.create(getHostActivity())
                .openGallery(PictureMimeType.ofImage())
                .theme(pictureStyle) // 主题样式设置 具体参考 values/styles
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .maxSelectVideoNum(1)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectedMedia)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }


    /** PermissionManager holds the callback only weakly, so it is kept here until the answer comes. */
    private PermissionCallback permissionCallback;

    /**
     * Asks for the three permissions checked in initViews. Granting them triggers nothing further,
     * while each denied permission shows a toast.
     */
    private void requestStoragePermissions() {
        PermissionManager.getInstance()
                .requestPermissions(this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        permissionCallback = new PermissionCallback() {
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
        // An edit result needs both request and result code 101. Empty content leaves the views
        // unchanged and posts no event.
        if (requestCode == 101 && resultCode == 101) { //编辑资料
            int editType = data.getIntExtra("editType", 0);
            String strContent = data.getStringExtra("content");
            if (TextUtils.isEmpty(strContent)) return;
            // Types match those sent from onViewClicked, with 3 read as a sex code using the same
            // "1"/"2" mapping as bindUserInfo. An unknown type changes no view but still posts the
            // event.
            switch (editType) {
                case 1: //真实姓名
                    tvRealName.setText(strContent);
                    break;
                case 2: //昵称
                    tvNickName.setText(strContent);
                    tvNickName2.setText(strContent);
                    break;
                case 3: //性别
                    if ("1".equals(strContent)) {
                        tvSex.setText("男");
                    } else if ("2".equals(strContent)) {
                        tvSex.setText("女");
                    } else {
                        tvSex.setText("");
                    }
                    break;
                case 4: //单位
                    tvSchool.setText(strContent);
                    break;
                case 5: //简介
                    tvUserIntro.setText(strContent);
                    break;
            }
            // Only the views change here; currentUser keeps its old values.
            RxBus.post(new UserInfoChangedEvent());  //事件通知
        } else if (requestCode == 188 && resultCode == RESULT_OK) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (selectedMedia != null && selectedMedia.size() > 0) {

                // Only the first media item is used, even if the result holds more.
                LocalMedia media = selectedMedia.get(0);
                String mimeType = media.getMimeType();
                String path = "";
                // A cropped but uncompressed image uses its crop path, any compressed image uses
                // its compress path, and an untouched image uses its original path. For example, a
                // crop that was then compressed uploads the compressed file.
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }

                if (media.isCompressed()) {
                    // The size is logged in whole kilobytes by integer division; for example,
                    // 150000 bytes logs as 146k.
                    Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                    Log.i("压缩地址::", media.getCompressPath());
                }
                // The upload is skipped for an empty path or when there is no current user. The
                // cast holds because createPresenter returns an AvatarPresenterAlt.
                if (!TextUtils.isEmpty(path) && currentUser != null) {
                    ((AvatarPresenterAlt) presenter).uploadAvatar(currentUser.getId(), path);
                }
                Log.i("原图地址::", media.getPath());
                if (media.isCut()) {
                    Log.i("裁剪地址::", media.getCutPath());
                }
            }
        }
    }

    /**
     * Deletes the files in PictureSelector's cache directory, then shows the given url in the
     * avatar, with circle_head passed as both fallback images.
     */
    @Override
    public void showIntegral(String url) {
        PictureFileUtils.deleteCacheDirFile(getHostActivity());
        GlideHelper.loadResized(getHostActivity(), url, ivHeadImg, R.mipmap.circle_head, R.mipmap.circle_head);
    }
}

/*
 * Shows the signed-in user's profile and routes each row to the screen that edits it. initViews
 * asks for storage and camera access if it is missing, then loads the stored User once and fills
 * the labels. Row taps start UserInfoEditActivity or SexSelectActivity, and the avatar row opens a
 * popup that leads to PictureSelector camera or gallery capture. onActivityResult applies edited
 * text that comes back under code 101 and posts a change event, or it hands the chosen image to
 * AvatarPresenter for upload. showNickName, the NickNameView callback, then redraws the avatar
 * from a URL.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.Manifest;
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
import com.melnofen.futureheadmastershome.ui.mine.presenter.AvatarPresenter;
import com.melnofen.futureheadmastershome.ui.mine.view.NickNameView;
import com.melnofen.futureheadmastershome.utils.UserUtils;
import com.melnofen.futureheadmastershome.widget.PhotoSelectPopupWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.tools.permission.PermissionCallback;
import com.solrolor.www.lib.tools.permission.PermissionManager;
import com.solrolor.www.lib.tools.rx.RxBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseActivity implements NickNameView {
    @Bind(R.id.iv_head_img)
    ImageView ivHeadImg;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_real_name)
    TextView tvRealName;
    @Bind(R.id.tv_nick_name)
    TextView tvNickName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_school)
    TextView tvSchool;
    @Bind(R.id.tv_user_intro)
    TextView tvUserIntro;
    @Bind(R.id.ll_pop_container)
    LinearLayout llPopContainer;

    /**
     * Created on the first avatar tap and reused afterwards, so its listener is attached only
     * once.
     */
    private PhotoSelectPopupWindow photoPopup;

    /**
     * 用户信息
     */
    private User user;

    private int themeId = R.style.picture_default_style;

    /**
     * 选择图片
     */
    private List<LocalMedia> selectList;


    @Override
    protected BasePresenter createPresenter() {
        // Supplies the AvatarPresenter that onActivityResult casts presenter to when it uploads.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    protected AvatarPresenter newPresenter() {
        return new AvatarPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The request is not awaited, and the profile is filled below whatever the answer.
        // takePhoto and selectFromAlbum check access again before opening the picker.
        if (!PermissionManager.getInstance().areAllGranted(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
        })) {
            requestPhotoPermissions();
        }
        // showUserInfo reads user without a null check, so a stored user must exist when this
        // screen opens.
        user = UserUtils.getUser();
        showUserInfo();
    }

    private void showUserInfo() {
        // Each label is set only when its value is non-empty, so a missing value leaves the
        // layout's default text in place.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            GlideHelper.loadResized(getHostActivity(), user.getAvatar(), ivHeadImg, R.mipmap.circle_head, R.mipmap.circle_head);
        }

        if (!TextUtils.isEmpty(user.getPhone())) {
            tvPhone.setText(user.getPhone());
        }

        if (!TextUtils.isEmpty(user.getName())) {
            tvRealName.setText(user.getName());
        }

        if (!TextUtils.isEmpty(user.getNickname())) {
            tvNickName.setText(user.getNickname());
        }

        if (!TextUtils.isEmpty(user.getSex())) {
            // Sex is stored as a code. "1" shows 男 (male), "2" shows 女 (female), and any other
            // non-empty code blanks the label.
            if ("1".equals(user.getSex())) {
                tvSex.setText("男");
            } else if ("2".equals(user.getSex())) {
                tvSex.setText("女");
            } else {
                tvSex.setText("");
            }
        }

        if (!TextUtils.isEmpty(user.getCompany())) {
            tvSchool.setText(user.getCompany());
        }

        if (!TextUtils.isEmpty(user.getSynopsis())) {
            tvUserIntro.setText(user.getSynopsis());
        }
    }


    @OnClick({R.id.ll_head, R.id.ll_real_name, R.id.ll_nick_name, R.id.ll_sex, R.id.ll_school, R.id.ll_user_intro})
    public void onViewClicked(View view) {
        // Edit types 1, 2, 4 and 5 are passed to the editor and come back unchanged in its result,
        // where onActivityResult uses them to pick the label. Each label's current text goes along
        // as the prefilled value, so an empty label opens the editor showing its hint.
        switch (view.getId()) {
            case R.id.ll_head:
                showPhotoPopup();
                break;
            case R.id.ll_real_name:
                UserInfoEditActivity.start(getHostActivity(), getString(R.string.input_real_name), 1, tvRealName.getText().toString());
                break;
            case R.id.ll_nick_name:
                UserInfoEditActivity.start(getHostActivity(), getString(R.string.input_nick_name), 2, tvNickName.getText().toString());
                break;
            case R.id.ll_sex:
                // Sex uses its own picker, seeded with the stored code rather than the label text.
                SexSelectActivity.start(getHostActivity(),user.getSex());
                break;
            case R.id.ll_school:
                UserInfoEditActivity.start(getHostActivity(), getString(R.string.input_school), 4, tvSchool.getText().toString());
                break;
            case R.id.ll_user_intro:
                UserInfoEditActivity.start(getHostActivity(), getString(R.string.input_user_intro), 5, tvUserIntro.getText().toString());
                break;
        }
    }

    private void showPhotoPopup() {
        if (photoPopup == null) {
            photoPopup = new PhotoSelectPopupWindow(this);
            photoPopup.setOutsideTouchable(true);
            photoPopup.setOnPhotoSelectListener(new PhotoSelectPopupWindow.OnPhotoSelectListener() {
                @Override
                public void onTakePhoto() {
                    takePhoto();
                }

                @Override
                public void onSelectAlbum() {
                    selectFromAlbum();
                }
            });
        }
        // Shown at the bottom of llPopContainer with no offset each time the avatar row is tapped.
        photoPopup.showAtLocation(llPopContainer, Gravity.BOTTOM, 0, 0);
    }

    public void takePhoto() {

        // Both storage write and camera access are required. Without them only a toast appears and
        // no picker opens.
        if (!PermissionManager.getInstance().areAllGranted(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        })) {
            showToast(getString(R.string.toast_error_sd_camera_permission_denied));
            return;
        }

        // The 1:1 crop with a circular dimmed layer matches a round avatar. With
        // minimumCompressSize(100), images under 100 KB are left uncompressed. The result arrives
        // in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        selectList = new ArrayList<>();
        // 单独拍照
        PictureSelector.create(getHostActivity())
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)// 主题样式设置
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    public void selectFromAlbum() {

        // Checks the same two permissions as takePhoto but shows a different toast when either is
        // missing.
        if (!PermissionManager.getInstance().areAllGranted(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        })) {
            showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));
            return;
        }

        // Single mode with a maximum of one limits the gallery to one avatar image. The crop and
        // compress settings match takePhoto, and the result returns under the same CHOOSE_REQUEST
        // code.
        selectList = new ArrayList<>();
        // 进入相册
        PictureSelector.create(getHostActivity())
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .maxSelectVideoNum(1) // 视频最大选择
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** PermissionManager holds the callback only weakly, so it is kept here until the answer comes. */
    private PermissionCallback permissionCallback;

    /**
     * Asks for the three permissions that initViews checked. A denial reported to
     * onPermissionDenied shows a toast, and nothing extra happens when all are granted.
     */
    private void requestPhotoPermissions() {
        PermissionManager.getInstance().requestPermissions(this, new String[]{

                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, permissionCallback = new PermissionCallback() {


                    @Override
                    public void onPermissionDenied(String permission) {
                        showToast(getString(R.string.toast_error_sd_camera_record_permission_denied));

                    }

                    @Override
                    public void onAllGranted() {

                    }
                }

        );

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request and result code 101 are the values used by UserInfoEditActivity.start and
        // onUserInfoUpdated, so only a saved edit enters this branch. A cancelled editor leaves
        // the labels alone.
        if (requestCode == 101 && resultCode == 101) {
            // A missing editType reads as 0, which matches no case below. The change event is
            // still posted if content is non-empty.
            int type = data.getIntExtra("editType", 0);
            String integer = data.getStringExtra("content");

            // An empty result leaves the labels as they are and posts no change event.
            if (TextUtils.isEmpty(integer)) {
                return;
            }

            switch (type) {
                case 1:
                    tvRealName.setText(integer);
                    break;
                case 2:
                    tvNickName.setText(integer);
                    break;
                case 3:
                    // Type 3 decodes the same sex codes as showUserInfo.
                    if ("1".equals(integer)) {
                        tvSex.setText("男");
                    } else if ("2".equals(integer)) {
                        tvSex.setText("女");
                    } else {
                        tvSex.setText("");
                    }
                    break;
                case 4:
                    tvSchool.setText(integer);
                    break;
                case 5:
                    tvUserIntro.setText(integer);
                    break;
            }

            // Posted after every non-empty edit, whatever its type, for RxBus subscribers of
            // UserInfoChangedEvent.
            RxBus.post(new UserInfoChangedEvent());


        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, and an empty or null result uploads nothing. A
            // non-empty chosen path is uploaded through the AvatarPresenter from createPresenter,
            // keyed by the stored user's id.
            if (selectList != null && selectList.size() > 0) {

                LocalMedia localMedia = selectList.get(0);

                String state = localMedia.getMimeType();
                String imgPath;
                // A cropped but uncompressed image uses the crop file, any compressed image uses
                // the compressed file, and anything else uses the original. For example, a cropped
                // and compressed photo has isCut and isCompressed both true, so it fails the first
                // test and takes the compressed path.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    // 裁剪过
                    imgPath = localMedia.getCutPath();
                } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    imgPath = localMedia.getCompressPath();
                } else {
                    // 原图
                    imgPath = localMedia.getPath();
                }

                if (localMedia.isCompressed()) {
                    // Logs the size in whole kilobytes by integer division. For example, a
                    // 150000-byte file logs 146k.
                    Log.i("compress image result:", new File(localMedia.getCompressPath()).length() / 1024 + "k");
                    Log.i("压缩地址::", localMedia.getCompressPath());
                }

                // 更新头像
                if (!TextUtils.isEmpty(imgPath)) {
                    ((AvatarPresenter) presenter).uploadAvatar(user.getId(), imgPath);
                }

                Log.i("原图地址::", localMedia.getPath());


                if (localMedia.isCut()) {
                    Log.i("裁剪地址::", localMedia.getCutPath());
                }
            }
        }
    }

    /**
     * Takes an image URL. It first deletes the picker's cache directory files, then loads the URL
     * into the avatar view with circle_head passed as both fallback images.
     */
    @Override
    public void showNickName(String url) {
        // 清除图片缓存
        PictureFileUtils.deleteCacheDirFile(getHostActivity());
        // 显示头像
        GlideHelper.loadResized(getHostActivity(), url, ivHeadImg, R.mipmap.circle_head, R.mipmap.circle_head);
    }
}

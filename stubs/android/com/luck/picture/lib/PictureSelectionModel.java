// Stand-in for PictureSelector's com.luck.picture.lib.PictureSelectionModel (library not served): the option chain
// after openGallery/openCamera. The stand-in uses the system picker or camera, so only the number of files
// (maxSelectNum, selectionMode) is honoured; cropping, compressing, themes and the preview options are not offered.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {
    private final Activity activity;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** Opens the camera or the system picker; the result comes to the activity's onActivityResult. */
    public void forResult(int requestCode) {
        PictureSelector.appContext = activity.getApplicationContext();
        // The system picker cannot be capped, so the limit only takes effect when
        // obtainMultipleResult drops the files past maxCount, whereas PictureSelector's own
        // gallery stops the selection at maxSelectNum.
        PictureSelector.maxCount = selectionMode == PictureConfig.SINGLE ? 1 : Math.max(maxSelectNum, 1);
        Intent intent;
        if (camera) {
            PictureSelector.cameraUri = activity.getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (PictureSelector.cameraUri != null) intent.putExtra(MediaStore.EXTRA_OUTPUT, PictureSelector.cameraUri);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, PictureSelector.maxCount > 1);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * This and each option below return this without storing anything, so theme, cropping,
     * compression, preview and preselected media change nothing, unlike PictureSelector, whose own
     * screens use them.
     */
    public PictureSelectionModel theme(int themeStyleId) { return this; }

    public PictureSelectionModel minSelectNum(int minSelectNum) { return this; }

    public PictureSelectionModel maxSelectVideoNum(int maxSelectVideoNum) { return this; }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) { return this; }

    public PictureSelectionModel previewImage(boolean enable) { return this; }

    public PictureSelectionModel previewVideo(boolean enable) { return this; }

    public PictureSelectionModel enablePreviewAudio(boolean enable) { return this; }

    public PictureSelectionModel previewEggs(boolean enable) { return this; }

    public PictureSelectionModel isCamera(boolean show) { return this; }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) { return this; }

    public PictureSelectionModel isGif(boolean isGif) { return this; }

    public PictureSelectionModel enableCrop(boolean enable) { return this; }

    public PictureSelectionModel compress(boolean enable) { return this; }

    public PictureSelectionModel minimumCompressSize(int kb) { return this; }

    public PictureSelectionModel glideOverride(int width, int height) { return this; }

    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }

    public PictureSelectionModel hideBottomControls(boolean hide) { return this; }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) { return this; }

    public PictureSelectionModel circleDimmedLayer(boolean enable) { return this; }

    public PictureSelectionModel showCropFrame(boolean show) { return this; }

    public PictureSelectionModel showCropGrid(boolean show) { return this; }

    public PictureSelectionModel openClickSound(boolean enable) { return this; }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) { return this; }
}

// Stand-in for PictureSelector's com.luck.picture.lib.PictureSelector (library not served): opens the system picker
// or camera (see PictureSelectionModel) and turns the result into LocalMedia with local file paths: files the
// picker hands over as content are copied into PictureFileUtils.getCacheDir.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static Context appContext;
    static int maxCount = 1;
    static Uri cameraUri;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The mimeType is ignored here and in openCamera, so only images are asked for, whereas the
     * library offers video or audio for ofVideo, ofAudio or ofAll.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /** The files chosen, at most maxSelectNum of them; unreadable ones are left out. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (cameraUri != null) {
            uris.add(cameraUri);
        }
        cameraUri = null;
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            if (result.size() >= maxCount) break;
            String type = appContext.getContentResolver().getType(uri);
            String path = toFile(uri);
            if (path != null) result.add(new LocalMedia(path, type == null ? "image/jpeg" : type));
        }
        return result;
    }

    private static String toFile(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File file = new File(PictureFileUtils.getCacheDir(appContext), "IMG_" + System.nanoTime() + ".jpg");
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}

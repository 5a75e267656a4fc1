/*
 * Measures and empties the internal cache directory and, when external storage is mounted, the
 * external one. getFolderSize walks the tree summing file lengths, and getFormatSize turns the
 * byte total into short text. deleteContents removes every file and subdirectory but keeps the top
 * directories.
 */
package com.melnofen.futureheadmastershome.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部 cache 目录与外部 cache 目录）的大小统计与清除。
 */
public class CacheCleaner {

    /**
     * 缓存总大小，已格式化，如 "0k"、"12.50k"、"3.20M"。
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * 清空缓存目录中的全部内容（目录本身保留），全部删掉时返回 true。
     */
    public static boolean clearAllCache(Context context) {
        boolean ok = deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            ok &= deleteContents(context.getExternalCacheDir());
        }
        return ok;
    }

    private static boolean deleteContents(File dir) {
        // A missing or non-directory path counts as success, as does a listing that returns null.
        if (dir == null || !dir.isDirectory()) return true;
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children == null) return true;
        for (File child : children) {
            // A subdirectory's contents go first, since File.delete fails on a non-empty
            // directory; one failure makes the result false, but the loop carries on.
            if (child.isDirectory()) ok &= deleteContents(child);
            ok &= child.delete();
        }
        return ok;
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += getFolderSize(child);
        }
        return size;
    }

    private static String getFormatSize(long size) {
        // Worked values: 512 bytes gives "0.50k", 1536 gives "1.50k", and 5242880 gives "5.00M";
        // Locale.US keeps the decimal point a dot.
        if (size <= 0) return "0k";
        double kb = size / 1024d;
        if (kb < 1024) return String.format(Locale.US, "%.2fk", kb);
        double mb = kb / 1024d;
        if (mb < 1024) return String.format(Locale.US, "%.2fM", mb);
        return String.format(Locale.US, "%.2fG", mb / 1024d);
    }
}

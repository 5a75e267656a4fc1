/*
 * Deletes files in two steps: each file is first renamed to a timestamped temporary name in the
 * same directory, and that name is then deleted. Recursive deletion walks down through directories
 * but removes only files, so every directory stays in place.
 */
package com.solrolor.www.lib.tools.file;

import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    /**
     * 删除文件
     */
    public static boolean deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) return false;
        File file = new File(filePath);
        if (file.exists()) {
            // 先重命名至临时文件名
            File tmp = renameToTemp(file);
            // 再删除
            return tmp.delete();
        }
        return false;
    }

    /**
     * 重命名至临时文件
     *
     * @param srcFile 原文件
     * @return 临时文件，重命名失败时返回原文件
     */
    private static File renameToTemp(File srcFile) {
        String dir = srcFile.getParent();
        long time = System.currentTimeMillis();
        // The temporary name is the current time in milliseconds followed by "_tmp", for example
        // 12345_tmp, placed in the parent directory.
        String tmpName = dir + '/' + time + "_tmp";
        File tmpFile = new File(tmpName);
        boolean result = srcFile.renameTo(tmpFile);

        // A failed rename is not treated as an error; the caller then deletes the file under its
        // original name.
        return result ? tmpFile : srcFile;
    }

    public static boolean exists(String filePath) {
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    /**
     * 删除文件或目录下的所有文件，目录本身保留
     */
    public static void deleteRecursively(File f) {
        if (f != null && f.exists()) {
            if (f.isDirectory()) {
                File[] children = f.listFiles();
                // listFiles returns null on an I/O error, so such a directory is skipped without
                // deleting anything.
                if (children != null) {
                    for (File child : children) {
                        deleteRecursively(child);
                    }
                }
            } else {
                // Only plain files are removed here. The boolean result of deleteFile is ignored,
                // so a failed delete leaves the file in place without any notice.
                deleteFile(f.getPath());
            }
        }
    }
}

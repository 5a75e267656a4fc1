/*
 * Static helpers that forward each cache call to the CacheManager singleton; getCacheFilePath also
 * makes sure the returned file's parent directory exists before handing the path back.
 */
package com.solrolor.www.lib.tools.cache;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class CacheUtils {

    public static void setCacheDir(Context context, String cacheDir){
        CacheManager.getInstance().setCacheDir(context,cacheDir);
    }

    public static String getCacheDir(){
        return CacheManager.getInstance().getCacheDir();
    }

    /**
     *
     * @param fileName  hash值文件名+文件格式
     * @param storageType   内部存储或者外部存储
     */
    public static String getCacheFilePath(String fileName , StorageType storageType){
        String filePath =  CacheManager.getInstance().getCacheFilePath(fileName,storageType);
        // A null or empty path from the manager becomes null, so callers need only a null check.
        if (TextUtils.isEmpty(filePath)){
            return null;
        }
        File parentFile = new File(filePath).getParentFile();
        if (parentFile != null){
            // Missing parent directories are created on demand, and the path is returned whatever
            // mkdirs reports.
            if (!parentFile.exists())
                parentFile.mkdirs();
        }
        return filePath;
    }

    public static boolean isCacheEnabled(){
        return  CacheManager.getInstance().isCacheEnabled();
    }

    public static String getCachePath(final StorageType storageType){
        return CacheManager.getInstance().getCachePath(storageType);
    }

}

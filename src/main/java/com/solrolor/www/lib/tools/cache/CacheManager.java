package com.solrolor.www.lib.tools.cache;

import android.content.Context;

import java.io.File;

/**
 * Holds the app's cache directory: the one given, else the external cache directory, else the
 * internal one.
 */
class CacheManager {
    private static final CacheManager instance = new CacheManager();
    private String cacheDir;

    static CacheManager getInstance() {
        return instance;
    }

    void setCacheDir(Context context, String dir) {
        if (dir == null) {
            File f = context.getExternalCacheDir();
            dir = (f != null ? f : context.getCacheDir()).getAbsolutePath();
        }
        cacheDir = dir;
    }

    String getCacheDir() {
        return cacheDir;
    }

    boolean isCacheEnabled() {
        return cacheDir != null;
    }

    /**
     * Directory for the type, created if missing, ending with a separator; null before
     * setCacheDir.
     */
    String getCachePath(StorageType type) {
        if (cacheDir == null) {
            return null;
        }
        File dir = new File(cacheDir, type.dirName);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    String getCacheFilePath(String fileName, StorageType type) {
        String dir = getCachePath(type);
        return dir == null ? null : dir + fileName;
    }
}

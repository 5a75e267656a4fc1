package com.solrolor.www.lib.tools.cache;

/**
 * Sub-directory of the cache directory for each kind of cached file.
 */
public enum StorageType {
    TYPE_FILE("file"),
    TYPE_IMAGE("image"),
    TYPE_LOG("log"),
    TYPE_TEMP("temp");

    final String dirName;

    StorageType(String dirName) {
        this.dirName = dirName;
    }
}

package com.melnofen.futureheadmastershome.utils.oss;

import java.util.UUID;

/**
 * Object names in the bucket: a folder path such as "images/headimg/" followed by a generated file name.
 */
public final class UOSSFoldeType {

    private UOSSFoldeType() {
    }

    /**
     * The folder names joined with "/", ending in "/", so a generated name can be appended as is.
     */
    public static String buildFolderPath(String type, String folder) {
        return type + "/" + folder + "/";
    }

    /**
     * A new unique file name that keeps the local file's extension, e.g. "3f2a….jpg".
     */
    public static String generateObjectName(String filePath) {
        int dot = filePath.lastIndexOf('.');
        String ext = dot > filePath.lastIndexOf('/') ? filePath.substring(dot) : "";
        return UUID.randomUUID().toString().replace("-", "") + ext;
    }
}

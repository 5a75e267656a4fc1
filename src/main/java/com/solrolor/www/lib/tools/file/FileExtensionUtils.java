/*
 * Returns the text after the last dot of a file name, or an empty string when there is no such
 * text.
 */
package com.solrolor.www.lib.tools.file;

public class FileExtensionUtils {

    public static String getFileExtension(String fileName) {
        if (fileName != null && fileName.length() > 0) {
            int i = fileName.lastIndexOf('.');

            // For example, "a.tar.gz" gives "gz", while "name." and "name" both give "".
            if (i > -1 && i < fileName.length() - 1) {
                return fileName.substring(i + 1);
            }
        }
        return "";
    }
}

/*
 * Extracts a path's extension, looking only at the part after the last separator.
 */
package com.zentevio.clib.utils;

import java.io.File;

/**
 * 文件名工具
 */
public class FileUtil {

    /** 不带点的扩展名，没有时为 "" */
    public static String getFileExtension(String path) {
        if (path == null) {
            return "";
        }
        // Cutting off the directory first keeps dots in folder names from counting: "/a.b/c"
        // yields "", while "x.tar.gz" yields "gz".
        String name = path.substring(path.lastIndexOf(File.separatorChar) + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}

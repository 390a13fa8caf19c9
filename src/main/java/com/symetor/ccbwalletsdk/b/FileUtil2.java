package com.symetor.ccbwalletsdk.b;

import java.io.File;

/**
 * File checks for the scan pictures.
 */
public class FileUtil2 {

    /** true when the path is an existing file. */
    public static boolean checkFile(String path) {
        return new File(path).isFile();
    }

    /** true when the path is a directory, making it when it is missing. */
    public static boolean checkDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}

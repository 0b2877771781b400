/*
 * Deletes a single file or a whole directory tree, depth first.
 */
package com.alvatia.motie.utils;

import java.io.File;

public class FileUtil {
    public static void deleteFile(String path) {
        deleteFile(new File(path));
    }

    /**
     * 删除文件或整个文件夹
     */
    public static void deleteFile(File file) {
        // Children go first because File.delete fails on a non-empty directory; every delete
        // result is ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File f : children) deleteFile(f);
        }
        file.delete();
    }
}

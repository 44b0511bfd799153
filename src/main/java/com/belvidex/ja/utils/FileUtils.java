package com.belvidex.ja.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {
    /**
     * How many page files lie in files/mag/folder, where the reader loads local pages from.
     */
    public static int fileCount(String folder, Context context) {
        File[] files = new File(context.getFilesDir(), "mag/" + folder).listFiles(File::isFile);
        return files == null ? 0 : files.length;
    }
}

package com.android.firmService.utils;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtil {

    public static void deleteFile(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        // Only regular files are removed; directories and missing paths are left alone, and the
        // delete result is ignored.
        if (file.isFile() && file.exists()) {
            file.delete();
        }
    }

    // 文件后缀（不含点），忽略 url 中的参数
    public static String getExtensionName(String fileName) {
        if (fileName == null) {
            return "";
        }
        int query = fileName.indexOf('?');
        if (query > -1) {
            fileName = fileName.substring(0, query);
        }
        int dot = fileName.lastIndexOf('.');
        // The dot must not be the last character and must come after the final slash. So "a.b/c"
        // and "file." both give "", and "x.pdf?v=2" gives "pdf".
        if (dot > -1 && dot < fileName.length() - 1 && dot > fileName.lastIndexOf('/')) {
            return fileName.substring(dot + 1);
        }
        return "";
    }

    public static long getFileSize(File file) {
        return file.exists() ? file.length() : 0;
    }

    /**
     * Sizes below 1024 print as whole bytes; larger units keep two decimals, so 1536 gives
     * "1.50KB". DecimalFormat uses the default locale's decimal separator.
     */
    public static String formetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        }
        return df.format((double) size / 1073741824) + "GB";
    }
}

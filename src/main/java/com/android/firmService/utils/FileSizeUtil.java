package com.android.firmService.utils;

import java.io.File;

public class FileSizeUtil {
    private static final int SIZETYPE_KB = 2;
    private static final int SIZETYPE_MB = 3;

    // 文件或文件夹大小，sizeType 1:B 2:KB 3:MB
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        // Any sizeType other than 2 or 3, including 1, returns raw bytes. Example: 1536 bytes with
        // sizeType 2 gives 1.5.
        long size = getSize(new File(filePath));
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024d;
            case SIZETYPE_MB:
                return size / 1048576d;
            default:
                return size;
        }
    }

    /**
     * A missing path counts as 0. A directory sums its whole tree recursively, and a directory
     * whose listing is null adds 0.
     */
    private static long getSize(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getSize(f);
            }
        }
        return size;
    }
}

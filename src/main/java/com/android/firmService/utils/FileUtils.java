package com.android.firmService.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;

public class FileUtils {

    /**
     * Any IOException, including a missing file, returns an empty array, which looks the same as
     * an empty file.
     */
    public static byte[] File2byte(File file) {
        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] buffer = new byte[(int) file.length()];
            int offset = 0;
            int read;
            // read may return fewer bytes than asked for, so keep reading until the buffer is full
            // or the stream ends.
            while (offset < buffer.length && (read = fis.read(buffer, offset, buffer.length - offset)) != -1) {
                offset += read;
            }
            return buffer;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    public static void deleteFile(String path) {
        FileUtil.deleteFile(path);
    }

    // 图片保存到下载目录，返回完整路径
    public static String saveBitmap(Bitmap bitmap, String fileName) {
        File dir = new File(Constant.FILE_DOWNLOAD);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Always written as JPEG at quality 90, whatever extension fileName has. The path is
            // returned even if the write threw.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    public static void saveFile(byte[] bytes, String dirPath, String fileName) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Overwrites any existing file with that name. Errors are only printed, so the caller gets
        // no failure signal.
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 上传后得到完整 url，提交给服务端时只要路径部分（去掉协议和域名及开头的 /）
    public static String stringRemovePrefix(String url) {
        if (url == null || !url.startsWith("http")) {
            return url;
        }
        try {
            String path = new URI(url).getRawPath();
            return path.startsWith("/") ? path.substring(1) : path;
        } catch (Exception e) {
            return url;
        }
    }
}

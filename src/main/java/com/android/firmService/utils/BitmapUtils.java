package com.android.firmService.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

public class BitmapUtils {

    // 读取图片文件并旋转 degrees 度
    public static Bitmap rotatePicture(String path, float degrees) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // Returns null when the file cannot be decoded. At 0 degrees the decoded bitmap is
        // returned without a copy.
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // 90 or 270 degrees swaps width and height. The unrotated bitmap is not recycled here.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}

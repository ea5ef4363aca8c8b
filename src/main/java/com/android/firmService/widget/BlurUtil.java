package com.android.firmService.widget;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 高斯模糊（近似）变换：图片缩小到 1/4 后按 radius 做两遍横竖方向的均值模糊。
 */
public class BlurUtil extends BitmapTransformation {
    private static final String ID = "com.android.firmService.widget.BlurUtil";
    private final int radius;

    public BlurUtil(Context context, int radius) {
        // A radius below 1 is raised to 1, so every interior pixel averages at least three samples
        // along a line.
        this.radius = Math.max(1, radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Blurring at quarter size does about one sixteenth of the work and spreads the blur four
        // times wider. Sizes never drop below 1; for example, 400x300 becomes 100x75.
        int w = Math.max(1, toTransform.getWidth() / 4), h = Math.max(1, toTransform.getHeight() / 4);
        // copy(..., true) gives a mutable ARGB_8888 bitmap that setPixels can write to.
        Bitmap bitmap = Bitmap.createScaledBitmap(toTransform, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Two box passes in each direction approximate a Gaussian.
        for (int pass = 0; pass < 2; pass++) {
            // Rows have length w, pixel step 1 and row step w. Columns have length h, pixel step w
            // and column step 1.
            blur(pixels, w, h, 1, w);
            blur(pixels, h, w, w, 1);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * 对 lines 条线各做一次均值模糊；每条线 len 个像素，相邻像素相隔 step，相邻两条线起点相隔 lineStep。
     */
    private void blur(int[] pixels, int len, int lines, int step, int lineStep) {
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            int start = l * lineStep;
            // The line is copied first so each average reads values from before this pass, not
            // ones already overwritten.
            for (int i = 0; i < len; i++) line[i] = pixels[start + i * step];
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at both ends of the line, and n counts only the pixels
                // inside it, so edge pixels average fewer samples.
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++, n++) {
                    int c = line[k];
                    a += c >>> 24;
                    r += c >> 16 & 0xff;
                    g += c >> 8 & 0xff;
                    b += c & 0xff;
                }
                pixels[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Glide reuses cached results through equality, the hash and the disk key, which all
        // depend on radius only. A new field must be added to all three.
        return o instanceof BlurUtil && ((BlurUtil) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}

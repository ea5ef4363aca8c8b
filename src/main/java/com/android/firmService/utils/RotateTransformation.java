package com.android.firmService.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

// Glide 旋转变换
public class RotateTransformation extends BitmapTransformation {
    private final float rotateRotationAngle;

    /**
     * context is unused; only the angle, in degrees, affects the result.
     */
    public RotateTransformation(Context context, float rotateRotationAngle) {
        this.rotateRotationAngle = rotateRotationAngle;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateRotationAngle);
        // The result is sized to the rotated bounds: a 100x50 bitmap turned 90° becomes 50x100.
        // outWidth and outHeight are ignored.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The angle is part of the cache key so each rotation is cached separately. equals and
        // hashCode compare the same angle and must stay consistent with this key.
        messageDigest.update(("rotate" + rotateRotationAngle).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RotateTransformation && ((RotateTransformation) o).rotateRotationAngle == rotateRotationAngle;
    }

    @Override
    public int hashCode() {
        return Float.valueOf(rotateRotationAngle).hashCode();
    }
}

package com.android.firmService.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.android.firmService.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class GlideUtils {

    /**
     * Called when a GIF started by loadOneTimeGif has played all its loops.
     */
    public interface GifListener {
        void gifPlayComplete();
    }

    // 问答图片
    public static void glideQuestionImg(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .placeholder(R.drawable.img_zhanwei)
                .error(R.drawable.img_zhanwei)
                .centerCrop()
                .into(imageView);
    }

    // 网络图片按给定宽度等比显示（高度随图片比例）
    public static void imageAdapation(Context context, String url, ImageView imageView, int width) {
        adaptation(Glide.with(context).asBitmap().load(url), imageView, width);
    }

    // 本地资源图片按给定宽度等比显示
    public static void imageAdapationResource(Context context, int resId, ImageView imageView, int width) {
        adaptation(Glide.with(context).asBitmap().load(resId), imageView, width);
    }

    /**
     * Uses a custom target so the view size can be set from the decoded bitmap before it is shown.
     * A SimpleTarget with no size decodes at the original dimensions. No placeholder or error
     * image is set.
     */
    private static void adaptation(RequestBuilder<Bitmap> request, ImageView imageView, int width) {
        request.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // A view not yet attached to a parent has no layout params, so fresh ones are
                // created.
                if (params == null) {
                    params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                params.width = width;
                // Height keeps the bitmap's aspect ratio: width 1080 with an 800x600 bitmap gives
                // 810. A zero-width bitmap yields height 0 instead of a division by zero.
                params.height = resource.getWidth() == 0 ? 0 : (int) ((float) width * resource.getHeight() / resource.getWidth());
                imageView.setLayoutParams(params);
                imageView.setImageBitmap(resource);
            }
        });
    }

    // 分享海报
    public static void imageShare(Context context, String url, ImageView imageView) {
        // Lets the view resize its bounds to keep the poster's aspect ratio.
        imageView.setAdjustViewBounds(true);
        Glide.with(context).load(url)
                .placeholder(R.drawable.img_zhanwei)
                .error(R.drawable.img_zhanwei)
                .into(imageView);
    }

    // GIF 播放 loopCount 次，结束后回调
    public static void loadOneTimeGif(Context context, int resId, ImageView imageView, int loopCount, GifListener gifListener) {
        // onAnimationEnd fires once all loopCount loops have finished, not after each loop. If
        // loading fails, no callback is sent.
        Glide.with(context).asGif().load(resId).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide continue its normal failure handling on the target.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                resource.setLoopCount(loopCount);
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        if (gifListener != null) {
                            gifListener.gifPlayComplete();
                        }
                    }
                });
                // Returning false lets Glide put the drawable into the view and start it.
                return false;
            }
        }).into(imageView);
    }

    // 帖子九宫格图片：一行三张的正方形，按屏幕宽度计算边长
    public static void setImageWidth(Context context, String url, ImageView imageView, int screenWidth) {
        // Square side = (screenWidth - 40dp) / 3, and integer division drops the remainder.
        // Example: 1080px at density 3 gives (1080 - 120) / 3 = 320.
        int size = (screenWidth - DensityUtil.dp2px(context, 40)) / 3;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(size, size);
        }
        params.width = size;
        params.height = size;
        imageView.setLayoutParams(params);
        Glide.with(context).load(url)
                .placeholder(R.drawable.img_zhanwei)
                .error(R.drawable.img_zhanwei)
                .centerCrop()
                .into(imageView);
    }
}

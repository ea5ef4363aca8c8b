/*
 * Loads poster images into image views with Glide, and slides a share panel in and out using two
 * animations kept in static fields. setAnimation must run before showTimeList or closeTimeList,
 * because both pass those fields to startAnimation. Every caller shares the same pair of
 * animations.
 */
package com.android.firmService.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

public class PosterShareUtils {

    public static TranslateAnimation showAnimation, closeAnimation;

    public static void posterBackImageShow(Context mContext, ImageView ivPosterBack, ImageView ivPosterFront) {
        Glide.with(mContext).load("https://assets.example/apk/task_shape_app_back.png").into(ivPosterBack);
        GlideUtils.imageShare(mContext, "https://assets.example/apk/20b8714e6921ca8b84d125141887db25.png", ivPosterFront);
    }

    public static void posterNoBackImageShow(Context mContext,String posterUrl,ImageView ivPosterFront) {
        GlideUtils.imageShare(mContext, posterUrl, ivPosterFront);
    }

    /**
     * Replaces both shared animations on each call. The close animation's listener hides the
     * layout passed here when the animation ends, and that layout may differ from the one later
     * passed to closeTimeList.
     */
    public static void setAnimation(LinearLayout llSharPreview) {
        // 初始化入场和出场动画
        showAnimation = Utils.initShowAnimation();
        closeAnimation = Utils.initCloseAnimation();
        closeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                llSharPreview.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    public static void showTimeList(LinearLayout llSharMode) {
        // Only starts the slide-in when the panel is hidden, so repeated calls while it is visible
        // do nothing.
        if (View.GONE == llSharMode.getVisibility()) {
            llSharMode.setVisibility(View.VISIBLE);
            llSharMode.startAnimation(showAnimation);
        }
    }

    public static void closeTimeList(LinearLayout llSharMode){
        if (llSharMode.getVisibility() == View.VISIBLE) {
            llSharMode.setVisibility(View.GONE);
            llSharMode.startAnimation(closeAnimation);
        }
    }
}

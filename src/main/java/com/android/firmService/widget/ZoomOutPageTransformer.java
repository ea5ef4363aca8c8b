/*
 * Scales and shifts ViewPager pages by their position relative to the current page, so that
 * neighbours shrink toward 80% and peek in from the side. Pages below position 1 scale between 0.8
 * and 1.0. Pages at position 1 or beyond stay at 0.8 and get a shift taken from the fractional
 * part of their position.
 */
package com.android.firmService.widget;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final String TAG = "ZoomOutPageTransformer";
    private static final float MIN_SCALE = 0.8f;//缩小比例
    private static final float MAX_SCALE = 1.0f;

    @Override
    public void transformPage(View page, float position) {
        Log.d(TAG, "transformPage() called with: position = [" + position + "]");

        System.out.println("ZoomOutPageTransformer: 111");

        if (position < 1) { // (-Infinity,1)
            System.out.println("ZoomOutPageTransformer: 2222");

            // Position 0 gives 1.0, ±0.5 gives 0.9 and ±1 gives 0.8; below -1 the factor drops
            // under 0.8, e.g. -2 gives 0.6.
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);

            Log.i(TAG, "transformPage: " +  scaleFactor);

            page.setScaleX(scaleFactor);
            if (position > 0) {
                System.out.println("ZoomOutPageTransformer: 3333");

                // Rounds the remaining fraction up to two decimals: position 0.25 gives 0.75, so
                // the translation is 20 - 15 = 5, rising toward 20 as the position nears 1.
                BigDecimal decimal = new BigDecimal("" + (1 - position % 1));
                float f1 = decimal.setScale(2, RoundingMode.UP).floatValue();
                page.setTranslationX(20.0f - f1 * 20.0f);

            } else if (position < 0) {
                System.out.println("ZoomOutPageTransformer: 44444");
                // Left-hand pages shift by twice their scale, e.g. 0.9 gives 1.8.
                page.setTranslationX(scaleFactor * 2);

            }
            page.setScaleY(scaleFactor);
        } else {  // [1,+Infinity]
            if (position < 2) {
                System.out.println("ZoomOutPageTransformer: 5555");

                // Position 1.25 gives 0.75 and a translation of 15; exactly 1 gives a fraction of
                // 1.00 and a translation of 20.
                BigDecimal decimal = new BigDecimal("" + (1 - position % 1));
                float f1 = decimal.setScale(2, RoundingMode.UP).floatValue();
                page.setTranslationX(f1 * 20.0f);

            } else {
                // Pages at 2 or beyond keep whatever translation they last had.
                System.out.println("ZoomOutPageTransformer: 66666");

            }

            System.out.println("ZoomOutPageTransformer: 7777");

            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }

}

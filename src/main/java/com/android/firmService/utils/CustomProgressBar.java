/*
 * Draws an optional text caption centred over a standard ProgressBar. Every constructor sets up
 * the same black paint with text size 30. setProgressText only stores the caption; onDraw draws
 * the bar first and then paints the caption on top on each redraw, and skips the caption while it
 * is null.
 */
package com.android.firmService.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CustomProgressBar extends ProgressBar {

    private Paint mPaint;
    /**
     * Read on every onDraw; it is not drawn while null, so a caption shows only after
     * setProgressText has been given a non-null value and the view redraws.
     */
    private String mProgressText;

    public CustomProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(30);
    }

    public void setProgressText(String progressText) {
        mProgressText = progressText;
    }

    public String getProgressText() {
        return mProgressText;
    }

    @Override
    protected synchronized  void onDraw(Canvas canvas) {
        // The bar is drawn before the text, so the caption sits on top of the progress drawable.
        super.onDraw(canvas);

        if (mProgressText == null) {
            return;
        }
        Rect bounds = new Rect();
        mPaint.getTextBounds(mProgressText, 0, mProgressText.length(), bounds);
        // The text bounds are measured from the baseline origin, so their centre is subtracted to
        // centre the glyphs themselves. For example, a width of 200 and a bounds centerX of 40
        // give x = 60. centerY is usually negative because glyphs rise above the baseline, so y
        // ends up below the view's middle.
        int x = getWidth() / 2 - bounds.centerX();
        int y = getHeight() / 2 - bounds.centerY();
        canvas.drawText(mProgressText, x, y, mPaint);
    }
}

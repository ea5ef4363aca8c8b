package com.android.firmService.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评价：画五颗星，点亮前 star 颗；点第 n 颗星即评 n 星（0 表示未评），只读时在布局里设 android:enabled="false"。
 */
public class EvaluateRatingBar extends View {
    private static final int COUNT = 5;
    private int star;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public EvaluateRatingBar(Context context) {
        this(context, null);
    }

    public EvaluateRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        // The value is clamped to 0..5, so any input lights between zero and five stars.
        this.star = Math.max(0, Math.min(COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        // Preferred width is 1.5 star heights per star. At density 2, size is 48 px, giving 360 x
        // 48.
        setMeasuredDimension(resolveSize(size * COUNT * 3 / 2, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false so touches go elsewhere. An enabled bar consumes every
        // action so that it receives the UP.
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Touch x maps to a column. On a 360 px view, x=100 gives 100*5/360=1, plus 1 = 2
            // stars, and overshoots past the edge are clamped by setStar.
            setStar((int) (event.getX() * COUNT / getWidth()) + 1);
            // performClick lets click listeners and accessibility see the new rating.
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COUNT;
        // Each star fits the smaller of the cell width and the view height.
        float r = Math.min(cell, getHeight()) / 2f;
        for (int i = 0; i < COUNT; i++) {
            path.reset();
            float cx = cell * i + cell / 2, cy = getHeight() / 2f;
            // 五角星的十个顶点，外圈半径 r，内圈 0.4r
            for (int k = 0; k < 10; k++) {
                // Vertices are 36 degrees apart, starting at -90 so the first point is straight
                // up. Even k is an outer point and odd k an inner point.
                double a = Math.PI / 5 * k - Math.PI / 2;
                float rr = k % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                if (k == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            path.close();
            paint.setColor(i < star ? Color.parseColor("#FFB400") : Color.parseColor("#E5E5E5"));
            canvas.drawPath(path, paint);
        }
    }
}

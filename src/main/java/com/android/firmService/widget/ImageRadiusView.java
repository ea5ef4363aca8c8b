package com.android.firmService.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片，圆角半径默认 4dp，可用 setRadius(px) 修改。
 */
public class ImageRadiusView extends AppCompatImageView {
    private float radius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public ImageRadiusView(Context context) {
        this(context, null);
    }

    public ImageRadiusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageRadiusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default 4 dp converted to pixels, which is 12 px at density 3.
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Takes pixels, not dp, and only whole values.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        // The clip covers the full view bounds including padding, so the view's corners are
        // rounded rather than the drawable's.
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}

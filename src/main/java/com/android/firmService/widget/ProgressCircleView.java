package com.android.firmService.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度：灰色底环上从顶部顺时针画出 progress / maxProgress 的弧。
 */
public class ProgressCircleView extends View {
    private int maxProgress = 100;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ProgressCircleView(Context context) {
        this(context, null);
    }

    public ProgressCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        // The rect is inset by half the stroke width because strokes are centred on the path;
        // without this the ring would be cut off at the view edge.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(rect, 0, 360, false, paint);
        // A maxProgress of 0 or less draws only the grey ring, which avoids dividing by zero.
        if (maxProgress > 0) {
            paint.setColor(Color.parseColor("#FE5212"));
            // The arc starts at -90, the top. Progress above max is capped at a full ring, and 30
            // of 120 sweeps 90 degrees.
            canvas.drawArc(rect, -90, 360f * Math.min(progress, maxProgress) / maxProgress, false, paint);
        }
    }
}

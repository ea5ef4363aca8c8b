package com.android.firmService.utils.htmlset;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 评论中的昵称等 ClickableSpan：按下时给该段加背景色；点在其它位置时给整行加背景色，
 * 并交还给 TextView 自己的点击事件
 */
public class CircleMovementMethod extends LinkMovementMethod {
    private final int clickedSpanBgColor;
    private final int textViewBgColor;
    private BackgroundColorSpan mBgSpan;
    private ClickableSpan[] mClickLinks;
    private boolean isPassToTv = true;

    public CircleMovementMethod(int clickedSpanBgColor, int textViewBgColor) {
        this.clickedSpanBgColor = clickedSpanBgColor;
        this.textViewBgColor = textViewBgColor;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Converts the touch to layout coordinates: subtract padding, add scroll.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // Only spans at the touched offset count. If they overlap, the first one is used.
            mClickLinks = buffer.getSpans(off, off, ClickableSpan.class);
            if (mClickLinks.length > 0) {
                isPassToTv = false;
                Selection.setSelection(buffer, buffer.getSpanStart(mClickLinks[0]), buffer.getSpanEnd(mClickLinks[0]));
                mBgSpan = new BackgroundColorSpan(clickedSpanBgColor);
                buffer.setSpan(mBgSpan, buffer.getSpanStart(mClickLinks[0]), buffer.getSpanEnd(mClickLinks[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                isPassToTv = true;
                // Colors the whole view background, not a single line.
                widget.setBackgroundColor(textViewBgColor);
            }
        } else if (action == MotionEvent.ACTION_UP) {
            if (mClickLinks != null && mClickLinks.length > 0) {
                // The span click fires on UP even if the finger moved off it.
                mClickLinks[0].onClick(widget);
            }
            reset(widget, buffer);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            reset(widget, buffer);
        }
        // False lets the TextView handle the touch as its own click. isPassToTv is set on DOWN and
        // kept through UP.
        return !isPassToTv;
    }

    private void reset(TextView widget, Spannable buffer) {
        if (mBgSpan != null) {
            buffer.removeSpan(mBgSpan);
            mBgSpan = null;
        }
        mClickLinks = null;
        Selection.removeSelection(buffer);
        // Resets to transparent, not to any earlier background.
        widget.setBackgroundResource(android.R.color.transparent);
    }
}

/*
 * Turns a touch on a TextView into a text offset and fires the ClickableSpan found there. One
 * instance is created lazily on the first getInstance call and shared afterwards.
 */
package com.android.firmService.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 只有 ClickableSpan 响应点击，点击文本其他位置不做处理。
 */
public class QuestionLinkMovementMethod extends LinkMovementMethod {

    private static LinkMovementMethod instance;

    public static LinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new QuestionLinkMovementMethod();
        }

        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns view coordinates into layout coordinates. For example, a tap at x 50 with 10
            // px total left padding and scrollX 20 lands at layout x 60.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                // DOWN finds the span but does nothing, so a click needs the finger lifted. UP
                // fires only the first span found at that offset.
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                }
            }
        }
        // Every event is reported as consumed, including moves and taps that land outside any
        // span.
        return true;
    }
}

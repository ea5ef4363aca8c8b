package com.android.firmService.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * 上下滚动切换的单行文字：先调 next() 设好向上滚出的动画，再用 setText 换成下一条。
 */
public class AutoTextView extends TextSwitcher implements TextSwitcher.ViewFactory {

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The switcher builds the two TextViews it alternates between from makeView, so the
        // factory has to be set before any setText call.
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(13);
        textView.setTextColor(Color.parseColor("#333333"));
        return textView;
    }

    public void next() {
        // Offsets are fractions of the view's own height. Incoming text rises from one line below
        // into place while outgoing text moves one line up and out.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        // Both animations last 500 ms, and next() builds new ones on every call.
        animation.setDuration(500);
        return animation;
    }
}

package com.android.firmService.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 不滚动的 WebView：高度随内容展开，由外层滚动布局负责滚动。
 */
public class WebviewNoScroll extends WebView {

    public WebviewNoScroll(Context context) {
        super(context);
    }

    public WebviewNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No scrollbar, since the outer layout does the scrolling.
        setVerticalScrollBarEnabled(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with the largest size a spec can encode lets the height follow the
        // content.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}

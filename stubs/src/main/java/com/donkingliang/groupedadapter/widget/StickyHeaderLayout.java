// Stand-in for GroupedRecyclerViewAdapter (not served here): the layout that holds the grouped list. Headers scroll
// with the list here; setSticky is kept only as a switch.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickyHeaderLayout extends FrameLayout {
    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored; the library pins headers.
     */
    public void setSticky(boolean sticky) {
    }
}

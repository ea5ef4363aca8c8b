package cn.peldatix.ycstatusbarlib.dlBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 插在布局顶部、占据状态栏高度的色块，StatusBarUtils 用 instanceof 认出自己加过的那一个。
 */
public class StatusBarView extends View {

    /**
     * Adds nothing to View. The class type alone identifies the inserted bar.
     */
    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Finds the PDF item screen's title text, left and right icons and web view in a view tree and
 * assigns them to the activity's fields. Taps on either icon go to the activity's single
 * onViewClick, so it must check which view was pressed. Every lookup is required and throws if its
 * id is absent or of another type. unbind nulls the fields and removes both listeners, and may run
 * only once.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class FileItemPdfActivity_ViewBinding implements Unbinder {
    private FileItemPdfActivity target;

    private View ivLeftView;
    private View ivRightView;

    public FileItemPdfActivity_ViewBinding(FileItemPdfActivity target) {
        // Using the decor view means the activity's content must already be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }


    public FileItemPdfActivity_ViewBinding(final FileItemPdfActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClick'");
        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Both icons share one handler, just as with ivLeft above.
        view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClick'");
        target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The web view takes no click listener, so unbind only nulls its field.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        FileItemPdfActivity target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvTitle = null;
        target.ivLeft = null;
        target.ivRight = null;
        target.webView = null;

        // Removing the listeners drops the references from the icon views to target, so the
        // activity can be released.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}

/*
 * Connects MyVideoReleaseFragment's list and refresh-layout fields to their views by id, and sets
 * them to null on unbind.
 */
package com.android.firmService.fragments.myvideo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyVideoReleaseFragment_ViewBinding implements Unbinder {
    private MyVideoReleaseFragment target;

    public MyVideoReleaseFragment_ViewBinding(MyVideoReleaseFragment target, View source) {
        this.target = target;

        // A view missing from the layout, or of another type, fails here with the field named in
        // the error.
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyVideoReleaseFragment target = this.target;
        // A second unbind throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNews = null;
        target.rfLayout = null;
    }
}

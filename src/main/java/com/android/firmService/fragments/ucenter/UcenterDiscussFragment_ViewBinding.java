/*
 * Connects UcenterDiscussFragment's two view fields to views in an inflated layout and clears them
 * again. The constructor looks up rv_news and rf_layout in source, each required to exist with
 * that type; unbind nulls both fields and may run only once, since the first call clears target.
 */
package com.android.firmService.fragments.ucenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UcenterDiscussFragment_ViewBinding implements Unbinder {
    private UcenterDiscussFragment target;

    public UcenterDiscussFragment_ViewBinding(UcenterDiscussFragment target, View source) {
        this.target = target;

        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UcenterDiscussFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNews = null;
        target.rfLayout = null;
    }
}

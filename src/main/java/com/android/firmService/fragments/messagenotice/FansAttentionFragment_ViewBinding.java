/*
 * Connects FansAttentionFragment's five view fields to the views of its inflated layout and later
 * detaches them. The constructor looks up each id in source and casts the view to the field's
 * type, failing if a required view is absent. unbind sets the same fields back to null so the
 * fragment no longer holds the views.
 */
package com.android.firmService.fragments.messagenotice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FansAttentionFragment_ViewBinding implements Unbinder {
    private FansAttentionFragment target;

    public FansAttentionFragment_ViewBinding(FansAttentionFragment target, View source) {
        this.target = target;

        target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
        target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
        target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        // The rf_layout and rv_news ids fill the rfLayout and rvNews fields that the fragment's
        // list code uses.
        target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FansAttentionFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws; each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivEmptImage = null;
        target.tvEmptContent = null;
        target.llEmptData = null;
        target.rvNews = null;
        target.rfLayout = null;
    }
}

/*
 * Connects ReceivedMessageFragment's five view fields to the views of its inflated layout and
 * later detaches them. The constructor looks up each id in source and casts the view to the
 * field's type, failing if a required view is absent. unbind sets the same fields back to null so
 * the fragment stops holding the views.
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

public class ReceivedMessageFragment_ViewBinding implements Unbinder {
    private ReceivedMessageFragment target;

    public ReceivedMessageFragment_ViewBinding(ReceivedMessageFragment target, View source) {
        this.target = target;

        target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
        target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
        target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
        // The rv_news and rf_layout ids fill recycCommentContent and rfCommentContent, the fields
        // the fragment's list and refresh code use.
        target.recycCommentContent = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'recycCommentContent'", RecyclerView.class);
        target.rfCommentContent = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfCommentContent'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReceivedMessageFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws; each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivEmptImage = null;
        target.tvEmptContent = null;
        target.llEmptData = null;
        target.recycCommentContent = null;
        target.rfCommentContent = null;
    }
}

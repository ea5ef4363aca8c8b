/*
 * Connects MyVideoDraftFragment's four view fields to views in its inflated layout and clears them
 * again on unbind.
 */
package com.android.firmService.fragments.myvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class MyVideoDraftFragment_ViewBinding implements Unbinder {
    private MyVideoDraftFragment target;

    public MyVideoDraftFragment_ViewBinding(MyVideoDraftFragment target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field's type; a missing or mistyped
        // view fails here with the quoted field name in the error.
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
        target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
        target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyVideoDraftFragment target = this.target;
        // Unbinding twice throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNews = null;
        target.ivEmptImage = null;
        target.tvEmptContent = null;
        target.llEmptData = null;
    }
}

/*
 * Finds the three views of SearchInformationFragment in its inflated layout by ID and puts them in
 * the fragment's fields; unbind sets those fields back to null.
 */
package com.android.firmService.fragments.allclasssearch;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchInformationFragment_ViewBinding implements Unbinder {
    private SearchInformationFragment target;

    public SearchInformationFragment_ViewBinding(SearchInformationFragment
                                                         target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the ID is missing or the view
        // has a different type, so a changed layout fails here at bind time.
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        target.dataNullIv = Utils.findRequiredViewAsType(source, R.id.data_null_iv, "field 'dataNullIv'", ImageView.class);
        target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchInformationFragment target = this.target;
        // The target reference is cleared before the fields, so calling unbind a second time
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rvNews = null;
        target.dataNullIv = null;
        target.rfLayout = null;
    }
}

/*
 * Looks up the three views of SearchLiteratureFragment in the given root view by ID and assigns
 * them to its fields; unbind sets them back to null.
 */
package com.android.firmService.fragments.allclasssearch;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchLiteratureFragment_ViewBinding implements Unbinder {
    private SearchLiteratureFragment target;

    public SearchLiteratureFragment_ViewBinding(SearchLiteratureFragment
                                                    target, View source) {
        this.target = target;

        // A missing ID or a view of another type throws an exception naming the field, so a
        // changed layout fails here at bind time.
        target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
        target.dataNullIv = Utils.findRequiredViewAsType(source, R.id.data_null_iv, "field 'dataNullIv'", ImageView.class);
        target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchLiteratureFragment target = this.target;
        // The target is cleared before the fields are, so a second unbind throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rvNews = null;
        target.dataNullIv = null;
        target.rfLayout = null;
    }
}

/*
 * Binds the recycler view and the refresh layout of a TaxRevenusFragment's layout when
 * constructed, failing if either id is absent or has another type, and clears both fields on
 * unbind.
 */
package com.android.firmService.fragments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaxRevenusFragment_ViewBinding implements Unbinder {
  private TaxRevenusFragment target;

  @UiThread
  public TaxRevenusFragment_ViewBinding(TaxRevenusFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TaxRevenusFragment target = this.target;
    // Only one unbind per binding is allowed: the first call clears target, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
  }
}

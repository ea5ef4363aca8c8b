/*
 * Connects NoOpenInvoiceFragment to its layout by looking up the RecyclerView and refresh layout
 * by id in the given root; unbind sets both fields back to null.
 */
package com.android.firmService.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoOpenInvoiceFragment_ViewBinding implements Unbinder {
  private NoOpenInvoiceFragment target;

  public NoOpenInvoiceFragment_ViewBinding(NoOpenInvoiceFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoOpenInvoiceFragment target = this.target;
    // Throws on a second unbind, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
  }
}

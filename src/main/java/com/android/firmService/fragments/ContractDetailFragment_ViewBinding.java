/*
 * Connects ContractDetailFragment's recyc and rfLayout fields to the layout's recyc and rf_layout
 * views, and nulls them again in unbind, which throws IllegalStateException if it is called a
 * second time.
 */
package com.android.firmService.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContractDetailFragment_ViewBinding implements Unbinder {
  private ContractDetailFragment target;

  public ContractDetailFragment_ViewBinding(ContractDetailFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the quoted field, if the view is missing or is not of
    // the given type.
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContractDetailFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyc = null;
    target.rfLayout = null;
  }
}

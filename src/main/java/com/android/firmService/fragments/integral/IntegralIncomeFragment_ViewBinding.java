/*
 * Connects the three view fields of IntegralIncomeFragment to views found by id inside the source
 * view and clears them again. The constructor fills the fields. unbind sets them and its own
 * target reference to null, so each binding can be released only once.
 */
package com.android.firmService.fragments.integral;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralIncomeFragment_ViewBinding implements Unbinder {
  private IntegralIncomeFragment target;

  public IntegralIncomeFragment_ViewBinding(IntegralIncomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong class, and the message
    // names the field involved.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.dataNullIv = Utils.findRequiredViewAsType(source, R.id.data_null_iv, "field 'dataNullIv'", ImageView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntegralIncomeFragment target = this.target;
    // The first unbind nulls target, so a repeated call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.dataNullIv = null;
    target.rfLayout = null;
  }
}

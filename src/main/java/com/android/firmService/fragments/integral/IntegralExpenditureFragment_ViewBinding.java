/*
 * Connects the three view fields of IntegralExpenditureFragment to views inside the source view
 * and later clears them. The constructor looks up each field by id. unbind sets those fields and
 * its own target reference to null, so a binding can be cleared only once.
 */
package com.android.firmService.fragments.integral;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralExpenditureFragment_ViewBinding implements Unbinder {
  private IntegralExpenditureFragment target;

  public IntegralExpenditureFragment_ViewBinding(IntegralExpenditureFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class,
    // and the error message names the field.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.dataNullIv = Utils.findRequiredViewAsType(source, R.id.data_null_iv, "field 'dataNullIv'", ImageView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntegralExpenditureFragment target = this.target;
    // target is nulled on the first unbind, so a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.dataNullIv = null;
    target.rfLayout = null;
  }
}

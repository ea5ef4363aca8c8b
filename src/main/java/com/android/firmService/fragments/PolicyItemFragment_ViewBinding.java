/*
 * Binds PolicyItemFragment's news list and refresh layout by id and releases them. unbind nulls
 * both fields, which lets the fragment test rf_layout for null after its view is gone, and a
 * second unbind throws.
 */
package com.android.firmService.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PolicyItemFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated call is caught.
   */
  private PolicyItemFragment target;

  @UiThread
  public PolicyItemFragment_ViewBinding(PolicyItemFragment target, View source) {
    this.target = target;

    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    target.rf_layout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rf_layout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PolicyItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_news = null;
    target.rf_layout = null;
  }
}

/*
 * Connects UcenterVideoFragment's rvNews and rfLayout to views in the bound layout and sets them
 * back to null on unbind; findRequiredViewAsType fails when a required id is absent or of the
 * wrong type.
 */
package com.android.firmService.fragments.ucenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UcenterVideoFragment_ViewBinding implements Unbinder {
  private UcenterVideoFragment target;

  public UcenterVideoFragment_ViewBinding(UcenterVideoFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UcenterVideoFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first one set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
  }
}

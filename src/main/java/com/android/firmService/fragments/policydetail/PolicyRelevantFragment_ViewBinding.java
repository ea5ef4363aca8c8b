/*
 * Connects PolicyRelevantFragment's list and refresh-layout fields to the views with those ids,
 * and Utils.findRequiredViewAsType throws if either is missing or of another type. unbind nulls
 * both fields and throws if called a second time.
 */
package com.android.firmService.fragments.policydetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PolicyRelevantFragment_ViewBinding implements Unbinder {
  private PolicyRelevantFragment target;

  public PolicyRelevantFragment_ViewBinding(PolicyRelevantFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PolicyRelevantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
  }
}

/*
 * Connects the fragment's two view fields to the views in its layout: the constructor finds
 * rv_news and rf_layout in the source view and throws if either is missing or has the wrong type.
 * unbind nulls those fields and the target.
 */
package com.android.firmService.fragments.synthesize;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SynthesizeVideoFragment_ViewBinding implements Unbinder {
  private SynthesizeVideoFragment target;

  public SynthesizeVideoFragment_ViewBinding(SynthesizeVideoFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SynthesizeVideoFragment target = this.target;
    // Because the target is cleared, a second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
  }
}

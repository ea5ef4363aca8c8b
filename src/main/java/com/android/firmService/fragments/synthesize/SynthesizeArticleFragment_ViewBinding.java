/*
 * Fills the fragment's rvNews and rfLayout fields from the given view by their ids. The lookup
 * throws if either view is missing or of another type. unbind nulls both fields and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.android.firmService.fragments.synthesize;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SynthesizeArticleFragment_ViewBinding implements Unbinder {
  private SynthesizeArticleFragment target;

  public SynthesizeArticleFragment_ViewBinding(SynthesizeArticleFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SynthesizeArticleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
  }
}

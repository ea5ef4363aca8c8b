/*
 * Sets and clears the five view fields of PolicyRecommendChildFragment; ButterKnife.bind(this,
 * view) in the fragment finds this class by name and calls its constructor, and the returned
 * Unbinder is this object. The constructor looks up each view by id under the given root, and
 * unbind later nulls every field again.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PolicyRecommendChildFragment_ViewBinding implements Unbinder {
  private PolicyRecommendChildFragment target;

  public PolicyRecommendChildFragment_ViewBinding(PolicyRecommendChildFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name goes into that error message.
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PolicyRecommendChildFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding is marked released even if a later step
    // fails.
    this.target = null;

    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
    target.rvNews = null;
    target.rfLayout = null;
  }
}

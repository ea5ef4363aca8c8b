/*
 * Looks up the fragment's five annotated views by id in a root view, assigns them to its fields,
 * and clears those fields again on unbind.
 */
package com.android.firmService.fragments.interestrecommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InterRestRecommendFragment_ViewBinding implements Unbinder {
  private InterRestRecommendFragment target;

  @UiThread
  public InterRestRecommendFragment_ViewBinding(InterRestRecommendFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfHomelayout = Utils.findRequiredViewAsType(source, R.id.rf_homelayout, "field 'rfHomelayout'", SmartRefreshLayout.class);
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding works once: target is cleared before the fields, so a second call finds it null
    // and throws.
    InterRestRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once its view is gone.
    target.rvNews = null;
    target.rfHomelayout = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
  }
}

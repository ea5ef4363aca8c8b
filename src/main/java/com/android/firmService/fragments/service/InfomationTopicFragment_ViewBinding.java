/*
 * Connects the topic fragment's view fields to the views of its inflated layout and later clears
 * them. The constructor looks up each id in source and assigns the view to the matching field,
 * failing if a view is missing or has another type. unbind nulls the same fields so the fragment
 * stops holding the views, and it can run only once.
 */
package com.android.firmService.fragments.service;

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

public class InfomationTopicFragment_ViewBinding implements Unbinder {
  private InfomationTopicFragment target;

  @UiThread
  public InfomationTopicFragment_ViewBinding(InfomationTopicFragment target, View source) {
    this.target = target;

    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfomationTopicFragment target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
    target.rvNews = null;
    target.rfLayout = null;
  }
}

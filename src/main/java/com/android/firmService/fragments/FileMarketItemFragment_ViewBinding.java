/*
 * Looks up FileMarketItemFragment's list view and refresh layout by id, checks their types and
 * sets them on the fragment; unbind sets both back to null.
 */
package com.android.firmService.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FileMarketItemFragment_ViewBinding implements Unbinder {
  private FileMarketItemFragment target;

  public FileMarketItemFragment_ViewBinding(FileMarketItemFragment target, View source) {
    this.target = target;

    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    target.rf_layout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rf_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FileMarketItemFragment target = this.target;
    // The target is cleared right after this check, so a second unbind throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_news = null;
    target.rf_layout = null;
  }
}

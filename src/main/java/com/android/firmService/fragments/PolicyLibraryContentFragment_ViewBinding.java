/*
 * Binds the four view fields of PolicyLibraryContentFragment to views found by id in the inflated
 * layout, and clears them again on unbind. findRequiredViewAsType fails when an id is missing or
 * its view has another class, so the layout must contain all four ids.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PolicyLibraryContentFragment_ViewBinding implements Unbinder {
  private PolicyLibraryContentFragment target;

  @UiThread
  public PolicyLibraryContentFragment_ViewBinding(PolicyLibraryContentFragment target,
      View source) {
    this.target = target;

    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rvRecycler'", RecyclerView.class);
    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.ivDataNull = Utils.findRequiredViewAsType(source, R.id.ivDataNull, "field 'ivDataNull'", ImageView.class);
  }

  /**
   * target is set to null before the fields are cleared, so a second unbind throws
   * IllegalStateException instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    PolicyLibraryContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecycler = null;
    target.rv_news = null;
    target.rfLayout = null;
    target.ivDataNull = null;
  }
}

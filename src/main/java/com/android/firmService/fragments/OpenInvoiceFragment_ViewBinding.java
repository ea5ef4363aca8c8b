/*
 * Wires the invoice fragment's views into its fields and releases them again. The constructor
 * looks up seven views by id in the given root and stores each one, cast to its declared type, on
 * the target. unbind sets those same fields back to null so the fragment stops holding the view
 * tree. Build one binding per inflated view, then call unbind exactly once.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OpenInvoiceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null; that null is how a second unbind call
   * is detected.
   */
  private OpenInvoiceFragment target;

  @UiThread
  public OpenInvoiceFragment_ViewBinding(OpenInvoiceFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view has
    // another type, so the layout must contain all seven ids.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", TextView.class);
    target.tvCountPrices = Utils.findRequiredViewAsType(source, R.id.tvCountPrices, "field 'tvCountPrices'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rlDelete, "field 'rlDelete'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OpenInvoiceFragment target = this.target;
    // A repeated unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
    target.ivSelect = null;
    target.tvSelect = null;
    target.tvCountPrices = null;
    target.tvNext = null;
    target.rlDelete = null;
  }
}

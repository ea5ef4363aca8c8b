/*
 * Connects TaxRevenusRultActivity's @BindView fields to views in its layout and releases them
 * again. The constructor finds six ids under a root view and assigns each result to its field.
 * unbind sets all six fields back to null and may be called only once.
 */
package com.android.firmService.activitys;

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

public class TaxRevenusRultActivity_ViewBinding implements Unbinder {
  private TaxRevenusRultActivity target;

  @UiThread
  public TaxRevenusRultActivity_ViewBinding(TaxRevenusRultActivity target) {
    // Uses the window's decor view as the root, so all views of the inflated layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxRevenusRultActivity_ViewBinding(TaxRevenusRultActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes these required lookups throw during binding,
    // not on first use.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    // vLine is a plain View field, so no class check is made, only that the id is present.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxRevenusRultActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.vLine = null;
    target.rvNews = null;
  }
}

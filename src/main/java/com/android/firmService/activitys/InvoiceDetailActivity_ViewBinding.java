/*
 * Finds each InvoiceDetailActivity view by resource id in a root view, casts it to its field type
 * and stores it in the activity. unbind nulls every one of those 19 fields again. Each required
 * lookup throws if the id is missing from the inflated layout or the view has another type.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind throws.
   */
  private InvoiceDetailActivity target;

  /**
   * Uses the decor view as the root, so the content view must be set before this runs.
   */
  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is a plain View, so no cast is checked for it.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rlDelete, "field 'rlDelete'", LinearLayout.class);
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    // The RecyclerView is looked up under the id recyc, not rv_news as in the history screen's
    // binding.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'rvNews'", RecyclerView.class);
    target.tvOpenStatus = Utils.findRequiredViewAsType(source, R.id.tvOpenStatus, "field 'tvOpenStatus'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tvOpenTime, "field 'tvOpenTime'", TextView.class);
    target.llContax = Utils.findRequiredViewAsType(source, R.id.llContax, "field 'llContax'", LinearLayout.class);
    target.tvTotalPrices = Utils.findRequiredViewAsType(source, R.id.tvTotalPrices, "field 'tvTotalPrices'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceDetailActivity target = this.target;
    // Nulling target first makes a repeated unbind call fail at once with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same fields the constructor assigns, so adding a bound view means changing
    // both places.
    target.ivLeft = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvDetail = null;
    target.rlDelete = null;
    target.rlTitel = null;
    target.leftRl = null;
    target.rvNews = null;
    target.tvOpenStatus = null;
    target.tvOpenTime = null;
    target.llContax = null;
    target.tvTotalPrices = null;
    target.tvEmail = null;
    target.tvPhone = null;
  }
}

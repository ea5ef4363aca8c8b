/*
 * Finds the eleven view fields of IntegralExchangeListActivity by id in a view tree, writes them
 * into the activity, and nulls them again on unbind. ButterKnife.bind(this) in the activity's
 * initView reaches this class through the one-argument constructor, which uses the window's decor
 * view as the root. Each lookup throws if its id is missing from the layout or, for typed lookups,
 * if the view is of another class.
 */
package com.android.firmService.activitys.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class IntegralExchangeListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private IntegralExchangeListActivity target;

  public IntegralExchangeListActivity_ViewBinding(IntegralExchangeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralExchangeListActivity_ViewBinding(IntegralExchangeListActivity target,
      View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    // Looked up as a TextView because the activity writes HTML-formatted point text into it.
    target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tvIntegralNum, "field 'tvIntegralNum'", TextView.class);
    target.llSignRecord = Utils.findRequiredViewAsType(source, R.id.llSignRecord, "field 'llSignRecord'", LinearLayout.class);
    target.recycIntegralGoods = Utils.findRequiredViewAsType(source, R.id.recycIntegralGoods, "field 'recycIntegralGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntegralExchangeListActivity target = this.target;
    // Calling unbind twice throws here, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views be released with the layout; the activity must not touch
    // these fields after unbind.
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.tvIntegralNum = null;
    target.llSignRecord = null;
    target.recycIntegralGoods = null;
  }
}

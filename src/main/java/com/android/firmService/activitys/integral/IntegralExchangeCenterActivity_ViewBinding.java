/*
 * Looks up each view field of IntegralExchangeCenterActivity by id in a view tree, writes it into
 * the activity, and clears those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as the root, so binding has to happen after the content view is
 * set. Each lookup goes through Butterknife's Utils, which throws if the id is absent or, for
 * typed lookups, if the view has another class. A layout that drops or retypes one of these ids
 * therefore fails at bind time, not later.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralExchangeCenterActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private IntegralExchangeCenterActivity target;

  public IntegralExchangeCenterActivity_ViewBinding(IntegralExchangeCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralExchangeCenterActivity_ViewBinding(IntegralExchangeCenterActivity target,
      View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is looked up untyped because the field is a plain View, so any view class with this id
    // is accepted.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.recycIntegralGoods = Utils.findRequiredViewAsType(source, R.id.recycIntegralGoods, "field 'recycIntegralGoods'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntegralExchangeCenterActivity target = this.target;
    // A second unbind call fails here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any later access to them in
    // the activity sees null.
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.recycIntegralGoods = null;
    target.rfLayout = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
  }
}

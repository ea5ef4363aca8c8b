/*
 * Binds the nineteen views of the commodity payment detail screen into CommodityPayDetailActivity
 * fields and releases them on unbind. Lookups run against the activity's decor view unless another
 * root is passed. Each lookup must find a view of the stated type, or construction throws with the
 * field name in the message. The two RecyclerViews, the price and service text, the goods card and
 * the member image are all required, so a layout lacking any of them cannot be bound. After unbind
 * the binding is spent, and a second call throws IllegalStateException.
 */
package com.android.firmService.activitys.commdityservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.ImageRadiusView;

public class CommodityPayDetailActivity_ViewBinding implements Unbinder {
  private CommodityPayDetailActivity target;

  public CommodityPayDetailActivity_ViewBinding(CommodityPayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommodityPayDetailActivity_ViewBinding(CommodityPayDetailActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    // comTypeRecyc and payTypeRecyc must be RecyclerView instances in the layout; a plain view
    // under either id fails the type check.
    target.comTypeRecyc = Utils.findRequiredViewAsType(source, R.id.comTypeRecyc, "field 'comTypeRecyc'", RecyclerView.class);
    target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tvPrices, "field 'tvPrices'", TextView.class);
    target.payTypeRecyc = Utils.findRequiredViewAsType(source, R.id.payTypeRecyc, "field 'payTypeRecyc'", RecyclerView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    // logo_iv must be an ImageRadiusView, not just any ImageView, for this lookup to pass.
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageRadiusView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'payMoneyTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rlGoods, "field 'rlGoods'", RelativeLayout.class);
    // ivOpenMember is required like the rest, so the layout has to include it even if the screen
    // hides it.
    target.ivOpenMember = Utils.findRequiredViewAsType(source, R.id.ivOpenMember, "field 'ivOpenMember'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommodityPayDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the guard above turns a repeated unbind into an exception.
    this.target = null;

    // Nulling each field drops the activity's references to these views once the binding is
    // released.
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.comTypeRecyc = null;
    target.tvPrices = null;
    target.payTypeRecyc = null;
    target.tvService = null;
    target.tvSure = null;
    target.logoIv = null;
    target.titleTv = null;
    target.payMoneyTv = null;
    target.numberTv = null;
    target.rlGoods = null;
    target.ivOpenMember = null;
  }
}

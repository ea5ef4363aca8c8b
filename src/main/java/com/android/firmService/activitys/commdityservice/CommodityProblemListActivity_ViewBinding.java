/*
 * Finds each view of the problem-list screen by its resource id and stores it in the matching
 * field of the given activity, then clears those fields again on request. The two-argument
 * constructor does all lookups below the supplied root view, and the one-argument form passes the
 * window's decor view as that root. The held activity reference records whether bindings are live,
 * so unbind can succeed once per instance.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommodityProblemListActivity_ViewBinding implements Unbinder {
  private CommodityProblemListActivity target;

  /**
   * The whole window is searched, so the activity's content layout must be set before this runs,
   * or the first required lookup throws.
   */
  public CommodityProblemListActivity_ViewBinding(CommodityProblemListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommodityProblemListActivity_ViewBinding(CommodityProblemListActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, quoting the description string, when the
    // id is absent under source or the view found is not of the given class; fields assigned
    // before a failing line stay set.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // No class is passed here, so the field just receives the View found under vLine.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.ivConver = Utils.findRequiredViewAsType(source, R.id.ivConver, "field 'ivConver'", ImageView.class);
    target.tvComName = Utils.findRequiredViewAsType(source, R.id.tvComName, "field 'tvComName'", TextView.class);
    target.tvProblemCount = Utils.findRequiredViewAsType(source, R.id.tvProblemCount, "field 'tvProblemCount'", TextView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommodityProblemListActivity target = this.target;
    // Nulling target before the fields makes any second unbind reach this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference lets the view tree be collected even while the activity
    // object stays reachable.
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.ivConver = null;
    target.tvComName = null;
    target.tvProblemCount = null;
    target.rvVideo = null;
    target.rfLayout = null;
  }
}

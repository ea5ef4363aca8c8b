/*
 * Binds the views of an integral goods detail screen into the fields of an
 * IntegralGoodsDetailActivity, and clears them again. The constructors look up each required view
 * by resource id under a root view and assign it to the matching activity field. unbind() nulls
 * every one of those fields and may run only once per binding.
 */
package com.android.firmService.activitys.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class IntegralGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind(), which marks the binding as already
   * cleared.
   */
  private IntegralGoodsDetailActivity target;

  public IntegralGoodsDetailActivity_ViewBinding(IntegralGoodsDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralGoodsDetailActivity_ViewBinding(IntegralGoodsDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // Bound as a plain View, so no class check applies here.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.ivConver = Utils.findRequiredViewAsType(source, R.id.ivConver, "field 'ivConver'", ImageView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    target.tvIntegralContent = Utils.findRequiredViewAsType(source, R.id.tvIntegralContent, "field 'tvIntegralContent'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tvSurplus, "field 'tvSurplus'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tvGoodsContent, "field 'tvGoodsContent'", TextView.class);
    target.tvPlayIntegral = Utils.findRequiredViewAsType(source, R.id.tvPlayIntegral, "field 'tvPlayIntegral'", TextView.class);
    target.tvMyIntegral = Utils.findRequiredViewAsType(source, R.id.tvMyIntegral, "field 'tvMyIntegral'", TextView.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tvTaskStatus, "field 'tvTaskStatus'", TextView.class);
    target.ivGoCenter = Utils.findRequiredViewAsType(source, R.id.ivGoCenter, "field 'ivGoCenter'", ImageView.class);
    target.llSignDiaolog = Utils.findRequiredViewAsType(source, R.id.llSignDiaolog, "field 'llSignDiaolog'", LinearLayout.class);
    target.ivKnow = Utils.findRequiredViewAsType(source, R.id.ivKnow, "field 'ivKnow'", ImageView.class);
  }

  @Override
  public void unbind() {
    IntegralGoodsDetailActivity target = this.target;
    // A second unbind() call ends here with an exception rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first makes any later call hit the check above.
    this.target = null;

    // Nulling the fields releases the views even while the activity object stays alive.
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.ivConver = null;
    target.tvIntegral = null;
    target.tvIntegralContent = null;
    target.tvSurplus = null;
    target.tvPhone = null;
    target.tvGoodsContent = null;
    target.tvPlayIntegral = null;
    target.tvMyIntegral = null;
    target.tvTaskStatus = null;
    target.ivGoCenter = null;
    target.llSignDiaolog = null;
    target.ivKnow = null;
  }
}

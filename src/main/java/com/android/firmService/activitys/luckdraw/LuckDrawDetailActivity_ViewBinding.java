/*
 * Binds the thirteen view fields of a LuckDrawDetailActivity to views found by id, and clears them
 * again. The two-argument constructor searches a given root view, and the one-argument form
 * searches the activity window's decor view. unbind nulls the same fields and may run only once
 * for each binding.
 */
package com.android.firmService.activitys.luckdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class LuckDrawDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, where null marks a binding that is already cleared.
   */
  private LuckDrawDetailActivity target;

  public LuckDrawDetailActivity_ViewBinding(LuckDrawDetailActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LuckDrawDetailActivity_ViewBinding(LuckDrawDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing under source or the view is not of the named
    // class.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is declared as a plain View, so it is looked up without a cast type.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.ivTitle, "field 'ivTitle'", ImageView.class);
    target.tvLuckName = Utils.findRequiredViewAsType(source, R.id.tvLuckName, "field 'tvLuckName'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.ivResult, "field 'ivResult'", ImageView.class);
    target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tvResultTitle, "field 'tvResultTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LuckDrawDetailActivity target = this.target;
    // A repeat unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the check above catches any later call.
    this.target = null;

    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.ivTitle = null;
    target.tvLuckName = null;
    target.ivResult = null;
    target.tvResultTitle = null;
    target.tvContent = null;
  }
}

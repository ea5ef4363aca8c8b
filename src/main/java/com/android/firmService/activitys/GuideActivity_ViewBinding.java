/*
 * Connects GuideActivity's view fields to the views in its layout and clears them again on unbind.
 * The constructor looks up each id under a source view, which by default is the window's decor
 * view. unbind nulls every field, so the activity no longer holds view references.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    // With no explicit root, views are searched from the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type. A layout
    // change that drops or retypes a view therefore fails here, at bind time.
    target.vp_guidepage = Utils.findRequiredViewAsType(source, R.id.vp_guidepage, "field 'vp_guidepage'", ViewPager.class);
    target.rlPrivate = Utils.findRequiredViewAsType(source, R.id.rlPrivate, "field 'rlPrivate'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.btn_neg = Utils.findRequiredViewAsType(source, R.id.btn_neg, "field 'btn_neg'", TextView.class);
    target.btn_pos = Utils.findRequiredViewAsType(source, R.id.btn_pos, "field 'btn_pos'", TextView.class);
    target.ll_guide_points = Utils.findRequiredViewAsType(source, R.id.ll_guide_points, "field 'll_guide_points'", LinearLayout.class);
    // The field is a plain View, so no type check is needed.
    target.mGuideRedPoint = Utils.findRequiredView(source, R.id.v_guide_redpoint, "field 'mGuideRedPoint'");
    target.tv_use = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tv_use'", TextView.class);
    target.skipTV = Utils.findRequiredViewAsType(source, R.id.skip_tv, "field 'skipTV'", TextView.class);
    target.bottomYdRL = Utils.findRequiredViewAsType(source, R.id.bottom_yd_rl, "field 'bottomYdRL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_guidepage = null;
    target.rlPrivate = null;
    target.tvContent = null;
    target.btn_neg = null;
    target.btn_pos = null;
    target.ll_guide_points = null;
    target.mGuideRedPoint = null;
    target.tv_use = null;
    target.skipTV = null;
    target.bottomYdRL = null;
  }
}

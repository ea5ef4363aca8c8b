/*
 * Binds ResumeOptimizationActivity's four view fields to views looked up by id in a view tree, and
 * clears them again on unbind.
 */
package com.android.firmService.activitys.activityfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class ResumeOptimizationActivity_ViewBinding implements Unbinder {
  private ResumeOptimizationActivity target;

  public ResumeOptimizationActivity_ViewBinding(ResumeOptimizationActivity target) {
    // With no source view given, lookups search the activity's whole window through the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeOptimizationActivity_ViewBinding(ResumeOptimizationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.noScroll = Utils.findRequiredViewAsType(source, R.id.noScroll, "field 'noScroll'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ResumeOptimizationActivity target = this.target;
    // target is nulled after the first unbind, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlTitle = null;
    target.tabLayout = null;
    target.noScroll = null;
  }
}

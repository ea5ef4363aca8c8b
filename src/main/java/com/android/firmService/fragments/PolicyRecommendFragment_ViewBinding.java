/*
 * Binds the views of a PolicyRecommendFragment's layout to its fields, and later clears them. The
 * constructor looks up each view by id in the given root, casts it to the field's type and stores
 * it on the fragment. The unbind method first drops its own fragment reference, so a second call
 * fails, and then nulls every bound field so the fragment no longer holds the views.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.AutoTextView;
import com.android.firmService.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class PolicyRecommendFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled in; it is set to null by unbind, and that null value
   * marks the bindings as already cleared.
   */
  private PolicyRecommendFragment target;

  public PolicyRecommendFragment_ViewBinding(PolicyRecommendFragment target, View source) {
    this.target = target;

    // Each lookup throws if the root has no view with this id or the view is not of the given
    // class. The quoted string names the field in that error message.
    target.bannerLoop = Utils.findRequiredViewAsType(source, R.id.banner_loop, "field 'bannerLoop'", XBanner.class);
    target.rlTax = Utils.findRequiredViewAsType(source, R.id.rlTax, "field 'rlTax'", LinearLayout.class);
    target.rlReduction = Utils.findRequiredViewAsType(source, R.id.rlReduction, "field 'rlReduction'", LinearLayout.class);
    target.tvZhengcenumber = Utils.findRequiredViewAsType(source, R.id.tv_zhengcenumber, "field 'tvZhengcenumber'", TextView.class);
    target.rdTitleLl = Utils.findRequiredViewAsType(source, R.id.rd_title_ll, "field 'rdTitleLl'", LinearLayout.class);
    target.tvAuto = Utils.findRequiredViewAsType(source, R.id.tv_auto, "field 'tvAuto'", AutoTextView.class);
    target.tvPolicyHot = Utils.findRequiredViewAsType(source, R.id.tv_policy_hot, "field 'tvPolicyHot'", TextView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    PolicyRecommendFragment target = this.target;
    // A second unbind throws here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer points at the fragment
    // once unbind is done.
    this.target = null;

    target.bannerLoop = null;
    target.rlTax = null;
    target.rlReduction = null;
    target.tvZhengcenumber = null;
    target.rdTitleLl = null;
    target.tvAuto = null;
    target.tvPolicyHot = null;
    target.rfLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

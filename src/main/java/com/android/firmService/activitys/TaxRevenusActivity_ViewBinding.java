/*
 * Connects TaxRevenusActivity's @BindView fields to views in its layout and releases them again.
 * The constructor looks up nine ids under a root view and assigns each result to its field. unbind
 * clears all nine fields and may be called only once.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.google.android.material.tabs.TabLayout;

public class TaxRevenusActivity_ViewBinding implements Unbinder {
  private TaxRevenusActivity target;

  @UiThread
  public TaxRevenusActivity_ViewBinding(TaxRevenusActivity target) {
    // Searches from the window's decor view, which contains the whole inflated activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxRevenusActivity_ViewBinding(TaxRevenusActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view has the wrong class, so a
    // layout without any of these views fails during binding.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    // vLine is declared as a plain View, so this lookup checks only that the id exists and does no
    // class check.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llTaxBack = Utils.findRequiredViewAsType(source, R.id.llTaxBack, "field 'llTaxBack'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxRevenusActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.vLine = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llTaxBack = null;
    target.ivClose = null;
  }
}

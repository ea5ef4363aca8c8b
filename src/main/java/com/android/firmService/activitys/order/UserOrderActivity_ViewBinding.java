/*
 * Connects UserOrderActivity's bound fields to the views with matching ids under source. Clicks on
 * left_rl and tvRight both go to onViewClick, which tells them apart by view id. unbind clears the
 * fields and removes both click listeners.
 */
package com.android.firmService.activitys.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.google.android.material.tabs.TabLayout;

public class UserOrderActivity_ViewBinding implements Unbinder {
  private UserOrderActivity target;

  /**
   * Kept so unbind can detach left_rl's click listener.
   */
  private View view7f0902fc;

  /**
   * Kept so unbind can detach tvRight's click listener.
   */
  private View view7f09084a;

  @UiThread
  public UserOrderActivity_ViewBinding(UserOrderActivity target) {
    // With no source view given, the lookup covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderActivity_ViewBinding(final UserOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is absent or the view has
    // the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    view7f0902fc = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    view7f09084a = view;
    // Same debounced route as left_rl, so one rapid double tap opens the invoice screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvTitle = null;
    target.leftRL = null;
    target.rv_recycler = null;
    target.tvRight = null;

    view7f0902fc.setOnClickListener(null);
    view7f0902fc = null;
    view7f09084a.setOnClickListener(null);
    view7f09084a = null;
  }
}

/*
 * Connects PolicyFragment's fields and click handler to its layout. The constructor looks up the
 * tab bar, pager and type list by type, the search icon as both a field and a click target, and
 * the add button as a click target only. Both clicks go to target.click, which switches on the
 * view id. unbind nulls the four fields and removes both listeners.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.google.android.material.tabs.TabLayout;

public class PolicyFragment_ViewBinding implements Unbinder {
  private PolicyFragment target;

  /**
   * Kept so unbind can detach the listener from this view.
   */
  private View ivPoliSearchClick;

  private View ivAddClick;

  @UiThread
  public PolicyFragment_ViewBinding(final PolicyFragment target, View source) {
    this.target = target;

    View view;
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivPoliSearch, "field 'ivPoliSearch' and method 'click'");
    target.ivPoliSearch = Utils.castView(view, R.id.ivPoliSearch, "field 'ivPoliSearch'", ImageView.class);
    ivPoliSearchClick = view;
    // DebouncingOnClickListener drops a click that arrives too soon after one it already passed
    // on, so a double tap opens one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The add button has no field on the fragment, only the click method.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'click'");
    ivAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PolicyFragment target = this.target;
    // A second unbind throws instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;
    target.rv_recycler = null;
    target.ivPoliSearch = null;

    ivPoliSearchClick.setOnClickListener(null);
    ivPoliSearchClick = null;
    ivAddClick.setOnClickListener(null);
    ivAddClick = null;
  }
}

/*
 * Fills MyFansFollowFragment's four view fields from the inflated layout and routes taps on the
 * back image to the fragment's click method. unbind reverses both and may run only once.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.google.android.material.tabs.TabLayout;

public class MyFansFollowFragment_ViewBinding implements Unbinder {
  private MyFansFollowFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field is cleared.
   */
  private View ivLeftView;

  public MyFansFollowFragment_ViewBinding(final MyFansFollowFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'click'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling the fragment's click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFansFollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tab_layout = null;
    target.view_pager = null;
    target.tvTitle = null;

    // Removing the listener drops the reference the anonymous listener holds to the fragment.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}

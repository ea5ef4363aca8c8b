/*
 * Connects the five annotated fields of MyFansFollowActivity to views found by id, and clears them
 * again on unbind.
 */
package com.android.firmService.activitys.fans_follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.google.android.material.tabs.TabLayout;

public class MyFansFollowActivity_ViewBinding implements Unbinder {
  private MyFansFollowActivity target;

  /**
   * ButterKnife.bind(activity) reaches this constructor. Lookups start at the window's decor view,
   * so the content layout must already be set.
   */
  public MyFansFollowActivity_ViewBinding(MyFansFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFansFollowActivity_ViewBinding(MyFansFollowActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.returnLL = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'returnLL'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFansFollowActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.returnLL = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.titleTV = null;
  }
}

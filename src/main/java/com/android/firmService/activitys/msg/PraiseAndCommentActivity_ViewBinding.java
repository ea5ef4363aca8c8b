/*
 * Connects PraiseAndCommentActivity's tab layout, pager, title and two back views to their layout
 * ids; unbind nulls them again. No click listeners are registered here, because the activity sets
 * its own in initView.
 */
package com.android.firmService.activitys.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.google.android.material.tabs.TabLayout;

public class PraiseAndCommentActivity_ViewBinding implements Unbinder {
  private PraiseAndCommentActivity target;

  public PraiseAndCommentActivity_ViewBinding(PraiseAndCommentActivity target) {
    // Looks the views up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PraiseAndCommentActivity_ViewBinding(PraiseAndCommentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the root or the view has a different type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTV'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.returnLL = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'returnLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PraiseAndCommentActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleTV = null;
    target.ivLeft = null;
    target.returnLL = null;
  }
}

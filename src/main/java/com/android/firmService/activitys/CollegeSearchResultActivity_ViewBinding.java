/*
 * Connects CollegeSearchResultActivity's view fields to views found by id under a root view, and
 * clears those fields again on unbind.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.google.android.material.tabs.TabLayout;

public class CollegeSearchResultActivity_ViewBinding implements Unbinder {
  private CollegeSearchResultActivity target;

  public CollegeSearchResultActivity_ViewBinding(CollegeSearchResultActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CollegeSearchResultActivity_ViewBinding(CollegeSearchResultActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", ImageView.class);
    target.tvSearchCancle = Utils.findRequiredViewAsType(source, R.id.tv_search_cancle, "field 'tvSearchCancle'", TextView.class);
    target.fm = Utils.findRequiredViewAsType(source, R.id.fm, "field 'fm'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CollegeSearchResultActivity target = this.target;
    // Unbinding works once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyword = null;
    target.tvDelete = null;
    target.tvSearchCancle = null;
    target.fm = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

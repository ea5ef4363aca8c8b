/*
 * Fills PolicyQAActivity's five view fields by looking each one up by id under a root view, and
 * clears them again on unbind. The constructor must run after the layout is inflated, and unbind
 * may run only once.
 */
package com.android.firmService.activitys.policy_answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.google.android.material.tabs.TabLayout;

public class PolicyQAActivity_ViewBinding implements Unbinder {
  private PolicyQAActivity target;

  public PolicyQAActivity_ViewBinding(PolicyQAActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PolicyQAActivity_ViewBinding(PolicyQAActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: a view missing from the root or of a different class
    // makes binding fail.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.llPutQuestions = Utils.findRequiredViewAsType(source, R.id.llPutQuestions, "field 'llPutQuestions'", LinearLayout.class);
    target.tabLayoutQuestion = Utils.findRequiredViewAsType(source, R.id.tab_layout_question, "field 'tabLayoutQuestion'", TabLayout.class);
    target.viewPagerQuestion = Utils.findRequiredViewAsType(source, R.id.view_pager_question, "field 'viewPagerQuestion'", ViewPager.class);
    target.searchLL = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PolicyQAActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.llPutQuestions = null;
    target.tabLayoutQuestion = null;
    target.viewPagerQuestion = null;
    target.searchLL = null;
  }
}

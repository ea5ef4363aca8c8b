/*
 * Finds the four views MyQuestionActivity uses under a root view and assigns them to its fields,
 * throwing if any id is missing or has the wrong type. No click listeners are attached here; the
 * activity wires its own in viewClick. unbind nulls those fields, and calling it a second time
 * throws.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.google.android.material.tabs.TabLayout;

public class MyQuestionActivity_ViewBinding implements Unbinder {
  private MyQuestionActivity target;

  public MyQuestionActivity_ViewBinding(MyQuestionActivity target) {
    // The decor view only contains these ids after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public MyQuestionActivity_ViewBinding(MyQuestionActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvPutQuestion = Utils.findRequiredViewAsType(source, R.id.tvPutQuestion, "field 'tvPutQuestion'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyQuestionActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind is reported rather than silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvPutQuestion = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

/*
 * Connects SynthesizeActivity's @BindView fields to views in its layout and releases them again.
 * The constructor looks up each id under a root view and stores the typed view in the matching
 * field. unbind clears those fields and may be called only once.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class SynthesizeActivity_ViewBinding implements Unbinder {
  private SynthesizeActivity target;

  @UiThread
  public SynthesizeActivity_ViewBinding(SynthesizeActivity target) {
    // Uses the window's decor view as the search root, so any view in the inflated layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SynthesizeActivity_ViewBinding(SynthesizeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout missing any of these five views fails here rather than later with a null field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTV'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.returnLL = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'returnLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynthesizeActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.titleTV = null;
    target.ivLeft = null;
    target.returnLL = null;
  }
}

/*
 * Binds the eight view fields of PolicyLibraryFragment to views found by id in source, and sets
 * them to null again in unbind. Each lookup uses findRequiredViewAsType, so the layout must
 * contain every id with a matching view class, or binding fails. unbind clears target first and
 * throws IllegalStateException on a second call, so a binding can be released only once.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.ScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class PolicyLibraryFragment_ViewBinding implements Unbinder {
  private PolicyLibraryFragment target;

  @UiThread
  public PolicyLibraryFragment_ViewBinding(PolicyLibraryFragment target, View source) {
    this.target = target;

    // tab_layout and view_pager are bound here, and PolicyLibraryFragment later links them with
    // setupWithViewPager in classifiesTypeSuccess.
    target.ivPoliSearch = Utils.findRequiredViewAsType(source, R.id.ivPoliSearch, "field 'ivPoliSearch'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rvRecycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rvRecycler'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ScrollViewPager.class);
    target.llSelectIndustry = Utils.findRequiredViewAsType(source, R.id.llSelectIndustry, "field 'llSelectIndustry'", LinearLayout.class);
    target.tvSelectIndustry = Utils.findRequiredViewAsType(source, R.id.tvSelectIndustry, "field 'tvSelectIndustry'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyLibraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at once.
    this.target = null;

    target.ivPoliSearch = null;
    target.tabLayout = null;
    target.ivAdd = null;
    target.rvRecycler = null;
    target.viewPager = null;
    target.llSelectIndustry = null;
    target.tvSelectIndustry = null;
    target.llRoot = null;
  }
}

/*
 * Binds HomeDynamicFragment's view fields for ButterKnife. The constructor looks up each view by
 * id in the inflated layout, checks its type and assigns it to the matching field. unbind reverses
 * this by clearing every field and the stored target, and the two calls must happen in that order.
 */
package com.android.firmService.fragments.homedynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.google.android.material.tabs.TabLayout;

public class HomeDynamicFragment_ViewBinding implements Unbinder {
  private HomeDynamicFragment target;

  public HomeDynamicFragment_ViewBinding(HomeDynamicFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the field description
    // is used in that error message.
    target.ivRightLogo = Utils.findRequiredViewAsType(source, R.id.ivRightLogo, "field 'ivRightLogo'", ImageView.class);
    target.ivFirday = Utils.findRequiredViewAsType(source, R.id.ivFirday, "field 'ivFirday'", ImageView.class);
    target.ivSignin = Utils.findRequiredViewAsType(source, R.id.ivSignin, "field 'ivSignin'", ImageView.class);
    target.rLTitle = Utils.findRequiredViewAsType(source, R.id.rLTitle, "field 'rLTitle'", RelativeLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.llContentTitle = Utils.findRequiredViewAsType(source, R.id.llContentTitle, "field 'llContentTitle'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivGoTop = Utils.findRequiredViewAsType(source, R.id.ivGoTop, "field 'ivGoTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeDynamicFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that this binder holds no reference to the
    // fragment afterwards.
    this.target = null;

    target.ivRightLogo = null;
    target.ivFirday = null;
    target.ivSignin = null;
    target.rLTitle = null;
    target.llSearch = null;
    target.llContentTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivGoTop = null;
  }
}

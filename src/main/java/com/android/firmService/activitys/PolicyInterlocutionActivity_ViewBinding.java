/*
 * Binds ivLeft, tabLayout and viewPager of PolicyInterlocutionActivity by id and type, and clears
 * them on unbind. The one-argument constructor searches the window's decor view.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.google.android.material.tabs.TabLayout;

public class PolicyInterlocutionActivity_ViewBinding implements Unbinder {
  private PolicyInterlocutionActivity target;

  public PolicyInterlocutionActivity_ViewBinding(PolicyInterlocutionActivity target) {
    // Any id missing from the activity's layout makes the lookup fail here.
    this(target, target.getWindow().getDecorView());
  }

  public PolicyInterlocutionActivity_ViewBinding(PolicyInterlocutionActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PolicyInterlocutionActivity target = this.target;
    // A second unbind throws, because the target reference is cleared before the three fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

/*
 * Connects nineteen view fields of MainActivity to views in a source view, among them a TabLayout,
 * a NoScrollViewPager and several RelativeLayouts, and clears them again in unbind. Each lookup
 * both finds and type-checks its view. A missing id or a mismatched class therefore stops
 * construction with an IllegalStateException.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The single-argument form uses the window's decor view as the search root, so the activity's
   * content must be set first.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    // llMemberIsReceive is checked as a RelativeLayout, so the layout must declare that class, or
    // a subclass, for this id.
    target.llMemberIsReceive = Utils.findRequiredViewAsType(source, R.id.llMemberIsReceive, "field 'llMemberIsReceive'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvGotIt = Utils.findRequiredViewAsType(source, R.id.tvGotIt, "field 'tvGotIt'", TextView.class);
    target.rlLoginInvalid = Utils.findRequiredViewAsType(source, R.id.rlLoginInvalid, "field 'rlLoginInvalid'", RelativeLayout.class);
    // Underscored ids map to camelCase fields here, as tabl_navigation does to tablNavigation;
    // only the id has to match the layout.
    target.tablNavigation = Utils.findRequiredViewAsType(source, R.id.tabl_navigation, "field 'tablNavigation'", TabLayout.class);
    target.flTab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'flTab'", FrameLayout.class);
    // The check uses the class given, so the view must be a NoScrollViewPager or a subclass of it;
    // any other pager class in the layout makes this line throw.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.tvVersionTitle = Utils.findRequiredViewAsType(source, R.id.tvVersionTitle, "field 'tvVersionTitle'", TextView.class);
    target.ivAdversity = Utils.findRequiredViewAsType(source, R.id.ivAdversity, "field 'ivAdversity'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.rlUpdate = Utils.findRequiredViewAsType(source, R.id.rlUpdate, "field 'rlUpdate'", RelativeLayout.class);
    target.tvVersionNo = Utils.findRequiredViewAsType(source, R.id.tvVersionNo, "field 'tvVersionNo'", TextView.class);
    target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tvUpdateContent, "field 'tvUpdateContent'", TextView.class);
    target.tvUpgrade = Utils.findRequiredViewAsType(source, R.id.tvUpgrade, "field 'tvUpgrade'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.rlLoginRegist = Utils.findRequiredViewAsType(source, R.id.rlLoginRegist, "field 'rlLoginRegist'", RelativeLayout.class);
    target.tvLoginRegist = Utils.findRequiredViewAsType(source, R.id.tvLoginRegist, "field 'tvLoginRegist'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null. With no listeners to detach, only the
    // activity's fields are cleared.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.ivClose = null;
    target.llMemberIsReceive = null;
    target.tvMessage = null;
    target.tvGotIt = null;
    target.rlLoginInvalid = null;
    target.tablNavigation = null;
    target.flTab = null;
    target.vpContent = null;
    target.tvVersionTitle = null;
    target.ivAdversity = null;
    target.ivImage = null;
    target.rlUpdate = null;
    target.tvVersionNo = null;
    target.tvUpdateContent = null;
    target.tvUpgrade = null;
    target.tvNo = null;
    target.rlLoginRegist = null;
    target.tvLoginRegist = null;
  }
}

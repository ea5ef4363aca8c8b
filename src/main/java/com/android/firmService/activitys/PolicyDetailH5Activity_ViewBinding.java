/*
 * Binds the nine view fields of PolicyDetailH5Activity by id, and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, while the other searches any root
 * view it is given. Each lookup fails when the id is missing or the view has another type.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.MyWebView;
import com.android.firmService.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class PolicyDetailH5Activity_ViewBinding implements Unbinder {
  private PolicyDetailH5Activity target;

  public PolicyDetailH5Activity_ViewBinding(PolicyDetailH5Activity target) {
    // Delegates with the whole window as the root, so every id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public PolicyDetailH5Activity_ViewBinding(PolicyDetailH5Activity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    // The field named tvContentTitle is bound to the R.id.tvContent view as a MyWebView.
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContentTitle'", MyWebView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    PolicyDetailH5Activity target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivCollection = null;
    target.ivShare = null;
    target.tvContentTitle = null;
    target.tvSource = null;
    target.tvTime = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

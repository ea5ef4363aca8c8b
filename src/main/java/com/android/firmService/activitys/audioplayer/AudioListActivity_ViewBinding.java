/*
 * Binds the back button, tab strip and pager of AudioListActivity by resource id and nulls them on
 * unbind. Each lookup throws if its view is missing or of another class, and a second unbind
 * throws.
 */
package com.android.firmService.activitys.audioplayer;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.google.android.material.tabs.TabLayout;

public class AudioListActivity_ViewBinding implements Unbinder {
  private AudioListActivity target;

  public AudioListActivity_ViewBinding(AudioListActivity target) {
    // The layout must already be the window's content, since lookups search from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AudioListActivity_ViewBinding(AudioListActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AudioListActivity target = this.target;
    // A cleared target means this binding was already released, so a repeat call throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

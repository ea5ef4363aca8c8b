/*
 * Looks up the tab bar, pager, search icon and one linear layout of a VideoFragment by id, stores
 * them in its fields, and sets them back to null on unbind.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.google.android.material.tabs.TabLayout;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent from source or the view has another type, and
    // the message names the field.
    target.tab_layout_video = Utils.findRequiredViewAsType(source, R.id.tab_layout_video, "field 'tab_layout_video'", TabLayout.class);
    target.view_pager_video = Utils.findRequiredViewAsType(source, R.id.view_pager_video, "field 'view_pager_video'", ViewPager.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.ll_psuh = Utils.findRequiredViewAsType(source, R.id.ll_psuh, "field 'll_psuh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // unbind may run only once: the target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout_video = null;
    target.view_pager_video = null;
    target.ivSearch = null;
    target.ll_psuh = null;
  }
}

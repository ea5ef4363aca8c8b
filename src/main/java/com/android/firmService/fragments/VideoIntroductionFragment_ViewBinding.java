/*
 * Binds the recycler view and refresh layout of VideoIntroductionFragment by id into its fields,
 * and clears them on unbind. Each lookup fails at once if the id is missing or the view has
 * another type.
 */
package com.android.firmService.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoIntroductionFragment_ViewBinding implements Unbinder {
  private VideoIntroductionFragment target;

  public VideoIntroductionFragment_ViewBinding(VideoIntroductionFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoIntroductionFragment target = this.target;
    // unbind works once; a second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
  }
}

/*
 * Connects ResumeDownLoadFragment to its layout: the constructor finds the RecyclerView and the
 * no-data ImageView in the given root view and stores them in the fragment's fields, and unbind
 * clears those fields so the fragment stops holding the views.
 */
package com.android.firmService.fragments.download;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class ResumeDownLoadFragment_ViewBinding implements Unbinder {
  private ResumeDownLoadFragment target;

  @UiThread
  public ResumeDownLoadFragment_ViewBinding(ResumeDownLoadFragment target, View source) {
    this.target = target;

    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeDownLoadFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyc = null;
    target.ivNoData = null;
  }
}

/*
 * Fills MyDownloadItemFragment's list and empty-state image fields from the inflated layout,
 * throwing if either id is missing or has another type. unbind clears both fields and the target,
 * and throws if called a second time.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class MyDownloadItemFragment_ViewBinding implements Unbinder {
  private MyDownloadItemFragment target;

  public MyDownloadItemFragment_ViewBinding(MyDownloadItemFragment target, View source) {
    this.target = target;

    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    target.fileNullIV = Utils.findRequiredViewAsType(source, R.id.file_null_iv, "field 'fileNullIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyDownloadItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_news = null;
    target.fileNullIV = null;
  }
}

/*
 * Connects MyFansFollowItemFragment to its layout: the constructor finds three views by id in the
 * given root and stores them in the fragment's fields, and unbind clears those fields.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFansFollowItemFragment_ViewBinding implements Unbinder {
  private MyFansFollowItemFragment target;

  public MyFansFollowItemFragment_ViewBinding(MyFansFollowItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    target.rf_layout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rf_layout'", SmartRefreshLayout.class);
    target.fileNullIV = Utils.findRequiredViewAsType(source, R.id.file_null_iv, "field 'fileNullIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyFansFollowItemFragment target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_news = null;
    target.rf_layout = null;
    target.fileNullIV = null;
  }
}

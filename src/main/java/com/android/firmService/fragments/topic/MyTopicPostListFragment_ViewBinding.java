/*
 * Connects MyTopicPostListFragment's three view fields to views in the inflated layout and clears
 * them again. The constructor looks up each id in source and fails if a view is missing or of the
 * wrong type.
 */
package com.android.firmService.fragments.topic;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTopicPostListFragment_ViewBinding implements Unbinder {
  private MyTopicPostListFragment target;

  public MyTopicPostListFragment_ViewBinding(MyTopicPostListFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTopicPostListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the IllegalStateException check above.
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
    target.llEmptData = null;
  }
}

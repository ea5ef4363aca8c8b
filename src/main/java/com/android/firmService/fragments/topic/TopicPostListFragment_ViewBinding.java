/*
 * Connects TopicPostListFragment's three view fields to the views with ids rv_news, rf_layout and
 * llEmptData in the given layout, and clears them on unbind. The constructor fills the fields at
 * once through findRequiredViewAsType, which fails if a view is missing or of another type. unbind
 * may run only once; a second call finds target null and throws IllegalStateException.
 */
package com.android.firmService.fragments.topic;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicPostListFragment_ViewBinding implements Unbinder {
  private TopicPostListFragment target;

  public TopicPostListFragment_ViewBinding(TopicPostListFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopicPostListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
    target.llEmptData = null;
  }
}

/*
 * Connects TopicListFragment's five bound fields to the views found by id under a given root view,
 * and clears them again. The constructor looks up each id, and ButterKnife's
 * findRequiredViewAsType fails if a view is missing or has another type. unbind sets target to
 * null before clearing the fields, so a second call throws IllegalStateException.
 */
package com.android.firmService.fragments.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicListFragment_ViewBinding implements Unbinder {
  private TopicListFragment target;

  public TopicListFragment_ViewBinding(TopicListFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopicListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail at the check above.
    this.target = null;

    // After this the fragment no longer holds its views, which is why setTopicList and onError
    // check rfLayout for null.
    target.rvNews = null;
    target.rfLayout = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
  }
}

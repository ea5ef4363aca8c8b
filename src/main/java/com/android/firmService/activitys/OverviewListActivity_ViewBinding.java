/*
 * Looks up the RecyclerView, refresh layout and title TextView of an OverviewListActivity by
 * resource id and assigns them to its fields; unbind nulls those fields again and may run only
 * once per binding.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OverviewListActivity_ViewBinding implements Unbinder {
  private OverviewListActivity target;

  /**
   * Uses the window's decor view as the root, so every view in the activity's layout can be found.
   */
  public OverviewListActivity_ViewBinding(OverviewListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OverviewListActivity_ViewBinding(OverviewListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.tv_policy_title = Utils.findRequiredViewAsType(source, R.id.tv_policy_title, "field 'tv_policy_title'", TextView.class);
  }

  @Override
  public void unbind() {
    OverviewListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
    target.tv_policy_title = null;
  }
}

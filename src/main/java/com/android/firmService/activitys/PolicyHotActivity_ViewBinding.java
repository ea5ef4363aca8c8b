/*
 * Connects PolicyHotActivity's list and refresh layout to its fields by id, and unbind clears both
 * fields again.
 */
package com.android.firmService.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PolicyHotActivity_ViewBinding implements Unbinder {
  private PolicyHotActivity target;

  @UiThread
  public PolicyHotActivity_ViewBinding(PolicyHotActivity target) {
    // With no explicit root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyHotActivity_ViewBinding(PolicyHotActivity target, View source) {
    this.target = target;

    target.rv_policyhot = Utils.findRequiredViewAsType(source, R.id.rv_policyhot, "field 'rv_policyhot'", RecyclerView.class);
    target.rf_layout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rf_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyHotActivity target = this.target;
    // unbind may run only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_policyhot = null;
    target.rf_layout = null;
  }
}

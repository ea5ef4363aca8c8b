/*
 * Connects PolicyActivity's views to its fields and sends clicks on the return button to the
 * activity's click method. unbind clears the fields and removes that click listener; it may run
 * only once per binding.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PolicyActivity_ViewBinding implements Unbinder {
  private PolicyActivity target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View llPolicyReturnView;

  @UiThread
  public PolicyActivity_ViewBinding(PolicyActivity target) {
    // With no explicit root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyActivity_ViewBinding(final PolicyActivity target, View source) {
    this.target = target;

    View view;
    target.rv_policy = Utils.findRequiredViewAsType(source, R.id.rv_policy, "field 'rv_policy'", RecyclerView.class);
    target.ll_policy_title = Utils.findRequiredViewAsType(source, R.id.ll_policy_title, "field 'll_policy_title'", RelativeLayout.class);
    target.tv_policy_title = Utils.findRequiredViewAsType(source, R.id.tv_policy_title, "field 'tv_policy_title'", TextView.class);
    target.rf_layout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rf_layout'", SmartRefreshLayout.class);
    // The message text names the method that needs the view, so a missing id reports "method
    // 'click'".
    view = Utils.findRequiredView(source, R.id.ll_policy_return, "method 'click'");
    llPolicyReturnView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_policy = null;
    target.ll_policy_title = null;
    target.tv_policy_title = null;
    target.rf_layout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    llPolicyReturnView.setOnClickListener(null);
    llPolicyReturnView = null;
  }
}

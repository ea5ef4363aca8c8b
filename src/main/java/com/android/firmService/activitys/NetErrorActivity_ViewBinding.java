/*
 * Binds NetErrorActivity's title text, back row and reset button from a source view, and routes
 * clicks on the back row and the reset button to the activity's onViewClick through debounced
 * listeners. The constructor must run before the activity reads those fields. unbind clears the
 * fields and listeners, and it can run only once.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class NetErrorActivity_ViewBinding implements Unbinder {
  private NetErrorActivity target;

  private View view7f0902fc;

  private View view7f090487;

  public NetErrorActivity_ViewBinding(NetErrorActivity target) {
    // With no explicit source, views are looked up in the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NetErrorActivity_ViewBinding(final NetErrorActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    // Kept so unbind can remove the click listener from this exact view.
    view7f0902fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_tv, "field 'resetTV' and method 'onViewClick'");
    target.resetTV = Utils.castView(view, R.id.reset_tv, "field 'resetTV'", TextView.class);
    view7f090487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetErrorActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftRL = null;
    target.resetTV = null;

    view7f0902fc.setOnClickListener(null);
    view7f0902fc = null;
    view7f090487.setOnClickListener(null);
    view7f090487 = null;
  }
}

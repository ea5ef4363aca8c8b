/*
 * Binds MyZxingActivity's title text view and left header layout from a view tree, and sends taps
 * on that layout to the activity's onViewClick through a debouncing click listener. The
 * one-argument constructor binds from the window's decor view; unbind clears the fields and
 * listener, and may run only once.
 */
package com.android.firmService.activitys.scanCode;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class MyZxingActivity_ViewBinding implements Unbinder {
  private MyZxingActivity target;

  private View leftRLView;

  @UiThread
  public MyZxingActivity_ViewBinding(MyZxingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZxingActivity_ViewBinding(final MyZxingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    // Kept so unbind can detach the listener later.
    leftRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZxingActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftRL = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    leftRLView.setOnClickListener(null);
    leftRLView = null;
  }
}

/*
 * Attaches a debounced click listener to the right_text_name view inside the given root view,
 * forwarding taps to the target adapter's onViewClicked, and detaches the listener on unbind.
 */
package com.android.firmService.adapter.fileclass;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class MyRightAdapter_ViewBinding implements Unbinder {
  private MyRightAdapter target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View view7f090498;

  public MyRightAdapter_ViewBinding(MyRightAdapter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.right_text_name, "method 'onViewClicked'");
    view7f090498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090498.setOnClickListener(null);
    view7f090498 = null;
  }
}

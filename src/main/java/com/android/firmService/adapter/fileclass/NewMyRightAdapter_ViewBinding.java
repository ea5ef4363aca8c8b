/*
 * Connects NewMyRightAdapter.onViewClicked to the right_text_name view found in the given source
 * view, through a DebouncingOnClickListener that ignores a rapid repeated click. The view is kept
 * so unbind can remove the listener, and unbind throws IllegalStateException when called a second
 * time.
 */
package com.android.firmService.adapter.fileclass;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class NewMyRightAdapter_ViewBinding implements Unbinder {
  private NewMyRightAdapter target;

  private View view7f09040a;

  public NewMyRightAdapter_ViewBinding(final NewMyRightAdapter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.right_text_name, "method 'onViewClicked'");
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener releases the reference to the adapter held by the click handler.
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
  }
}

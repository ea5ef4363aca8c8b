/*
 * Connects MyLeftAdapter.onViewClicked to the left_text_view found in the given source view. It
 * uses a DebouncingOnClickListener, which ignores a rapid repeated click. The view is kept in
 * view7f0902ac so unbind can detach the listener, and a second unbind throws
 * IllegalStateException.
 */
package com.android.firmService.adapter.fileclass;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class MyLeftAdapter_ViewBinding implements Unbinder {
  private MyLeftAdapter target;

  private View view7f0902ac;

  public MyLeftAdapter_ViewBinding(final MyLeftAdapter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_text_view, "method 'onViewClicked'");
    view7f0902ac = view;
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

    // Detaching the listener drops the reference to target, so the adapter is not kept alive by
    // the view.
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
  }
}

/*
 * Binds a MyRightAdapter row holder's text view and background layout by id, then clears both on
 * unbind. The constructor throws if either view is missing or has the wrong type.
 */
package com.android.firmService.adapter.fileclass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class MyRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyRightAdapter.ViewHolder target;

  public MyRightAdapter$ViewHolder_ViewBinding(MyRightAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.right_text_name, "field 'rightTextView'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRightAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTextView = null;
    target.ll_bg = null;
  }
}

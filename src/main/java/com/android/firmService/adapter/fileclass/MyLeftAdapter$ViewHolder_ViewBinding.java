/*
 * Fills MyLeftAdapter.ViewHolder's leftTextView, flagView and ll_bg from the views with matching
 * ids in a row, and clears them again. Each lookup fails at once if its id is absent or has the
 * wrong type. unbind may run only once: it nulls the fields, and any second call throws
 * IllegalStateException.
 */
package com.android.firmService.adapter.fileclass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class MyLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyLeftAdapter.ViewHolder target;

  public MyLeftAdapter$ViewHolder_ViewBinding(MyLeftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.leftTextView = Utils.findRequiredViewAsType(source, R.id.left_text_view, "field 'leftTextView'", TextView.class);
    target.flagView = Utils.findRequiredView(source, R.id.flag_view, "field 'flagView'");
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTextView = null;
    target.flagView = null;
    target.ll_bg = null;
  }
}

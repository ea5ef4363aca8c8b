/*
 * Fills NewMyRightAdapter.ViewHolder's rightTextView and ll_bg from the views with matching ids in
 * a row. Each lookup fails if the id is missing or the view has the wrong type. unbind nulls both
 * fields and throws IllegalStateException if it is called again.
 */
package com.android.firmService.adapter.fileclass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class NewMyRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewMyRightAdapter.ViewHolder target;

  public NewMyRightAdapter$ViewHolder_ViewBinding(NewMyRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.right_text_name, "field 'rightTextView'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewMyRightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTextView = null;
    target.ll_bg = null;
  }
}

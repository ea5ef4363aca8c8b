/*
 * Fills and later clears the two view fields of ContractTopClassAdapter.ViewHolder from a row
 * view. The constructor looks up each id and casts it to the field's type. unbind nulls those
 * fields and drops the holder reference, and it can run only once per binding.
 */
package com.android.firmService.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class ContractTopClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContractTopClassAdapter.ViewHolder target;

  @UiThread
  public ContractTopClassAdapter$ViewHolder_ViewBinding(ContractTopClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or has the
    // wrong view type.
    target.leftTextView = Utils.findRequiredViewAsType(source, R.id.left_text_view, "field 'leftTextView'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractTopClassAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTextView = null;
    target.ll_bg = null;
  }
}

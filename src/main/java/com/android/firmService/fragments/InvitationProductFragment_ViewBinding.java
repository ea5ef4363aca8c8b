/*
 * Finds five required views inside the source view, stores each in the matching field of an
 * InvitationProductFragment, and sets those fields back to null on unbind. The constructor keeps
 * the target so that unbind can reach it later.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitationProductFragment_ViewBinding implements Unbinder {
  private InvitationProductFragment target;

  @UiThread
  public InvitationProductFragment_ViewBinding(InvitationProductFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is not found under source or the view has
    // another class. The quoted field name goes into that error message.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationProductFragment target = this.target;
    // The target reference is dropped before the fields are cleared, so a second unbind finds null
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
  }
}

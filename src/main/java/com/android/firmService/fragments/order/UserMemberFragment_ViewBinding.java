/*
 * Looks up the fragment's list, refresh layout and empty-image views by id when constructed, and
 * fails if any is missing or of the wrong type. unbind clears them and may run only once; a second
 * call throws IllegalStateException.
 */
package com.android.firmService.fragments.order;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserMemberFragment_ViewBinding implements Unbinder {
  private UserMemberFragment target;

  @UiThread
  public UserMemberFragment_ViewBinding(UserMemberFragment target, View source) {
    this.target = target;

    // The fields are package-private in the fragment, so they can be assigned directly here.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.dataNullIV = Utils.findRequiredViewAsType(source, R.id.data_null_iv, "field 'dataNullIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
    target.dataNullIV = null;
  }
}

/*
 * Connects MsgVideoFragment to its layout. The constructor finds the list, refresh layout and
 * empty-state image by id and writes them into the fragment's fields; unbind sets those fields
 * back to null.
 */
package com.android.firmService.fragments.msg;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgVideoFragment_ViewBinding implements Unbinder {
  private MsgVideoFragment target;

  @UiThread
  public MsgVideoFragment_ViewBinding(MsgVideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has the wrong type, so a layout
    // lacking any of these ids fails at bind time.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.dataNullIV = Utils.findRequiredViewAsType(source, R.id.data_null_iv, "field 'dataNullIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    MsgVideoFragment target = this.target;
    // Because target is cleared below, calling unbind twice throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
    target.dataNullIV = null;
  }
}

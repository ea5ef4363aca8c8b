/*
 * Connects MsgQuestionsFragment to its layout. The constructor finds the list, refresh layout and
 * empty-state image by id and stores them in the fragment's fields; unbind sets them back to null.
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

public class MsgQuestionsFragment_ViewBinding implements Unbinder {
  private MsgQuestionsFragment target;

  @UiThread
  public MsgQuestionsFragment_ViewBinding(MsgQuestionsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has the id or it is of another type, so a layout
    // missing any of the three fails here.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.dataNullIV = Utils.findRequiredViewAsType(source, R.id.data_null_iv, "field 'dataNullIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    MsgQuestionsFragment target = this.target;
    // Clearing target means a second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
    target.dataNullIV = null;
  }
}

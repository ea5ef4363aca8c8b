/*
 * Connects a PhoneConsultationFragment to its inflated layout. The constructor finds the
 * RecyclerView and the SmartRefreshLayout by id and stores them in the fragment's fields, and
 * unbind sets those fields back to null.
 */
package com.android.firmService.fragments.myquestions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PhoneConsultationFragment_ViewBinding implements Unbinder {
  private PhoneConsultationFragment target;

  public PhoneConsultationFragment_ViewBinding(PhoneConsultationFragment target, View source) {
    this.target = target;

    // These lookups are required, so a missing id or a view of the wrong class fails here, before
    // initRecycler uses the fields.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PhoneConsultationFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
  }
}

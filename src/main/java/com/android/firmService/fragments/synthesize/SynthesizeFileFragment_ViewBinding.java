/*
 * Connects SynthesizeFileFragment's five view fields to views in its inflated layout, then
 * disconnects them once: the constructor does the lookups and unbind clears them.
 */
package com.android.firmService.fragments.synthesize;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SynthesizeFileFragment_ViewBinding implements Unbinder {
  private SynthesizeFileFragment target;

  /**
   * Each lookup fails with an exception naming the field if its id is absent from source or the
   * view has another type.
   */
  public SynthesizeFileFragment_ViewBinding(SynthesizeFileFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second unbind throws. Nulling the fields lets
    // the fragment drop its old views.
    SynthesizeFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
  }
}

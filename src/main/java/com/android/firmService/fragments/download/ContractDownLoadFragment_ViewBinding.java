/*
 * Connects ContractDownLoadFragment to its layout. The constructor looks up three required views
 * by id and assigns them to the fragment's fields, then routes clicks on share_tv to onViewClick
 * through a debouncing listener. unbind clears those fields and the listener, and may be called
 * only once.
 */
package com.android.firmService.fragments.download;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class ContractDownLoadFragment_ViewBinding implements Unbinder {
  private ContractDownLoadFragment target;

  /**
   * The view is kept so unbind can detach the listener that this binding attached.
   */
  private View shareTvClick;

  public ContractDownLoadFragment_ViewBinding(final ContractDownLoadFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.dataNullIv = Utils.findRequiredViewAsType(source, R.id.data_null_iv, "field 'dataNullIv'", ImageView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.share_tv, "method 'onViewClick'");
    shareTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractDownLoadFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.dataNullIv = null;
    target.ivNoData = null;

    // Removing the listener stops later clicks from calling into the fragment after its fields
    // have been cleared.
    shareTvClick.setOnClickListener(null);
    shareTvClick = null;
  }
}

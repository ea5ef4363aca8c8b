/*
 * Binds the three views that SearchServiceGoodsFragment needs (its list, empty-state image and
 * refresh layout) to fields when constructed, and clears them in unbind. Any id missing from the
 * layout makes the constructor fail.
 */
package com.android.firmService.fragments.allclasssearch;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchServiceGoodsFragment_ViewBinding implements Unbinder {
  private SearchServiceGoodsFragment target;

  public SearchServiceGoodsFragment_ViewBinding(SearchServiceGoodsFragment target, View source) {
    this.target = target;

    // The field is named recyc, but it is looked up under the rv_news id, the same id the other
    // search fragments use for their lists.
    target.recyc = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'recyc'", RecyclerView.class);
    target.dataNullIv = Utils.findRequiredViewAsType(source, R.id.data_null_iv, "field 'dataNullIv'", ImageView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchServiceGoodsFragment target = this.target;
    // After the first unbind target is null, so a repeat call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyc = null;
    target.dataNullIv = null;
    target.rfLayout = null;
  }
}

/*
 * Binds the three views that a SearchPolicyFragment's layout must contain (a RecyclerView, an
 * ImageView and a SmartRefreshLayout) to its fields, and clears them again in unbind. The
 * constructor looks each id up under the given root view and fails if one is missing.
 */
package com.android.firmService.fragments.allclasssearch;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchPolicyFragment_ViewBinding implements Unbinder {
  private SearchPolicyFragment target;

  public SearchPolicyFragment_ViewBinding(SearchPolicyFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.dataNullIv = Utils.findRequiredViewAsType(source, R.id.data_null_iv, "field 'dataNullIv'", ImageView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchPolicyFragment target = this.target;
    // unbind works only once: the first call nulls target, so any later call throws instead of
    // clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.dataNullIv = null;
    target.rfLayout = null;
  }
}

/*
 * Connects SearchCasesFragment's list, empty-state image and refresh layout fields to the views
 * with matching ids under the given root, and sets them to null again in unbind.
 */
package com.android.firmService.fragments.allclasssearch;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchCasesFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It becomes null after unbind, which marks the binding
   * as cleared.
   */
  private SearchCasesFragment target;

  @UiThread
  public SearchCasesFragment_ViewBinding(SearchCasesFragment target, View source) {
    this.target = target;

    // Throws if no view has this id or the view is of another type. The string names the field in
    // that error.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.dataNullIv = Utils.findRequiredViewAsType(source, R.id.data_null_iv, "field 'dataNullIv'", ImageView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCasesFragment target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.dataNullIv = null;
    target.rfLayout = null;
  }
}

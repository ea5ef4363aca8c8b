/*
 * Binds the seven views that SearchPostFragment uses (the empty-state image, text and container,
 * the RecyclerView, a divider, the refresh layout and a FrameLayout) to its fields, and nulls them
 * again in unbind. Each lookup is required, so a layout missing any of these ids fails during
 * binding instead of leaving a null field.
 */
package com.android.firmService.fragments.allclasssearch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchPostFragment_ViewBinding implements Unbinder {
  private SearchPostFragment target;

  public SearchPostFragment_ViewBinding(SearchPostFragment target, View source) {
    this.target = target;

    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    // vLine is bound with findRequiredView rather than the typed variant, because its field is a
    // plain View and needs no cast.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.topicFm = Utils.findRequiredViewAsType(source, R.id.topicFm, "field 'topicFm'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchPostFragment target = this.target;
    // A second unbind finds target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
    target.rvNews = null;
    target.vLine = null;
    target.rfLayout = null;
    // Nulling every field lets the fragment drop its references to the destroyed view hierarchy.
    target.topicFm = null;
  }
}

/*
 * Connects the annotated fields of ContractSearchResultActivity to its layout and routes clicks on
 * the delete and cancel views to onViewClick. Each view is found by id in the given source, cast
 * to the field's type and assigned, and a missing required view makes the lookup fail. The two
 * clickable views are also kept in fields of this class so that unbind can remove their listeners
 * later. The one-argument constructor searches the window's decor view.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContractSearchResultActivity_ViewBinding implements Unbinder {
  private ContractSearchResultActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View tvDeleteClickView;

  private View tvSearchCancleClickView;

  public ContractSearchResultActivity_ViewBinding(ContractSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractSearchResultActivity_ViewBinding(final ContractSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvKeywordET = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeywordET'", EditText.class);
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClick'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", ImageView.class);
    tvDeleteClickView = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession, so a fast
    // double tap on delete or cancel reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancle, "field 'tvSearchCancle' and method 'onViewClick'");
    target.tvSearchCancle = Utils.castView(view, R.id.tv_search_cancle, "field 'tvSearchCancle'", TextView.class);
    tvSearchCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContractSearchResultActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeywordET = null;
    target.tvDelete = null;
    target.tvSearchCancle = null;
    target.rvNews = null;
    target.rfLayout = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;

    // The listeners are removed so these views stop calling into the activity after unbinding.
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
    tvSearchCancleClickView.setOnClickListener(null);
    tvSearchCancleClickView = null;
  }
}

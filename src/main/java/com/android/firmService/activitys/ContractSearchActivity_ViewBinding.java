/*
 * Connects the annotated view fields of ContractSearchActivity to its layout and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id in the given view, checks the type and assigns the field, and the
 * lookup fails if a required view is missing. unbind sets every field to null.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.MyLinearLayout;

public class ContractSearchActivity_ViewBinding implements Unbinder {
  private ContractSearchActivity target;

  public ContractSearchActivity_ViewBinding(ContractSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractSearchActivity_ViewBinding(ContractSearchActivity target, View source) {
    this.target = target;

    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", ImageView.class);
    target.tvSearchCancle = Utils.findRequiredViewAsType(source, R.id.tv_search_cancle, "field 'tvSearchCancle'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", MyLinearLayout.class);
    target.llHistoryContent = Utils.findRequiredViewAsType(source, R.id.llHistoryContent, "field 'llHistoryContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContractSearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyword = null;
    target.tvDelete = null;
    target.tvSearchCancle = null;
    target.ivDelete = null;
    target.llHistory = null;
    target.llHistoryContent = null;
  }
}

/*
 * Fills SubcribeKeywordsAddActivity's five view fields by id from a source view, casting each to
 * its declared type, and unbind sets them back to null. No listeners are attached here; the
 * activity adds its own in initView. The one-argument constructor searches the window's decor
 * view.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.MyLinearLayout;

public class SubcribeKeywordsAddActivity_ViewBinding implements Unbinder {
  private SubcribeKeywordsAddActivity target;

  @UiThread
  public SubcribeKeywordsAddActivity_ViewBinding(SubcribeKeywordsAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubcribeKeywordsAddActivity_ViewBinding(SubcribeKeywordsAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. Lookups run
    // in order, so a failure leaves later fields unset.
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", ImageView.class);
    target.tvSearchCancle = Utils.findRequiredViewAsType(source, R.id.tv_search_cancle, "field 'tvSearchCancle'", TextView.class);
    // The llHistory view is stored in llStyle and must be a MyLinearLayout.
    target.llStyle = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llStyle'", MyLinearLayout.class);
    target.llHistoryContent = Utils.findRequiredViewAsType(source, R.id.llHistoryContent, "field 'llHistoryContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubcribeKeywordsAddActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyword = null;
    target.tvDelete = null;
    target.tvSearchCancle = null;
    target.llStyle = null;
    target.llHistoryContent = null;
  }
}

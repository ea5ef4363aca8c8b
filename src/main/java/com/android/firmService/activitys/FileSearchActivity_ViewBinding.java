/*
 * Connects FileSearchActivity to its layout: the constructor looks up nine views by resource id
 * from a root view and stores each one, cast to its expected type, in the activity's fields.
 * unbind clears those fields again. No click listeners are attached here, so the binding holds
 * only field references, and each binding can be unbound once.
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

public class FileSearchActivity_ViewBinding implements Unbinder {
  private FileSearchActivity target;

  @UiThread
  public FileSearchActivity_ViewBinding(FileSearchActivity target) {
    // With only the activity given, the window's decor view is the lookup root, so the activity's
    // content must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileSearchActivity_ViewBinding(FileSearchActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes the library throw,
    // and the quoted text names the field in that message.
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", ImageView.class);
    target.tvSearchCancle = Utils.findRequiredViewAsType(source, R.id.tv_search_cancle, "field 'tvSearchCancle'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", MyLinearLayout.class);
    target.llHistoryContent = Utils.findRequiredViewAsType(source, R.id.llHistoryContent, "field 'llHistoryContent'", LinearLayout.class);
    target.ivHotDelete = Utils.findRequiredViewAsType(source, R.id.ivHotDelete, "field 'ivHotDelete'", ImageView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.llHot, "field 'llHot'", MyLinearLayout.class);
    target.llHotContent = Utils.findRequiredViewAsType(source, R.id.llHotContent, "field 'llHotContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileSearchActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently; target is
    // cleared first, which marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyword = null;
    target.tvDelete = null;
    target.tvSearchCancle = null;
    target.ivDelete = null;
    target.llHistory = null;
    target.llHistoryContent = null;
    target.ivHotDelete = null;
    target.llHot = null;
    target.llHotContent = null;
  }
}

/*
 * Binds nine views of the question search screen from a root view into fields of
 * QuestionsSearchActivity, and clears them again in unbind. No click listeners are attached here,
 * because the activity sets its own.
 */
package com.android.firmService.activitys.policy_answer;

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

public class QuestionsSearchActivity_ViewBinding implements Unbinder {
  private QuestionsSearchActivity target;

  @UiThread
  public QuestionsSearchActivity_ViewBinding(QuestionsSearchActivity target) {
    // The decor view is the root for lookups, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionsSearchActivity_ViewBinding(QuestionsSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or the view has another type, so
    // every one of these ids must exist in the layout.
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
    QuestionsSearchActivity target = this.target;
    // Nulling target before the fields are cleared makes a second call fail here. After unbind,
    // activity code must not touch these fields.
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

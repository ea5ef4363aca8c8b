/*
 * Connects AudioSearchActivity's view fields to the views in its layout and later releases them.
 * The constructor looks up each field's view by id and assigns it. unbind clears those fields and
 * the stored target, after which the activity's views are null.
 */
package com.android.firmService.activitys.audioplayer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.MyLinearLayout;

public class AudioSearchActivity_ViewBinding implements Unbinder {
  private AudioSearchActivity target;

  /**
   * Without an explicit root, views are looked up from the window's decor view, so the content
   * view must already be set.
   */
  public AudioSearchActivity_ViewBinding(AudioSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioSearchActivity_ViewBinding(AudioSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and the string
    // names the field in that error.
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", ImageView.class);
    target.tvSearchCancle = Utils.findRequiredViewAsType(source, R.id.tv_search_cancle, "field 'tvSearchCancle'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", MyLinearLayout.class);
    target.llHistoryContent = Utils.findRequiredViewAsType(source, R.id.llHistoryContent, "field 'llHistoryContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AudioSearchActivity target = this.target;
    // A second call to unbind fails here because the first call already cleared the target.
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

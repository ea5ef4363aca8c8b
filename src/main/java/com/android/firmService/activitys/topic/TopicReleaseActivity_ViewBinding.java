/*
 * Connects the publish-topic screen's views to TopicReleaseActivity's fields and clears them on
 * unbind. The short constructor searches from the window's decor view. The long one finds each
 * required id, checks its class and assigns it. unbind nulls the activity reference before the
 * fields, so a second call throws.
 */
package com.android.firmService.activitys.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.ImageRadiusView;

public class TopicReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards.
   */
  private TopicReleaseActivity target;

  @UiThread
  public TopicReleaseActivity_ViewBinding(TopicReleaseActivity target) {
    // Only finds views once the activity's layout has been set on its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicReleaseActivity_ViewBinding(TopicReleaseActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws at bind time, naming the field in the message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    // Ids and field names differ in places (left_rl to leftRl, ll_return to llReturn, feedback_et
    // to feedbackEt), so both sides must change together when renaming.
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is a plain View, so no type check or cast is needed.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.feedbackEt = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'feedbackEt'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageRadiusView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tvImageCount, "field 'tvImageCount'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tvKnow, "field 'tvKnow'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rlBack, "field 'rlBack'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicReleaseActivity target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the views releases the old layout from the activity.
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.feedbackEt = null;
    target.content = null;
    target.ivAdd = null;
    target.tvImageCount = null;
    target.ivDelete = null;
    target.tvKnow = null;
    target.rlBack = null;
    target.ivClose = null;
  }
}

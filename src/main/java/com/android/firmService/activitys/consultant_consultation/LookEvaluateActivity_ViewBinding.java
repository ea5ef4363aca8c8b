/*
 * Binds the views of LookEvaluateActivity's evaluation screen. The header controls come first,
 * then the consultant avatar and name, the rating bar, and the evaluator's avatar, name, text,
 * time and company line. Each id is resolved against a root view and cast to the field's declared
 * type, including the app's own CircleImageView and EvaluateRatingBar widgets. unbind later
 * releases all those references. It must be called once, after which the binding is spent.
 */
package com.android.firmService.activitys.consultant_consultation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.EvaluateRatingBar;

public class LookEvaluateActivity_ViewBinding implements Unbinder {
  private LookEvaluateActivity target;

  @UiThread
  public LookEvaluateActivity_ViewBinding(LookEvaluateActivity target) {
    // The decor view covers the whole window, so ids anywhere in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookEvaluateActivity_ViewBinding(LookEvaluateActivity target, View source) {
    this.target = target;

    // Each field is filled from the same source view. A missing id or a view of another class
    // raises an exception naming the field in the quoted label.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // Only vLine skips the type check, because its field is declared as plain View.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    // Both avatar fields are app widgets, so the layout must use CircleImageView under these ids
    // or the cast fails.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.leftIv = Utils.findRequiredViewAsType(source, R.id.left_iv, "field 'leftIv'", ImageView.class);
    target.userQyyrzRl = Utils.findRequiredViewAsType(source, R.id.user_qyyrz_rl, "field 'userQyyrzRl'", RelativeLayout.class);
    // The layout must hold EvaluateRatingBar here, because setStar is called on it in the
    // activity.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", EvaluateRatingBar.class);
    target.ivEvaluateHead = Utils.findRequiredViewAsType(source, R.id.ivEvaluateHead, "field 'ivEvaluateHead'", CircleImageView.class);
    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tvEvaluateName, "field 'tvEvaluateName'", TextView.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tvEvaluateContent, "field 'tvEvaluateContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookEvaluateActivity target = this.target;
    // Prevents a second unbind from silently passing; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even if the activity object lives on.
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.ivHead = null;
    target.tvName = null;
    target.leftIv = null;
    target.userQyyrzRl = null;
    target.ratingBar = null;
    target.ivEvaluateHead = null;
    target.tvEvaluateName = null;
    target.tvEvaluateContent = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}

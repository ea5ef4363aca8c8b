/*
 * Connects each view field of GoEvaluateActivity to its view in the layout and later releases
 * them. The constructor looks up every id under a root view and casts it to the field's declared
 * type. unbind then clears the same fields so the activity stops holding the views. Binding
 * happens once, unbinding at most once afterwards.
 */
package com.android.firmService.activitys.consultant_consultation;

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
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.EvaluateRatingBar;

public class GoEvaluateActivity_ViewBinding implements Unbinder {
  private GoEvaluateActivity target;

  @UiThread
  public GoEvaluateActivity_ViewBinding(GoEvaluateActivity target) {
    // With no root given, the activity window's decor view is searched, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoEvaluateActivity_ViewBinding(GoEvaluateActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field in the quoted text if the id is missing or
    // the view has another type, so a layout change that drops or retypes one of these ids breaks
    // here.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // The field is a plain View, so the lookup needs no cast.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.leftIv = Utils.findRequiredViewAsType(source, R.id.left_iv, "field 'leftIv'", ImageView.class);
    target.userQyyrzRl = Utils.findRequiredViewAsType(source, R.id.user_qyyrz_rl, "field 'userQyyrzRl'", RelativeLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", EvaluateRatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoEvaluateActivity target = this.target;
    // A second unbind throws instead of passing silently; target is cleared before the fields so
    // any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released even while the activity object lives
    // on.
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
    target.etContent = null;
    target.tvCommit = null;
    target.tvContent = null;
  }
}

/*
 * Connects ActivityFileActivity's annotated view fields to the views in its layout and releases
 * them again. The constructor looks up each id in the given root view, by default the window's
 * decor view, and writes the result straight into the activity's package-visible fields. unbind
 * later sets the same fields back to null. The two steps pair up: a binding can be unbound only
 * once, and after that it holds no activity.
 */
package com.android.firmService.activitys.activityfile;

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

public class ActivityFileActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; unbind sets it to null, which marks the binding
   * as cleared.
   */
  private ActivityFileActivity target;

  @UiThread
  public ActivityFileActivity_ViewBinding(ActivityFileActivity target) {
    // Uses the whole window as the search root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFileActivity_ViewBinding(ActivityFileActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from the tree or the view has another
    // type, and the quoted text names the field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is declared as plain View, so this lookup only checks that the view exists, not its
    // class.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.tvMbtiTitle = Utils.findRequiredViewAsType(source, R.id.tvMbtiTitle, "field 'tvMbtiTitle'", TextView.class);
    target.rlMbti = Utils.findRequiredViewAsType(source, R.id.rlMbti, "field 'rlMbti'", RelativeLayout.class);
    target.tvJianliTitle = Utils.findRequiredViewAsType(source, R.id.tvJianliTitle, "field 'tvJianliTitle'", TextView.class);
    target.rlJl = Utils.findRequiredViewAsType(source, R.id.rlJl, "field 'rlJl'", RelativeLayout.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tvQuestionTitle, "field 'tvQuestionTitle'", TextView.class);
    target.rlWq = Utils.findRequiredViewAsType(source, R.id.rlWq, "field 'rlWq'", RelativeLayout.class);
    target.rlFriday = Utils.findRequiredViewAsType(source, R.id.rlFriday, "field 'rlFriday'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFileActivity target = this.target;
    // A second unbind call throws here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.tvMbtiTitle = null;
    target.rlMbti = null;
    target.tvJianliTitle = null;
    target.rlJl = null;
    target.tvQuestionTitle = null;
    target.rlWq = null;
    target.rlFriday = null;
  }
}

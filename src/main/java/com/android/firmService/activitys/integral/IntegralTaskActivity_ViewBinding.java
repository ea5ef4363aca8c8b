/*
 * Assigns each @BindView field of IntegralTaskActivity by looking up its id under a root view, and
 * sets them all back to null on unbind. ButterKnife's findRequiredView helpers throw when a view
 * is missing or has the wrong type, so the layout must contain every listed id.
 */
package com.android.firmService.activitys.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class IntegralTaskActivity_ViewBinding implements Unbinder {
  private IntegralTaskActivity target;

  /**
   * Uses the window's decor view as the root, so the views are looked up in the activity's whole
   * content.
   */
  public IntegralTaskActivity_ViewBinding(IntegralTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description string passed with each lookup names the field in the exception message if
   * that lookup fails.
   */
  public IntegralTaskActivity_ViewBinding(IntegralTaskActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is declared as a plain View, so no type check or cast is needed.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.recycIntegralTask = Utils.findRequiredViewAsType(source, R.id.recycIntegralTask, "field 'recycIntegralTask'", RecyclerView.class);
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.ivBackImage, "field 'ivBackImage'", ImageView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", ImageView.class);
    target.wxhyTv = Utils.findRequiredViewAsType(source, R.id.wxhy_tv, "field 'wxhyTv'", TextView.class);
    target.pyqTv = Utils.findRequiredViewAsType(source, R.id.pyq_tv, "field 'pyqTv'", TextView.class);
    target.shoucangTv = Utils.findRequiredViewAsType(source, R.id.shoucang_tv, "field 'shoucangTv'", TextView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.llDialog, "field 'llDialog'", LinearLayout.class);
    target.llSharPreview = Utils.findRequiredViewAsType(source, R.id.llSharPreview, "field 'llSharPreview'", LinearLayout.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    target.recycNewUserTask = Utils.findRequiredViewAsType(source, R.id.recycNewUserTask, "field 'recycNewUserTask'", RecyclerView.class);
    target.recycTimeLimitTask = Utils.findRequiredViewAsType(source, R.id.recycTimeLimitTask, "field 'recycTimeLimitTask'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a second unbind call finds
    // it null and throws instead of running again.
    IntegralTaskActivity target = this.target;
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
    target.recycIntegralTask = null;
    target.ivBackImage = null;
    target.ivContent = null;
    target.wxhyTv = null;
    target.pyqTv = null;
    target.shoucangTv = null;
    target.closeTv = null;
    target.llDialog = null;
    target.llSharPreview = null;
    target.tvCancle = null;
    target.recycNewUserTask = null;
    target.recycTimeLimitTask = null;
  }
}

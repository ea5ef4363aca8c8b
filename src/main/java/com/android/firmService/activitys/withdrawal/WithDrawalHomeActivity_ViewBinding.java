/*
 * Connects the fields of WithDrawalHomeActivity to the views of its inflated layout using
 * ButterKnife's lookup helpers, and later releases them. The binding is built once per activity
 * instance. The constructor looks up every required id in the source view and writes the typed
 * result straight into the activity's package-visible fields. unbind may then be called once. It
 * drops the stored activity reference and sets each of those fields back to null, so the activity
 * stops holding its views after teardown.
 */
package com.android.firmService.activitys.withdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class WithDrawalHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value marks the binding as already released.
   */
  private WithDrawalHomeActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every lookup below fails.
   */
  @UiThread
  public WithDrawalHomeActivity_ViewBinding(WithDrawalHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, which lets the lookups search a subtree instead of the whole window.
   */
  @UiThread
  public WithDrawalHomeActivity_ViewBinding(WithDrawalHomeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the layout
    // or the view is not of the given class. A layout edit that drops or retypes one of these ids
    // therefore breaks binding for the whole screen.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is only needed as a plain View, so it is fetched without a type check.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tvIntegralNum, "field 'tvIntegralNum'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.recycRigthsType = Utils.findRequiredViewAsType(source, R.id.recycRigthsType, "field 'recycRigthsType'", RecyclerView.class);
    target.ivTaskList = Utils.findRequiredViewAsType(source, R.id.ivTaskList, "field 'ivTaskList'", ImageView.class);
    target.tvExChange = Utils.findRequiredViewAsType(source, R.id.tvExChange, "field 'tvExChange'", TextView.class);
    target.tvResultContent = Utils.findRequiredViewAsType(source, R.id.tvResultContent, "field 'tvResultContent'", TextView.class);
    target.tvCloseResult = Utils.findRequiredViewAsType(source, R.id.tvCloseResult, "field 'tvCloseResult'", TextView.class);
    target.rlResult = Utils.findRequiredViewAsType(source, R.id.rlResult, "field 'rlResult'", RelativeLayout.class);
    target.llTaskList = Utils.findRequiredViewAsType(source, R.id.llTaskList, "field 'llTaskList'", LinearLayout.class);
    target.recycIntegralTask = Utils.findRequiredViewAsType(source, R.id.recycIntegralTask, "field 'recycIntegralTask'", RecyclerView.class);
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.ivBackImage, "field 'ivBackImage'", ImageView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", ImageView.class);
    target.wxhyTv = Utils.findRequiredViewAsType(source, R.id.wxhy_tv, "field 'wxhyTv'", TextView.class);
    target.pyqTv = Utils.findRequiredViewAsType(source, R.id.pyq_tv, "field 'pyqTv'", TextView.class);
    target.shoucangTv = Utils.findRequiredViewAsType(source, R.id.shoucang_tv, "field 'shoucangTv'", TextView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.llDialog, "field 'llDialog'", LinearLayout.class);
    target.llSharPreview = Utils.findRequiredViewAsType(source, R.id.llSharPreview, "field 'llSharPreview'", LinearLayout.class);
    target.tvCategoryContent = Utils.findRequiredViewAsType(source, R.id.tvCategoryContent, "field 'tvCategoryContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  /**
   * CallSuper means subclasses that override this must still call it, or the fields below stay
   * bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    WithDrawalHomeActivity target = this.target;
    // A second call lands here, because the first call already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected once the activity is done with them; any
    // code reading these fields afterwards sees null.
    target.ivLeft = null;
    target.tvCancle = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.tvIntegralNum = null;
    target.tvResult = null;
    target.recycRigthsType = null;
    target.ivTaskList = null;
    target.tvExChange = null;
    target.tvResultContent = null;
    target.tvCloseResult = null;
    target.rlResult = null;
    target.llTaskList = null;
    target.recycIntegralTask = null;
    target.ivBackImage = null;
    target.ivContent = null;
    target.wxhyTv = null;
    target.pyqTv = null;
    target.shoucangTv = null;
    target.closeTv = null;
    target.llDialog = null;
    target.llSharPreview = null;
    target.tvCategoryContent = null;
    target.tvPrice = null;
  }
}

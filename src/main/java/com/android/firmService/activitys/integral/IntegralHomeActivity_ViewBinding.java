/*
 * Connects IntegralHomeActivity's view fields to the views in its inflated layout and later
 * releases them, in the form of ButterKnife's Unbinder. A constructor resolves each listed id
 * under a root view, checks its type, and writes the result straight into the activity's fields.
 * Those fields must therefore be non-private, and the layout must already be in place. unbind
 * reverses this exactly once, nulling the same fields so the activity stops holding its view tree.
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
import com.android.firmService.widget.ImageRadiusView;

public class IntegralHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which marks the binding as
   * spent so that a second unbind can be detected.
   */
  private IntegralHomeActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set. If it runs earlier, the lookups find nothing and the first required id fails.
   */
  public IntegralHomeActivity_ViewBinding(IntegralHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from any root view. Each findRequiredViewAsType call looks up the id under source and
   * casts the view to the given class. A missing id or a wrong type raises IllegalStateException
   * with the quoted field description, and fields assigned before that point stay set.
   */
  public IntegralHomeActivity_ViewBinding(IntegralHomeActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is declared as a plain View, so it uses findRequiredView with no cast check.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.ivTotal = Utils.findRequiredViewAsType(source, R.id.ivTotal, "field 'ivTotal'", ImageView.class);
    target.tvIntegralTotal = Utils.findRequiredViewAsType(source, R.id.tvIntegralTotal, "field 'tvIntegralTotal'", TextView.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tvSelectDate, "field 'tvSelectDate'", TextView.class);
    target.ivRule = Utils.findRequiredViewAsType(source, R.id.ivRule, "field 'ivRule'", ImageView.class);
    // llTimeTitle is bound as a RelativeLayout despite its prefix. The class passed here must
    // match both the field's declared type and the widget in the layout, or the cast fails.
    target.llTimeTitle = Utils.findRequiredViewAsType(source, R.id.llTimeTitle, "field 'llTimeTitle'", RelativeLayout.class);
    target.tvSignDay = Utils.findRequiredViewAsType(source, R.id.tvSignDay, "field 'tvSignDay'", TextView.class);
    target.llSignRecord = Utils.findRequiredViewAsType(source, R.id.llSignRecord, "field 'llSignRecord'", LinearLayout.class);
    // This call only locates the RecyclerView; no adapter or layout manager is set by this class.
    target.recycRecord = Utils.findRequiredViewAsType(source, R.id.recycRecord, "field 'recycRecord'", RecyclerView.class);
    target.btnCheckin = Utils.findRequiredViewAsType(source, R.id.btn_checkin, "field 'btnCheckin'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.llGoodsMore = Utils.findRequiredViewAsType(source, R.id.llGoodsMore, "field 'llGoodsMore'", LinearLayout.class);
    target.llTaskMore = Utils.findRequiredViewAsType(source, R.id.llTaskMore, "field 'llTaskMore'", LinearLayout.class);
    target.recycIntegralTask = Utils.findRequiredViewAsType(source, R.id.recycIntegralTask, "field 'recycIntegralTask'", RecyclerView.class);
    target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tvKnow, "field 'tvKnow'", TextView.class);
    target.llSignDiaolog = Utils.findRequiredViewAsType(source, R.id.llSignDiaolog, "field 'llSignDiaolog'", LinearLayout.class);
    // The three product image slots use the app's ImageRadiusView, so these fields must be
    // declared as that type or one of its supertypes.
    target.ivGoodsOne = Utils.findRequiredViewAsType(source, R.id.ivGoodsOne, "field 'ivGoodsOne'", ImageRadiusView.class);
    target.tvGoodsContentOne = Utils.findRequiredViewAsType(source, R.id.tvGoodsContentOne, "field 'tvGoodsContentOne'", TextView.class);
    target.tvIntegralNumOne = Utils.findRequiredViewAsType(source, R.id.tvIntegralNumOne, "field 'tvIntegralNumOne'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.llOne, "field 'llOne'", LinearLayout.class);
    target.ivGoodsTwo = Utils.findRequiredViewAsType(source, R.id.ivGoodsTwo, "field 'ivGoodsTwo'", ImageRadiusView.class);
    target.tvGoodsContentTwo = Utils.findRequiredViewAsType(source, R.id.tvGoodsContentTwo, "field 'tvGoodsContentTwo'", TextView.class);
    target.tvIntegralNumTwo = Utils.findRequiredViewAsType(source, R.id.tvIntegralNumTwo, "field 'tvIntegralNumTwo'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.llTwo, "field 'llTwo'", LinearLayout.class);
    target.ivGoodsThree = Utils.findRequiredViewAsType(source, R.id.ivGoodsThree, "field 'ivGoodsThree'", ImageRadiusView.class);
    target.tvGoodsContentThree = Utils.findRequiredViewAsType(source, R.id.tvGoodsContentThree, "field 'tvGoodsContentThree'", TextView.class);
    target.tvIntegralNumThree = Utils.findRequiredViewAsType(source, R.id.tvIntegralNumThree, "field 'tvIntegralNumThree'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.llThree, "field 'llThree'", LinearLayout.class);
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.ivBackImage, "field 'ivBackImage'", ImageView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", ImageView.class);
    target.wxhyTv = Utils.findRequiredViewAsType(source, R.id.wxhy_tv, "field 'wxhyTv'", TextView.class);
    target.pyqTv = Utils.findRequiredViewAsType(source, R.id.pyq_tv, "field 'pyqTv'", TextView.class);
    target.shoucangTv = Utils.findRequiredViewAsType(source, R.id.shoucang_tv, "field 'shoucangTv'", TextView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.llDialog, "field 'llDialog'", LinearLayout.class);
    target.llSharPreview = Utils.findRequiredViewAsType(source, R.id.llSharPreview, "field 'llSharPreview'", LinearLayout.class);
    target.tvCountOne = Utils.findRequiredViewAsType(source, R.id.tvCountOne, "field 'tvCountOne'", TextView.class);
    target.tvCountTwo = Utils.findRequiredViewAsType(source, R.id.tvCountTwo, "field 'tvCountTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before this.target is cleared, so the field nulling below still
    // has a reference.
    IntegralHomeActivity target = this.target;
    // A repeated unbind throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer references the view
    // hierarchy. Any code that touches these fields after unbind gets a NullPointerException.
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.ivTotal = null;
    target.tvIntegralTotal = null;
    target.tvSelectDate = null;
    target.ivRule = null;
    target.llTimeTitle = null;
    target.tvSignDay = null;
    target.llSignRecord = null;
    target.recycRecord = null;
    target.btnCheckin = null;
    target.llContent = null;
    target.llGoodsMore = null;
    target.llTaskMore = null;
    target.recycIntegralTask = null;
    target.tvKnow = null;
    target.llSignDiaolog = null;
    target.ivGoodsOne = null;
    target.tvGoodsContentOne = null;
    target.tvIntegralNumOne = null;
    target.llOne = null;
    target.ivGoodsTwo = null;
    target.tvGoodsContentTwo = null;
    target.tvIntegralNumTwo = null;
    target.llTwo = null;
    target.ivGoodsThree = null;
    target.tvGoodsContentThree = null;
    target.tvIntegralNumThree = null;
    target.llThree = null;
    target.ivBackImage = null;
    target.ivContent = null;
    target.wxhyTv = null;
    target.pyqTv = null;
    target.shoucangTv = null;
    target.closeTv = null;
    target.llDialog = null;
    target.llSharPreview = null;
    target.tvCountOne = null;
    target.tvCountTwo = null;
  }
}

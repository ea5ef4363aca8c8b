/*
 * Connects each bound field of SignInDetailActivity to its view in the layout and releases them
 * again later. The constructor looks up every required id under a root view and assigns the result
 * to the matching field on the activity. unbind sets all those fields back to null. It may run
 * only once per binding.
 */
package com.android.firmService.activitys.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.calendar.CalendarView;

public class SignInDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fields; set to null by the first unbind.
   */
  private SignInDetailActivity target;

  /**
   * Uses the window's decor view as the root, so each id must exist somewhere in the activity's
   * window.
   */
  public SignInDetailActivity_ViewBinding(SignInDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails, naming the quoted field, when its id is missing or the view has
   * the wrong type, so a layout change must keep all these ids.
   */
  public SignInDetailActivity_ViewBinding(SignInDetailActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is declared as a plain View, so no type cast is requested.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    target.btnCheckin = Utils.findRequiredViewAsType(source, R.id.btn_checkin, "field 'btnCheckin'", TextView.class);
    target.llTimeTitle = Utils.findRequiredViewAsType(source, R.id.llTimeTitle, "field 'llTimeTitle'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tvSelectDate, "field 'tvSelectDate'", TextView.class);
    target.tvSignDay = Utils.findRequiredViewAsType(source, R.id.tvSignDay, "field 'tvSignDay'", TextView.class);
    target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tvKnow, "field 'tvKnow'", TextView.class);
    target.llSignDiaolog = Utils.findRequiredViewAsType(source, R.id.llSignDiaolog, "field 'llSignDiaolog'", LinearLayout.class);
    target.tvCountOne = Utils.findRequiredViewAsType(source, R.id.tvCountOne, "field 'tvCountOne'", TextView.class);
    target.tvCountTwo = Utils.findRequiredViewAsType(source, R.id.tvCountTwo, "field 'tvCountTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer references the activity.
    this.target = null;

    // After this, the activity holds no references to its views, and any later use of these fields
    // meets null.
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.calendarView = null;
    target.btnCheckin = null;
    target.llTimeTitle = null;
    target.llContent = null;
    target.tvRule = null;
    target.tvSelectDate = null;
    target.tvSignDay = null;
    target.tvKnow = null;
    target.llSignDiaolog = null;
    target.tvCountOne = null;
    target.tvCountTwo = null;
  }
}

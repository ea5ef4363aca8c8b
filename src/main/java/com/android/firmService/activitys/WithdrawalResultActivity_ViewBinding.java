/*
 * Connects WithdrawalResultActivity's layout to its fields. The constructor finds each required
 * view under the source root, assigns tvTitle, leftRL, submitTV, moneyTV and the two time labels,
 * and sends clicks on three views to target.onViewClick. The clickable views are held here so
 * unbind can detach their listeners and clear every field it set.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class WithdrawalResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means unbinding has already happened.
   */
  private WithdrawalResultActivity target;

  private View leftRLView;

  private View submitTVView;

  private View tvRightView;

  @UiThread
  public WithdrawalResultActivity_ViewBinding(WithdrawalResultActivity target) {
    // Searches the whole decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalResultActivity_ViewBinding(final WithdrawalResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws IllegalStateException with the quoted description if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    leftRLView = view;
    // Debounced, so a quick second tap before re-enabling does not call onViewClick again. All
    // three listeners use that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTV' and method 'onViewClick'");
    target.submitTV = Utils.castView(view, R.id.submit_tv, "field 'submitTV'", TextView.class);
    submitTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.moneyTV = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTV'", TextView.class);
    target.timeTV1 = Utils.findRequiredViewAsType(source, R.id.time1_tv, "field 'timeTV1'", TextView.class);
    target.timeTV2 = Utils.findRequiredViewAsType(source, R.id.time2_tv, "field 'timeTV2'", TextView.class);
    // Bound only for its listener; the activity declares no field for this id.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onViewClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalResultActivity target = this.target;
    // Guards against a second unbind, which would otherwise work on views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftRL = null;
    target.submitTV = null;
    target.moneyTV = null;
    target.timeTV1 = null;
    target.timeTV2 = null;

    leftRLView.setOnClickListener(null);
    leftRLView = null;
    submitTVView.setOnClickListener(null);
    submitTVView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}

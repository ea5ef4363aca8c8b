/*
 * Connects AddWithdrawalTypeActivity's annotated fields to views found under a root view. It also
 * routes clicks on the back area, the submit button and the right-hand title view to the
 * activity's onViewClick. The one-argument constructor uses the window's decor view as that root.
 * Each clicked view is kept so unbind can detach its listener. unbind also nulls the activity's
 * fields, and a second call throws because the target is already cleared.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class AddWithdrawalTypeActivity_ViewBinding implements Unbinder {
  private AddWithdrawalTypeActivity target;

  private View leftRLView;
  private View submitTVView;
  private View tvRightView;

  @UiThread
  public AddWithdrawalTypeActivity_ViewBinding(AddWithdrawalTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWithdrawalTypeActivity_ViewBinding(final AddWithdrawalTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so the layout and the field types must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    leftRLView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable
    // step it posts. Clicks that arrive back to back therefore reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.typeTV = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTV'", TextView.class);
    target.typeLogTV = Utils.findRequiredViewAsType(source, R.id.type_log_tv, "field 'typeLogTV'", TextView.class);
    target.nameET = Utils.findRequiredViewAsType(source, R.id.name_ev, "field 'nameET'", EditText.class);
    target.numberET = Utils.findRequiredViewAsType(source, R.id.number_ev, "field 'numberET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTV' and method 'onViewClick'");
    target.submitTV = Utils.castView(view, R.id.submit_tv, "field 'submitTV'", TextView.class);
    submitTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tvRight gets only a listener and no field, so it is looked up by id without a cast.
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
    AddWithdrawalTypeActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftRL = null;
    target.typeTV = null;
    target.typeLogTV = null;
    target.nameET = null;
    target.numberET = null;
    target.submitTV = null;

    // Listeners are removed from the kept views so they no longer hold the activity after
    // unbinding.
    leftRLView.setOnClickListener(null);
    leftRLView = null;
    submitTVView.setOnClickListener(null);
    submitTVView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}

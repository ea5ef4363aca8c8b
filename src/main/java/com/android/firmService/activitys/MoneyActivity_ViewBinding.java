/*
 * Connects MoneyActivity's annotated fields to views found under a root view and sends clicks on
 * the four clickable views to onViewClick; unbind undoes both. The one-argument constructor uses
 * the activity's decor view as that root. Each lookup goes through ButterKnife's required-view
 * helpers, which fail with the quoted field description when an id is missing or the view has
 * another type.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class MoneyActivity_ViewBinding implements Unbinder {
  private MoneyActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields have been cleared.
   */
  private View leftRLView;
  private View tvRightView;
  private View submitTvView;
  private View withdrawalListTvView;

  public MoneyActivity_ViewBinding(MoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyActivity_ViewBinding(final MoneyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    leftRLView = view;
    // DebouncingOnClickListener lets one tap through per burst, so a quick double tap reaches
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTV' and method 'onViewClick'");
    target.submitTV = Utils.castView(view, R.id.submit_tv, "field 'submitTV'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_list_tv, "field 'withdrawalListTV' and method 'onViewClick'");
    target.withdrawalListTV = Utils.castView(view, R.id.withdrawal_list_tv, "field 'withdrawalListTV'", TextView.class);
    withdrawalListTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // moneyTV has no click handler, so it is only looked up and cast.
    target.moneyTV = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyActivity target = this.target;
    // Clearing target below makes a second unbind call fail here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftRL = null;
    target.tvRight = null;
    target.submitTV = null;
    target.withdrawalListTV = null;
    target.moneyTV = null;

    // Each listener is removed so the views no longer call back into the activity once the binding
    // is released.
    leftRLView.setOnClickListener(null);
    leftRLView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    withdrawalListTvView.setOnClickListener(null);
    withdrawalListTvView = null;
  }
}

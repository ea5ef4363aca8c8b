/*
 * Looks up the withdrawal detail screen's views under a root view, stores them in the activity's
 * fields, and sends clicks on three of them to the activity's single onViewClick handler. The
 * one-argument constructor uses the window's decor view as the root, so it only works once the
 * activity's content view is set. Each required lookup throws if its id is missing or has the
 * wrong type. unbind reverses all of this and may run only once per binding.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class MoneyWithdrawalDetailActivity_ViewBinding implements Unbinder {
  private MoneyWithdrawalDetailActivity target;

  /**
   * These view references exist only so unbind can detach the click listeners it attached; the
   * activity fields alone are not enough, because tvRight has no field.
   */
  private View leftRLView;

  private View submitTVView;

  private View tvRightView;

  public MoneyWithdrawalDetailActivity_ViewBinding(MoneyWithdrawalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyWithdrawalDetailActivity_ViewBinding(final MoneyWithdrawalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is fetched once and used twice, as the leftRL field and as a click source, so the
    // field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    leftRLView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTV' and method 'onViewClick'");
    target.submitTV = Utils.castView(view, R.id.submit_tv, "field 'submitTV'", TextView.class);
    submitTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.moneyTV = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTV'", TextView.class);
    target.numberTV = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTV'", TextView.class);
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
    target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTV'", TextView.class);
    target.errorRL = Utils.findRequiredViewAsType(source, R.id.error_rl, "field 'errorRL'", RelativeLayout.class);
    target.errorMsgTV = Utils.findRequiredViewAsType(source, R.id.error_msg_tv, "field 'errorMsgTV'", TextView.class);
    // tvRight gets only a click handler and no activity field; onViewClick must tell it apart from
    // the others by its id.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onViewClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyWithdrawalDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftRL = null;
    target.submitTV = null;
    target.moneyTV = null;
    target.numberTV = null;
    target.rv_recycler = null;
    target.descriptionTV = null;
    target.errorRL = null;
    target.errorMsgTV = null;

    // Removing the listeners stops these views from holding the anonymous listeners, each of which
    // keeps a reference to the activity.
    leftRLView.setOnClickListener(null);
    leftRLView = null;
    submitTVView.setOnClickListener(null);
    submitTVView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}

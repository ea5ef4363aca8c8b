/*
 * Wires WithdrawalActivity's views and clicks to the activity. The constructors look up each
 * required view under the given root, store it in the activity's fields, and route clicks on five
 * views to the single target.onViewClick handler. The clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners later. Construction needs the
 * activity's content already in place, and unbind may run only once.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private WithdrawalActivity target;

  /**
   * Each of these view fields holds a clickable view only so unbind can remove its listener.
   * tvRight has no matching activity field.
   */
  private View leftRLView;

  private View unbundlingTVView;

  private View submitTVView;

  private View allTVView;

  private View tvRightView;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view has another type. A layout change therefore fails here rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    leftRLView = view;
    // The debouncing listener drops a repeated click that arrives before it re-enables, so a
    // double tap calls onViewClick once. All five listeners share that handler, which must branch
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.unbundling_tv, "field 'unbundlingTV' and method 'onViewClick'");
    target.unbundlingTV = Utils.castView(view, R.id.unbundling_tv, "field 'unbundlingTV'", TextView.class);
    unbundlingTVView = view;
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
    target.moneyET = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'moneyET'", EditText.class);
    target.moneyLogTV = Utils.findRequiredViewAsType(source, R.id.money_log_tv, "field 'moneyLogTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_tv, "field 'allTV' and method 'onViewClick'");
    target.allTV = Utils.castView(view, R.id.all_tv, "field 'allTV'", TextView.class);
    allTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Looked up only for its click listener; the activity keeps no field for this view.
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
    WithdrawalActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftRL = null;
    target.rv_recycler = null;
    target.unbundlingTV = null;
    target.submitTV = null;
    target.moneyET = null;
    target.moneyLogTV = null;
    target.allTV = null;

    // Listeners are removed so the views no longer hold the anonymous classes, which reference the
    // activity.
    leftRLView.setOnClickListener(null);
    leftRLView = null;
    unbundlingTVView.setOnClickListener(null);
    unbundlingTVView = null;
    submitTVView.setOnClickListener(null);
    submitTVView = null;
    allTVView.setOnClickListener(null);
    allTVView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}

/*
 * Binds ContractPreviewActivity's title, back-area and list fields to views under a root view,
 * using the window's decor view as the root for the one-argument constructor. Back-area clicks are
 * routed to onViewClick through a debouncing listener. The back view is kept so unbind can remove
 * its listener after nulling the fields. A second unbind throws, because the target reference is
 * already null.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class ContractPreviewActivity_ViewBinding implements Unbinder {
  private ContractPreviewActivity target;

  private View leftRLView;

  @UiThread
  public ContractPreviewActivity_ViewBinding(ContractPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractPreviewActivity_ViewBinding(final ContractPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back view is looked up once and used both for the leftRL field and for the listener, so
    // the view with that id must be a RelativeLayout or the cast throws.
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    leftRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftRL = null;
    target.rv_news = null;

    // Dropping the listener stops the view from keeping the activity reachable after unbinding.
    leftRLView.setOnClickListener(null);
    leftRLView = null;
  }
}

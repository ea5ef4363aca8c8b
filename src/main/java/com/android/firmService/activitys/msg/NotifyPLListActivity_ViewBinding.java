/*
 * Connects NotifyPLListActivity's bound fields to the views with matching ids under source, and
 * sends clicks on left_rl to onViewClick. unbind undoes this: it clears the fields and removes the
 * click listener.
 */
package com.android.firmService.activitys.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotifyPLListActivity_ViewBinding implements Unbinder {
  private NotifyPLListActivity target;

  /**
   * Kept so unbind can detach the left_rl click listener after the activity's fields are cleared.
   */
  private View view7f0902fc;

  @UiThread
  public NotifyPLListActivity_ViewBinding(NotifyPLListActivity target) {
    // With no source view given, the lookup covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyPLListActivity_ViewBinding(final NotifyPLListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is absent or the view has
    // the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    view7f0902fc = view;
    // The debouncing listener drops clicks that arrive in quick succession, so finish is not
    // triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.dataNullIV = Utils.findRequiredViewAsType(source, R.id.data_null_iv, "field 'dataNullIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyPLListActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftRL = null;
    target.rvNews = null;
    target.rfLayout = null;
    target.dataNullIV = null;

    view7f0902fc.setOnClickListener(null);
    view7f0902fc = null;
  }
}

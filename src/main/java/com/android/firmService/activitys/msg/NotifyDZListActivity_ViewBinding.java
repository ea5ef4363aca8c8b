/*
 * Connects NotifyDZListActivity's five view fields to their layout ids and routes clicks on
 * left_rl to onViewClick. unbind reverses this by nulling the fields and removing the click
 * listener.
 */
package com.android.firmService.activitys.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotifyDZListActivity_ViewBinding implements Unbinder {
  private NotifyDZListActivity target;

  /**
   * Kept so unbind can remove the listener that was set on left_rl.
   */
  private View view7f0a02ab;

  public NotifyDZListActivity_ViewBinding(NotifyDZListActivity target) {
    // With the window's decor view as the root, the ids are looked up across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NotifyDZListActivity_ViewBinding(final NotifyDZListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the root or the view is not of the
    // given type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    view7f0a02ab = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so onViewClick
    // runs once per burst of taps.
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
  public void unbind() {
    NotifyDZListActivity target = this.target;
    // A second unbind call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftRL = null;
    target.rvNews = null;
    target.rfLayout = null;
    target.dataNullIV = null;

    view7f0a02ab.setOnClickListener(null);
    view7f0a02ab = null;
  }
}

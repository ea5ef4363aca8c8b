/*
 * Connects MoneyListActivity's annotated fields to views found under a root view, the decor view
 * when only the activity is given, and sends clicks on the back area to onViewClick. Only that one
 * view gets a listener, so unbind clears the four fields and then removes just that listener.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyListActivity_ViewBinding implements Unbinder {
  private MoneyListActivity target;

  /**
   * Kept so unbind can remove the back area's click listener.
   */
  private View leftRLView;

  public MoneyListActivity_ViewBinding(MoneyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyListActivity_ViewBinding(final MoneyListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    leftRLView = view;
    // The debouncing listener lets one tap through per burst, so a double tap on back reaches
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The refresh layout and the recycler are only looked up and cast; neither gets a listener
    // here.
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoneyListActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftRL = null;
    target.rfLayout = null;
    target.rv_recycler = null;

    leftRLView.setOnClickListener(null);
    leftRLView = null;
  }
}

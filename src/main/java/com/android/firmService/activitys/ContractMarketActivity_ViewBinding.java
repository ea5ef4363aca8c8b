/*
 * Connects ContractMarketActivity to its layout. It looks up the refresh layout, the list, the
 * title and three clickable views by id, and routes clicks on the search bar, back area and right
 * icon to the activity's click method. unbind nulls the six fields, removes the three listeners,
 * and throws if it is called a second time.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContractMarketActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private ContractMarketActivity target;

  /**
   * Holds the clickable views themselves, so unbind can clear their listeners after the activity's
   * fields are nulled.
   */
  private View contractSearchLLClickView;

  private View leftRLClickView;

  private View ivRightClickView;

  public ContractMarketActivity_ViewBinding(ContractMarketActivity target) {
    // Searches the window's decor view, so call it only after the content view is set. Otherwise
    // the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ContractMarketActivity_ViewBinding(final ContractMarketActivity target, View source) {
    this.target = target;

    View view;
    target.rf_layout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rf_layout'", SmartRefreshLayout.class);
    // All three listeners call the same click(View) method, which picks the action from the view's
    // id. The debouncing listener drops a tap that arrives before it has re-enabled itself.
    view = Utils.findRequiredView(source, R.id.contract_search_ll, "field 'contractSearchLL' and method 'click'");
    target.contractSearchLL = Utils.castView(view, R.id.contract_search_ll, "field 'contractSearchLL'", LinearLayout.class);
    contractSearchLLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'click'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    leftRLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'click'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. The listeners are removed because each one
   * captures target and would otherwise keep the activity reachable through its view.
   */
  @Override
  public void unbind() {
    ContractMarketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rf_layout = null;
    target.contractSearchLL = null;
    target.rv_news = null;
    target.tvTitle = null;
    target.leftRL = null;
    target.ivRight = null;

    contractSearchLLClickView.setOnClickListener(null);
    contractSearchLLClickView = null;
    leftRLClickView.setOnClickListener(null);
    leftRLClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
  }
}

/*
 * Connects a HouseMoneyDetailActivity to the views of its window. The constructor finds each
 * required view by id, stores it in the matching activity field, and routes clicks on left_rl to
 * the activity's onViewClick. unbind reverses this by clearing those fields and the click
 * listener, and a second unbind throws.
 */
package com.android.firmService.activitys.calculator;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class HouseMoneyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HouseMoneyDetailActivity target;

  /**
   * Held apart from target.leftRL so that unbind can still detach the listener after the
   * activity's fields are cleared.
   */
  private View leftRLView;

  public HouseMoneyDetailActivity_ViewBinding(HouseMoneyDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public HouseMoneyDetailActivity_ViewBinding(final HouseMoneyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string only goes into the exception thrown when the id is absent. One lookup
    // serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    leftRLView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps reach
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.zhkTV = Utils.findRequiredViewAsType(source, R.id.zhk_tv, "field 'zhkTV'", TextView.class);
    target.zdkTV = Utils.findRequiredViewAsType(source, R.id.zdk_tv, "field 'zdkTV'", TextView.class);
    target.zlxTV = Utils.findRequiredViewAsType(source, R.id.zlx_tv, "field 'zlxTV'", TextView.class);
    target.qsTV = Utils.findRequiredViewAsType(source, R.id.qs_tv, "field 'qsTV'", TextView.class);
    target.gjjhk_tv = Utils.findRequiredViewAsType(source, R.id.gjjhk_tv, "field 'gjjhk_tv'", TextView.class);
    target.sdhk_tv = Utils.findRequiredViewAsType(source, R.id.sdhk_tv, "field 'sdhk_tv'", TextView.class);
    target.hkzj_tv = Utils.findRequiredViewAsType(source, R.id.hkzj_tv, "field 'hkzj_tv'", TextView.class);
    target.bj_tv = Utils.findRequiredViewAsType(source, R.id.bj_tv, "field 'bj_tv'", TextView.class);
    target.title_yg_tv = Utils.findRequiredViewAsType(source, R.id.title_yg_tv, "field 'title_yg_tv'", TextView.class);
    target.sybj_tv = Utils.findRequiredViewAsType(source, R.id.sybj_tv, "field 'sybj_tv'", TextView.class);
    target.lx_tv = Utils.findRequiredViewAsType(source, R.id.lx_tv, "field 'lx_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseMoneyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.tvTitle = null;
    target.leftRL = null;
    target.zhkTV = null;
    target.zdkTV = null;
    target.zlxTV = null;
    target.qsTV = null;
    target.gjjhk_tv = null;
    target.sdhk_tv = null;
    target.hkzj_tv = null;
    target.bj_tv = null;
    target.title_yg_tv = null;
    target.sybj_tv = null;
    target.lx_tv = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    leftRLView.setOnClickListener(null);
    leftRLView = null;
  }
}

/*
 * Binds the views of NotifyFansListActivity to its fields and sends clicks on left_rl to
 * onViewClick through a debouncing listener. unbind then clears every bound field and that
 * listener. Calling unbind a second time throws, since the target is already cleared.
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

public class NotifyFansListActivity_ViewBinding implements Unbinder {
  private NotifyFansListActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View leftRLView;

  public NotifyFansListActivity_ViewBinding(NotifyFansListActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NotifyFansListActivity_ViewBinding(final NotifyFansListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // A missing view makes the lookup throw; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    leftRLView = view;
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
    NotifyFansListActivity target = this.target;
    // target is cleared first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftRL = null;
    target.rvNews = null;
    target.rfLayout = null;
    target.dataNullIV = null;

    leftRLView.setOnClickListener(null);
    leftRLView = null;
  }
}

/*
 * Looks up each view of the consultant list screen by resource id and stores it in the matching
 * field of a HomeConsultanActivity, then clears those fields again in unbind. The one-argument
 * constructor delegates to the two-argument one, which does all the lookups. Each lookup goes
 * through Butterknife's required-view helpers, so a missing id stops binding with an exception.
 * The object keeps its target until unbind, and unbind may run only once.
 */
package com.android.firmService.activitys.consultant_consultation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeConsultanActivity_ViewBinding implements Unbinder {
  private HomeConsultanActivity target;

  @UiThread
  public HomeConsultanActivity_ViewBinding(HomeConsultanActivity target) {
    // The window's decor view is the search root, so this must run after the activity has set its
    // content view, or no ids will be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeConsultanActivity_ViewBinding(HomeConsultanActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is fetched as a plain View with no cast, so any view type under that id is accepted.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeConsultanActivity target = this.target;
    // A second unbind finds target already null and throws, which catches double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields makes any later unbind fail through the
    // check above.
    this.target = null;

    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.recyc = null;
    target.rfLayout = null;
  }
}

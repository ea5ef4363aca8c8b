/*
 * Binds the activity's annotated view fields and clears them again. The one-argument constructor
 * searches the activity's decor view; the two-argument one looks up each id in the given root and
 * casts it to the field's type. unbind nulls every field and the stored target, so a second call
 * throws.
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

public class ConsultantColleactionActivity_ViewBinding implements Unbinder {
  private ConsultantColleactionActivity target;

  @UiThread
  public ConsultantColleactionActivity_ViewBinding(ConsultantColleactionActivity target) {
    // The decor view is the window's root, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultantColleactionActivity_ViewBinding(ConsultantColleactionActivity target,
      View source) {
    this.target = target;

    // A required lookup throws, naming the field in its message, if the id is missing or the view
    // has another type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is declared as plain View, so no cast is needed.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultantColleactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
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

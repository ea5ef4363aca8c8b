/*
 * Connects TaxationActivity's @BindView fields to the views in its layout and clears them again.
 * The one-argument constructor looks the views up under the activity window's decor view, and the
 * two-argument one fills each field from the given root. unbind nulls every field so the activity
 * no longer holds its views.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaxationActivity_ViewBinding implements Unbinder {
  private TaxationActivity target;

  public TaxationActivity_ViewBinding(TaxationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaxationActivity_ViewBinding(TaxationActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the source view or, in the typed form,
    // if the view found has another type; vLine stays a plain View.
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaxationActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.vLine = null;
    target.rlTitle = null;
    target.rvNews = null;
    target.rfLayout = null;
    target.ivLeft = null;
  }
}

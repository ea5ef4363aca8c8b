/*
 * Fills ExploreWorkplaceActivity's view fields by id from a root view, including the title bar
 * parts and the recyc grid, and sets them back to null in unbind. The one-argument constructor
 * uses the activity window's decor view as that root.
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

public class ExploreWorkplaceActivity_ViewBinding implements Unbinder {
  private ExploreWorkplaceActivity target;

  public ExploreWorkplaceActivity_ViewBinding(ExploreWorkplaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExploreWorkplaceActivity_ViewBinding(ExploreWorkplaceActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not the given class, and
    // names the field in the message. So the layout must contain all ten ids.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is declared as View, so it is looked up without a class check.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExploreWorkplaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind throw the exception above.
    this.target = null;

    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.rlTitle = null;
    target.recyc = null;
  }
}

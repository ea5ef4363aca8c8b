/*
 * Connects ContractHomeActivity's view fields to views in its layout, including the grid
 * RecyclerView and both title containers rlTitel and rlTitle, and clears them in unbind. The
 * one-argument constructor uses the window's decor view as the search root. Every lookup is
 * required, so the layout must contain all ten ids.
 */
package com.android.firmService.activitys.contracttemplate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class ContractHomeActivity_ViewBinding implements Unbinder {
  private ContractHomeActivity target;

  public ContractHomeActivity_ViewBinding(ContractHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractHomeActivity_ViewBinding(ContractHomeActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type raises IllegalStateException whose message carries
    // the field description string.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is declared as plain View, so no cast check is needed.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContractHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind hits the check above and throws.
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

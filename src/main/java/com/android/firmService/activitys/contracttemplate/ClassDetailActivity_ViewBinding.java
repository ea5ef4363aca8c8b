/*
 * Connects ClassDetailActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches from the window's decor view; the two-argument one looks up
 * each id under the given root and assigns it to the matching field. unbind nulls the fields and
 * forbids a second call.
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

public class ClassDetailActivity_ViewBinding implements Unbinder {
  private ClassDetailActivity target;

  public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
    // Uses the whole window as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClassDetailActivity_ViewBinding(ClassDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when an id is missing
    // or the view has the wrong type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.recycLeft = Utils.findRequiredViewAsType(source, R.id.recycLeft, "field 'recycLeft'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail on the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.recycLeft = null;
  }
}

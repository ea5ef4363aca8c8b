/*
 * Connects TbsReaderActivity's bound fields, among them a NumberProgressBar and a FrameLayout
 * root, to views found by id, and clears them again on unbind. The one-argument constructor
 * searches from the activity window's decor view, and the two-argument one from any given root.
 * Each lookup writes straight into a field of the target, so those fields cannot be private.
 * Unbinding is allowed once per binding object.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.daimajia.numberprogressbar.NumberProgressBar;

public class TbsReaderActivity_ViewBinding implements Unbinder {
  private TbsReaderActivity target;

  public TbsReaderActivity_ViewBinding(TbsReaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TbsReaderActivity_ViewBinding(TbsReaderActivity target, View source) {
    this.target = target;

    // Every field is looked up as required, so a layout that lacks one of these ids, or holds a
    // view of another type under one, fails here with an exception instead of leaving a null
    // field.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    // rlTitel is looked up under R.id.rlTitel as spelled, an id separate from the rlTitle used by
    // the taxation screen.
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.numberProgressBar = Utils.findRequiredViewAsType(source, R.id.number_progress_bar, "field 'numberProgressBar'", NumberProgressBar.class);
    target.liRoot = Utils.findRequiredViewAsType(source, R.id.li_root, "field 'liRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TbsReaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeat call hit the check above and throw; nulling the
    // fields below drops the activity's references to its views.
    this.target = null;

    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.numberProgressBar = null;
    target.liRoot = null;
  }
}

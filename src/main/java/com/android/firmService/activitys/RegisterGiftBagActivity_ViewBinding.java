/*
 * Fills the eleven view fields of RegisterGiftBagActivity from its layout and clears them again on
 * unbind; no listeners are set here, since the activity wires its own clicks. Each lookup is
 * required, so a missing id or a wrong view class throws during construction.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class RegisterGiftBagActivity_ViewBinding implements Unbinder {
  private RegisterGiftBagActivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found.
   */
  public RegisterGiftBagActivity_ViewBinding(RegisterGiftBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterGiftBagActivity_ViewBinding(RegisterGiftBagActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is typed as a plain View, so only its presence is checked, with no cast.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    // tvOpenOthen is an ImageView despite its prefix, matching the activity's field type.
    target.tvOpenOthen = Utils.findRequiredViewAsType(source, R.id.tvOpenOthen, "field 'tvOpenOthen'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tvOpen, "field 'tvOpen'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterGiftBagActivity target = this.target;
    // Bindings can be cleared once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.tvOpenOthen = null;
    target.llContent = null;
    target.tvOpen = null;
  }
}

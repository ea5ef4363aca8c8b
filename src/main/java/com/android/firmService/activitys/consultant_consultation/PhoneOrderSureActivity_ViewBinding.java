/*
 * Assigns each @BindView field of PhoneOrderSureActivity the view with the matching id found under
 * a source view, and clears those fields on unbind. The one-argument constructor searches the
 * activity window's decor view. Each lookup is required, so a missing id or a view of the wrong
 * class fails with the field name in the message.
 */
package com.android.firmService.activitys.consultant_consultation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class PhoneOrderSureActivity_ViewBinding implements Unbinder {
  private PhoneOrderSureActivity target;

  public PhoneOrderSureActivity_ViewBinding(PhoneOrderSureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneOrderSureActivity_ViewBinding(PhoneOrderSureActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is declared as a plain View, so it is looked up without a type check.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.etPhoe = Utils.findRequiredViewAsType(source, R.id.etPhoe, "field 'etPhoe'", EditText.class);
    target.ivPhoneEdit = Utils.findRequiredViewAsType(source, R.id.ivPhoneEdit, "field 'ivPhoneEdit'", ImageView.class);
    target.recyclerPayType = Utils.findRequiredViewAsType(source, R.id.recycPayType, "field 'recyclerPayType'", RecyclerView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    target.tvSurePlay = Utils.findRequiredViewAsType(source, R.id.tvSurePlay, "field 'tvSurePlay'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneOrderSureActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null so the activity holds no view references after unbinding.
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.recyc = null;
    target.tvPhone = null;
    target.etPhoe = null;
    target.ivPhoneEdit = null;
    target.recyclerPayType = null;
    target.tvRule = null;
    target.tvSurePlay = null;
  }
}

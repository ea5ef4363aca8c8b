/*
 * Binds the views of CancellPhoneActivity: the constructor looks up each layout id under a root
 * view and assigns the matching activity field, and unbind sets those fields back to null. The
 * one-argument constructor uses the activity's window decor view as the root, so the layout must
 * already be set. Lookups go through ButterKnife's Utils, which throw when a required view is
 * missing or has another type and name the field from the description string.
 */
package com.android.firmService.activitys.cancellation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class CancellPhoneActivity_ViewBinding implements Unbinder {
  private CancellPhoneActivity target;

  public CancellPhoneActivity_ViewBinding(CancellPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancellPhoneActivity_ViewBinding(CancellPhoneActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is a plain View, so no type cast is requested.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.etLoginphone = Utils.findRequiredViewAsType(source, R.id.et_loginphone, "field 'etLoginphone'", TextView.class);
    target.etLogincode = Utils.findRequiredViewAsType(source, R.id.et_logincode, "field 'etLogincode'", EditText.class);
    target.tvLogincode = Utils.findRequiredViewAsType(source, R.id.tv_logincode, "field 'tvLogincode'", TextView.class);
    target.llShowcode = Utils.findRequiredViewAsType(source, R.id.ll_showcode, "field 'llShowcode'", LinearLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    CancellPhoneActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference means the binder no longer keeps the activity reachable.
    this.target = null;

    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.etLoginphone = null;
    target.etLogincode = null;
    target.tvLogincode = null;
    target.llShowcode = null;
    target.tvLogin = null;
  }
}

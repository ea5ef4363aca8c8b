/*
 * Binds the view fields of PaySuccessActivity to views looked up by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root, and the two-argument one accepts any root. Both fill the same nineteen fields, and
 * unbind nulls exactly those fields. Unbind can succeed only once per binding.
 */
package com.android.firmService.activitys.memberrights;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared.
   */
  private PaySuccessActivity target;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Searching from the decor view means the activity's layout must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // string names the field in that error.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.rlGood = Utils.findRequiredViewAsType(source, R.id.rlGood, "field 'rlGood'", RelativeLayout.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.llMember, "field 'llMember'", LinearLayout.class);
    target.tvMemberSure = Utils.findRequiredViewAsType(source, R.id.tvMemberSure, "field 'tvMemberSure'", TextView.class);
    target.ivServiceCode = Utils.findRequiredViewAsType(source, R.id.ivServiceCode, "field 'ivServiceCode'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAddWx = Utils.findRequiredViewAsType(source, R.id.tvAddWx, "field 'tvAddWx'", TextView.class);
    target.tvInvitation = Utils.findRequiredViewAsType(source, R.id.tvInvitation, "field 'tvInvitation'", TextView.class);
    target.llGoodsBottom = Utils.findRequiredViewAsType(source, R.id.llGoodsBottom, "field 'llGoodsBottom'", LinearLayout.class);
    target.llGoodspt = Utils.findRequiredViewAsType(source, R.id.llGoodspt, "field 'llGoodspt'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.rlResume = Utils.findRequiredViewAsType(source, R.id.rlResume, "field 'rlResume'", RelativeLayout.class);
    target.tvResumeSure = Utils.findRequiredViewAsType(source, R.id.tvResumeSure, "field 'tvResumeSure'", TextView.class);
    target.tvResumeIntegral = Utils.findRequiredViewAsType(source, R.id.tvResumeIntegral, "field 'tvResumeIntegral'", TextView.class);
    target.tvGoodIntegral = Utils.findRequiredViewAsType(source, R.id.tvGoodIntegral, "field 'tvGoodIntegral'", TextView.class);
    target.tvGoodShop = Utils.findRequiredViewAsType(source, R.id.tvGoodShop, "field 'tvGoodShop'", TextView.class);
    target.tvResume = Utils.findRequiredViewAsType(source, R.id.tvResume, "field 'tvResume'", TextView.class);
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so it no longer keeps the activity reachable.
    this.target = null;

    // Nulling every bound field releases the view references held by the activity.
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvSure = null;
    target.rlGood = null;
    target.llMember = null;
    target.tvMemberSure = null;
    target.ivServiceCode = null;
    target.tvTitle = null;
    target.tvAddWx = null;
    target.tvInvitation = null;
    target.llGoodsBottom = null;
    target.llGoodspt = null;
    target.tvDesc = null;
    target.rlResume = null;
    target.tvResumeSure = null;
    target.tvResumeIntegral = null;
    target.tvGoodIntegral = null;
    target.tvGoodShop = null;
    target.tvResume = null;
  }
}

/*
 * Connects MineFragment's view fields to the views of an inflated layout, and later releases them.
 * The constructor looks up each id under the given root view. It assigns the cast result straight
 * into the fragment's package-visible fields, so the fragment can only use those fields once this
 * object exists. unbind drops every one of those references as well as the stored target. The
 * fragment is the object's only state, so unbind works once: a second call finds the target
 * already null and throws.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.FreeView;
import com.android.firmService.widget.ImageRadiusView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private MineFragment target;

  /**
   * Requires that source contain a view of matching type for every listed id.
   * Utils.findRequiredViewAsType throws IllegalStateException naming the field when a view is
   * missing or has another class. A layout change that drops or retypes any of these views
   * therefore fails here, not later through a null field.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    target.tvZuji = Utils.findRequiredViewAsType(source, R.id.tv_zuji, "field 'tvZuji'", TextView.class);
    target.llZiZhiStatus = Utils.findRequiredViewAsType(source, R.id.llZiZhiStatus, "field 'llZiZhiStatus'", LinearLayout.class);
    target.portraitIV = Utils.findRequiredViewAsType(source, R.id.portrait_iv, "field 'portraitIV'", CircleImageView.class);
    target.msgNumTV = Utils.findRequiredViewAsType(source, R.id.msg_num_tv, "field 'msgNumTV'", TextView.class);
    target.shareAppLL = Utils.findRequiredViewAsType(source, R.id.share_app_ll, "field 'shareAppLL'", LinearLayout.class);
    target.llFeedBack = Utils.findRequiredViewAsType(source, R.id.llFeedBack, "field 'llFeedBack'", LinearLayout.class);
    target.myDownloadLL = Utils.findRequiredViewAsType(source, R.id.my_download_ll, "field 'myDownloadLL'", LinearLayout.class);
    target.fansLL = Utils.findRequiredViewAsType(source, R.id.fans_ll, "field 'fansLL'", LinearLayout.class);
    target.followLL = Utils.findRequiredViewAsType(source, R.id.follow_ll, "field 'followLL'", LinearLayout.class);
    target.synthesize_sc_LL = Utils.findRequiredViewAsType(source, R.id.synthesize_sc_ll, "field 'synthesize_sc_LL'", LinearLayout.class);
    target.synthesize_zj_LL = Utils.findRequiredViewAsType(source, R.id.synthesize_zj_ll, "field 'synthesize_zj_LL'", LinearLayout.class);
    target.fansTV = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'fansTV'", TextView.class);
    target.guanzhuTV = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'guanzhuTV'", TextView.class);
    target.nicknameTV = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTV'", TextView.class);
    target.scanCodeIV = Utils.findRequiredViewAsType(source, R.id.scan_code_iv, "field 'scanCodeIV'", ImageView.class);
    target.msgLL = Utils.findRequiredViewAsType(source, R.id.msg_ll, "field 'msgLL'", RelativeLayout.class);
    target.grStatusIV = Utils.findRequiredViewAsType(source, R.id.gr_status_iv, "field 'grStatusIV'", ImageView.class);
    target.orderLL = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'orderLL'", LinearLayout.class);
    target.tvLL = Utils.findRequiredViewAsType(source, R.id.tv_ll, "field 'tvLL'", LinearLayout.class);
    target.openVipLL = Utils.findRequiredViewAsType(source, R.id.open_vip_ll, "field 'openVipLL'", RelativeLayout.class);
    target.ktTV = Utils.findRequiredViewAsType(source, R.id.kt_bt_tv, "field 'ktTV'", TextView.class);
    target.kfzxLL = Utils.findRequiredViewAsType(source, R.id.kfzx_ll, "field 'kfzxLL'", LinearLayout.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    // The field llInvitation is filled from the view with id ivInvitation, typed ImageRadiusView,
    // so the field name and the id differ here. Renaming either side must keep this pairing.
    target.llInvitation = Utils.findRequiredViewAsType(source, R.id.ivInvitation, "field 'llInvitation'", ImageRadiusView.class);
    target.ivIntegral = Utils.findRequiredViewAsType(source, R.id.ivIntegral, "field 'ivIntegral'", ImageRadiusView.class);
    target.ivLuckDraw = Utils.findRequiredViewAsType(source, R.id.ivLuckDraw, "field 'ivLuckDraw'", ImageRadiusView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tvMember, "field 'tvMember'", TextView.class);
    // ivService is typed as the project's FreeView, so the layout element with this id must be
    // that widget or a subclass for the cast to succeed.
    target.ivService = Utils.findRequiredViewAsType(source, R.id.ivService, "field 'ivService'", FreeView.class);
    target.ivFriday = Utils.findRequiredViewAsType(source, R.id.ivFriday, "field 'ivFriday'", ImageRadiusView.class);
    target.llTaxRevenue = Utils.findRequiredViewAsType(source, R.id.llTaxRevenue, "field 'llTaxRevenue'", LinearLayout.class);
    target.llContract = Utils.findRequiredViewAsType(source, R.id.llContract, "field 'llContract'", LinearLayout.class);
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rlLogin, "field 'rlLogin'", RelativeLayout.class);
    target.llMemberStatus = Utils.findRequiredViewAsType(source, R.id.llMemberStatus, "field 'llMemberStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the views below can still be
    // nulled after this object stops referencing the fragment.
    MineFragment target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound view so the fragment no longer keeps the old view hierarchy reachable. This
    // list mirrors the constructor one for one, so a binding added there needs its reset here.
    target.tvLogin = null;
    target.tvShoucang = null;
    target.tvZuji = null;
    target.llZiZhiStatus = null;
    target.portraitIV = null;
    target.msgNumTV = null;
    target.shareAppLL = null;
    target.llFeedBack = null;
    target.myDownloadLL = null;
    target.fansLL = null;
    target.followLL = null;
    target.synthesize_sc_LL = null;
    target.synthesize_zj_LL = null;
    target.fansTV = null;
    target.guanzhuTV = null;
    target.nicknameTV = null;
    target.scanCodeIV = null;
    target.msgLL = null;
    target.grStatusIV = null;
    target.orderLL = null;
    target.tvLL = null;
    target.openVipLL = null;
    target.ktTV = null;
    target.kfzxLL = null;
    target.ivSetting = null;
    target.llInvitation = null;
    target.ivIntegral = null;
    target.ivLuckDraw = null;
    target.tvMember = null;
    target.ivService = null;
    target.ivFriday = null;
    target.llTaxRevenue = null;
    target.llContract = null;
    target.rlLogin = null;
    target.llMemberStatus = null;
  }
}

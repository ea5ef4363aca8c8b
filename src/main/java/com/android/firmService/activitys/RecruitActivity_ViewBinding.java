/*
 * Connects RecruitActivity's annotated fields to views by id, and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * under source and fails if a view is missing or has the wrong type. unbind nulls its own target
 * reference first and then every bound field, so an instance can be unbound only once.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class RecruitActivity_ViewBinding implements Unbinder {
  private RecruitActivity target;

  public RecruitActivity_ViewBinding(RecruitActivity target) {
    // Searching from the decor view covers the whole activity layout, so this only finds the views
    // once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitActivity_ViewBinding(RecruitActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description so a missing or mistyped view can be reported by
    // field name.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is declared as a plain View, so no type check or cast is requested for it.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.tvGongShang = Utils.findRequiredViewAsType(source, R.id.tvGongShang, "field 'tvGongShang'", TextView.class);
    target.tvShuiWu = Utils.findRequiredViewAsType(source, R.id.tvShuiWu, "field 'tvShuiWu'", TextView.class);
    target.tvRuanzhu = Utils.findRequiredViewAsType(source, R.id.tvRuanzhu, "field 'tvRuanzhu'", TextView.class);
    target.tvGaoXin = Utils.findRequiredViewAsType(source, R.id.tvGaoXin, "field 'tvGaoXin'", TextView.class);
    target.tvDaiLi = Utils.findRequiredViewAsType(source, R.id.tvDaiLi, "field 'tvDaiLi'", TextView.class);
    target.tvShangBiao = Utils.findRequiredViewAsType(source, R.id.tvShangBiao, "field 'tvShangBiao'", TextView.class);
    target.tvShenJi = Utils.findRequiredViewAsType(source, R.id.tvShenJi, "field 'tvShenJi'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.etContacts, "field 'etContacts'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.ivCloseCompanyName = Utils.findRequiredViewAsType(source, R.id.ivCloseCompanyName, "field 'ivCloseCompanyName'", ImageView.class);
    target.ivCloseContacts = Utils.findRequiredViewAsType(source, R.id.ivCloseContacts, "field 'ivCloseContacts'", ImageView.class);
    target.ivClosePhone = Utils.findRequiredViewAsType(source, R.id.ivClosePhone, "field 'ivClosePhone'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecruitActivity target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; any code that reads them
    // after unbind gets null.
    target.ivLeft = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.tvGongShang = null;
    target.tvShuiWu = null;
    target.tvRuanzhu = null;
    target.tvGaoXin = null;
    target.tvDaiLi = null;
    target.tvShangBiao = null;
    target.tvShenJi = null;
    target.companyName = null;
    target.etContacts = null;
    target.etPhone = null;
    target.tvEnter = null;
    target.ivCloseCompanyName = null;
    target.ivCloseContacts = null;
    target.ivClosePhone = null;
  }
}

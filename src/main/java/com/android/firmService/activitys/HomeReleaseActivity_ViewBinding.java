/*
 * Binds HomeReleaseActivity's view fields to views found by id and nulls them on unbind. The
 * single-argument constructor searches from the window's decor view, and the two-argument one
 * searches under any given root. unbind clears every field, so the activity drops its view
 * references.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class HomeReleaseActivity_ViewBinding implements Unbinder {
  private HomeReleaseActivity target;

  public HomeReleaseActivity_ViewBinding(HomeReleaseActivity target) {
    // Delegates with the decor view as the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public HomeReleaseActivity_ViewBinding(HomeReleaseActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so layout mismatches fail at bind time.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    // vLine is a plain View, so it is fetched without a type check.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", EditText.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.etContacts, "field 'etContacts'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.etDescribe, "field 'etDescribe'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeReleaseActivity target = this.target;
    // target doubles as the bound flag: once it is cleared, a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.vLine = null;
    target.etCompanyName = null;
    target.etContacts = null;
    target.etPhone = null;
    target.rvNews = null;
    target.etDescribe = null;
    target.tvSubmit = null;
  }
}

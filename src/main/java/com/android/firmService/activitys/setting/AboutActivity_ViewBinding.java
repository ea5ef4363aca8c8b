/*
 * Connects AboutActivity's annotated fields to views in its layout and routes clicks on three rows
 * to onViewClick. The constructor looks up each view by id, casting it to the field's type. It
 * installs a debouncing click listener on the three clickable rows and keeps those rows in its own
 * fields. unbind reverses all of this: it nulls the activity's fields, removes the listeners and
 * drops the stored rows.
 */
package com.android.firmService.activitys.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private AboutActivity target;

  /**
   * The three row views are kept so unbind can detach their click listeners even after the
   * activity's fields are nulled.
   */
  private View leftRLView;

  private View mobileRLView;

  private View serviceRLView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is fetched untyped first, so one reference serves both as the leftRL field value
    // and as the host of the click listener.
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    leftRLView = view;
    // DebouncingOnClickListener drops a second click that arrives in the same frame, so a quick
    // double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.emailTV = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mobile_rl, "field 'mobileRL' and method 'onViewClick'");
    target.mobileRL = Utils.castView(view, R.id.mobile_rl, "field 'mobileRL'", RelativeLayout.class);
    mobileRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mobileTV = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTV'", TextView.class);
    target.versionRL = Utils.findRequiredViewAsType(source, R.id.version_rl, "field 'versionRL'", RelativeLayout.class);
    target.versionNameTV = Utils.findRequiredViewAsType(source, R.id.version_name_tv, "field 'versionNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_rl, "field 'serviceRL' and method 'onViewClick'");
    target.serviceRL = Utils.castView(view, R.id.service_rl, "field 'serviceRL'", RelativeLayout.class);
    serviceRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.servicePhoneTV = Utils.findRequiredViewAsType(source, R.id.service_phone_tv, "field 'servicePhoneTV'", TextView.class);
    target.logoIV = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind call fails instead of silently nulling everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftRL = null;
    target.emailTV = null;
    target.mobileRL = null;
    target.mobileTV = null;
    target.versionRL = null;
    target.versionNameTV = null;
    target.serviceRL = null;
    target.servicePhoneTV = null;
    target.logoIV = null;

    // Listeners are cleared after the fields so the row views no longer hold a reference back to
    // the activity.
    leftRLView.setOnClickListener(null);
    leftRLView = null;
    mobileRLView.setOnClickListener(null);
    mobileRLView = null;
    serviceRLView.setOnClickListener(null);
    serviceRLView = null;
  }
}

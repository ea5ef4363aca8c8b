/*
 * Connects RegisterActivity's fields to views in its layout and sends clicks on four views to its
 * click method. The one-argument constructor looks views up under the window's decor view, and the
 * two-argument one does the lookups. Each clickable view is also stored here so unbind can detach
 * its listener. Every lookup is required, so a missing id or a view of the wrong class fails
 * construction instead of leaving a null field. unbind may run only once, and after it the
 * activity's view fields are null.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * These views are kept only so unbind can remove their listeners; llPrivateSelect has no
   * activity field, so this is its only reference.
   */
  private View registerCodeView;
  private View registerOkView;
  private View ivLeftView;
  private View llPrivateSelectView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tv_bartitle = Utils.findRequiredViewAsType(source, R.id.tv_bartitle, "field 'tv_bartitle'", TextView.class);
    // The lookup and the cast are split because this one view both fills a field and gets a
    // listener; the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_registercode, "field 'tv_registercode' and method 'click'");
    target.tv_registercode = Utils.castView(view, R.id.tv_registercode, "field 'tv_registercode'", TextView.class);
    registerCodeView = view;
    // Debounced listener; all four click routes end in the same target.click, which has to tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_registerPhone = Utils.findRequiredViewAsType(source, R.id.et_registerPhone, "field 'et_registerPhone'", EditText.class);
    target.et_register_pwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'et_register_pwd'", EditText.class);
    target.et_register_code = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'et_register_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_ok, "field 'tv_register_ok' and method 'click'");
    target.tv_register_ok = Utils.castView(view, R.id.tv_register_ok, "field 'tv_register_ok'", TextView.class);
    registerOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'click'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivPrivateSelect = Utils.findRequiredViewAsType(source, R.id.ivPrivateSelect, "field 'ivPrivateSelect'", ImageView.class);
    target.tvUserAgrent = Utils.findRequiredViewAsType(source, R.id.tvUserAgrent, "field 'tvUserAgrent'", TextView.class);
    // Bound only for its click, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.llPrivateSelect, "method 'click'");
    llPrivateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bartitle = null;
    target.tv_registercode = null;
    target.et_registerPhone = null;
    target.et_register_pwd = null;
    target.et_register_code = null;
    target.tv_register_ok = null;
    target.ivLeft = null;
    target.ivPrivateSelect = null;
    target.tvUserAgrent = null;

    // Listeners are cleared so the views no longer hold the anonymous listeners, which reference
    // the activity.
    registerCodeView.setOnClickListener(null);
    registerCodeView = null;
    registerOkView.setOnClickListener(null);
    registerOkView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llPrivateSelectView.setOnClickListener(null);
    llPrivateSelectView = null;
  }
}

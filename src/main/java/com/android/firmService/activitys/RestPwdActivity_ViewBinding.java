/*
 * Binds RestPwdActivity's view fields and sends clicks on the back icon, the code button and the
 * reset button to its click method. Each clickable view is also stored here so unbind can detach
 * its listener; the reset button has no activity field and is reachable only through that stored
 * reference. All lookups are required, so a missing id or wrong class throws during construction.
 * unbind nulls the eight fields, removes the listeners and may run only once.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class RestPwdActivity_ViewBinding implements Unbinder {
  private RestPwdActivity target;

  private View tvPwdcodeView;
  private View ivLeftView;
  private View tvResetpwdView;

  public RestPwdActivity_ViewBinding(RestPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestPwdActivity_ViewBinding(final RestPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tv_bartitle = Utils.findRequiredViewAsType(source, R.id.tv_bartitle, "field 'tv_bartitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pwdcode, "field 'tv_pwdcode' and method 'click'");
    target.tv_pwdcode = Utils.castView(view, R.id.tv_pwdcode, "field 'tv_pwdcode'", TextView.class);
    tvPwdcodeView = view;
    // Debounced listener, so repeated quick taps are dropped before reaching click, which picks
    // the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_resetphone = Utils.findRequiredViewAsType(source, R.id.et_resetphone, "field 'et_resetphone'", EditText.class);
    target.et_repwdcode = Utils.findRequiredViewAsType(source, R.id.et_repwdcode, "field 'et_repwdcode'", EditText.class);
    target.et_resetpwd = Utils.findRequiredViewAsType(source, R.id.et_resetpwd, "field 'et_resetpwd'", EditText.class);
    target.et_pwdageain = Utils.findRequiredViewAsType(source, R.id.et_pwdageain, "field 'et_pwdageain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'click'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.bottomLL = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLL'", LinearLayout.class);
    // Bound only for its click, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_resetpwd, "method 'click'");
    tvResetpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestPwdActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bartitle = null;
    target.tv_pwdcode = null;
    target.et_resetphone = null;
    target.et_repwdcode = null;
    target.et_resetpwd = null;
    target.et_pwdageain = null;
    target.ivLeft = null;
    target.bottomLL = null;

    // Removing the listeners drops their reference to the activity.
    tvPwdcodeView.setOnClickListener(null);
    tvPwdcodeView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvResetpwdView.setOnClickListener(null);
    tvResetpwdView = null;
  }
}

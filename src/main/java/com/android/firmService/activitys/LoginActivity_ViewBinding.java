/*
 * Connects a LoginActivity to the views of its layout and wires up its taps. The constructor looks
 * up each view by id in a source view and stores typed references in the activity's fields. Eight
 * of those views also get a listener that forwards to the activity's click method, and this class
 * keeps its own reference to each of them. unbind reverses both steps, so it may run only once and
 * only after construction has finished.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.CustomVideoView;

/**
 * Holds the activity plus one reference per clickable view; those view fields exist only so unbind
 * can detach the listeners later.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvLogincodeView;

  private View llLoginmingmiwenView;

  private View tvPwdloginView;

  private View ivCloseView;

  private View tvForgetView;

  private View tvLoginView;

  private View tvZhuceView;

  private View llPrivateSelectView;

  /**
   * Searches the window's decor view, so the whole activity layout is the search root; the content
   * view must already be set or every required lookup fails.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // absent, and castView throws if the view is not a TextView, so a layout change surfaces here
    // instead of as a later null.
    view = Utils.findRequiredView(source, R.id.tv_logincode, "field 'tv_logincode' and method 'click'");
    target.tv_logincode = Utils.castView(view, R.id.tv_logincode, "field 'tv_logincode'", TextView.class);
    tvLogincodeView = view;
    // Every listener passes the tapped view itself to click, which is how one method can serve all
    // eight views. The debouncing base ignores further taps on any debounced view until a reset it
    // posts to the main thread has run, so a double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_loginmingmiwen, "field 'll_loginmingmiwen' and method 'click'");
    target.ll_loginmingmiwen = Utils.castView(view, R.id.ll_loginmingmiwen, "field 'll_loginmingmiwen'", LinearLayout.class);
    llLoginmingmiwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Views with no click method are only looked up and assigned; nothing is kept here for them
    // because unbind has no listener to remove.
    target.iv_loginmingmiwen = Utils.findRequiredViewAsType(source, R.id.iv_loginmingmiwen, "field 'iv_loginmingmiwen'", ImageView.class);
    target.et_loginpwd = Utils.findRequiredViewAsType(source, R.id.et_loginpwd, "field 'et_loginpwd'", EditText.class);
    target.ll_showcode = Utils.findRequiredViewAsType(source, R.id.ll_showcode, "field 'll_showcode'", LinearLayout.class);
    target.ll_showPwd = Utils.findRequiredViewAsType(source, R.id.ll_showPwd, "field 'll_showPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pwdlogin, "field 'tv_pwdlogin' and method 'click'");
    target.tv_pwdlogin = Utils.castView(view, R.id.tv_pwdlogin, "field 'tv_pwdlogin'", TextView.class);
    tvPwdloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.et_logincode = Utils.findRequiredViewAsType(source, R.id.et_logincode, "field 'et_logincode'", EditText.class);
    target.et_loginphone = Utils.findRequiredViewAsType(source, R.id.et_loginphone, "field 'et_loginphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'click'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvUserAgrent = Utils.findRequiredViewAsType(source, R.id.tvUserAgrent, "field 'tvUserAgrent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tv_forget' and method 'click'");
    target.tv_forget = Utils.castView(view, R.id.tv_forget, "field 'tv_forget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'click'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivPrivateSelect = Utils.findRequiredViewAsType(source, R.id.ivPrivateSelect, "field 'ivPrivateSelect'", ImageView.class);
    target.frContainer = Utils.findRequiredViewAsType(source, R.id.frContainer, "field 'frContainer'", FrameLayout.class);
    target.customVideoView = Utils.findRequiredViewAsType(source, R.id.cv, "field 'customVideoView'", CustomVideoView.class);
    // tv_zhuce and llPrivateSelect get a listener but no activity field, so the only reference to
    // them is the one kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_zhuce, "method 'click'");
    tvZhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPrivateSelect, "method 'click'");
    llPrivateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling it first makes a second call throw instead of
    // repeating the cleanup.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_logincode = null;
    target.ll_loginmingmiwen = null;
    target.iv_loginmingmiwen = null;
    target.et_loginpwd = null;
    target.ll_showcode = null;
    target.ll_showPwd = null;
    target.tv_pwdlogin = null;
    target.et_logincode = null;
    target.et_loginphone = null;
    target.ivClose = null;
    target.tvUserAgrent = null;
    target.tv_forget = null;
    target.tv_login = null;
    target.ivPrivateSelect = null;
    target.frContainer = null;
    target.customVideoView = null;

    // Removing each listener drops the anonymous class that captured the activity, so a view that
    // outlives this binding no longer keeps the activity reachable. These fields are set whenever
    // construction completed, because any failed lookup throws before the object exists.
    tvLogincodeView.setOnClickListener(null);
    tvLogincodeView = null;
    llLoginmingmiwenView.setOnClickListener(null);
    llLoginmingmiwenView = null;
    tvPwdloginView.setOnClickListener(null);
    tvPwdloginView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvZhuceView.setOnClickListener(null);
    tvZhuceView = null;
    llPrivateSelectView.setOnClickListener(null);
    llPrivateSelectView = null;
  }
}

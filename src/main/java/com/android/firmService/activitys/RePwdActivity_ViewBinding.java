/*
 * Connects RePwdActivity to its layout. The constructor finds each required view by id, stores it
 * in the activity's field and gives the four tappable views a debouncing click listener that
 * forwards to the activity's click method. unbind reverses this: it nulls the activity's fields,
 * removes the listeners and clears its own references, so a second call fails.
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

public class RePwdActivity_ViewBinding implements Unbinder {
  private RePwdActivity target;

  /**
   * Holds the four views that have listeners, so unbind can detach them after the activity's
   * fields are cleared.
   */
  private View tvPwdcodeView;
  private View ivLeftView;
  private View tvResetpwdView;
  private View llPrivateSelectView;

  public RePwdActivity_ViewBinding(RePwdActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public RePwdActivity_ViewBinding(final RePwdActivity target, View source) {
    this.target = target;

    target.tv_bartitle = Utils.findRequiredViewAsType(source, R.id.tv_bartitle, "field 'tv_bartitle'", TextView.class);
    View view;
    // One lookup serves both the field and the listener. The description text names both, and it
    // appears in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_pwdcode, "field 'tv_pwdcode' and method 'click'");
    target.tv_pwdcode = Utils.castView(view, R.id.tv_pwdcode, "field 'tv_pwdcode'", TextView.class);
    tvPwdcodeView = view;
    // Forwards the clicked view to click, which picks its action by view id. The same pattern
    // repeats for ivLeft, tv_resetpwd and llPrivateSelect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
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
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resetpwd, "field 'tvResetpwd' and method 'click'");
    target.tvResetpwd = Utils.castView(view, R.id.tv_resetpwd, "field 'tvResetpwd'", TextView.class);
    tvResetpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.ivPrivateSelect = Utils.findRequiredViewAsType(source, R.id.ivPrivateSelect, "field 'ivPrivateSelect'", ImageView.class);
    target.tvUserAgrent = Utils.findRequiredViewAsType(source, R.id.tvUserAgrent, "field 'tvUserAgrent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPrivateSelect, "field 'llPrivateSelect' and method 'click'");
    target.llPrivateSelect = Utils.castView(view, R.id.llPrivateSelect, "field 'llPrivateSelect'", LinearLayout.class);
    llPrivateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RePwdActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bartitle = null;
    target.tv_pwdcode = null;
    target.et_resetphone = null;
    target.et_repwdcode = null;
    target.et_resetpwd = null;
    target.et_pwdageain = null;
    target.ivLeft = null;
    target.tvResetpwd = null;
    target.ivPrivateSelect = null;
    target.tvUserAgrent = null;
    target.llPrivateSelect = null;

    // Detaching the listeners drops their reference to the activity, and the view fields are then
    // nulled.
    tvPwdcodeView.setOnClickListener(null);
    tvPwdcodeView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvResetpwdView.setOnClickListener(null);
    tvResetpwdView = null;
    llPrivateSelectView.setOnClickListener(null);
    llPrivateSelectView = null;
  }
}

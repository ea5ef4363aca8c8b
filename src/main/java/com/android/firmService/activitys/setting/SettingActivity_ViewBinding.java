/*
 * Connects a SettingActivity to its inflated views. It looks up required views by id and stores
 * them in the activity's fields. It routes clicks on nine of those views through a debouncing
 * listener to the activity's single onViewClick handler, which tells them apart by the clicked
 * view. unbind undoes this: it clears the activity's fields and detaches every listener, and it
 * may run only once per binding.
 */
package com.android.firmService.activitys.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set back to null by unbind, so it also marks whether the binding is
   * still live.
   */
  private SettingActivity target;

  /**
   * The clickable views are also kept here so that unbind can remove their listeners without going
   * through the activity.
   */
  private View viewLeftRl;

  private View viewPwdRl;

  private View viewUhxyRl;

  private View viewYsxyRl;

  private View viewEscTv;

  private View viewTestH5Rl;

  private View viewRlCancellation;

  private View viewIvNotification;

  /**
   * about_rl is only clicked, never stored in the activity, so this field is the only reference
   * unbind has to it.
   */
  private View viewAboutRl;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no explicit root, the search starts at the window's decor view, so every id must be
    // somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, and the quoted text names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each clickable view is looked up once and then cast, so the activity field and the listener
    // belong to the same view object.
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    viewLeftRl = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its reset runs on the
    // main thread, so a double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_rl, "field 'pwdRL' and method 'onViewClick'");
    target.pwdRL = Utils.castView(view, R.id.pwd_rl, "field 'pwdRL'", RelativeLayout.class);
    viewPwdRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.uhxy_rl, "field 'uhxyRL' and method 'onViewClick'");
    target.uhxyRL = Utils.castView(view, R.id.uhxy_rl, "field 'uhxyRL'", RelativeLayout.class);
    viewUhxyRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ysxy_rl, "field 'ysxyRL' and method 'onViewClick'");
    target.ysxyRL = Utils.castView(view, R.id.ysxy_rl, "field 'ysxyRL'", RelativeLayout.class);
    viewYsxyRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.esc_tv, "field 'escTV' and method 'onViewClick'");
    target.escTV = Utils.castView(view, R.id.esc_tv, "field 'escTV'", TextView.class);
    viewEscTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_h5_rl, "field 'testH5RL' and method 'onViewClick'");
    target.testH5RL = Utils.castView(view, R.id.test_h5_rl, "field 'testH5RL'", RelativeLayout.class);
    viewTestH5Rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCancellation, "field 'rlCancellation' and method 'onViewClick'");
    target.rlCancellation = Utils.castView(view, R.id.rlCancellation, "field 'rlCancellation'", RelativeLayout.class);
    viewRlCancellation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'onViewClick'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    viewIvNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Only a listener is bound here; the activity has no field for about_rl, so unbind has nothing
    // of the activity's to clear for it.
    view = Utils.findRequiredView(source, R.id.about_rl, "method 'onViewClick'");
    viewAboutRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and fails here, so it never touches the nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so even a partly finished unbind counts as done.
    this.target = null;

    target.tvTitle = null;
    target.leftRL = null;
    target.pwdRL = null;
    target.uhxyRL = null;
    target.ysxyRL = null;
    target.escTV = null;
    target.testH5RL = null;
    target.rlCancellation = null;
    target.ivNotification = null;

    // Every listener installed in the constructor is removed, including about_rl's, so the views
    // no longer hold the anonymous listeners that reference the activity.
    viewLeftRl.setOnClickListener(null);
    viewLeftRl = null;
    viewPwdRl.setOnClickListener(null);
    viewPwdRl = null;
    viewUhxyRl.setOnClickListener(null);
    viewUhxyRl = null;
    viewYsxyRl.setOnClickListener(null);
    viewYsxyRl = null;
    viewEscTv.setOnClickListener(null);
    viewEscTv = null;
    viewTestH5Rl.setOnClickListener(null);
    viewTestH5Rl = null;
    viewRlCancellation.setOnClickListener(null);
    viewRlCancellation = null;
    viewIvNotification.setOnClickListener(null);
    viewIvNotification = null;
    viewAboutRl.setOnClickListener(null);
    viewAboutRl = null;
  }
}

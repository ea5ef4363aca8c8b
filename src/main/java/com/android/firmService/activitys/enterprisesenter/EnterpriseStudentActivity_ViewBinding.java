/*
 * Wires EnterpriseStudentActivity to its layout: the constructor looks up each bound view by id,
 * stores it in the activity's fields, and routes clicks on the four views in its @OnClick list to
 * the activity's onClick. The four clickable views are also kept here, so unbind can remove their
 * listeners after it nulls the activity's fields. unbind may run only once per binding.
 */
package com.android.firmService.activitys.enterprisesenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.ImageRadiusView;

public class EnterpriseStudentActivity_ViewBinding implements Unbinder {
  private EnterpriseStudentActivity target;

  private View llReturnView;

  private View ivImageView;

  private View ivDeleteView;

  private View llSubmitView;

  /**
   * The activity form binds against the window's decor view, so every content view can be found by
   * id.
   */
  public EnterpriseStudentActivity_ViewBinding(EnterpriseStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has another type, and puts the
   * quoted field description into the message.
   */
  public EnterpriseStudentActivity_ViewBinding(final EnterpriseStudentActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    // Kept so unbind can detach this listener later.
    llReturnView = view;
    // Butter Knife's debouncing listener ignores further clicks until its posted re-enable runs on
    // the main thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is typed as a plain View, so no cast is needed.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'iv_image' and method 'onClick'");
    target.iv_image = Utils.castView(view, R.id.iv_image, "field 'iv_image'", ImageRadiusView.class);
    ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.et_qiyename = Utils.findRequiredViewAsType(source, R.id.et_qiyename, "field 'et_qiyename'", EditText.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.tvReasonContent = Utils.findRequiredViewAsType(source, R.id.tvReasonContent, "field 'tvReasonContent'", TextView.class);
    target.tv_enter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tv_enter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSubmit, "field 'llSubmit' and method 'onClick'");
    target.llSubmit = Utils.castView(view, R.id.llSubmit, "field 'llSubmit'", LinearLayout.class);
    llSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseStudentActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, which marks this binding as used.
    this.target = null;

    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.iv_image = null;
    target.ivDelete = null;
    target.llPhoto = null;
    target.et_qiyename = null;
    target.tvReason = null;
    target.tvReasonContent = null;
    target.tv_enter = null;
    target.llSubmit = null;

    // Removing the listeners stops the views from holding this binding and, through it, the
    // activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
  }
}

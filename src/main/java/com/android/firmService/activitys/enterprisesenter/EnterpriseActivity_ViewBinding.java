/*
 * Wires EnterpriseActivity to its layout in ButterKnife's manner. The constructor finds each
 * required view under the source view, casts it into the matching target field, and routes clicks
 * on the image, return row and enter button to target.click. unbind nulls those fields, detaches
 * the three listeners and clears target, so a second call throws.
 */
package com.android.firmService.activitys.enterprisesenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.RoundImageView;

public class EnterpriseActivity_ViewBinding implements Unbinder {
  private EnterpriseActivity target;

  private View ivImageClickView;

  private View llReturnClickView;

  private View tvEnterClickView;

  public EnterpriseActivity_ViewBinding(EnterpriseActivity target) {
    // The window's decor view serves as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseActivity_ViewBinding(final EnterpriseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'iv_image' and method 'click'");
    target.iv_image = Utils.castView(view, R.id.iv_image, "field 'iv_image'", RoundImageView.class);
    ivImageClickView = view;
    // DebouncingOnClickListener drops clicks that follow another too quickly, so a double tap
    // calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_qiyename = Utils.findRequiredViewAsType(source, R.id.et_qiyename, "field 'et_qiyename'", EditText.class);
    target.et_qiyecode = Utils.findRequiredViewAsType(source, R.id.et_qiyecode, "field 'et_qiyecode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'click'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The enter button gets only a listener, with no target field.
    view = Utils.findRequiredView(source, R.id.tv_enter, "method 'click'");
    tvEnterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.et_qiyename = null;
    target.et_qiyecode = null;
    target.ll_return = null;
    target.tv_title = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbinding.
    ivImageClickView.setOnClickListener(null);
    ivImageClickView = null;
    llReturnClickView.setOnClickListener(null);
    llReturnClickView = null;
    tvEnterClickView.setOnClickListener(null);
    tvEnterClickView = null;
  }
}

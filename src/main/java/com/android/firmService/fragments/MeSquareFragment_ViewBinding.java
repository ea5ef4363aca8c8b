/*
 * Finds seven required views inside the source view, stores each in the matching field of a
 * MeSquareFragment, and sets those fields back to null on unbind. The constructor keeps the target
 * so that unbind can reach it, and the views found here are the ones initView and onClick use
 * later.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class MeSquareFragment_ViewBinding implements Unbinder {
  private MeSquareFragment target;

  @UiThread
  public MeSquareFragment_ViewBinding(MeSquareFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is not found under source or the view has
    // another class, naming the field in the message. So a layout missing any of these ids fails
    // at bind time rather than at first use.
    target.tvFreeQuestion = Utils.findRequiredViewAsType(source, R.id.tvFreeQuestion, "field 'tvFreeQuestion'", TextView.class);
    target.tvQuestionConsultation = Utils.findRequiredViewAsType(source, R.id.tvQuestionConsultation, "field 'tvQuestionConsultation'", TextView.class);
    target.tvPhoneConsultation = Utils.findRequiredViewAsType(source, R.id.tvPhoneConsultation, "field 'tvPhoneConsultation'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llPutQuestions = Utils.findRequiredViewAsType(source, R.id.llPutQuestions, "field 'llPutQuestions'", LinearLayout.class);
    target.llContlant = Utils.findRequiredViewAsType(source, R.id.llContlant, "field 'llContlant'", LinearLayout.class);
    target.fm = Utils.findRequiredViewAsType(source, R.id.fm, "field 'fm'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeSquareFragment target = this.target;
    // The target reference is dropped before the fields are cleared, so a second unbind finds null
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFreeQuestion = null;
    target.tvQuestionConsultation = null;
    target.tvPhoneConsultation = null;
    target.vp = null;
    target.llPutQuestions = null;
    target.llContlant = null;
    target.fm = null;
  }
}

/*
 * Connects the view fields of ResumeOptimizationDetailActivity to its inflated layout and later
 * releases them. The constructor looks up each view by resource id under a root view and assigns
 * it to the matching activity field. It fails at once if any view is absent or of the wrong class.
 * unbind clears those same fields and the stored target. The activity must stay bound between the
 * two calls, and unbind may run only once per binding.
 */
package com.android.firmService.activitys.activityfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.ImageRadiusView;

public class ResumeOptimizationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is also the marker
   * that the binding has already been cleared.
   */
  private ResumeOptimizationDetailActivity target;

  public ResumeOptimizationDetailActivity_ViewBinding(
      ResumeOptimizationDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set as its
    // content; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeOptimizationDetailActivity_ViewBinding(
      ResumeOptimizationDetailActivity target, View source) {
    this.target = target;

    // Every lookup here is required. ButterKnife throws IllegalStateException, naming the field
    // from the description string, when the id is missing under source or the view cannot be cast
    // to the given class. A layout edit that drops or retypes any of these ids therefore fails
    // here, not later as a NullPointerException.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is fetched without a class argument, so any View at this id is accepted.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.tvOptimization = Utils.findRequiredViewAsType(source, R.id.tvOptimization, "field 'tvOptimization'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.rlPrompt = Utils.findRequiredViewAsType(source, R.id.rlPrompt, "field 'rlPrompt'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageRadiusView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.llSpecification = Utils.findRequiredViewAsType(source, R.id.llSpecification, "field 'llSpecification'", LinearLayout.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.llProduct, "field 'llProduct'", LinearLayout.class);
    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rlProduct, "field 'rlProduct'", RelativeLayout.class);
    // The cast class decides what the layout must hold, not the field's prefix: this id has to be
    // a RelativeLayout or a subclass of it.
    target.llSearviceContent = Utils.findRequiredViewAsType(source, R.id.llSearviceContent, "field 'llSearviceContent'", RelativeLayout.class);
    target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tvKnow, "field 'tvKnow'", TextView.class);
    target.tvLocationContent = Utils.findRequiredViewAsType(source, R.id.tvLocationContent, "field 'tvLocationContent'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.llSearvice = Utils.findRequiredViewAsType(source, R.id.llSearvice, "field 'llSearvice'", LinearLayout.class);
    target.tvExperienceNow = Utils.findRequiredViewAsType(source, R.id.tvExperienceNow, "field 'tvExperienceNow'", TextView.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.llPayType, "field 'llPayType'", LinearLayout.class);
    target.llServiceMore = Utils.findRequiredViewAsType(source, R.id.llServiceMore, "field 'llServiceMore'", LinearLayout.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tvMemberPrice, "field 'tvMemberPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeOptimizationDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once cleared, this binding object no longer holds the activity.
    this.target = null;

    // From here on the activity's view fields are null, so any code that touches them after
    // unbinding fails with NullPointerException.
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.tvOptimization = null;
    target.ivContent = null;
    target.tvContent = null;
    target.rlPrompt = null;
    target.iv = null;
    target.tvProductPrice = null;
    target.llSpecification = null;
    target.llProduct = null;
    target.rlProduct = null;
    target.llSearviceContent = null;
    target.tvKnow = null;
    target.tvLocationContent = null;
    target.tvOriginalPrice = null;
    target.llSearvice = null;
    target.tvExperienceNow = null;
    target.llPayType = null;
    target.llServiceMore = null;
    target.tvMemberPrice = null;
  }
}

/*
 * Binds the views of a FirdayActivity layout to that activity's fields and later clears them, in
 * the Unbinder form used by the ButterKnife library. Construction looks up each view by its
 * resource id under a source view and assigns it to the matching field of the target, and unbind()
 * sets the same fields back to null. The only state is the held target reference, which unbind()
 * clears first so that a second unbind is rejected. Construction must happen after the activity's
 * content view holds these ids, and unbind() may run at most once per instance.
 */
package com.android.firmService.activitys.firdayactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.ImageRadiusView;

/**
 * One instance serves one target activity, and the constructors do all binding work eagerly, so
 * there is no separate bind step to call.
 */
public class FirdayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value marks the bindings as already
   * released.
   */
  private FirdayActivity target;

  /**
   * Convenience form for binding directly from an activity; it searches the whole window rather
   * than a subtree the caller supplies.
   */
  public FirdayActivity_ViewBinding(FirdayActivity target) {
    // The decor view is the root of the window, so every id placed by setContentView is reachable
    // below it; calling this before the layout is set would make the first lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root whose subtree is searched for every id below, and it may be any view that
   * contains all these ids, not only the decor view.
   */
  public FirdayActivity_ViewBinding(FirdayActivity target, View source) {
    // Stored so unbind() can later reach the activity whose fields were filled.
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id and casts it to the given class. If
    // the id is absent or the view has another type, it throws an IllegalStateException whose
    // message uses the quoted field description. Lookups run in order, so a failure here leaves
    // the earlier fields of the activity assigned and the later ones untouched.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is fetched with findRequiredView, which checks only that the view is present and
    // returns a plain View, so any view type at this id is accepted.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tvRecord, "field 'tvRecord'", TextView.class);
    target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tvAppointmentTime, "field 'tvAppointmentTime'", TextView.class);
    target.tvRobTime = Utils.findRequiredViewAsType(source, R.id.tvRobTime, "field 'tvRobTime'", TextView.class);
    target.tvRobTimeDesc = Utils.findRequiredViewAsType(source, R.id.tvRobTimeDesc, "field 'tvRobTimeDesc'", TextView.class);
    target.llEveryGift = Utils.findRequiredViewAsType(source, R.id.llEveryGift, "field 'llEveryGift'", LinearLayout.class);
    // The cast target here is the project's ImageRadiusView class, so the layout must declare that
    // class or a subclass of it at this id, not a plain ImageView.
    target.ivGife = Utils.findRequiredViewAsType(source, R.id.ivGife, "field 'ivGife'", ImageRadiusView.class);
    target.tvNumberPeople = Utils.findRequiredViewAsType(source, R.id.tvNumberPeople, "field 'tvNumberPeople'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rlLeft, "field 'rlLeft'", RelativeLayout.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tvGiftName, "field 'tvGiftName'", TextView.class);
    target.tvGiftDesc = Utils.findRequiredViewAsType(source, R.id.tvGiftDesc, "field 'tvGiftDesc'", TextView.class);
    target.tvParticipateCount = Utils.findRequiredViewAsType(source, R.id.tvParticipateCount, "field 'tvParticipateCount'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tvGiftCount, "field 'tvGiftCount'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.llRight, "field 'llRight'", LinearLayout.class);
    target.tvIntegralCount = Utils.findRequiredViewAsType(source, R.id.tvIntegralCount, "field 'tvIntegralCount'", TextView.class);
    target.llIntegralCount = Utils.findRequiredViewAsType(source, R.id.llIntegralCount, "field 'llIntegralCount'", LinearLayout.class);
    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tvStatusDesc, "field 'tvStatusDesc'", TextView.class);
    target.tvActivityStatus = Utils.findRequiredViewAsType(source, R.id.tvActivityStatus, "field 'tvActivityStatus'", TextView.class);
    target.llCurrentGift = Utils.findRequiredViewAsType(source, R.id.llCurrentGift, "field 'llCurrentGift'", LinearLayout.class);
    // Only the RecyclerView itself is bound; no adapter or layout manager is set on it here.
    target.recycWinners = Utils.findRequiredViewAsType(source, R.id.recycWinners, "field 'recycWinners'", RecyclerView.class);
    target.llWinners = Utils.findRequiredViewAsType(source, R.id.llWinners, "field 'llWinners'", LinearLayout.class);
    target.ivWinners = Utils.findRequiredViewAsType(source, R.id.ivWinners, "field 'ivWinners'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvGiftNameDialog = Utils.findRequiredViewAsType(source, R.id.tvGiftNameDialog, "field 'tvGiftNameDialog'", TextView.class);
    target.ivGiftConverDialog = Utils.findRequiredViewAsType(source, R.id.ivGiftConverDialog, "field 'ivGiftConverDialog'", ImageRadiusView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.rlContentPrize = Utils.findRequiredViewAsType(source, R.id.rlContentPrize, "field 'rlContentPrize'", RelativeLayout.class);
    target.rlWinPrize = Utils.findRequiredViewAsType(source, R.id.rlWinPrize, "field 'rlWinPrize'", RelativeLayout.class);
    target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tvKnow, "field 'tvKnow'", TextView.class);
    target.rlNoWinPrize = Utils.findRequiredViewAsType(source, R.id.rlNoWinPrize, "field 'rlNoWinPrize'", RelativeLayout.class);
    target.tvCompleteTask = Utils.findRequiredViewAsType(source, R.id.tvCompleteTask, "field 'tvCompleteTask'", TextView.class);
    target.rlNoIntegra = Utils.findRequiredViewAsType(source, R.id.rlNoIntegra, "field 'rlNoIntegra'", RelativeLayout.class);
    // The only editable view in the binding; like the others, this reference is valid only until
    // unbind() sets it to null.
    target.etGiftDesc = Utils.findRequiredViewAsType(source, R.id.etGiftDesc, "field 'etGiftDesc'", EditText.class);
    target.tvSureCommit = Utils.findRequiredViewAsType(source, R.id.tvSureCommit, "field 'tvSureCommit'", TextView.class);
    target.rlCommitSolicitation = Utils.findRequiredViewAsType(source, R.id.rlCommitSolicitation, "field 'rlCommitSolicitation'", RelativeLayout.class);
    target.tvLookPrize = Utils.findRequiredViewAsType(source, R.id.tvLookPrize, "field 'tvLookPrize'", TextView.class);
    target.ivCloseNoIntegra = Utils.findRequiredViewAsType(source, R.id.ivCloseNoIntegra, "field 'ivCloseNoIntegra'", ImageView.class);
    target.ivSolicitationClose = Utils.findRequiredViewAsType(source, R.id.ivSolicitationClose, "field 'ivSolicitationClose'", ImageView.class);
    target.ivSolicitation = Utils.findRequiredViewAsType(source, R.id.ivSolicitation, "field 'ivSolicitation'", ImageView.class);
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.ivBackImage, "field 'ivBackImage'", ImageView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", ImageView.class);
    // Resource ids written with underscores map to camel-case field names, as wxhy_tv becomes
    // wxhyTv; the description string names the Java field in every lookup, never the id.
    target.wxhyTv = Utils.findRequiredViewAsType(source, R.id.wxhy_tv, "field 'wxhyTv'", TextView.class);
    target.pyqTv = Utils.findRequiredViewAsType(source, R.id.pyq_tv, "field 'pyqTv'", TextView.class);
    target.shoucangTv = Utils.findRequiredViewAsType(source, R.id.shoucang_tv, "field 'shoucangTv'", TextView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.llDialog, "field 'llDialog'", LinearLayout.class);
    target.llSharPreview = Utils.findRequiredViewAsType(source, R.id.llSharPreview, "field 'llSharPreview'", LinearLayout.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    target.tvResultClick = Utils.findRequiredViewAsType(source, R.id.tvResultClick, "field 'tvResultClick'", TextView.class);
    target.tvResultKnow = Utils.findRequiredViewAsType(source, R.id.tvResultKnow, "field 'tvResultKnow'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.llResult, "field 'llResult'", LinearLayout.class);
    target.rlResult = Utils.findRequiredViewAsType(source, R.id.rlResult, "field 'rlResult'", RelativeLayout.class);
    target.ivActivityStatus = Utils.findRequiredViewAsType(source, R.id.ivActivityStatus, "field 'ivActivityStatus'", ImageView.class);
    target.ivNoWinActivityStatus = Utils.findRequiredViewAsType(source, R.id.ivNoWinActivityStatus, "field 'ivNoWinActivityStatus'", ImageView.class);
    target.ivTitleGif = Utils.findRequiredViewAsType(source, R.id.ivTitleGif, "field 'ivTitleGif'", ImageView.class);
    target.llWinnerImage = Utils.findRequiredViewAsType(source, R.id.llWinnerImage, "field 'llWinnerImage'", LinearLayout.class);
    target.ivWinnerImage = Utils.findRequiredViewAsType(source, R.id.ivWinnerImage, "field 'ivWinnerImage'", ImageView.class);
    // Last lookup; reaching the end means all 66 fields are non-null, and unbind() must null the
    // same set or a view would stay referenced.
    target.ivWinnerImageContent = Utils.findRequiredViewAsType(source, R.id.ivWinnerImageContent, "field 'ivWinnerImageContent'", ImageView.class);
  }

  /**
   * Releases the view references so the activity no longer holds on to its view hierarchy through
   * these fields; call it once per instance.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the view fields are nulled through
    // it.
    FirdayActivity target = this.target;
    // A null target means unbind() has already run, so a second call fails fast instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, which is what makes the check above reject any repeat call.
    this.target = null;

    // Each field set by the constructor is reset here in the same order. A field added to one list
    // but not the other would either never be bound or keep its view after unbind.
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.tvRecord = null;
    target.tvAppointmentTime = null;
    target.tvRobTime = null;
    target.tvRobTimeDesc = null;
    target.llEveryGift = null;
    target.ivGife = null;
    target.tvNumberPeople = null;
    target.rlLeft = null;
    target.tvGiftName = null;
    target.tvGiftDesc = null;
    target.tvParticipateCount = null;
    target.tvGiftCount = null;
    target.llRight = null;
    target.tvIntegralCount = null;
    target.llIntegralCount = null;
    target.tvStatusDesc = null;
    target.tvActivityStatus = null;
    target.llCurrentGift = null;
    target.recycWinners = null;
    target.llWinners = null;
    target.ivWinners = null;
    target.tvResult = null;
    target.ivClose = null;
    target.tvGiftNameDialog = null;
    target.ivGiftConverDialog = null;
    target.tvShare = null;
    target.rlContentPrize = null;
    target.rlWinPrize = null;
    target.tvKnow = null;
    target.rlNoWinPrize = null;
    target.tvCompleteTask = null;
    target.rlNoIntegra = null;
    target.etGiftDesc = null;
    target.tvSureCommit = null;
    target.rlCommitSolicitation = null;
    target.tvLookPrize = null;
    target.ivCloseNoIntegra = null;
    target.ivSolicitationClose = null;
    target.ivSolicitation = null;
    target.ivBackImage = null;
    target.ivContent = null;
    target.wxhyTv = null;
    target.pyqTv = null;
    target.shoucangTv = null;
    target.closeTv = null;
    target.llDialog = null;
    target.llSharPreview = null;
    target.tvCancle = null;
    target.tvResultClick = null;
    target.tvResultKnow = null;
    target.llResult = null;
    target.rlResult = null;
    target.ivActivityStatus = null;
    target.ivNoWinActivityStatus = null;
    target.ivTitleGif = null;
    target.llWinnerImage = null;
    target.ivWinnerImage = null;
    // Final reset; after this, any code in the activity that reads one of these fields gets null,
    // so that code must not run after unbind().
    target.ivWinnerImageContent = null;
  }
}

/*
 * Binds the ten view fields of an InvitationFriendsDetailActivity to views found by id, and clears
 * them again. The two-argument constructor does the lookups under a given root view. The
 * one-argument form uses the activity window's decor view as that root. unbind nulls the same
 * fields, and it works only once for each binding.
 */
package com.android.firmService.activitys.invitationfriends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class InvitationFriendsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, where null marks a binding that is already cleared.
   */
  private InvitationFriendsDetailActivity target;

  public InvitationFriendsDetailActivity_ViewBinding(InvitationFriendsDetailActivity target) {
    // Searches the whole window, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationFriendsDetailActivity_ViewBinding(InvitationFriendsDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is absent under source or the view is not of
    // the given class, and the quoted field name appears in that message.
    target.llHotreturn = Utils.findRequiredViewAsType(source, R.id.ll_hotreturn, "field 'llHotreturn'", LinearLayout.class);
    target.ivPersonLogo = Utils.findRequiredViewAsType(source, R.id.ivPersonLogo, "field 'ivPersonLogo'", ImageView.class);
    target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tvPersonCount, "field 'tvPersonCount'", TextView.class);
    target.tvLeftCount = Utils.findRequiredViewAsType(source, R.id.tvLeftCount, "field 'tvLeftCount'", TextView.class);
    target.rlInvitationSuccess = Utils.findRequiredViewAsType(source, R.id.rlInvitationSuccess, "field 'rlInvitationSuccess'", RelativeLayout.class);
    target.ivInvitationLogo = Utils.findRequiredViewAsType(source, R.id.ivInvitationLogo, "field 'ivInvitationLogo'", ImageView.class);
    target.tvInvitationCount = Utils.findRequiredViewAsType(source, R.id.tvInvitationCount, "field 'tvInvitationCount'", TextView.class);
    target.tvRightCount = Utils.findRequiredViewAsType(source, R.id.tvRightCount, "field 'tvRightCount'", TextView.class);
    target.rlInvitationCount = Utils.findRequiredViewAsType(source, R.id.rlInvitationCount, "field 'rlInvitationCount'", RelativeLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InvitationFriendsDetailActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above catches a repeat call.
    this.target = null;

    target.llHotreturn = null;
    target.ivPersonLogo = null;
    target.tvPersonCount = null;
    target.tvLeftCount = null;
    target.rlInvitationSuccess = null;
    target.ivInvitationLogo = null;
    target.tvInvitationCount = null;
    target.tvRightCount = null;
    target.rlInvitationCount = null;
    target.vp = null;
  }
}

/*
 * Fills InvitationFriendsCountFragment's @BindView fields from its inflated layout and clears them
 * again. ButterKnife.bind in the fragment's initView creates it and returns it as the fragment's
 * Unbinder. The constructor must run first, and unbind may run only once.
 */
package com.android.firmService.fragments.invitationfriends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitationFriendsCountFragment_ViewBinding implements Unbinder {
  private InvitationFriendsCountFragment target;

  @UiThread
  public InvitationFriendsCountFragment_ViewBinding(InvitationFriendsCountFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, naming the quoted
    // field in the message.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationFriendsCountFragment target = this.target;
    // Calling unbind a second time throws rather than passing silently, because target is cleared
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the fragment's rfLayout null check skips its finish calls.
    target.rvNews = null;
    target.rfLayout = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
  }
}

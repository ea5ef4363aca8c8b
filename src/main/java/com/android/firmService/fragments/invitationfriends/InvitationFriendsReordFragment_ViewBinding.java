/*
 * Assigns InvitationFriendsReordFragment's @BindView fields from its layout and later clears them.
 * ButterKnife.bind in the fragment's initView creates it and keeps it as the fragment's Unbinder.
 * Construction comes first, and unbind is allowed once.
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

public class InvitationFriendsReordFragment_ViewBinding implements Unbinder {
  private InvitationFriendsReordFragment target;

  @UiThread
  public InvitationFriendsReordFragment_ViewBinding(InvitationFriendsReordFragment target,
      View source) {
    this.target = target;

    // Each view is required: a missing id or wrong type throws, with the quoted field name in the
    // message.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationFriendsReordFragment target = this.target;
    // A repeated unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's rfLayout check skips its finish calls.
    target.rvNews = null;
    target.rfLayout = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
  }
}

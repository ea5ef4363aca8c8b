/*
 * Connects ComMemberFragment to its layout. The constructor finds each view by id in the source
 * view and stores it in the matching fragment field, and unbind later clears those fields and the
 * reference to the fragment.
 */
package com.android.firmService.fragments.memberrights;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class ComMemberFragment_ViewBinding implements Unbinder {
  private ComMemberFragment target;

  /**
   * Each lookup fails if the id is missing or the view has the wrong type; the quoted field name
   * is used to describe that failure.
   */
  public ComMemberFragment_ViewBinding(ComMemberFragment target, View source) {
    this.target = target;

    target.recycMemberType = Utils.findRequiredViewAsType(source, R.id.recycMemberType, "field 'recycMemberType'", RecyclerView.class);
    target.rlAgrement = Utils.findRequiredViewAsType(source, R.id.rlAgrement, "field 'rlAgrement'", RelativeLayout.class);
    target.recyclerPayType = Utils.findRequiredViewAsType(source, R.id.recyclerPayType, "field 'recyclerPayType'", RecyclerView.class);
    target.ivOpenMember = Utils.findRequiredViewAsType(source, R.id.ivOpenMember, "field 'ivOpenMember'", ImageView.class);
    target.recycRigthsType = Utils.findRequiredViewAsType(source, R.id.recycRigthsType, "field 'recycRigthsType'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tvKnow, "field 'tvKnow'", TextView.class);
    target.rlDailog = Utils.findRequiredViewAsType(source, R.id.rlDailog, "field 'rlDailog'", RelativeLayout.class);
    target.rlMemberRightsDialog = Utils.findRequiredViewAsType(source, R.id.rlMemberRightsDialog, "field 'rlMemberRightsDialog'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ComMemberFragment target = this.target;
    // Clearing the target first makes a second unbind call fail here instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycMemberType = null;
    target.rlAgrement = null;
    target.recyclerPayType = null;
    target.ivOpenMember = null;
    target.recycRigthsType = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvKnow = null;
    target.rlDailog = null;
    target.rlMemberRightsDialog = null;
  }
}

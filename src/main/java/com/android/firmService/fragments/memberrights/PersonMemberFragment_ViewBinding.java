/*
 * Connects PersonMemberFragment's annotated view fields to the views of an inflated layout, and
 * clears them again. The constructor looks up each id under source and casts it to the field's
 * type; ButterKnife's findRequiredViewAsType fails if the view is missing or of another type.
 * unbind sets the same fields to null, so the fragment keeps no view references once it is called.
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
import com.android.firmService.widget.CircleImageView;

public class PersonMemberFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PersonMemberFragment target;

  public PersonMemberFragment_ViewBinding(PersonMemberFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the description string, so a failure points at the field that
    // could not be bound.
    target.recycMemberType = Utils.findRequiredViewAsType(source, R.id.recycMemberType, "field 'recycMemberType'", RecyclerView.class);
    target.rlAgrement = Utils.findRequiredViewAsType(source, R.id.rlAgrement, "field 'rlAgrement'", RelativeLayout.class);
    target.recyclerPayType = Utils.findRequiredViewAsType(source, R.id.recyclerPayType, "field 'recyclerPayType'", RecyclerView.class);
    target.ivOpenMember = Utils.findRequiredViewAsType(source, R.id.ivOpenMember, "field 'ivOpenMember'", ImageView.class);
    target.recycRigthsType = Utils.findRequiredViewAsType(source, R.id.recycRigthsType, "field 'recycRigthsType'", RecyclerView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rlType, "field 'rlType'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.rlMemberTitle = Utils.findRequiredViewAsType(source, R.id.rlMemberTitle, "field 'rlMemberTitle'", RelativeLayout.class);
    target.cirHead = Utils.findRequiredViewAsType(source, R.id.cirHead, "field 'cirHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivPersonNoSelect = Utils.findRequiredViewAsType(source, R.id.ivPersonNoSelect, "field 'ivPersonNoSelect'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PersonMemberFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the fragment.
    this.target = null;

    target.recycMemberType = null;
    target.rlAgrement = null;
    target.recyclerPayType = null;
    target.ivOpenMember = null;
    target.recycRigthsType = null;
    target.rlType = null;
    target.ivClose = null;
    target.ivLeft = null;
    target.rlMemberTitle = null;
    target.cirHead = null;
    target.tvName = null;
    target.tvStatus = null;
    target.ivPersonNoSelect = null;
    target.rlTitle = null;
  }
}

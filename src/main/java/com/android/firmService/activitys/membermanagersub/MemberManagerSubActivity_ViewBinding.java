/*
 * Fills each @BindView field of MemberManagerSubActivity by looking up its id in a view tree, and
 * clears those fields again on unbind. ButterKnife.bind(this) in the activity finds this class by
 * name and calls the one-argument constructor.
 */
package com.android.firmService.activitys.membermanagersub;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.CircleImageView;

public class MemberManagerSubActivity_ViewBinding implements Unbinder {
  private MemberManagerSubActivity target;

  public MemberManagerSubActivity_ViewBinding(MemberManagerSubActivity target) {
    // Uses the window's decor view as the source, so the whole window hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MemberManagerSubActivity_ViewBinding(MemberManagerSubActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is absent from the source
    // tree or the view has the wrong type, so a layout change fails loudly at bind time.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is declared as a plain View, so no type cast is needed.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.tvComName = Utils.findRequiredViewAsType(source, R.id.tvComName, "field 'tvComName'", TextView.class);
    target.cirHead = Utils.findRequiredViewAsType(source, R.id.cirHead, "field 'cirHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    target.tvUnifiedSub = Utils.findRequiredViewAsType(source, R.id.tvUnifiedSub, "field 'tvUnifiedSub'", TextView.class);
    target.recycUsers = Utils.findRequiredViewAsType(source, R.id.recycUsers, "field 'recycUsers'", RecyclerView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    target.recycConfirmUsers = Utils.findRequiredViewAsType(source, R.id.recycConfirmUsers, "field 'recycConfirmUsers'", RecyclerView.class);
    target.llConfirmUsers = Utils.findRequiredViewAsType(source, R.id.llConfirmUsers, "field 'llConfirmUsers'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberManagerSubActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views from the layout it bound.
    target.ivLeft = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.tvComName = null;
    target.cirHead = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUnifiedSub = null;
    target.recycUsers = null;
    target.llUser = null;
    target.recycConfirmUsers = null;
    target.llConfirmUsers = null;
  }
}

/*
 * Links each view-annotated field of AuthenticationSuccessActivity to its view in the layout and
 * later clears those links. The constructor looks up every id in the source view and assigns the
 * view it finds to the activity's field. The lookup fails with an exception naming the field if a
 * view is missing or has the wrong type. unbind sets the same fields back to null, so the object
 * holds the activity only between these two steps.
 */
package com.android.firmService.activitys.qualification;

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

public class AuthenticationSuccessActivity_ViewBinding implements Unbinder {
  private AuthenticationSuccessActivity target;

  public AuthenticationSuccessActivity_ViewBinding(AuthenticationSuccessActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationSuccessActivity_ViewBinding(AuthenticationSuccessActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is of another class. A layout change that
    // drops or retypes one of these views therefore fails here rather than at first use.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is declared as a plain View, so no type check or cast is needed.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.tvComName = Utils.findRequiredViewAsType(source, R.id.tvComName, "field 'tvComName'", TextView.class);
    target.cirHead = Utils.findRequiredViewAsType(source, R.id.cirHead, "field 'cirHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.tvApplyCom = Utils.findRequiredViewAsType(source, R.id.tvApplyCom, "field 'tvApplyCom'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
    target.recycUsers = Utils.findRequiredViewAsType(source, R.id.recycUsers, "field 'recycUsers'", RecyclerView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    target.recycConfirmUsers = Utils.findRequiredViewAsType(source, R.id.recycConfirmUsers, "field 'recycConfirmUsers'", RecyclerView.class);
    target.llConfirmUsers = Utils.findRequiredViewAsType(source, R.id.llConfirmUsers, "field 'llConfirmUsers'", LinearLayout.class);
    target.recycFailUsers = Utils.findRequiredViewAsType(source, R.id.recycFailUsers, "field 'recycFailUsers'", RecyclerView.class);
    target.llFailUsers = Utils.findRequiredViewAsType(source, R.id.llFailUsers, "field 'llFailUsers'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuthenticationSuccessActivity target = this.target;
    // A second call throws instead of passing quietly, because target is cleared right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; any later use of them
    // finds null.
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
    target.ivEdit = null;
    target.tvApplyCom = null;
    target.tvEdit = null;
    target.llEdit = null;
    target.recycUsers = null;
    target.llUser = null;
    target.recycConfirmUsers = null;
    target.llConfirmUsers = null;
    target.recycFailUsers = null;
    target.llFailUsers = null;
  }
}

/*
 * Finds the thirteen views used by CancleAccountActivity in a given root view and writes them into
 * the activity's fields, then sets them back to null on unbind. The single-argument constructor
 * uses the activity's decor view as the root. Each lookup throws an exception naming the field if
 * its id is absent or the view has the wrong type, so the layout must contain every id listed.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.android.firmService.activitys.cancellation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class CancleAccountActivity_ViewBinding implements Unbinder {
  private CancleAccountActivity target;

  public CancleAccountActivity_ViewBinding(CancleAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancleAccountActivity_ViewBinding(CancleAccountActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", ImageView.class);
    // ivPrivateSelect must be an ImageView, because the activity swaps its background as the
    // checkbox image.
    target.ivPrivateSelect = Utils.findRequiredViewAsType(source, R.id.ivPrivateSelect, "field 'ivPrivateSelect'", ImageView.class);
    target.tvUserAgrent = Utils.findRequiredViewAsType(source, R.id.tvUserAgrent, "field 'tvUserAgrent'", TextView.class);
    // The view with id tv_login is stored in tvLogin. The field name differs from the id, and the
    // quoted name is what appears in a lookup error.
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    CancleAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what lets the guard above catch a
    // repeated unbind.
    this.target = null;

    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.tvContent = null;
    target.ivContent = null;
    target.ivPrivateSelect = null;
    target.tvUserAgrent = null;
    target.tvLogin = null;
  }
}

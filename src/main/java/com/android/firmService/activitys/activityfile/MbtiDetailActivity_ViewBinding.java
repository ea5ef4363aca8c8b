/*
 * Fills MbtiDetailActivity's ButterKnife fields from its layout and empties them again. The
 * constructor resolves every field's id in the given root, by default the decor view, and assigns
 * the views directly. unbind drops the activity reference first and then nulls each field. A
 * binding therefore serves one bind and at most one unbind.
 */
package com.android.firmService.activitys.activityfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class MbtiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards means the binding has already been
   * cleared.
   */
  private MbtiDetailActivity target;

  @UiThread
  public MbtiDetailActivity_ViewBinding(MbtiDetailActivity target) {
    // The decor view covers the whole window, so ids are found anywhere in the content view, which
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MbtiDetailActivity_ViewBinding(MbtiDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the quoted field when the id is absent or
    // the view is not of the requested class. A layout edit that drops one of these ids therefore
    // breaks binding when the screen starts.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", ImageView.class);
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.ivBackImage, "field 'ivBackImage'", ImageView.class);
    target.wxhyTv = Utils.findRequiredViewAsType(source, R.id.wxhy_tv, "field 'wxhyTv'", TextView.class);
    target.pyqTv = Utils.findRequiredViewAsType(source, R.id.pyq_tv, "field 'pyqTv'", TextView.class);
    target.shoucangTv = Utils.findRequiredViewAsType(source, R.id.shoucang_tv, "field 'shoucangTv'", TextView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.llDialog, "field 'llDialog'", LinearLayout.class);
    target.llSharPreview = Utils.findRequiredViewAsType(source, R.id.llSharPreview, "field 'llSharPreview'", LinearLayout.class);
    // ivContentOne is bound last, but the order has no effect here because each lookup is
    // independent.
    target.ivContentOne = Utils.findRequiredViewAsType(source, R.id.ivContentOne, "field 'ivContentOne'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MbtiDetailActivity target = this.target;
    // Calling unbind a second time throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.ivContent = null;
    target.ivBackImage = null;
    target.wxhyTv = null;
    target.pyqTv = null;
    target.shoucangTv = null;
    target.closeTv = null;
    target.llDialog = null;
    target.llSharPreview = null;
    target.ivContentOne = null;
  }
}

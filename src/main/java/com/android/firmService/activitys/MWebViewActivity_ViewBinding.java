/*
 * Connects eighteen fields of MWebViewActivity to views in a source view, among them a WebView, a
 * ProgressBar and a mix of image, text and layout views, and unbind sets them all back to null. No
 * listeners are attached, so binding consists only of lookup, type check and assignment.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class MWebViewActivity_ViewBinding implements Unbinder {
  private MWebViewActivity target;

  /**
   * The single-argument form searches the activity's whole decor view, so the layout must already
   * be set.
   */
  public MWebViewActivity_ViewBinding(MWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MWebViewActivity_ViewBinding(MWebViewActivity target, View source) {
    this.target = target;

    // Field names and ids need not match: the lookup uses the id given, here webview, and the
    // quoted string only labels the exception if that id is absent or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    // The declared class decides the check: whatever its name suggests, the view with id
    // llNoNetword must be a RelativeLayout, or binding throws.
    target.llNoNetword = Utils.findRequiredViewAsType(source, R.id.llNoNetword, "field 'llNoNetword'", RelativeLayout.class);
    target.reset_tv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'reset_tv'", TextView.class);
    target.logTv = Utils.findRequiredViewAsType(source, R.id.log_tv, "field 'logTv'", TextView.class);
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.ivBackImage, "field 'ivBackImage'", ImageView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", ImageView.class);
    target.wxhyTv = Utils.findRequiredViewAsType(source, R.id.wxhy_tv, "field 'wxhyTv'", TextView.class);
    target.pyqTv = Utils.findRequiredViewAsType(source, R.id.pyq_tv, "field 'pyqTv'", TextView.class);
    target.shoucangTv = Utils.findRequiredViewAsType(source, R.id.shoucang_tv, "field 'shoucangTv'", TextView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.llDialog, "field 'llDialog'", LinearLayout.class);
    target.llSharPreview = Utils.findRequiredViewAsType(source, R.id.llSharPreview, "field 'llSharPreview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling target before clearing the fields means a repeated unbind fails at once with
    // IllegalStateException.
    MWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivCollection = null;
    target.ivShare = null;
    target.rootView = null;
    target.progressbar = null;
    target.llNoNetword = null;
    target.reset_tv = null;
    target.logTv = null;
    target.ivBackImage = null;
    target.ivContent = null;
    target.wxhyTv = null;
    target.pyqTv = null;
    target.shoucangTv = null;
    target.closeTv = null;
    target.llDialog = null;
    target.llSharPreview = null;
  }
}

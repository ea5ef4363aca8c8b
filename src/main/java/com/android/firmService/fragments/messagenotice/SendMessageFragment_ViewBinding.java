/*
 * Connects and releases the view fields of SendMessageFragment for ButterKnife. The constructor
 * looks up each required view by id in the inflated layout and assigns it with the expected type,
 * and unbind sets those same fields back to null.
 */
package com.android.firmService.fragments.messagenotice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SendMessageFragment_ViewBinding implements Unbinder {
  private SendMessageFragment target;

  @UiThread
  public SendMessageFragment_ViewBinding(SendMessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or has another view type,
    // so the layout must contain all five views.
    target.recycCommentContent = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'recycCommentContent'", RecyclerView.class);
    target.rfCommentContent = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfCommentContent'", SmartRefreshLayout.class);
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SendMessageFragment target = this.target;
    // unbind works once. A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycCommentContent = null;
    target.rfCommentContent = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
  }
}

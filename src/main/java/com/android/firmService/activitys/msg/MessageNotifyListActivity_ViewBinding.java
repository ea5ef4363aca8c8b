/*
 * Looks up the thirteen views of a MessageNotifyListActivity by resource id under one root view
 * and stores each in the activity's matching field, then clears those fields on unbind. All
 * lookups run in the constructor, and unbind() can run only once per binding.
 */
package com.android.firmService.activitys.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageNotifyListActivity_ViewBinding implements Unbinder {
  private MessageNotifyListActivity target;

  public MessageNotifyListActivity_ViewBinding(MessageNotifyListActivity target) {
    // Searches the window's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MessageNotifyListActivity_ViewBinding(MessageNotifyListActivity target, View source) {
    this.target = target;

    // A lookup throws, naming the quoted field, if the id is absent or the view has another type.
    target.recycCommentContent = Utils.findRequiredViewAsType(source, R.id.recycCommentContent, "field 'recycCommentContent'", RecyclerView.class);
    target.rfCommentContent = Utils.findRequiredViewAsType(source, R.id.rfCommentContent, "field 'rfCommentContent'", SmartRefreshLayout.class);
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // Kept as a plain View with no type check.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageNotifyListActivity target = this.target;
    // Nulling the target first makes a second unbind() throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity keeps no view references after unbind.
    target.recycCommentContent = null;
    target.rfCommentContent = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
  }
}

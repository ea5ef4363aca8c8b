/*
 * Looks up the views of a CommentMessageDetailActivity by resource id under one root view and
 * stores each in the activity's matching field, then clears those same fields on unbind. All
 * lookups happen in the constructor, so the activity's fields are usable only after it returns.
 * unbind() can run once per binding, because a second call throws. The one-argument constructor
 * takes the window's decor view as the root, so the activity's content view must already be set
 * when it is built.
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
import com.android.firmService.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentMessageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). Null marks this binding as already cleared.
   */
  private CommentMessageDetailActivity target;

  /**
   * Uses the decor view as the search root. Any view in the window's hierarchy with a matching id
   * is found.
   */
  public CommentMessageDetailActivity_ViewBinding(CommentMessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Butter Knife Utils lookup throws if the id is absent under source or the view has another
   * type. The quoted text names the field in that error, so a layout change that drops an id fails
   * here rather than later.
   */
  public CommentMessageDetailActivity_ViewBinding(CommentMessageDetailActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // Found without a type check and kept as a plain View, since only its presence is needed.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.cirHead = Utils.findRequiredViewAsType(source, R.id.cirHead, "field 'cirHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.isAuthor = Utils.findRequiredViewAsType(source, R.id.isAuthor, "field 'isAuthor'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.ivReportAndDelete = Utils.findRequiredViewAsType(source, R.id.ivReportAndDelete, "field 'ivReportAndDelete'", ImageView.class);
    target.llUserContent = Utils.findRequiredViewAsType(source, R.id.llUserContent, "field 'llUserContent'", LinearLayout.class);
    target.tvCommentMore = Utils.findRequiredViewAsType(source, R.id.tvCommentMore, "field 'tvCommentMore'", TextView.class);
    target.recycCommentContent = Utils.findRequiredViewAsType(source, R.id.recycCommentContent, "field 'recycCommentContent'", RecyclerView.class);
    target.rfCommentContent = Utils.findRequiredViewAsType(source, R.id.rfCommentContent, "field 'rfCommentContent'", SmartRefreshLayout.class);
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    // Bound as TextView, so any TextView subclass in the layout satisfies the check.
    target.etCotent = Utils.findRequiredViewAsType(source, R.id.etCotent, "field 'etCotent'", TextView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.llInput, "field 'llInput'", LinearLayout.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rlComment, "field 'rlComment'", RelativeLayout.class);
    target.vLineOne = Utils.findRequiredView(source, R.id.vLineOne, "field 'vLineOne'");
  }

  @Override
  public void unbind() {
    CommentMessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no references to its views after unbind.
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.cirHead = null;
    target.tvName = null;
    target.isAuthor = null;
    target.tvContent = null;
    target.tvTime = null;
    target.ivMessage = null;
    target.ivReportAndDelete = null;
    target.llUserContent = null;
    target.tvCommentMore = null;
    target.recycCommentContent = null;
    target.rfCommentContent = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
    target.ivEdit = null;
    target.etCotent = null;
    target.llInput = null;
    target.rlComment = null;
    target.vLineOne = null;
  }
}

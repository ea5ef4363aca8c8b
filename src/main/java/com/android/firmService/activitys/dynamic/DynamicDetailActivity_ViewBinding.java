package com.android.firmService.activitys.dynamic;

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
import com.stx.xhb.androidx.XBanner;

/**
 * Binds the views of DynamicDetailActivity to its fields; unbind() clears them again.
 */
public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private DynamicDetailActivity target;

  /**
   * Searches the whole decor view, so every id in the activity window can be found.
   */
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is missing from
    // source or the view has another type. Binding stops at the first failure and leaves later
    // fields unset.
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
    target.llDetailMessage = Utils.findRequiredViewAsType(source, R.id.llDetailMessage, "field 'llDetailMessage'", LinearLayout.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.llCollection, "field 'llCollection'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    target.ivDetailMessage = Utils.findRequiredViewAsType(source, R.id.ivDetailMessage, "field 'ivDetailMessage'", ImageView.class);
    target.tvDetailMessageCount = Utils.findRequiredViewAsType(source, R.id.tvDetailMessageCount, "field 'tvDetailMessageCount'", TextView.class);
    // etCotent is bound as a TextView, so any TextView subclass in the layout satisfies it.
    target.etCotent = Utils.findRequiredViewAsType(source, R.id.etCotent, "field 'etCotent'", TextView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.llInput, "field 'llInput'", LinearLayout.class);
    target.rlLike = Utils.findRequiredViewAsType(source, R.id.rlLike, "field 'rlLike'", RelativeLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rlMessage, "field 'rlMessage'", RelativeLayout.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tvMessageCount, "field 'tvMessageCount'", TextView.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tvShareCount, "field 'tvShareCount'", TextView.class);
    target.recycCommentContent = Utils.findRequiredViewAsType(source, R.id.recycCommentContent, "field 'recycCommentContent'", RecyclerView.class);
    target.rfCommentContent = Utils.findRequiredViewAsType(source, R.id.rfCommentContent, "field 'rfCommentContent'", SmartRefreshLayout.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    target.cirHeard = Utils.findRequiredViewAsType(source, R.id.cirHeard, "field 'cirHeard'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContentTitle, "field 'tvContentTitle'", TextView.class);
    // Field names differ from some ids: tv_title binds to tvTitle, left_rl to leftRl and ll_return
    // to llReturn.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvCollectionCount = Utils.findRequiredViewAsType(source, R.id.tvCollectionCount, "field 'tvCollectionCount'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    target.banner_loop = Utils.findRequiredViewAsType(source, R.id.banner_loop, "field 'banner_loop'", XBanner.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    // vLine is not cast, so findRequiredView accepts any View type for it.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.tvTotalMessageCount = Utils.findRequiredViewAsType(source, R.id.tvTotalMessageCount, "field 'tvTotalMessageCount'", TextView.class);
    target.tvOriginalText = Utils.findRequiredViewAsType(source, R.id.tvOriginalText, "field 'tvOriginalText'", TextView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first. The local copy is then used to null each field so the views
    // are not held through the activity.
    this.target = null;

    // Every field set in the constructor is nulled here, so adding a binding means adding a line
    // in both places.
    target.llEmptData = null;
    target.llDetailMessage = null;
    target.llCollection = null;
    target.llShare = null;
    target.tvLikeCount = null;
    target.ivDetailMessage = null;
    target.tvDetailMessageCount = null;
    target.etCotent = null;
    target.llInput = null;
    target.rlLike = null;
    target.ivLike = null;
    target.rlMessage = null;
    target.ivMessage = null;
    target.tvMessageCount = null;
    target.tvShareCount = null;
    target.recycCommentContent = null;
    target.rfCommentContent = null;
    target.tvCancle = null;
    target.cirHeard = null;
    target.tvName = null;
    target.tvContentTitle = null;
    target.tvTitle = null;
    target.leftRl = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rl = null;
    target.tvCollectionCount = null;
    target.ivCollection = null;
    target.tvFollow = null;
    target.banner_loop = null;
    target.tvEmptContent = null;
    target.vLine = null;
    target.ivEmptImage = null;
    target.tvNum = null;
    target.tvContent = null;
    target.tvTime = null;
    target.ivEdit = null;
    target.tvTotalMessageCount = null;
    target.tvOriginalText = null;
    target.llReturn = null;
  }
}

/*
 * Copies view references from an inflated layout into fields of TopicDetailActivity, and later
 * clears them. The two-argument constructor looks up each view by resource id under the given root
 * and assigns it to the matching field. ButterKnife's Utils throws IllegalStateException, naming
 * the field from the description string, when a view is missing or has the wrong class. unbind
 * nulls every bound field and the target reference, so it can succeed only once per binding.
 */
package com.android.firmService.activitys.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.utils.expandtext.ExpandTextView;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.ImageRadiusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each field set in the constructor has a matching null assignment in unbind; a field added to one
 * place must be added to the other.
 */
public class TopicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. It is non-null from construction until unbind, and null
   * afterwards marks the binding as cleared.
   */
  private TopicDetailActivity target;

  /**
   * Uses the window's decor view as the lookup root. The activity's content view must already be
   * set, or every required lookup fails.
   */
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order listed, and the first missing or mistyped view stops binding with an
   * exception. Fields assigned before that point stay set.
   */
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target, View source) {
    this.target = target;

    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tvTopicName, "field 'tvTopicName'", TextView.class);
    target.cirHead = Utils.findRequiredViewAsType(source, R.id.cirHead, "field 'cirHead'", CircleImageView.class);
    target.tvFollowStatus = Utils.findRequiredViewAsType(source, R.id.tvFollowStatus, "field 'tvFollowStatus'", TextView.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rlUser, "field 'rlUser'", RelativeLayout.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tvIntroduction, "field 'tvIntroduction'", ExpandTextView.class);
    target.tvBroseCount = Utils.findRequiredViewAsType(source, R.id.tvBroseCount, "field 'tvBroseCount'", TextView.class);
    target.tvPeopleCount = Utils.findRequiredViewAsType(source, R.id.tvPeopleCount, "field 'tvPeopleCount'", TextView.class);
    // Uses the untyped lookup because the field is a plain View, so any view class with this id is
    // accepted.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // The resource id here is rf_layout while the field is rfLayout. The description string
    // carries the field name, so error messages point at the Java field.
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    target.tvReleasePost = Utils.findRequiredViewAsType(source, R.id.tvReleasePost, "field 'tvReleasePost'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tvTopicTitle, "field 'tvTopicTitle'", TextView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageRadiusView.class);
    // The ids wxhy_tv, pyq_tv, shoucang_tv and close_tv are snake_case, while their fields are
    // camelCase. Each field's id is taken from the id argument, not from the field's own name.
    target.wxhyTv = Utils.findRequiredViewAsType(source, R.id.wxhy_tv, "field 'wxhyTv'", TextView.class);
    target.pyqTv = Utils.findRequiredViewAsType(source, R.id.pyq_tv, "field 'pyqTv'", TextView.class);
    target.shoucangTv = Utils.findRequiredViewAsType(source, R.id.shoucang_tv, "field 'shoucangTv'", TextView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.llDialog, "field 'llDialog'", LinearLayout.class);
    target.llSharPreview = Utils.findRequiredViewAsType(source, R.id.llSharPreview, "field 'llSharPreview'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared. A second call then finds null
    // and throws instead of touching the activity again.
    TopicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs, the activity's fields no longer refer to the views, so code that reads them
    // after unbind gets null.
    target.tvTopicName = null;
    target.cirHead = null;
    target.tvFollowStatus = null;
    target.rlUser = null;
    target.tvIntroduction = null;
    target.tvBroseCount = null;
    target.tvPeopleCount = null;
    target.vLine = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
    target.recyc = null;
    target.nsv = null;
    target.rfLayout = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.ivCollection = null;
    target.tvReleasePost = null;
    target.rlTitle = null;
    target.ivBack = null;
    target.civ = null;
    target.tvName = null;
    target.llUser = null;
    target.tvTopicTitle = null;
    target.ivCard = null;
    target.wxhyTv = null;
    target.pyqTv = null;
    target.shoucangTv = null;
    target.closeTv = null;
    target.llDialog = null;
    target.llSharPreview = null;
    target.rlContent = null;
    target.tvUserName = null;
  }
}

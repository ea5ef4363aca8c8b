/*
 * Wires the topic ranking screen's views into the fields of TopicRankListActivity and clears them
 * again. The one-argument constructor passes the window's decor view to the two-argument one,
 * which uses it as the search root. That constructor looks up each required id once, checks the
 * view's type and stores it on the activity. unbind then drops the activity reference and every
 * stored view, and may run only once.
 */
package com.android.firmService.activitys.topic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.CircleImageView;

public class TopicRankListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private TopicRankListActivity target;

  @UiThread
  public TopicRankListActivity_ViewBinding(TopicRankListActivity target) {
    // Searches the whole window content, so this form only finds views once the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicRankListActivity_ViewBinding(TopicRankListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class; the quoted field
    // name only appears in that error message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.topicRankRule = Utils.findRequiredViewAsType(source, R.id.topicRankRule, "field 'topicRankRule'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.cirHeard = Utils.findRequiredViewAsType(source, R.id.cirHeard, "field 'cirHeard'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRanks = Utils.findRequiredViewAsType(source, R.id.tvRanks, "field 'tvRanks'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
    // The field name rvNews maps to the id rv_news, so renaming either side means changing this
    // lookup.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.topicFm = Utils.findRequiredViewAsType(source, R.id.topicFm, "field 'topicFm'", FrameLayout.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.fmRule = Utils.findRequiredViewAsType(source, R.id.fmRule, "field 'fmRule'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicRankListActivity target = this.target;
    // The reference is nulled before the fields, so a second call finds null here and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view keeps the activity from holding on to the old view tree.
    target.ivLeft = null;
    target.topicRankRule = null;
    target.rlTitle = null;
    target.cirHeard = null;
    target.tvName = null;
    target.tvRanks = null;
    target.tvCount = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
    target.rvNews = null;
    target.topicFm = null;
    target.tvResult = null;
    target.ivClose = null;
    target.fmRule = null;
    target.ivShare = null;
  }
}

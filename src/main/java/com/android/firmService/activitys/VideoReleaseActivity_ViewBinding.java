/*
 * Connects the views of the video release layout to the fields of a VideoReleaseActivity and
 * releases them again. The constructor looks up each view by id under a root view, checks its type
 * where one is given, and stores it in the matching activity field, including the video player,
 * title input, category list and the draft and publish buttons. unbind nulls every field it set,
 * so the binding no longer fills the activity's view fields.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.android.firmService.R;

public class VideoReleaseActivity_ViewBinding implements Unbinder {
  private VideoReleaseActivity target;

  /**
   * Without a root view, the window's decor view is searched, so this must run after the
   * activity's layout is in place or the required lookups fail.
   */
  public VideoReleaseActivity_ViewBinding(VideoReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoReleaseActivity_ViewBinding(VideoReleaseActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is looked up without a type check because its field is a plain View.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.videoItemPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'videoItemPlayer'", JzvdStd.class);
    target.ivAddVideo = Utils.findRequiredViewAsType(source, R.id.ivAddVideo, "field 'ivAddVideo'", ImageView.class);
    target.tvSelectVideo = Utils.findRequiredViewAsType(source, R.id.tvSelectVideo, "field 'tvSelectVideo'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.tvSaveDrat = Utils.findRequiredViewAsType(source, R.id.tvSaveDrat, "field 'tvSaveDrat'", TextView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tvRelease, "field 'tvRelease'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoReleaseActivity target = this.target;
    // Clearing target first means the binding can be undone only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.videoItemPlayer = null;
    target.ivAddVideo = null;
    target.tvSelectVideo = null;
    target.etTitle = null;
    target.rvNews = null;
    target.tvSaveDrat = null;
    target.tvRelease = null;
  }
}

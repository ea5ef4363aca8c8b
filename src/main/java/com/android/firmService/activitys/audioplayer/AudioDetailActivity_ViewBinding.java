/*
 * Binds the views of AudioDetailActivity to its fields and releases them again. The views cover
 * the title bar, cover and author area, playback controls, web content, comment list with refresh
 * and empty states, comment input, like and message counters, and a confirm panel. The constructor
 * resolves each id under a root view and casts it to the declared class, throwing as soon as one
 * is missing or mismatched. unbind nulls every field it set and the stored target. The activity
 * must call unbind once, after which the binding is spent.
 */
package com.android.firmService.activitys.audioplayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.ImageRadiusView;
import com.android.firmService.widget.WebviewNoScroll;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AudioDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind nulls it, and that null is how a repeated unbind is detected.
   */
  private AudioDetailActivity target;

  public AudioDetailActivity_ViewBinding(AudioDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // layout before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AudioDetailActivity_ViewBinding(AudioDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, with the field named by the description
    // string, if the id is absent under source or the view is not an instance of the given class.
    // Layout changes to any id below must keep the view type compatible.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    // The cover must be the app's ImageRadiusView or a subclass; a plain ImageView at this id
    // would fail the cast.
    target.ivConver = Utils.findRequiredViewAsType(source, R.id.ivConver, "field 'ivConver'", ImageRadiusView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    target.rlFollow = Utils.findRequiredViewAsType(source, R.id.rlFollow, "field 'rlFollow'", RelativeLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.ivPre = Utils.findRequiredViewAsType(source, R.id.ivPre, "field 'ivPre'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.ivNext, "field 'ivNext'", ImageView.class);
    // tvContent is cast to WebviewNoScroll, so this id must hold that web view class regardless of
    // the field's text-style name; a TextView here would throw.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", WebviewNoScroll.class);
    // The scroll container must be an AndroidX NestedScrollView, not a framework ScrollView, for
    // the cast to pass.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.tvPre = Utils.findRequiredViewAsType(source, R.id.tvPre, "field 'tvPre'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
    target.tvSecondSpeed = Utils.findRequiredViewAsType(source, R.id.tvSecondSpeed, "field 'tvSecondSpeed'", TextView.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressLoading'", ProgressBar.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tvDownload, "field 'tvDownload'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.lLayout_bg = Utils.findRequiredViewAsType(source, R.id.lLayout_bg, "field 'lLayout_bg'", RelativeLayout.class);
    target.btn_pos = Utils.findRequiredViewAsType(source, R.id.btn_pos, "field 'btn_pos'", TextView.class);
    target.btn_neg = Utils.findRequiredViewAsType(source, R.id.btn_neg, "field 'btn_neg'", TextView.class);
    target.llScrollContent = Utils.findRequiredViewAsType(source, R.id.llScrollContent, "field 'llScrollContent'", LinearLayout.class);
    // The comment list and its SmartRefreshLayout are both required, so each must be present in
    // the layout with exactly these classes or subclasses.
    target.recycCommentContent = Utils.findRequiredViewAsType(source, R.id.recycCommentContent, "field 'recycCommentContent'", RecyclerView.class);
    target.rfCommentContent = Utils.findRequiredViewAsType(source, R.id.rfCommentContent, "field 'rfCommentContent'", SmartRefreshLayout.class);
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    // Cast only to TextView, so an EditText at this id also satisfies it, since EditText extends
    // TextView.
    target.etCotent = Utils.findRequiredViewAsType(source, R.id.etCotent, "field 'etCotent'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.llInput, "field 'llInput'", LinearLayout.class);
    // Layout ids and field names differ here (txt_title to txtTitle), so renaming either side
    // means editing this mapping too.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txtMsg'", TextView.class);
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rlMessage, "field 'rlMessage'", RelativeLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tvMessageCount, "field 'tvMessageCount'", TextView.class);
    target.rlLike = Utils.findRequiredViewAsType(source, R.id.rlLike, "field 'rlLike'", RelativeLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioDetailActivity target = this.target;
    // Throws on a second unbind, so the caller must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this object no longer holds the activity even if clearing
    // a field below were to fail.
    this.target = null;

    // After this, every bound field is null, so callbacks that run after unbinding must not touch
    // these views.
    target.ivLeft = null;
    target.ivRight = null;
    target.ivConver = null;
    target.titleContent = null;
    target.tvUserName = null;
    target.tvFollow = null;
    target.rlFollow = null;
    target.tvProgress = null;
    target.seekBar = null;
    target.tvTotal = null;
    target.ivPre = null;
    target.ivPlay = null;
    target.ivNext = null;
    target.tvContent = null;
    target.scroll = null;
    target.tvPre = null;
    target.tvNext = null;
    target.tvSecondSpeed = null;
    target.progressLoading = null;
    target.tvDownload = null;
    target.llContent = null;
    target.tvLogin = null;
    target.lLayout_bg = null;
    target.btn_pos = null;
    target.btn_neg = null;
    target.llScrollContent = null;
    target.recycCommentContent = null;
    target.rfCommentContent = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
    target.ivEdit = null;
    target.etCotent = null;
    target.ivMessage = null;
    target.llInput = null;
    target.txtTitle = null;
    target.txtMsg = null;
    target.imgLine = null;
    target.rlMessage = null;
    target.tvMessageCount = null;
    target.rlLike = null;
    target.ivLike = null;
    target.tvLikeCount = null;
  }
}

/*
 * Connects each @BindView field of VideoCommentFragment to its view. The constructor looks up
 * every id in the inflated view and assigns the typed view, and unbind sets every field back to
 * null. The field names in the lookup strings appear in the error raised when a required view is
 * missing.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoCommentFragment_ViewBinding implements Unbinder {
  private VideoCommentFragment target;

  /**
   * Each lookup is required, so a layout without one of these ids fails here rather than leaving a
   * null field.
   */
  public VideoCommentFragment_ViewBinding(VideoCommentFragment target, View source) {
    this.target = target;

    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.etCotent = Utils.findRequiredViewAsType(source, R.id.etCotent, "field 'etCotent'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoCommentFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rfLayout = null;
    target.ivEdit = null;
    target.etCotent = null;
    target.tvSend = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
  }
}

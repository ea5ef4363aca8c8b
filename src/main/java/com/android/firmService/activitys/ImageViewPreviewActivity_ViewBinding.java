/*
 * Binds the RecyclerView field of ImageViewPreviewActivity by id, failing if the view is missing
 * or of another type. unbind clears it and throws if called a second time.
 */
package com.android.firmService.activitys;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class ImageViewPreviewActivity_ViewBinding implements Unbinder {
  private ImageViewPreviewActivity target;

  public ImageViewPreviewActivity_ViewBinding(ImageViewPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageViewPreviewActivity_ViewBinding(ImageViewPreviewActivity target, View source) {
    this.target = target;

    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ImageViewPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_news = null;
  }
}

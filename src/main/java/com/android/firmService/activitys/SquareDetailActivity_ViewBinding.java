/*
 * Connects each view field of SquareDetailActivity to its layout view by id and clears them again
 * on unbind, following ButterKnife's Unbinder contract. ButterKnife.bind(activity) finds this
 * class by its name.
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

import com.android.firmService.R;
import com.android.firmService.widget.CircleImageView;

public class SquareDetailActivity_ViewBinding implements Unbinder {
  private SquareDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public SquareDetailActivity_ViewBinding(SquareDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws if the id is missing or the view is of another type; the quoted text
   * names the field in that error.
   */
  public SquareDetailActivity_ViewBinding(SquareDetailActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    // vLine is declared as a plain View, so it needs no cast.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.cirHead = Utils.findRequiredViewAsType(source, R.id.cirHead, "field 'cirHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTuijianTitle = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_title, "field 'tvTuijianTitle'", TextView.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.etCotent = Utils.findRequiredViewAsType(source, R.id.etCotent, "field 'etCotent'", EditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.llInput, "field 'llInput'", LinearLayout.class);
    target.recycImage = Utils.findRequiredViewAsType(source, R.id.recycImage, "field 'recycImage'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
  }

  /**
   * Clearing target first makes a second unbind throw; nulling each field drops the activity's
   * references to its views.
   */
  @Override
  public void unbind() {
    SquareDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.vLine = null;
    target.cirHead = null;
    target.tvName = null;
    target.tvTuijianTitle = null;
    target.rvNews = null;
    target.etCotent = null;
    target.llInput = null;
    target.recycImage = null;
    target.tvTime = null;
    target.ivShare = null;
  }
}

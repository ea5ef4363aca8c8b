/*
 * Links each @BindView field of HomeSearchActivity to its view in the layout by id. The
 * one-argument constructor searches the window's decor view; findRequiredViewAsType fails when a
 * view is missing or of another type. unbind clears every bound field and the stored target.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.MyLinearLayout;
import com.stx.xhb.androidx.XBanner;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity target;

  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills all eleven bound fields from source; the error text names the field if a lookup fails.
   */
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target, View source) {
    this.target = target;

    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", ImageView.class);
    target.tvSearchCancle = Utils.findRequiredViewAsType(source, R.id.tv_search_cancle, "field 'tvSearchCancle'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", MyLinearLayout.class);
    target.llHistoryContent = Utils.findRequiredViewAsType(source, R.id.llHistoryContent, "field 'llHistoryContent'", LinearLayout.class);
    target.ivHotDelete = Utils.findRequiredViewAsType(source, R.id.ivHotDelete, "field 'ivHotDelete'", ImageView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.llHot, "field 'llHot'", MyLinearLayout.class);
    target.llHotContent = Utils.findRequiredViewAsType(source, R.id.llHotContent, "field 'llHotContent'", LinearLayout.class);
    target.banner_loop = Utils.findRequiredViewAsType(source, R.id.banner_loop, "field 'banner_loop'", XBanner.class);
    target.tvAdverTitle = Utils.findRequiredViewAsType(source, R.id.tvAdverTitle, "field 'tvAdverTitle'", TextView.class);
  }

  /**
   * Nulls every bound field; a second call throws because target has already been cleared.
   */
  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyword = null;
    target.tvDelete = null;
    target.tvSearchCancle = null;
    target.ivDelete = null;
    target.llHistory = null;
    target.llHistoryContent = null;
    target.ivHotDelete = null;
    target.llHot = null;
    target.llHotContent = null;
    target.banner_loop = null;
    target.tvAdverTitle = null;
  }
}

/*
 * Binds the subscription activity's view fields to the views in its layout by id, and clears them
 * again. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each id under the given root and assigns the field with its type. unbind
 * sets every field back to null and works only once per binding.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class MySubscribeActivity_ViewBinding implements Unbinder {
  private MySubscribeActivity target;

  public MySubscribeActivity_ViewBinding(MySubscribeActivity target) {
    // The decor view is the window's top view, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public MySubscribeActivity_ViewBinding(MySubscribeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted field name is used in that error message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is declared as a plain View, so it is looked up without a type check.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.tvCitySubCount = Utils.findRequiredViewAsType(source, R.id.tvCitySubCount, "field 'tvCitySubCount'", TextView.class);
    target.recycCity = Utils.findRequiredViewAsType(source, R.id.recycCity, "field 'recycCity'", RecyclerView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvCityAdd = Utils.findRequiredViewAsType(source, R.id.tvCityAdd, "field 'tvCityAdd'", TextView.class);
    target.tvIndustyCount = Utils.findRequiredViewAsType(source, R.id.tvIndustyCount, "field 'tvIndustyCount'", TextView.class);
    target.recycIndustry = Utils.findRequiredViewAsType(source, R.id.recycIndustry, "field 'recycIndustry'", RecyclerView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    target.tvIndustryAdd = Utils.findRequiredViewAsType(source, R.id.tvIndustryAdd, "field 'tvIndustryAdd'", TextView.class);
    target.tvKeywordCount = Utils.findRequiredViewAsType(source, R.id.tvKeywordCount, "field 'tvKeywordCount'", TextView.class);
    target.recycKeyWords = Utils.findRequiredViewAsType(source, R.id.recycKeyWords, "field 'recycKeyWords'", RecyclerView.class);
    target.tvKeyWordAdd = Utils.findRequiredViewAsType(source, R.id.tvKeyWordAdd, "field 'tvKeyWordAdd'", TextView.class);
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MySubscribeActivity target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails fast instead of running
    // twice.
    this.target = null;

    target.ivLeft = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.tvCitySubCount = null;
    target.recycCity = null;
    target.tvCity = null;
    target.tvCityAdd = null;
    target.tvIndustyCount = null;
    target.recycIndustry = null;
    target.tvIndustry = null;
    target.tvIndustryAdd = null;
    target.tvKeywordCount = null;
    target.recycKeyWords = null;
    target.tvKeyWordAdd = null;
    target.rlTitel = null;
  }
}

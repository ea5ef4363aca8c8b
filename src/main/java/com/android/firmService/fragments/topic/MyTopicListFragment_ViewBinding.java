/*
 * Finds MyTopicListFragment's seven annotated views by id under the given root and assigns them to
 * the fragment's fields. unbind later nulls them and works only once per binding.
 */
package com.android.firmService.fragments.topic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTopicListFragment_ViewBinding implements Unbinder {
  private MyTopicListFragment target;

  @UiThread
  public MyTopicListFragment_ViewBinding(MyTopicListFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view has the wrong
    // type, so a layout without these ids fails at bind time.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
    // vLine is declared as a plain View, so it is found without a type check.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.topicFm = Utils.findRequiredViewAsType(source, R.id.topicFm, "field 'topicFm'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTopicListFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fields keeps the fragment from holding the RecyclerView, refresh layout and
    // empty-state views after unbinding.
    target.rvNews = null;
    target.rfLayout = null;
    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
    target.vLine = null;
    target.topicFm = null;
  }
}

/*
 * Connects and releases the five view fields of ServiceMessageFragment for ButterKnife. The
 * constructor finds each required view by id in the inflated layout and checks its expected type,
 * and unbind sets the fields back to null. It uses the same layout ids as the sent-message
 * binding.
 */
package com.android.firmService.fragments.messagenotice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceMessageFragment_ViewBinding implements Unbinder {
  private ServiceMessageFragment target;

  @UiThread
  public ServiceMessageFragment_ViewBinding(ServiceMessageFragment target, View source) {
    this.target = target;

    // The lookup fails if the layout is missing any of these ids or holds a different view type
    // for one.
    target.ivEmptImage = Utils.findRequiredViewAsType(source, R.id.ivEmptImage, "field 'ivEmptImage'", ImageView.class);
    target.tvEmptContent = Utils.findRequiredViewAsType(source, R.id.tvEmptContent, "field 'tvEmptContent'", TextView.class);
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ServiceMessageFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmptImage = null;
    target.tvEmptContent = null;
    target.llEmptData = null;
    target.rvNews = null;
    target.rfLayout = null;
  }
}

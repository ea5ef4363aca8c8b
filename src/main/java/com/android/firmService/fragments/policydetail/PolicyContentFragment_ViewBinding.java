/*
 * Connects PolicyContentFragment's four view fields to the layout's views by id, and clears them
 * again. The constructor fills the fields from the inflated view, and Utils.findRequiredViewAsType
 * throws if an id is missing or its view has another type.
 */
package com.android.firmService.fragments.policydetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.MyWebView;

public class PolicyContentFragment_ViewBinding implements Unbinder {
  private PolicyContentFragment target;

  public PolicyContentFragment_ViewBinding(PolicyContentFragment target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", MyWebView.class);
    target.recycDoc = Utils.findRequiredViewAsType(source, R.id.recycDoc, "field 'recycDoc'", RecyclerView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.llFJ = Utils.findRequiredViewAsType(source, R.id.llFJ, "field 'llFJ'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PolicyContentFragment target = this.target;
    // Clearing target first makes unbind one-shot: a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.recycDoc = null;
    target.tvSource = null;
    target.llFJ = null;
  }
}

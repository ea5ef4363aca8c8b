/*
 * Links FileMarketFragment to its layout: each bound field is looked up by id and cast to its
 * type, and clicks on ivLeft, ivPoliSearch, left_back_ll and iv_add are routed to the fragment's
 * click method. The constructor does all the binding. unbind sets the fields to null, removes the
 * listeners, and can run only once.
 */
package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.google.android.material.tabs.TabLayout;

public class FileMarketFragment_ViewBinding implements Unbinder {
  private FileMarketFragment target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View ivLeftClickView;

  private View ivPoliSearchClickView;

  private View leftBackLLClickView;

  private View ivAddClickView;

  /**
   * findRequiredView and findRequiredViewAsType throw if a view with the id is missing from
   * source, so the layout must hold all six ids.
   */
  public FileMarketFragment_ViewBinding(final FileMarketFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'click'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivPoliSearch, "field 'ivPoliSearch' and method 'click'");
    target.ivPoliSearch = Utils.castView(view, R.id.ivPoliSearch, "field 'ivPoliSearch'", ImageView.class);
    ivPoliSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_back_ll, "field 'leftBackLL' and method 'click'");
    target.leftBackLL = Utils.castView(view, R.id.left_back_ll, "field 'leftBackLL'", LinearLayout.class);
    leftBackLLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // iv_add is bound for its click only; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'click'");
    ivAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared, so a second unbind finds null and
    // throws.
    FileMarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tab_layout = null;
    target.view_pager = null;
    target.rv_recycler = null;
    target.ivPoliSearch = null;
    target.leftBackLL = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    ivPoliSearchClickView.setOnClickListener(null);
    ivPoliSearchClickView = null;
    leftBackLLClickView.setOnClickListener(null);
    leftBackLLClickView = null;
    ivAddClickView.setOnClickListener(null);
    ivAddClickView = null;
  }
}

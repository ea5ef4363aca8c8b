/*
 * Binds LawServiceActivity's views and click handlers. The constructor looks up each required view
 * under the source view and assigns it to the activity field. For the four clickable views it also
 * routes clicks through a debouncing listener to onViewClick. unbind reverses this by nulling the
 * fields and detaching the listeners, and it may run only once.
 */
package com.android.firmService.activitys.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class LawServiceActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind finds it null and throws.
   */
  private LawServiceActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131297020;

  private View view2131298024;

  private View view2131298613;

  private View view2131298618;

  public LawServiceActivity_ViewBinding(LawServiceActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LawServiceActivity_ViewBinding(final LawServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    view2131297020 = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession
    // before passing the click on to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.imgRV = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRV'", RecyclerView.class);
    target.feedbackET = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'feedbackET'", EditText.class);
    target.recyclerPayType = Utils.findRequiredViewAsType(source, R.id.recyclerPayType, "field 'recyclerPayType'", RecyclerView.class);
    target.orderMoneyTV = Utils.findRequiredViewAsType(source, R.id.order_money_tv, "field 'orderMoneyTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTV' and method 'onViewClick'");
    target.submitTV = Utils.castView(view, R.id.submit_tv, "field 'submitTV'", TextView.class);
    view2131298024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.ivPrivateSelect = Utils.findRequiredViewAsType(source, R.id.ivPrivateSelect, "field 'ivPrivateSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xy_ll, "field 'xyLL' and method 'onViewClick'");
    target.xyLL = Utils.castView(view, R.id.xy_ll, "field 'xyLL'", LinearLayout.class);
    view2131298613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhxy_tv, "field 'yhxyTV' and method 'onViewClick'");
    target.yhxyTV = Utils.castView(view, R.id.yhxy_tv, "field 'yhxyTV'", TextView.class);
    view2131298618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LawServiceActivity target = this.target;
    // Guards against a second unbind, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftRL = null;
    target.imgRV = null;
    target.feedbackET = null;
    target.recyclerPayType = null;
    target.orderMoneyTV = null;
    target.submitTV = null;
    target.ivPrivateSelect = null;
    target.xyLL = null;
    target.yhxyTV = null;

    // Each anonymous listener captures the activity, so detaching them keeps these views from
    // holding it after unbind.
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
    view2131298024.setOnClickListener(null);
    view2131298024 = null;
    view2131298613.setOnClickListener(null);
    view2131298613 = null;
    view2131298618.setOnClickListener(null);
    view2131298618 = null;
  }
}

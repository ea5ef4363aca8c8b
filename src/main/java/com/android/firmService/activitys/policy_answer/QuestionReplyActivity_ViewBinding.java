/*
 * Connects QuestionReplyActivity's bound fields and its click method to the views under a given
 * root. The constructor looks up each id as a required view and casts it to its field type. It
 * attaches a DebouncingOnClickListener to each of the six clickable ids, and every listener
 * forwards to onViewClick. unbind nulls the fields, detaches those listeners and can run only once
 * per binding.
 */
package com.android.firmService.activitys.policy_answer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class QuestionReplyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private QuestionReplyActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners; left_rl has no field in the
   * activity, so only leftRlClick refers to it.
   */
  private View tvRightClick;
  private View ivAddClick;
  private View image1Click;
  private View image2Click;
  private View image3Click;
  private View leftRlClick;

  public QuestionReplyActivity_ViewBinding(QuestionReplyActivity target) {
    // The window's decor view is the root, so each id is searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionReplyActivity_ViewBinding(final QuestionReplyActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, and the quoted field name appears in the
    // error message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    View view;
    // A clickable view is looked up once and then cast, so the same View fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightClick = view;
    // The debouncing listener ignores further clicks until it resets, so a quick double tap on
    // publish reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTV'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClick'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    ivAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
    target.imgLL = Utils.findRequiredViewAsType(source, R.id.img_ll, "field 'imgLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_1iv, "field 'image1IV' and method 'onViewClick'");
    target.image1IV = Utils.castView(view, R.id.image_1iv, "field 'image1IV'", ImageView.class);
    image1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_2iv, "field 'image2IV' and method 'onViewClick'");
    target.image2IV = Utils.castView(view, R.id.image_2iv, "field 'image2IV'", ImageView.class);
    image2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_3iv, "field 'image3IV' and method 'onViewClick'");
    target.image3IV = Utils.castView(view, R.id.image_3iv, "field 'image3IV'", ImageView.class);
    image3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // left_rl is looked up only for its click and is assigned to no activity field.
    view = Utils.findRequiredView(source, R.id.left_rl, "method 'onViewClick'");
    leftRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionReplyActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.contentTV = null;
    target.contentEt = null;
    target.ivAdd = null;
    target.recyc = null;
    target.imgLL = null;
    target.image1IV = null;
    target.image2IV = null;
    target.image3IV = null;

    // Removing the listeners drops their references to the activity, and the kept views are then
    // released too.
    tvRightClick.setOnClickListener(null);
    tvRightClick = null;
    ivAddClick.setOnClickListener(null);
    ivAddClick = null;
    image1Click.setOnClickListener(null);
    image1Click = null;
    image2Click.setOnClickListener(null);
    image2Click = null;
    image3Click.setOnClickListener(null);
    image3Click = null;
    leftRlClick.setOnClickListener(null);
    leftRlClick = null;
  }
}

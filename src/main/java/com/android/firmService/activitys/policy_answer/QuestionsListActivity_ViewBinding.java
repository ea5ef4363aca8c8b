/*
 * Binds the views of the questions list screen into fields of QuestionsListActivity, taking them
 * from a root view, and routes clicks on eleven of them to the activity's single onViewClick
 * method through debouncing listeners. The constructor finds each view by resource id and fails at
 * once if a view is missing or has the wrong type. It also keeps each clickable view in a field of
 * this object. unbind may run only once. It clears the activity's view fields and removes every
 * click listener, so the activity no longer holds the views and the views no longer hold the
 * activity.
 */
package com.android.firmService.activitys.policy_answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuestionsListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared first in unbind, which
   * treats null here as a sign of a second call.
   */
  private QuestionsListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the ten similar fields below do the
   * same for the other clickable views.
   */
  private View leftRLView;

  private View leftTVView;

  private View rightTVView;

  private View cirHeadView;

  private View image1IVView;

  private View image2IVView;

  private View image3IVView;

  private View ivCollectionView;

  private View dzIVView;

  private View ivShareView;

  private View answerBtTVView;

  /**
   * Uses the activity window's decor view as the root for lookups, so the activity's content must
   * already be set before this runs or every required lookup fails.
   */
  @UiThread
  public QuestionsListActivity_ViewBinding(QuestionsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionsListActivity_ViewBinding(final QuestionsListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while it is cast into the activity
    // field, stored for unbind and given its listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    // castView checks the found view against the declared class, so a layout that turns left_rl
    // into another widget type fails here with a message naming leftRL.
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    leftRLView = view;
    // The debouncing listener filters rapid repeat clicks before passing them on. Every clickable
    // view passes itself as p0, so onViewClick must tell them apart by the view or its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.queryTypeRL = Utils.findRequiredViewAsType(source, R.id.query_type_rl, "field 'queryTypeRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'leftTV' and method 'onViewClick'");
    target.leftTV = Utils.castView(view, R.id.left_tv, "field 'leftTV'", TextView.class);
    leftTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTV' and method 'onViewClick'");
    target.rightTV = Utils.castView(view, R.id.right_tv, "field 'rightTV'", TextView.class);
    rightTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views bound without a listener have no stored field here; unbind only nulls them in the
    // activity.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.dataNullIV = Utils.findRequiredViewAsType(source, R.id.data_null_iv, "field 'dataNullIV'", ImageView.class);
    target.allNumTV = Utils.findRequiredViewAsType(source, R.id.all_num_tv, "field 'allNumTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cirHead, "field 'cirHead' and method 'onViewClick'");
    target.cirHead = Utils.castView(view, R.id.cirHead, "field 'cirHead'", CircleImageView.class);
    cirHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.questionsTagTV = Utils.findRequiredViewAsType(source, R.id.questions_tag_tv, "field 'questionsTagTV'", TextView.class);
    target.dzNumTV = Utils.findRequiredViewAsType(source, R.id.dz_num_tv, "field 'dzNumTV'", TextView.class);
    target.imgLL = Utils.findRequiredViewAsType(source, R.id.img_ll, "field 'imgLL'", LinearLayout.class);
    // All three image views share onViewClick, so which image was tapped is known only from the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.image_1iv, "field 'image1IV' and method 'onViewClick'");
    target.image1IV = Utils.castView(view, R.id.image_1iv, "field 'image1IV'", ImageView.class);
    image1IVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_2iv, "field 'image2IV' and method 'onViewClick'");
    target.image2IV = Utils.castView(view, R.id.image_2iv, "field 'image2IV'", ImageView.class);
    image2IVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_3iv, "field 'image3IV' and method 'onViewClick'");
    target.image3IV = Utils.castView(view, R.id.image_3iv, "field 'image3IV'", ImageView.class);
    image3IVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onViewClick'");
    target.ivCollection = Utils.castView(view, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    ivCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dz_iv, "field 'dzIV' and method 'onViewClick'");
    target.dzIV = Utils.castView(view, R.id.dz_iv, "field 'dzIV'", ImageView.class);
    dzIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClick'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer_bt_tv, "field 'answerBtTV' and method 'onViewClick'");
    target.answerBtTV = Utils.castView(view, R.id.answer_bt_tv, "field 'answerBtTV'", TextView.class);
    answerBtTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before any other work makes a second unbind
    // fail at the check below, rather than partly repeating the clearing.
    QuestionsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be collected even if the activity object is still
    // referenced. Activity code that touches them after unbind sees null.
    target.tvTitle = null;
    target.leftRL = null;
    target.queryTypeRL = null;
    target.leftTV = null;
    target.rightTV = null;
    target.rvNews = null;
    target.rfLayout = null;
    target.dataNullIV = null;
    target.allNumTV = null;
    target.cirHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.questionsTagTV = null;
    target.dzNumTV = null;
    target.imgLL = null;
    target.image1IV = null;
    target.image2IV = null;
    target.image3IV = null;
    target.ivCollection = null;
    target.dzIV = null;
    target.ivShare = null;
    target.answerBtTV = null;

    // Removing each listener drops the reference that the anonymous listener holds to the activity
    // through its captured target. Nulling the stored view then drops this object's own reference.
    leftRLView.setOnClickListener(null);
    leftRLView = null;
    leftTVView.setOnClickListener(null);
    leftTVView = null;
    rightTVView.setOnClickListener(null);
    rightTVView = null;
    cirHeadView.setOnClickListener(null);
    cirHeadView = null;
    image1IVView.setOnClickListener(null);
    image1IVView = null;
    image2IVView.setOnClickListener(null);
    image2IVView = null;
    image3IVView.setOnClickListener(null);
    image3IVView = null;
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    dzIVView.setOnClickListener(null);
    dzIVView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    answerBtTVView.setOnClickListener(null);
    answerBtTVView = null;
  }
}

/*
 * Connects a QuestionsDetailActivity to the views of its inflated layout and routes clicks on 24
 * of those views to the activity's single onViewClick method. The constructor looks up every id
 * under one root view. It writes each view into a field on the activity, and for each clickable
 * view it attaches a debouncing listener and keeps the raw view in a private field of this
 * binding. unbind reverses both steps: it nulls the activity's fields, then detaches and drops
 * every listener it attached. The two must run in that order, construction first, and unbind can
 * succeed only once per binding.
 */
package com.android.firmService.activitys.policy_answer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.MyWebView;
import com.android.firmService.widget.VideoDetailLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the owner can release every view reference and click listener through one
 * unbind call once the activity's views are no longer needed.
 */
public class QuestionsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is the only
   * record that the bindings were already cleared.
   */
  private QuestionsDetailActivity target;

  /**
   * Each of these 24 fields holds a view that got a click listener in the constructor, so unbind
   * can reach it again to remove the listener; none is exposed to the activity through them.
   */
  private View leftRLView;
  private View cirHeadView;
  private View allNumTVView;
  private View ivCommentCancleView;
  private View ivMessageView;
  private View ivReportAndDeleteView;
  private View tvSendSecondView;
  private View rlRecommentContentView;
  private View image1IVView;
  private View image2IVView;
  private View image3IVView;
  private View descImage1IVView;
  private View descImage2IVView;
  private View descImage3IVView;
  private View descCirHeadView;
  private View ivCollectionView;
  private View dzIVView;
  private View descDzIVView;
  private View ivShareView;
  private View tvSendView;
  private View grRLView;
  private View moreLLView;
  private View llMessageView;
  private View llContentView;

  /**
   * Uses the window's decor view as the search root, so ids are resolved across the whole window;
   * the content view must already be set, or the first required lookup fails.
   */
  public QuestionsDetailActivity_ViewBinding(QuestionsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException when an id is
   * missing under source or the view is not of the requested class, and the quoted description
   * names the field or method in that message. A failure partway through leaves the earlier fields
   * and listeners in place, and no binding object is returned that could unbind them.
   */
  public QuestionsDetailActivity_ViewBinding(final QuestionsDetailActivity target, View source) {
    this.target = target;

    // Views that are only read or updated by the activity are found and cast in one call; no
    // reference is kept here because nothing needs undoing for them besides nulling the field.
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One local reused for every clickable view: it carries the found view from lookup to cast, to
    // the private field, and to setOnClickListener.
    View view;
    // Clickable views take two steps, an untyped lookup and then castView, because the same
    // untyped view is also stored in leftRLView and given the listener.
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
    target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    leftRLView = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset has been posted back
    // to the main thread, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself, so onViewClick receives all 24 sources
        // and has to tell them apart by the view it is given, for example by its id.
        target.onViewClick(p0);
      }
    });
    // Same lookup, cast, store and listen sequence as leftRL; the field is typed as
    // CircleImageView, so the layout element at cirHead must be that class or a subclass.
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
    target.tuijianTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_title, "field 'tuijianTitleTV'", TextView.class);
    target.questionsTagTV = Utils.findRequiredViewAsType(source, R.id.questions_tag_tv, "field 'questionsTagTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_num_tv, "field 'allNumTV' and method 'onViewClick'");
    target.allNumTV = Utils.castView(view, R.id.all_num_tv, "field 'allNumTV'", TextView.class);
    allNumTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The title bar views from here on are looked up only, so taps on ivLeft, ivRight or tvRight
    // reach onViewClick only if the activity attaches its own listener.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // vLine is taken as a plain View without a cast, so any view class at that id is accepted.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    target.llConten = Utils.findRequiredViewAsType(source, R.id.llConten, "field 'llConten'", RelativeLayout.class);
    target.descDzLl = Utils.findRequiredViewAsType(source, R.id.desc_dz_ll, "field 'descDzLl'", LinearLayout.class);
    target.descMoreIv = Utils.findRequiredViewAsType(source, R.id.desc_more_iv, "field 'descMoreIv'", ImageView.class);
    target.scrollViewId = Utils.findRequiredViewAsType(source, R.id.scrollView_id, "field 'scrollViewId'", NestedScrollView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.llInput, "field 'llInput'", LinearLayout.class);
    // ivCommentCancle is clickable, while the input container llInput just above it is only looked
    // up.
    view = Utils.findRequiredView(source, R.id.ivCommentCancle, "field 'ivCommentCancle' and method 'onViewClick'");
    target.ivCommentCancle = Utils.castView(view, R.id.ivCommentCancle, "field 'ivCommentCancle'", ImageView.class);
    ivCommentCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The *Second views form a second set of user, time and input views alongside cirHead, tvName,
    // tvTime and etCotent; only ivMessage, ivReportAndDelete and tvSendSecond among them get
    // listeners.
    target.cirHeadSecond = Utils.findRequiredViewAsType(source, R.id.cirHeadSecond, "field 'cirHeadSecond'", CircleImageView.class);
    target.tvNameSecond = Utils.findRequiredViewAsType(source, R.id.tvNameSecond, "field 'tvNameSecond'", TextView.class);
    target.isAuthor = Utils.findRequiredViewAsType(source, R.id.isAuthor, "field 'isAuthor'", TextView.class);
    target.tvTimeSecond = Utils.findRequiredViewAsType(source, R.id.tvTimeSecond, "field 'tvTimeSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'onViewClick'");
    target.ivMessage = Utils.castView(view, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReportAndDelete, "field 'ivReportAndDelete' and method 'onViewClick'");
    target.ivReportAndDelete = Utils.castView(view, R.id.ivReportAndDelete, "field 'ivReportAndDelete'", ImageView.class);
    ivReportAndDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llUserContent = Utils.findRequiredViewAsType(source, R.id.llUserContent, "field 'llUserContent'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // A RecyclerView and a SmartRefreshLayout bound by the same pattern as rvNews and rfLayout at
    // the top; the class passed must match the layout, or the lookup throws.
    target.recycCommentContent = Utils.findRequiredViewAsType(source, R.id.recycCommentContent, "field 'recycCommentContent'", RecyclerView.class);
    target.rfCommentContent = Utils.findRequiredViewAsType(source, R.id.rfCommentContent, "field 'rfCommentContent'", SmartRefreshLayout.class);
    target.ivEditSecond = Utils.findRequiredViewAsType(source, R.id.ivEditSecond, "field 'ivEditSecond'", ImageView.class);
    target.etCotentSecond = Utils.findRequiredViewAsType(source, R.id.etCotentSecond, "field 'etCotentSecond'", EditText.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.ivRecommend, "field 'ivRecommend'", ImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.llLikeRecommend = Utils.findRequiredViewAsType(source, R.id.llLikeRecommend, "field 'llLikeRecommend'", LinearLayout.class);
    // tvSendSecond forwards its click as well; etCotentSecond and ivEditSecond beside it are only
    // looked up.
    view = Utils.findRequiredView(source, R.id.tvSendSecond, "field 'tvSendSecond' and method 'onViewClick'");
    target.tvSendSecond = Utils.castView(view, R.id.tvSendSecond, "field 'tvSendSecond'", TextView.class);
    tvSendSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llInputSecond = Utils.findRequiredViewAsType(source, R.id.llInputSecond, "field 'llInputSecond'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlRecommentContent, "field 'rlRecommentContent' and method 'onViewClick'");
    // Cast to VideoDetailLinearLayout, so the element at rlRecommentContent must be that widget; a
    // plain LinearLayout there would make the cast throw.
    target.rlRecommentContent = Utils.castView(view, R.id.rlRecommentContent, "field 'rlRecommentContent'", VideoDetailLinearLayout.class);
    rlRecommentContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // imgLL is only looked up, while the three image views inside the same group each get their
    // own listener, so onViewClick has to distinguish image1IV, image2IV and image3IV.
    target.imgLL = Utils.findRequiredViewAsType(source, R.id.img_ll, "field 'imgLL'", LinearLayout.class);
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
    // The desc* image row repeats the image1IV to image3IV pattern with separate ids and separate
    // listeners.
    target.descImgLL = Utils.findRequiredViewAsType(source, R.id.desc_img_ll, "field 'descImgLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.desc_image_1iv, "field 'descImage1IV' and method 'onViewClick'");
    target.descImage1IV = Utils.castView(view, R.id.desc_image_1iv, "field 'descImage1IV'", ImageView.class);
    descImage1IVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.desc_image_2iv, "field 'descImage2IV' and method 'onViewClick'");
    target.descImage2IV = Utils.castView(view, R.id.desc_image_2iv, "field 'descImage2IV'", ImageView.class);
    descImage2IVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.desc_mage_3iv, "field 'descImage3IV' and method 'onViewClick'");
    target.descImage3IV = Utils.castView(view, R.id.desc_mage_3iv, "field 'descImage3IV'", ImageView.class);
    descImage3IVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // descCirHead is a second clickable CircleImageView; onViewClick receives it separately from
    // cirHead.
    view = Utils.findRequiredView(source, R.id.desc_cirHead, "field 'descCirHead' and method 'onViewClick'");
    target.descCirHead = Utils.castView(view, R.id.desc_cirHead, "field 'descCirHead'", CircleImageView.class);
    descCirHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.descNameTV = Utils.findRequiredViewAsType(source, R.id.desc_name_tv, "field 'descNameTV'", TextView.class);
    target.descTimeTV = Utils.findRequiredViewAsType(source, R.id.desc_time_tv, "field 'descTimeTV'", TextView.class);
    // decsContentTV is typed as MyWebView despite its name, so the view at decs_content_tv must be
    // a MyWebView or the cast throws.
    target.decsContentTV = Utils.findRequiredViewAsType(source, R.id.decs_content_tv, "field 'decsContentTV'", MyWebView.class);
    target.allCommentTV = Utils.findRequiredViewAsType(source, R.id.all_comment_tv, "field 'allCommentTV'", TextView.class);
    // ivCollection, dzIV, descDzIV and ivShare follow, each clickable; the count views dzNumTV,
    // descPlNumTV and descDzNumTV between them are only looked up.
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
    target.dzNumTV = Utils.findRequiredViewAsType(source, R.id.dz_num_tv, "field 'dzNumTV'", TextView.class);
    target.descPlNumTV = Utils.findRequiredViewAsType(source, R.id.desc_pl_num_tv, "field 'descPlNumTV'", TextView.class);
    target.descDzNumTV = Utils.findRequiredViewAsType(source, R.id.desc_dz_num_tv, "field 'descDzNumTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.desc_dz_iv, "field 'descDzIV' and method 'onViewClick'");
    target.descDzIV = Utils.castView(view, R.id.desc_dz_iv, "field 'descDzIV'", ImageView.class);
    descDzIVView = view;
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
    // dataNullIV and etCotent are looked up without listeners.
    target.dataNullIV = Utils.findRequiredViewAsType(source, R.id.data_null_iv, "field 'dataNullIV'", ImageView.class);
    target.etCotent = Utils.findRequiredViewAsType(source, R.id.etCotent, "field 'etCotent'", EditText.class);
    // tvSend gets a listener, while ivEdit is only looked up.
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClick'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    // grRL gets a listener, while the followTV beside it is only looked up.
    view = Utils.findRequiredView(source, R.id.gr_rl, "field 'grRL' and method 'onViewClick'");
    target.grRL = Utils.castView(view, R.id.gr_rl, "field 'grRL'", RelativeLayout.class);
    grRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.followTV = Utils.findRequiredViewAsType(source, R.id.follow_tv, "field 'followTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLL' and method 'onViewClick'");
    target.moreLL = Utils.castView(view, R.id.more_ll, "field 'moreLL'", LinearLayout.class);
    moreLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMessage, "field 'llMessage' and method 'onViewClick'");
    target.llMessage = Utils.castView(view, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // llContent is bound for its click only: the description names just the method, no field on
    // the activity is assigned, and llContentView is the sole reference kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.llContent, "method 'onViewClick'");
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Must not be called twice; the second call finds target already null and throws instead of
   * silently doing nothing.
   */
  @Override
  public void unbind() {
    // Copies the field to a local so the activity's fields can still be cleared after this.target
    // is nulled one step later.
    QuestionsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step threw, a retry would fail at the
    // check above rather than clear part of the bindings twice.
    this.target = null;

    // Drops the activity's references to its views; any code that touches these fields after
    // unbind gets a NullPointerException instead of a stale view.
    target.rfLayout = null;
    target.rvNews = null;
    target.tvTitle = null;
    target.leftRL = null;
    target.cirHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tuijianTitleTV = null;
    target.questionsTagTV = null;
    target.allNumTV = null;
    target.ivLeft = null;
    target.llReturn = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.topRl = null;
    target.tvStatus = null;
    target.llUser = null;
    target.llConten = null;
    target.descDzLl = null;
    target.descMoreIv = null;
    target.scrollViewId = null;
    target.llInput = null;
    target.ivCommentCancle = null;
    target.cirHeadSecond = null;
    target.tvNameSecond = null;
    target.isAuthor = null;
    target.tvTimeSecond = null;
    target.ivMessage = null;
    target.ivReportAndDelete = null;
    target.llUserContent = null;
    target.tvContent = null;
    target.recycCommentContent = null;
    target.rfCommentContent = null;
    target.ivEditSecond = null;
    target.etCotentSecond = null;
    target.ivRecommend = null;
    target.ivLike = null;
    target.llLikeRecommend = null;
    target.tvSendSecond = null;
    target.llInputSecond = null;
    target.rlRecommentContent = null;
    target.imgLL = null;
    target.image1IV = null;
    target.image2IV = null;
    target.image3IV = null;
    target.descImgLL = null;
    target.descImage1IV = null;
    target.descImage2IV = null;
    target.descImage3IV = null;
    target.descCirHead = null;
    target.descNameTV = null;
    target.descTimeTV = null;
    target.decsContentTV = null;
    target.allCommentTV = null;
    target.ivCollection = null;
    target.dzIV = null;
    target.dzNumTV = null;
    target.descPlNumTV = null;
    target.descDzNumTV = null;
    target.descDzIV = null;
    target.ivShare = null;
    target.dataNullIV = null;
    target.etCotent = null;
    target.tvSend = null;
    target.ivEdit = null;
    target.grRL = null;
    target.followTV = null;
    target.moreLL = null;
    // llMessage is the last field cleared here; llContent has no field on the activity, so it is
    // handled only in the listener section below.
    target.llMessage = null;

    // Each anonymous listener captures the final target parameter, so a view that kept its
    // listener would keep the activity reachable; removing the listener before dropping the
    // reference ends that chain.
    leftRLView.setOnClickListener(null);
    leftRLView = null;
    cirHeadView.setOnClickListener(null);
    cirHeadView = null;
    allNumTVView.setOnClickListener(null);
    allNumTVView = null;
    ivCommentCancleView.setOnClickListener(null);
    ivCommentCancleView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivReportAndDeleteView.setOnClickListener(null);
    ivReportAndDeleteView = null;
    tvSendSecondView.setOnClickListener(null);
    tvSendSecondView = null;
    rlRecommentContentView.setOnClickListener(null);
    rlRecommentContentView = null;
    image1IVView.setOnClickListener(null);
    image1IVView = null;
    image2IVView.setOnClickListener(null);
    image2IVView = null;
    image3IVView.setOnClickListener(null);
    image3IVView = null;
    descImage1IVView.setOnClickListener(null);
    descImage1IVView = null;
    descImage2IVView.setOnClickListener(null);
    descImage2IVView = null;
    descImage3IVView.setOnClickListener(null);
    descImage3IVView = null;
    descCirHeadView.setOnClickListener(null);
    descCirHeadView = null;
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    dzIVView.setOnClickListener(null);
    dzIVView = null;
    descDzIVView.setOnClickListener(null);
    descDzIVView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    grRLView.setOnClickListener(null);
    grRLView = null;
    moreLLView.setOnClickListener(null);
    moreLLView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    // The last of the 24 listener views, cleared like the others even though the activity never
    // held a field for it.
    llContentView.setOnClickListener(null);
    llContentView = null;
  }
}

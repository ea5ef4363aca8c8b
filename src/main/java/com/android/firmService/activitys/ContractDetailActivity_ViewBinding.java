/*
 * Connects ContractDetailActivity to its layout. Every view field of the activity is looked up by
 * id in a root view and assigned. Six of those views (ivLeft, ivShare, sc_iv, download_tv,
 * tvOpenMember and llPay) also get click listeners that all forward to the activity's single
 * onViewClick method, which must tell them apart by the clicked view. The constructor does all
 * lookups and wiring at once, so the layout must already exist when it runs. unbind is the
 * counterpart: it nulls the activity's fields and detaches the listeners, and it may succeed only
 * once per binding.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.stx.xhb.androidx.XBanner;

public class ContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private ContractDetailActivity target;

  /**
   * Each ClickView field keeps a view that received a listener, so unbind can still reach it and
   * remove the listener after the activity's own field has been nulled.
   */
  private View ivLeftClickView;

  private View ivShareClickView;

  private View scIvClickView;

  private View downloadTvClickView;

  private View tvOpenMemberClickView;

  private View llPayClickView;

  /**
   * Uses the window's decor view as the search root, so it only works once the activity's content
   * view has been set. Called earlier, the required-view lookups fail.
   */
  public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If a view is missing from source or has the wrong class, the lookup helpers throw with the
   * field name (and the click method, where one is bound) in the message. A changed layout id
   * therefore fails here, at bind time, rather than leaving a null field to crash later.
   */
  public ContractDetailActivity_ViewBinding(final ContractDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first because it is needed twice: once cast into the activity's
    // field, and once kept in ivLeftClickView so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClick'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // Taps pass through a debouncing listener, so a tap that follows another before the listener
    // has re-enabled itself is dropped instead of reaching onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step and need no extra reference here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClick'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_iv, "field 'scIv' and method 'onViewClick'");
    target.scIv = Utils.castView(view, R.id.sc_iv, "field 'scIv'", ImageView.class);
    scIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.topTb = Utils.findRequiredViewAsType(source, R.id.top_tb, "field 'topTb'", RelativeLayout.class);
    target.banner_loop = Utils.findRequiredViewAsType(source, R.id.banner_loop, "field 'banner_loop'", XBanner.class);
    target.centerTv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'centerTv'", TextView.class);
    target.topSizeTv = Utils.findRequiredViewAsType(source, R.id.top_size_tv, "field 'topSizeTv'", TextView.class);
    target.fileTitleTv = Utils.findRequiredViewAsType(source, R.id.file_title_tv, "field 'fileTitleTv'", TextView.class);
    target.downloadNumTv = Utils.findRequiredViewAsType(source, R.id.download_num_tv, "field 'downloadNumTv'", TextView.class);
    target.scNumTv = Utils.findRequiredViewAsType(source, R.id.sc_num_tv, "field 'scNumTv'", TextView.class);
    target.ckNumTv = Utils.findRequiredViewAsType(source, R.id.ck_num_tv, "field 'ckNumTv'", TextView.class);
    target.txIv = Utils.findRequiredViewAsType(source, R.id.tx_iv, "field 'txIv'", ImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    target.sourceLl = Utils.findRequiredViewAsType(source, R.id.source_ll, "field 'sourceLl'", LinearLayout.class);
    target.fileTimeTv = Utils.findRequiredViewAsType(source, R.id.file_time_tv, "field 'fileTimeTv'", TextView.class);
    target.softTypeTv = Utils.findRequiredViewAsType(source, R.id.soft_type_tv, "field 'softTypeTv'", TextView.class);
    target.fileSizeTv = Utils.findRequiredViewAsType(source, R.id.file_size_tv, "field 'fileSizeTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.fileGsTv = Utils.findRequiredViewAsType(source, R.id.file_gs_tv, "field 'fileGsTv'", TextView.class);
    target.pageSizeTv = Utils.findRequiredViewAsType(source, R.id.page_size_tv, "field 'pageSizeTv'", TextView.class);
    // The download button goes through the same onViewClick as the other five clickable views, so
    // that method must branch on the view's id.
    view = Utils.findRequiredView(source, R.id.download_tv, "field 'downloadTv' and method 'onViewClick'");
    target.downloadTv = Utils.castView(view, R.id.download_tv, "field 'downloadTv'", TextView.class);
    downloadTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOpenMember, "field 'tvOpenMember' and method 'onViewClick'");
    target.tvOpenMember = Utils.castView(view, R.id.tvOpenMember, "field 'tvOpenMember'", TextView.class);
    tvOpenMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llNoMember = Utils.findRequiredViewAsType(source, R.id.llNoMember, "field 'llNoMember'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llPay, "field 'llPay' and method 'onViewClick'");
    target.llPay = Utils.castView(view, R.id.llPay, "field 'llPay'", LinearLayout.class);
    llPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call because target is cleared first. After this
   * returns, the activity's view fields are null, so code that touches them after unbinding gets a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    ContractDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views. The clickable views are
    // released separately below because this binding holds them, not the activity.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.scIv = null;
    target.topTb = null;
    target.banner_loop = null;
    target.centerTv = null;
    target.topSizeTv = null;
    target.fileTitleTv = null;
    target.downloadNumTv = null;
    target.scNumTv = null;
    target.ckNumTv = null;
    target.txIv = null;
    target.nicknameTv = null;
    target.sourceLl = null;
    target.fileTimeTv = null;
    target.softTypeTv = null;
    target.fileSizeTv = null;
    target.ratingBar = null;
    target.fileGsTv = null;
    target.pageSizeTv = null;
    target.downloadTv = null;
    target.bottomRl = null;
    target.container = null;
    target.tvPrice = null;
    target.tvOpenMember = null;
    target.llNoMember = null;
    target.llPay = null;

    // Each anonymous listener captures target, so removing it cuts the path from a view back to
    // the activity. Without this, a view that outlives the activity would keep the activity
    // reachable.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    scIvClickView.setOnClickListener(null);
    scIvClickView = null;
    downloadTvClickView.setOnClickListener(null);
    downloadTvClickView = null;
    tvOpenMemberClickView.setOnClickListener(null);
    tvOpenMemberClickView = null;
    llPayClickView.setOnClickListener(null);
    llPayClickView = null;
  }
}

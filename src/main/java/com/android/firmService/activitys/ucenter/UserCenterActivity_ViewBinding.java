/*
 * Wires a UserCenterActivity to its layout: it copies views into the activity's fields and routes
 * clicks on five views to the activity's onViewClick through debouncing listeners. References to
 * those five views are kept in this object so unbind can detach their listeners after it has
 * cleared the activity's fields. The one-argument constructor searches the window's decor view,
 * and unbind may run only once.
 */
package com.android.firmService.activitys.ucenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings are gone.
   */
  private UserCenterActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View tvTitleView;

  private View gzLayoutLLView;

  private View fsLayoutLLView;

  private View ivOrientationView;

  /**
   * The left_iv view has no field on the activity, so this reference is the only handle unbind has
   * to reach it.
   */
  private View leftIvView;

  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    this.target = target;

    // Fields without a click method use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.leftRL = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
    target.nicknameTV = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTV'", TextView.class);
    target.fsTV = Utils.findRequiredViewAsType(source, R.id.fs_tv, "field 'fsTV'", TextView.class);
    target.gzTV = Utils.findRequiredViewAsType(source, R.id.gz_tv, "field 'gzTV'", TextView.class);
    target.portraitIV = Utils.findRequiredViewAsType(source, R.id.portrait_iv, "field 'portraitIV'", CircleImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // One lookup serves both the field and the click binding, which is why the error text names
    // both.
    View view = Utils.findRequiredView(source, R.id.tv_title, "field 'titleTV' and method 'onViewClick'");
    // castView only checks the type of a view already found, so the id lookup is not repeated.
    target.titleTV = Utils.castView(view, R.id.tv_title, "field 'titleTV'", TextView.class);
    tvTitleView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // released, then passes the clicked view on so one handler can serve all five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gz_layout_ll, "field 'gzLayoutLL' and method 'onViewClick'");
    target.gzLayoutLL = Utils.castView(view, R.id.gz_layout_ll, "field 'gzLayoutLL'", LinearLayout.class);
    gzLayoutLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs_layout_ll, "field 'fsLayoutLL' and method 'onViewClick'");
    target.fsLayoutLL = Utils.castView(view, R.id.fs_layout_ll, "field 'fsLayoutLL'", LinearLayout.class);
    fsLayoutLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.llInvitationDetail = Utils.findRequiredViewAsType(source, R.id.llInvitationDetail, "field 'llInvitationDetail'", LinearLayout.class);
    // These two are bound as plain View, so no type check is made.
    target.vTabLine = Utils.findRequiredView(source, R.id.vTabLine, "field 'vTabLine'");
    target.vInfo = Utils.findRequiredView(source, R.id.vInfo, "field 'vInfo'");
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.llAudioDetail = Utils.findRequiredViewAsType(source, R.id.llAudioDetail, "field 'llAudioDetail'", RelativeLayout.class);
    target.rfAudio = Utils.findRequiredViewAsType(source, R.id.rfAudio, "field 'rfAudio'", SmartRefreshLayout.class);
    target.rvAudio = Utils.findRequiredViewAsType(source, R.id.rvAudio, "field 'rvAudio'", RecyclerView.class);
    target.llIndustryContent = Utils.findRequiredViewAsType(source, R.id.llIndustryContent, "field 'llIndustryContent'", LinearLayout.class);
    target.tvIntroductionContent = Utils.findRequiredViewAsType(source, R.id.tvIntroductionContent, "field 'tvIntroductionContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivOrientation, "field 'ivOrientation' and method 'onViewClick'");
    target.ivOrientation = Utils.castView(view, R.id.ivOrientation, "field 'ivOrientation'", ImageView.class);
    ivOrientationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llEmptData = Utils.findRequiredViewAsType(source, R.id.llEmptData, "field 'llEmptData'", LinearLayout.class);
    // Only a click binding: the view is found but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.left_iv, "method 'onViewClick'");
    leftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCenterActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.leftRL = null;
    target.nicknameTV = null;
    target.fsTV = null;
    target.gzTV = null;
    target.portraitIV = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.titleTV = null;
    target.gzLayoutLL = null;
    target.fsLayoutLL = null;
    target.rvNews = null;
    target.rfLayout = null;
    target.llInvitationDetail = null;
    target.vTabLine = null;
    target.vInfo = null;
    target.app_bar_layout = null;
    target.llAudioDetail = null;
    target.rfAudio = null;
    target.rvAudio = null;
    target.llIndustryContent = null;
    target.tvIntroductionContent = null;
    target.ivOrientation = null;
    target.llEmptData = null;

    // Removing each listener breaks the link from the view to the captured activity, and nulling
    // the stored view drops this object's own reference.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    gzLayoutLLView.setOnClickListener(null);
    gzLayoutLLView = null;
    fsLayoutLLView.setOnClickListener(null);
    fsLayoutLLView = null;
    ivOrientationView.setOnClickListener(null);
    ivOrientationView = null;
    leftIvView.setOnClickListener(null);
    leftIvView = null;
  }
}

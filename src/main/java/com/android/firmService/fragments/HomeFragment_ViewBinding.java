package com.android.firmService.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.ImageRadiusView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Binds the views of HomeFragment to its fields and routes its clicks; unbind() clears them again.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses that to detect a second call.
   */
  private HomeFragment target;

  /**
   * Each ...ClickView field keeps the view that received a listener, so unbind can remove it
   * again.
   */
  private View ivSigninClickView;

  private View chuangyeRlClickView;

  private View qiyeRlClickView;

  private View contractLlClickView;

  private View llPolicuInterlocutionClickView;

  private View tvRefreshClickView;

  private View ivRightLogoClickView;

  private View ivGoTopClickView;

  private View ivFirdayClickView;

  private View llSearchClickView;

  private View llAudioClickView;

  private View llTaxRevenueClickView;

  /**
   * Every lookup is required: an id missing from the layout throws here, with a message naming the
   * field. Twelve views get a click listener, and all of them forward to the single target.click,
   * which receives the clicked view.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.rLTitle = Utils.findRequiredViewAsType(source, R.id.rLTitle, "field 'rLTitle'", RelativeLayout.class);
    // castView checks the found view against the field type. A different widget type in the layout
    // throws IllegalStateException instead of a later ClassCastException.
    view = Utils.findRequiredView(source, R.id.chuangye_rl, "field 'chuangye_rl' and method 'click'");
    target.chuangye_rl = Utils.castView(view, R.id.chuangye_rl, "field 'chuangye_rl'", ImageRadiusView.class);
    chuangyeRlClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiye_rl, "field 'qiye_rl' and method 'click'");
    target.qiye_rl = Utils.castView(view, R.id.qiye_rl, "field 'qiye_rl'", ImageRadiusView.class);
    qiyeRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.banner_loop = Utils.findRequiredViewAsType(source, R.id.banner_loop, "field 'banner_loop'", XBanner.class);
    target.rf_homelayout = Utils.findRequiredViewAsType(source, R.id.rf_homelayout, "field 'rf_homelayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivRightLogo, "field 'ivRightLogo' and method 'click'");
    target.ivRightLogo = Utils.castView(view, R.id.ivRightLogo, "field 'ivRightLogo'", ImageView.class);
    ivRightLogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoTop, "field 'ivGoTop' and method 'click'");
    target.ivGoTop = Utils.castView(view, R.id.ivGoTop, "field 'ivGoTop'", ImageView.class);
    ivGoTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.llContentTitle = Utils.findRequiredViewAsType(source, R.id.llContentTitle, "field 'llContentTitle'", LinearLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.recycFollow = Utils.findRequiredViewAsType(source, R.id.recycFollow, "field 'recycFollow'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh' and method 'click'");
    target.tvRefresh = Utils.castView(view, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
    tvRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.ivFirday, "field 'ivFirday' and method 'click'");
    target.ivFirday = Utils.castView(view, R.id.ivFirday, "field 'ivFirday'", ImageView.class);
    ivFirdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPolicuInterlocution, "field 'llPolicuInterlocution' and method 'click'");
    target.llPolicuInterlocution = Utils.castView(view, R.id.llPolicuInterlocution, "field 'llPolicuInterlocution'", LinearLayout.class);
    llPolicuInterlocutionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The description string uses the field name contractLL, not the id contract_ll, so a binding
    // error names the field.
    view = Utils.findRequiredView(source, R.id.contract_ll, "field 'contractLL' and method 'click'");
    target.contractLL = Utils.castView(view, R.id.contract_ll, "field 'contractLL'", LinearLayout.class);
    contractLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTaxRevenue, "field 'llTaxRevenue' and method 'click'");
    target.llTaxRevenue = Utils.castView(view, R.id.llTaxRevenue, "field 'llTaxRevenue'", LinearLayout.class);
    llTaxRevenueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivSignin, "field 'ivSignin' and method 'click'");
    target.ivSignin = Utils.castView(view, R.id.ivSignin, "field 'ivSignin'", ImageView.class);
    ivSigninClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'click'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    llSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // llAudio only gets a click listener. No field of target is set for it, so unbind has nothing
    // on target to clear for it.
    view = Utils.findRequiredView(source, R.id.llAudio, "method 'click'");
    llAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared before the views, so a second unbind throws instead of running again
    // on already-cleared fields.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views once they are unbound.
    target.rLTitle = null;
    target.chuangye_rl = null;
    target.qiye_rl = null;
    target.llRoot = null;
    target.banner_loop = null;
    target.rf_homelayout = null;
    target.ivRightLogo = null;
    target.ivGoTop = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.llContentTitle = null;
    target.coordinatorLayout = null;
    target.recycFollow = null;
    target.tvRefresh = null;
    target.appBarLayout = null;
    target.ivFirday = null;
    target.llPolicuInterlocution = null;
    target.contractLL = null;
    target.llTaxRevenue = null;
    target.ivBanner = null;
    target.ivSignin = null;
    target.llSearch = null;

    // The anonymous listeners capture target, so they are removed to stop the views from
    // referencing the fragment. Every click view is non-null here because the constructor requires
    // them all.
    ivSigninClickView.setOnClickListener(null);
    ivSigninClickView = null;
    chuangyeRlClickView.setOnClickListener(null);
    chuangyeRlClickView = null;
    qiyeRlClickView.setOnClickListener(null);
    qiyeRlClickView = null;
    contractLlClickView.setOnClickListener(null);
    contractLlClickView = null;
    llPolicuInterlocutionClickView.setOnClickListener(null);
    llPolicuInterlocutionClickView = null;
    tvRefreshClickView.setOnClickListener(null);
    tvRefreshClickView = null;
    ivRightLogoClickView.setOnClickListener(null);
    ivRightLogoClickView = null;
    ivGoTopClickView.setOnClickListener(null);
    ivGoTopClickView = null;
    ivFirdayClickView.setOnClickListener(null);
    ivFirdayClickView = null;
    llSearchClickView.setOnClickListener(null);
    llSearchClickView = null;
    llAudioClickView.setOnClickListener(null);
    llAudioClickView = null;
    llTaxRevenueClickView.setOnClickListener(null);
    llTaxRevenueClickView = null;
  }
}

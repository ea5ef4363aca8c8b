package com.android.firmService.activitys.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.NoScrollViewPager;

/**
 * Binds the views of MsgActivity to its fields and routes its clicks; unbind() clears them again.
 */
public class MsgActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(). A null value afterwards marks the binding as released, and a second
   * unbind() then throws.
   */
  private MsgActivity target;

  /**
   * Each clickable view is kept in its own field, so unbind() can detach its listener after the
   * target fields are already nulled.
   */
  private View wxhyTvClickView;

  private View rlMedalClickView;

  private View rlServicerClickView;

  private View leftRlClickView;

  private View fsFlClickView;

  private View dzFlClickView;

  private View plFlClickView;

  private View pyqTvClickView;

  private View closeTvClickView;

  private View tvKnowClickView;

  private View llReturnClickView;

  private View rlTitelClickView;

  /**
   * Looks views up in the activity's decor view, so the content view must already be set or every
   * required lookup fails.
   */
  public MsgActivity_ViewBinding(MsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired* helpers throw IllegalStateException when the id is missing or the view has
    // another type. The quoted text names the field in that message.
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    // The description names both the field and the method, because a missing tvKnow breaks both of
    // them.
    view = Utils.findRequiredView(source, R.id.tvKnow, "field 'tvKnow' and method 'onViewClick'");
    target.tvKnow = Utils.castView(view, R.id.tvKnow, "field 'tvKnow'", TextView.class);
    tvKnowClickView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // has moved past the current one, so a double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve clickable views route to the same onViewClick, which has to tell them apart
        // by the view it receives.
        target.onViewClick(p0);
      }
    });
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlTitel, "field 'rlTitel' and method 'onViewClick'");
    target.rlTitel = Utils.castView(view, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    rlTitelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvMedal = Utils.findRequiredViewAsType(source, R.id.tvMedal, "field 'tvMedal'", TextView.class);
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.ivMedal, "field 'ivMedal'", ImageView.class);
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.llDialog, "field 'llDialog'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlMedal, "field 'rlMedal' and method 'onViewClick'");
    // rlMedal is cast as LinearLayout, and castView throws if the layout declares a different view
    // type under that id.
    target.rlMedal = Utils.castView(view, R.id.rlMedal, "field 'rlMedal'", LinearLayout.class);
    rlMedalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivService = Utils.findRequiredViewAsType(source, R.id.ivService, "field 'ivService'", ImageView.class);
    target.tvServiceNum = Utils.findRequiredViewAsType(source, R.id.tvServiceNum, "field 'tvServiceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlServicer, "field 'rlServicer' and method 'onViewClick'");
    target.rlServicer = Utils.castView(view, R.id.rlServicer, "field 'rlServicer'", RelativeLayout.class);
    rlServicerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    // The field name differs from the id: viewPager binds R.id.vp as a NoScrollViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRl' and method 'onViewClick'");
    target.leftRl = Utils.castView(view, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    leftRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tvTitle binds the id tv_title, and llReturn above binds ll_return.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivServiceIndctor = Utils.findRequiredViewAsType(source, R.id.ivServiceIndctor, "field 'ivServiceIndctor'", ImageView.class);
    target.ivFsIndcotr = Utils.findRequiredViewAsType(source, R.id.ivFsIndcotr, "field 'ivFsIndcotr'", ImageView.class);
    target.ivCommentIndcotr = Utils.findRequiredViewAsType(source, R.id.ivCommentIndcotr, "field 'ivCommentIndcotr'", ImageView.class);
    target.ivSendIndcotr = Utils.findRequiredViewAsType(source, R.id.ivSendIndcotr, "field 'ivSendIndcotr'", ImageView.class);
    target.fsIconIv = Utils.findRequiredViewAsType(source, R.id.fs_icon_iv, "field 'fsIconIv'", ImageView.class);
    target.fsNumber = Utils.findRequiredViewAsType(source, R.id.fs_number, "field 'fsNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fs_fl, "field 'fsFl' and method 'onViewClick'");
    target.fsFl = Utils.castView(view, R.id.fs_fl, "field 'fsFl'", RelativeLayout.class);
    fsFlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.dzIconIv = Utils.findRequiredViewAsType(source, R.id.dz_icon_iv, "field 'dzIconIv'", ImageView.class);
    target.dzNumber = Utils.findRequiredViewAsType(source, R.id.dz_number, "field 'dzNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dz_fl, "field 'dzFl' and method 'onViewClick'");
    target.dzFl = Utils.castView(view, R.id.dz_fl, "field 'dzFl'", RelativeLayout.class);
    dzFlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.plIconIv = Utils.findRequiredViewAsType(source, R.id.pl_icon_iv, "field 'plIconIv'", ImageView.class);
    target.plNumber = Utils.findRequiredViewAsType(source, R.id.pl_number, "field 'plNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pl_fl, "field 'plFl' and method 'onViewClick'");
    target.plFl = Utils.castView(view, R.id.pl_fl, "field 'plFl'", RelativeLayout.class);
    plFlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.ivBackImage, "field 'ivBackImage'", ImageView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wxhy_tv, "field 'wxhyTv' and method 'onViewClick'");
    target.wxhyTv = Utils.castView(view, R.id.wxhy_tv, "field 'wxhyTv'", TextView.class);
    wxhyTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pyq_tv, "field 'pyqTv' and method 'onViewClick'");
    target.pyqTv = Utils.castView(view, R.id.pyq_tv, "field 'pyqTv'", TextView.class);
    pyqTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.shoucangTv = Utils.findRequiredViewAsType(source, R.id.shoucang_tv, "field 'shoucangTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_tv, "field 'closeTv' and method 'onViewClick'");
    target.closeTv = Utils.castView(view, R.id.close_tv, "field 'closeTv'", TextView.class);
    closeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llSharPreview = Utils.findRequiredViewAsType(source, R.id.llSharPreview, "field 'llSharPreview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    MsgActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity keeps no view references after unbind.
    target.tvCancle = null;
    target.tvKnow = null;
    target.ivLeft = null;
    target.rlTitel = null;
    target.tvMedal = null;
    target.ivMedal = null;
    target.llDialog = null;
    target.rlMedal = null;
    target.ivService = null;
    target.tvServiceNum = null;
    target.rlServicer = null;
    target.vLine = null;
    target.tvRight = null;
    target.ivRight = null;
    target.viewPager = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivServiceIndctor = null;
    target.ivFsIndcotr = null;
    target.ivCommentIndcotr = null;
    target.ivSendIndcotr = null;
    target.fsIconIv = null;
    target.fsNumber = null;
    target.fsFl = null;
    target.dzIconIv = null;
    target.dzNumber = null;
    target.dzFl = null;
    target.plIconIv = null;
    target.plNumber = null;
    target.plFl = null;
    target.ivBackImage = null;
    target.ivContent = null;
    target.wxhyTv = null;
    target.pyqTv = null;
    target.shoucangTv = null;
    target.closeTv = null;
    target.llSharPreview = null;

    // Listeners are removed through the kept click views, because the matching target fields are
    // already null at this point.
    wxhyTvClickView.setOnClickListener(null);
    wxhyTvClickView = null;
    rlMedalClickView.setOnClickListener(null);
    rlMedalClickView = null;
    rlServicerClickView.setOnClickListener(null);
    rlServicerClickView = null;
    leftRlClickView.setOnClickListener(null);
    leftRlClickView = null;
    fsFlClickView.setOnClickListener(null);
    fsFlClickView = null;
    dzFlClickView.setOnClickListener(null);
    dzFlClickView = null;
    plFlClickView.setOnClickListener(null);
    plFlClickView = null;
    pyqTvClickView.setOnClickListener(null);
    pyqTvClickView = null;
    closeTvClickView.setOnClickListener(null);
    closeTvClickView = null;
    tvKnowClickView.setOnClickListener(null);
    tvKnowClickView = null;
    llReturnClickView.setOnClickListener(null);
    llReturnClickView = null;
    rlTitelClickView.setOnClickListener(null);
    rlTitelClickView = null;
  }
}

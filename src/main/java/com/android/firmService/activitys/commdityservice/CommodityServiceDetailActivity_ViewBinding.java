/*
 * Finds each view of the service detail screen by resource id and assigns it to the matching field
 * of the given activity, then clears every one of those fields on request. All lookups happen in
 * the two-argument constructor, in a fixed order, searching only below the supplied root view. The
 * one-argument constructor supplies the window's decor view as that root. The target field doubles
 * as the live flag, so a second unbind is rejected. Every field assigned in the constructor has a
 * matching null assignment in unbind, and the two lists must stay in step when views are added or
 * removed.
 */
package com.android.firmService.activitys.commdityservice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.ImageRadiusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class CommodityServiceDetailActivity_ViewBinding implements Unbinder {
  private CommodityServiceDetailActivity target;

  /**
   * Searching the decor view covers the whole window, so setContentView must already have run on
   * the activity; otherwise the first lookup throws.
   */
  public CommodityServiceDetailActivity_ViewBinding(CommodityServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter lets the same bindings be resolved against any root view holding this
   * layout, not only the window.
   */
  public CommodityServiceDetailActivity_ViewBinding(CommodityServiceDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field from its description
    // string when the id is missing under source or the found view cannot be cast to the given
    // class. Lookups run top to bottom, so a failure midway leaves earlier fields filled and later
    // ones untouched.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // No class argument is given, so vLine is stored as a plain View with no cast check.
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
    // Third-party widget types, such as XBanner here, are checked the same way as platform views:
    // the class argument must match the declared type of the view in the layout.
    target.bannerLoop = Utils.findRequiredViewAsType(source, R.id.banner_loop, "field 'bannerLoop'", XBanner.class);
    target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tvPrices, "field 'tvPrices'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tvServiceName, "field 'tvServiceName'", TextView.class);
    target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tvServiceCount, "field 'tvServiceCount'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.llServiceDetail = Utils.findRequiredViewAsType(source, R.id.llServiceDetail, "field 'llServiceDetail'", LinearLayout.class);
    target.tvRecommentCount = Utils.findRequiredViewAsType(source, R.id.tvRecommentCount, "field 'tvRecommentCount'", TextView.class);
    target.tvRecommentRate = Utils.findRequiredViewAsType(source, R.id.tvRecommentRate, "field 'tvRecommentRate'", TextView.class);
    // CircleImageView and ImageRadiusView come from the app's own widget package, so a change to
    // their class hierarchy can break the cast on these lines.
    target.cirHead = Utils.findRequiredViewAsType(source, R.id.cirHead, "field 'cirHead'", CircleImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.rlRecommentContent = Utils.findRequiredViewAsType(source, R.id.rlRecommentContent, "field 'rlRecommentContent'", RelativeLayout.class);
    target.tvRecommentContent = Utils.findRequiredViewAsType(source, R.id.tvRecommentContent, "field 'tvRecommentContent'", TextView.class);
    // Like vLine, this divider is bound untyped as a plain View.
    target.vRecommentLine = Utils.findRequiredView(source, R.id.vRecommentLine, "field 'vRecommentLine'");
    target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tvProblem, "field 'tvProblem'", TextView.class);
    target.llProblem = Utils.findRequiredViewAsType(source, R.id.llProblem, "field 'llProblem'", LinearLayout.class);
    target.riDetail = Utils.findRequiredViewAsType(source, R.id.riDetail, "field 'riDetail'", ImageRadiusView.class);
    target.tvServiceDetail = Utils.findRequiredViewAsType(source, R.id.tvServiceDetail, "field 'tvServiceDetail'", TextView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.ivService, "field 'ivService'", ImageView.class);
    // Both input fields are bound as EditText; the cast fails if either view in the layout is
    // replaced by a type that is not an EditText.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // The declared class, LinearLayout, is what must match the view under rlContact, regardless of
    // the field's prefix.
    target.rlContact = Utils.findRequiredViewAsType(source, R.id.rlContact, "field 'rlContact'", LinearLayout.class);
    target.recycRecommendService = Utils.findRequiredViewAsType(source, R.id.recycRecommendService, "field 'recycRecommendService'", RecyclerView.class);
    target.llCommodityService = Utils.findRequiredViewAsType(source, R.id.llCommodityService, "field 'llCommodityService'", LinearLayout.class);
    target.tvServicesLine = Utils.findRequiredViewAsType(source, R.id.tvServicesLine, "field 'tvServicesLine'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    target.llServiceCommit = Utils.findRequiredViewAsType(source, R.id.llServiceCommit, "field 'llServiceCommit'", LinearLayout.class);
    target.llDetailIsShow = Utils.findRequiredViewAsType(source, R.id.llDetailIsShow, "field 'llDetailIsShow'", LinearLayout.class);
    target.rlQuestTitle = Utils.findRequiredViewAsType(source, R.id.rlQuestTitle, "field 'rlQuestTitle'", RelativeLayout.class);
    target.llRecommendServices = Utils.findRequiredViewAsType(source, R.id.llRecommendServices, "field 'llRecommendServices'", LinearLayout.class);
    target.llProEvaluate = Utils.findRequiredViewAsType(source, R.id.llProEvaluate, "field 'llProEvaluate'", LinearLayout.class);
    // These ids also appear in the problem-list screen; lookups only search below this screen's
    // source view, so the shared names do not collide.
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", SmartRefreshLayout.class);
    target.rlEvaluateList = Utils.findRequiredViewAsType(source, R.id.rlEvaluateList, "field 'rlEvaluateList'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    // A RatingBar is required here; if the layout omits it, construction fails before the
    // remaining share-panel views are bound.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.ivBackImage, "field 'ivBackImage'", ImageView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", ImageView.class);
    target.wxhyTv = Utils.findRequiredViewAsType(source, R.id.wxhy_tv, "field 'wxhyTv'", TextView.class);
    target.pyqTv = Utils.findRequiredViewAsType(source, R.id.pyq_tv, "field 'pyqTv'", TextView.class);
    target.shoucangTv = Utils.findRequiredViewAsType(source, R.id.shoucang_tv, "field 'shoucangTv'", TextView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.llDialog, "field 'llDialog'", LinearLayout.class);
    // This is the last lookup, so reaching the end of the constructor means all listed fields are
    // non-null.
    target.llSharPreview = Utils.findRequiredViewAsType(source, R.id.llSharPreview, "field 'llSharPreview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommodityServiceDetailActivity target = this.target;
    // Because target is cleared first, a repeated unbind finds null and throws rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity stops holding its view hierarchy after unbinding; any
    // later access to these fields in the activity will see null.
    target.ivLeft = null;
    target.leftRl = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.vLine = null;
    target.rlTitel = null;
    target.bannerLoop = null;
    target.tvPrices = null;
    target.tvType = null;
    target.tvServiceName = null;
    target.tvServiceCount = null;
    target.tvCity = null;
    target.llServiceDetail = null;
    target.tvRecommentCount = null;
    target.tvRecommentRate = null;
    target.cirHead = null;
    target.tvPhone = null;
    target.rlRecommentContent = null;
    target.tvRecommentContent = null;
    target.vRecommentLine = null;
    target.tvProblem = null;
    target.llProblem = null;
    target.riDetail = null;
    target.tvServiceDetail = null;
    target.ivService = null;
    target.etName = null;
    target.etPhone = null;
    target.rlContact = null;
    target.recycRecommendService = null;
    target.llCommodityService = null;
    target.tvServicesLine = null;
    target.tvCommit = null;
    target.llServiceCommit = null;
    target.llDetailIsShow = null;
    target.rlQuestTitle = null;
    target.llRecommendServices = null;
    target.llProEvaluate = null;
    target.rvVideo = null;
    target.rfLayout = null;
    target.rlEvaluateList = null;
    target.ivClose = null;
    target.ratingBar = null;
    target.ivBackImage = null;
    target.ivContent = null;
    target.wxhyTv = null;
    target.pyqTv = null;
    target.shoucangTv = null;
    target.closeTv = null;
    target.llDialog = null;
    // A field missed in this list would keep its view referenced after unbind, so new bindings
    // above need a matching line here.
    target.llSharPreview = null;
  }
}

/*
 * Binds the 43 view fields of VideoDetailActivity from a source view, checking that each id exists
 * and casting the view to the field's type; unbind sets the same 43 fields back to null. No click
 * listeners or adapters are set here, so the activity must attach any behaviour after binding. The
 * one-argument constructor searches the window's decor view, so the layout must already be in the
 * window.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.android.firmService.R;
import com.android.firmService.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; null marks the binding as cleared.
     */
    private VideoDetailActivity target;

    @UiThread
    public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has a different class, naming the field in
        // the message. Since lookups run in order, one failure leaves every later field unset.
        target.jzv = Utils.findRequiredViewAsType(source, R.id.jzv, "field 'jzv'", JzvdStd.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        // The ViewPager and the three RecyclerViews are only found here; their adapters and
        // listeners come from elsewhere.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // etCotent is the only EditText bound here; the other views in this run are cast to
        // ImageView, LinearLayout or TextView.
        target.llInput = Utils.findRequiredViewAsType(source, R.id.llInput, "field 'llInput'", LinearLayout.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
        target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.ivRecommend, "field 'ivRecommend'", ImageView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
        target.llLikeRecommend = Utils.findRequiredViewAsType(source, R.id.llLikeRecommend, "field 'llLikeRecommend'", LinearLayout.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
        target.etCotent = Utils.findRequiredViewAsType(source, R.id.etCotent, "field 'etCotent'", EditText.class);
        target.recycVideo = Utils.findRequiredViewAsType(source, R.id.recycVideo, "field 'recycVideo'", RecyclerView.class);
        target.rlIsDetail = Utils.findRequiredViewAsType(source, R.id.rlIsDetail, "field 'rlIsDetail'", RelativeLayout.class);
        target.ivShow = Utils.findRequiredViewAsType(source, R.id.ivShow, "field 'ivShow'", ImageView.class);
        // rf_layout and, at the end, rfCommentContent are two separate SmartRefreshLayout fields
        // bound to different ids.
        target.rf_layout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rf_layout'", SmartRefreshLayout.class);
        target.tvVideoCount = Utils.findRequiredViewAsType(source, R.id.tvVideoCount, "field 'tvVideoCount'", TextView.class);
        target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tvIntroduction, "field 'tvIntroduction'", TextView.class);
        // findRequiredView returns an uncast View, so vLineIntroduction and vLineComment accept
        // any View class in the layout.
        target.vLineIntroduction = Utils.findRequiredView(source, R.id.vLineIntroduction, "field 'vLineIntroduction'");
        target.llIntroduction = Utils.findRequiredViewAsType(source, R.id.llIntroduction, "field 'llIntroduction'", LinearLayout.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
        target.vLineComment = Utils.findRequiredView(source, R.id.vLineComment, "field 'vLineComment'");
        target.llComment = Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
        // rlDelete, rlReport and rlReportContent are cast to RelativeLayout, so the layout
        // elements with these ids must be RelativeLayouts or subclasses.
        target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rlDelete, "field 'rlDelete'", RelativeLayout.class);
        target.tvCommentDelete = Utils.findRequiredViewAsType(source, R.id.tvCommentDelete, "field 'tvCommentDelete'", TextView.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'tvCancle'", TextView.class);
        target.rlReport = Utils.findRequiredViewAsType(source, R.id.rlReport, "field 'rlReport'", RelativeLayout.class);
        target.tvReprot = Utils.findRequiredViewAsType(source, R.id.tvReprot, "field 'tvReprot'", TextView.class);
        target.tvReportCancle = Utils.findRequiredViewAsType(source, R.id.tvReportCancle, "field 'tvReportCancle'", TextView.class);
        target.rlReportContent = Utils.findRequiredViewAsType(source, R.id.rlReportContent, "field 'rlReportContent'", RelativeLayout.class);
        target.ivReportContent = Utils.findRequiredViewAsType(source, R.id.ivReportContent, "field 'ivReportContent'", ImageView.class);
        target.recycReprotContent = Utils.findRequiredViewAsType(source, R.id.recycReprotContent, "field 'recycReprotContent'", RecyclerView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
        // rlRecommentContent is cast to LinearLayout, not RelativeLayout, so the element with this
        // id must be a LinearLayout or subclass.
        target.rlRecommentContent = Utils.findRequiredViewAsType(source, R.id.rlRecommentContent, "field 'rlRecommentContent'", LinearLayout.class);
        target.ivCommentCancle = Utils.findRequiredViewAsType(source, R.id.ivCommentCancle, "field 'ivCommentCancle'", ImageView.class);
        target.recycCommentContent = Utils.findRequiredViewAsType(source, R.id.recycCommentContent, "field 'recycCommentContent'", RecyclerView.class);
        // cirHead must be the app's CircleImageView widget; a plain ImageView with this id fails
        // the cast.
        target.cirHead = Utils.findRequiredViewAsType(source, R.id.cirHead, "field 'cirHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        // isAuthor holds a TextView and is bound like the other text fields.
        target.isAuthor = Utils.findRequiredViewAsType(source, R.id.isAuthor, "field 'isAuthor'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
        target.ivReportAndDelete = Utils.findRequiredViewAsType(source, R.id.ivReportAndDelete, "field 'ivReportAndDelete'", ImageView.class);
        target.llUserContent = Utils.findRequiredViewAsType(source, R.id.llUserContent, "field 'llUserContent'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        // This is the last lookup; if it succeeds, all 43 fields are non-null when the constructor
        // returns.
        target.rfCommentContent = Utils.findRequiredViewAsType(source, R.id.rfCommentContent, "field 'rfCommentContent'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local lets the null check and the clearing work on one reference.
        VideoDetailActivity target = this.target;
        // A second call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's references are dropped; the views themselves and any listeners the
        // activity set on them are left as they are.
        target.jzv = null;
        target.ivLeft = null;
        target.viewPager = null;
        target.llInput = null;
        target.ivEdit = null;
        target.ivRecommend = null;
        target.ivLike = null;
        target.llLikeRecommend = null;
        target.tvSend = null;
        target.etCotent = null;
        target.recycVideo = null;
        target.rlIsDetail = null;
        target.ivShow = null;
        target.rf_layout = null;
        target.tvVideoCount = null;
        target.tvIntroduction = null;
        target.vLineIntroduction = null;
        target.llIntroduction = null;
        target.tvComment = null;
        target.vLineComment = null;
        target.llComment = null;
        target.rlDelete = null;
        target.tvCommentDelete = null;
        target.tvCancle = null;
        target.rlReport = null;
        target.tvReprot = null;
        target.tvReportCancle = null;
        target.rlReportContent = null;
        target.ivReportContent = null;
        target.recycReprotContent = null;
        target.tvCommit = null;
        target.rlRecommentContent = null;
        target.ivCommentCancle = null;
        target.recycCommentContent = null;
        target.cirHead = null;
        target.tvName = null;
        target.isAuthor = null;
        target.tvTime = null;
        target.ivMessage = null;
        target.ivReportAndDelete = null;
        target.llUserContent = null;
        target.tvContent = null;
        // This list matches the constructor field for field, so a field added to one must be added
        // to the other.
        target.rfCommentContent = null;
    }
}

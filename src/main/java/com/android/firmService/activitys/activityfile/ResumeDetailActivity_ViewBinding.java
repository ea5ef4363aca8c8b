/*
 * Connects ResumeDetailActivity's view fields to views in its layout. ButterKnife.bind in the
 * activity builds this class, which looks up each view by id under a root view and assigns it to
 * the activity's package-visible fields. unbind reverses that by nulling every field and dropping
 * the activity reference, so it can run only once.
 */
package com.android.firmService.activitys.activityfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.ImageRadiusView;

public class ResumeDetailActivity_ViewBinding implements Unbinder {
    private ResumeDetailActivity target;

    /**
     * With no root view given, lookups start from the activity window's decor view.
     */
    public ResumeDetailActivity_ViewBinding(ResumeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResumeDetailActivity_ViewBinding(ResumeDetailActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to be present and of the stated type, or binding fails. The
        // quoted field name appears in that failure message.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        // vLine is a plain View, so it is found without a type cast.
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
        target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tvDownload, "field 'tvDownload'", TextView.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.ivContent, "field 'ivContent'", ImageRadiusView.class);
        target.llSharePrompt = Utils.findRequiredViewAsType(source, R.id.llSharePrompt, "field 'llSharePrompt'", LinearLayout.class);
        target.llBottonContent = Utils.findRequiredViewAsType(source, R.id.llBottonContent, "field 'llBottonContent'", LinearLayout.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        ResumeDetailActivity target = this.target;
        // The target is cleared before the fields are nulled, so a second unbind call hits the
        // exception above instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.leftRl = null;
        target.llReturn = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.vLine = null;
        target.rlTitel = null;
        target.tvDownload = null;
        target.ivContent = null;
        target.llSharePrompt = null;
        target.llBottonContent = null;
        target.llPrice = null;
        target.tvPrice = null;
    }
}

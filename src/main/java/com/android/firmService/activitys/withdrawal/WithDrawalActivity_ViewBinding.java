/*
 * Looks up twenty views in a layout and stores them into WithDrawalActivity's package-visible
 * fields, then clears them again on demand. The constructor does every lookup at once through
 * Butterknife's Utils helpers, and unbind() reverses it, so the two must run in that order and
 * unbind() only once. Besides the title bar and the price text, the views form two parallel rows,
 * Wx and Ali, each with a bind label, bound-name text, a select icon and a container.
 */
package com.android.firmService.activitys.withdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class WithDrawalActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind() sets it to null so that a second unbind() can be detected.
     */
    private WithDrawalActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * in place before this runs; otherwise the required lookups fail.
     */
    public WithDrawalActivity_ViewBinding(WithDrawalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: if an id is missing under source, or the view found there is not of
     * the requested class, Butterknife throws IllegalStateException naming the field from the
     * description string. Fields are assigned in order, so a failure partway leaves the earlier
     * fields set.
     */
    public WithDrawalActivity_ViewBinding(WithDrawalActivity target, View source) {
        this.target = target;

        target.tvBindWx = Utils.findRequiredViewAsType(source, R.id.tvBindWx, "field 'tvBindWx'", TextView.class);
        target.tvBindAli = Utils.findRequiredViewAsType(source, R.id.tvBindAli, "field 'tvBindAli'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'tvCancle'", TextView.class);
        target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        // vLine is typed as a plain View, so no cast is checked for it.
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
        target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tvPrices, "field 'tvPrices'", TextView.class);
        target.tvWxBindName = Utils.findRequiredViewAsType(source, R.id.tvWxBindName, "field 'tvWxBindName'", TextView.class);
        target.ivWxSelect = Utils.findRequiredViewAsType(source, R.id.ivWxSelect, "field 'ivWxSelect'", ImageView.class);
        target.llWx = Utils.findRequiredViewAsType(source, R.id.llWx, "field 'llWx'", LinearLayout.class);
        target.tvAliBindName = Utils.findRequiredViewAsType(source, R.id.tvAliBindName, "field 'tvAliBindName'", TextView.class);
        target.ivAliSelect = Utils.findRequiredViewAsType(source, R.id.ivAliSelect, "field 'ivAliSelect'", ImageView.class);
        target.llAli = Utils.findRequiredViewAsType(source, R.id.llAli, "field 'llAli'", LinearLayout.class);
        target.tvExChange = Utils.findRequiredViewAsType(source, R.id.tvExChange, "field 'tvExChange'", TextView.class);
        target.llWithdrawalType = Utils.findRequiredViewAsType(source, R.id.llWithdrawalType, "field 'llWithdrawalType'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WithDrawalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBindWx = null;
        target.tvBindAli = null;
        target.ivLeft = null;
        target.tvCancle = null;
        target.leftRl = null;
        target.llReturn = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.vLine = null;
        target.rlTitel = null;
        target.tvPrices = null;
        target.tvWxBindName = null;
        target.ivWxSelect = null;
        target.llWx = null;
        target.tvAliBindName = null;
        target.ivAliSelect = null;
        target.llAli = null;
        target.tvExChange = null;
        target.llWithdrawalType = null;
    }
}

/*
 * Finds the twenty-six views of the withdrawal detail layout and writes them into
 * WithDrawalDetailActivity's @BindView fields, then clears them again in unbind(). All binding
 * happens in the constructor, so the fields are usable as soon as it returns; unbind() must come
 * after it and only once. The activity's ButterKnife.bind(this) in initView leads to the
 * two-argument constructor, with the window's decor view as the root.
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

public class WithDrawalDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); null afterwards marks the bindings as cleared.
     */
    private WithDrawalDetailActivity target;

    /**
     * Searches from the decor view, so the activity's layout must already be set on its window, or
     * every required lookup fails.
     */
    public WithDrawalDetailActivity_ViewBinding(WithDrawalDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A lookup throws IllegalStateException, naming the field through its description string, when
     * the id is absent under source or the view found is not of the requested class. Fields
     * assigned before the failing one stay set. Every one of these ids must be present in the
     * layout for binding to succeed.
     */
    public WithDrawalDetailActivity_ViewBinding(WithDrawalDetailActivity target, View source) {
        this.target = target;

        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'tvCancle'", TextView.class);
        target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
        target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tvPrices, "field 'tvPrices'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        // Like vLine, vOne to vFore are taken as plain View with no type check.
        target.vOne = Utils.findRequiredView(source, R.id.vOne, "field 'vOne'");
        target.vTwo = Utils.findRequiredView(source, R.id.vTwo, "field 'vTwo'");
        target.vThree = Utils.findRequiredView(source, R.id.vThree, "field 'vThree'");
        target.vFore = Utils.findRequiredView(source, R.id.vFore, "field 'vFore'");
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", TextView.class);
        target.tvOneTime = Utils.findRequiredViewAsType(source, R.id.tvOneTime, "field 'tvOneTime'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tvTwo'", TextView.class);
        target.tvTwoTime = Utils.findRequiredViewAsType(source, R.id.tvTwoTime, "field 'tvTwoTime'", TextView.class);
        target.tvThere = Utils.findRequiredViewAsType(source, R.id.tvThere, "field 'tvThere'", TextView.class);
        target.tvThereTime = Utils.findRequiredViewAsType(source, R.id.tvThereTime, "field 'tvThereTime'", TextView.class);
        target.ivWithdrawal = Utils.findRequiredViewAsType(source, R.id.ivWithdrawal, "field 'ivWithdrawal'", ImageView.class);
        target.tvRejectTitle = Utils.findRequiredViewAsType(source, R.id.tvRejectTitle, "field 'tvRejectTitle'", TextView.class);
        target.rlReject = Utils.findRequiredViewAsType(source, R.id.rlReject, "field 'rlReject'", RelativeLayout.class);
        target.tvWaitDesc = Utils.findRequiredViewAsType(source, R.id.tvWaitDesc, "field 'tvWaitDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        WithDrawalDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.tvName = null;
        target.vOne = null;
        target.vTwo = null;
        target.vThree = null;
        target.vFore = null;
        target.ivStatus = null;
        target.tvOne = null;
        target.tvOneTime = null;
        target.tvTwo = null;
        target.tvTwoTime = null;
        target.tvThere = null;
        target.tvThereTime = null;
        target.ivWithdrawal = null;
        target.tvRejectTitle = null;
        target.rlReject = null;
        target.tvWaitDesc = null;
    }
}

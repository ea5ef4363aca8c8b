/*
 * Binds the views of the lucky-draw home screen's layout to the matching fields of a
 * LuckDrawHomeActivity, and later clears them. The constructor finds each view by resource id
 * under a root view and assigns it to the activity field. unbind sets each of those fields back to
 * null. The two steps form a pair: construct once after the layout is in the window, then call
 * unbind once when the views should be released, because a second unbind throws.
 */
package com.android.firmService.activitys.luckdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.AutoTextView;
import com.android.firmService.widget.wheel.WheelSurfView;

public class LuckDrawHomeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, and that is how a repeated
     * unbind is detected.
     */
    private LuckDrawHomeActivity target;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window; the activity's content must already be set or the lookups fail.
     */
    public LuckDrawHomeActivity_ViewBinding(LuckDrawHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if an id is not found under source, or the view is not of the
     * requested class, Butter Knife throws an IllegalStateException whose message includes the
     * quoted field description, so a layout that lacks any of these ids cannot be bound at all.
     */
    public LuckDrawHomeActivity_ViewBinding(LuckDrawHomeActivity target, View source) {
        this.target = target;

        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        // vLine is a plain View field, so the untyped lookup is used and no cast is checked.
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
        target.llInvitationRule = Utils.findRequiredViewAsType(source, R.id.llInvitationRule, "field 'llInvitationRule'", RelativeLayout.class);
        target.ivTipClose = Utils.findRequiredViewAsType(source, R.id.ivTipClose, "field 'ivTipClose'", ImageView.class);
        target.tvKnow = Utils.findRequiredViewAsType(source, R.id.tvKnow, "field 'tvKnow'", TextView.class);
        target.llTips = Utils.findRequiredViewAsType(source, R.id.llTips, "field 'llTips'", RelativeLayout.class);
        target.ivLuckClose = Utils.findRequiredViewAsType(source, R.id.ivLuckClose, "field 'ivLuckClose'", ImageView.class);
        target.tvLuckName = Utils.findRequiredViewAsType(source, R.id.tvLuckName, "field 'tvLuckName'", TextView.class);
        target.ivLuckResult = Utils.findRequiredViewAsType(source, R.id.ivLuckResult, "field 'ivLuckResult'", ImageView.class);
        target.tvLook = Utils.findRequiredViewAsType(source, R.id.tvLook, "field 'tvLook'", TextView.class);
        target.rlLuckResult = Utils.findRequiredViewAsType(source, R.id.rlLuckResult, "field 'rlLuckResult'", RelativeLayout.class);
        target.tvLuckQuery = Utils.findRequiredViewAsType(source, R.id.tvLuckQuery, "field 'tvLuckQuery'", TextView.class);
        target.tvLuckDrawCount = Utils.findRequiredViewAsType(source, R.id.tvLuckDrawCount, "field 'tvLuckDrawCount'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.llSelect, "field 'llSelect'", LinearLayout.class);
        // tvAuto and wheelSurfView are custom widgets from the app's widget package; the class
        // check works the same way for them.
        target.tvAuto = Utils.findRequiredViewAsType(source, R.id.tv_auto, "field 'tvAuto'", AutoTextView.class);
        target.wheelSurfView = Utils.findRequiredViewAsType(source, R.id.wheelSurfView, "field 'wheelSurfView'", WheelSurfView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared before the views are released,
        // so any later unbind sees null and throws instead of running twice.
        LuckDrawHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views; any use of them after
        // unbind throws a NullPointerException.
        target.ivLeft = null;
        target.leftRl = null;
        target.llReturn = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.vLine = null;
        target.rlTitel = null;
        target.ivClose = null;
        target.tvRule = null;
        target.ivImage = null;
        target.rlContent = null;
        target.llInvitationRule = null;
        target.ivTipClose = null;
        target.tvKnow = null;
        target.llTips = null;
        target.ivLuckClose = null;
        target.tvLuckName = null;
        target.ivLuckResult = null;
        target.tvLook = null;
        target.rlLuckResult = null;
        target.tvLuckQuery = null;
        target.tvLuckDrawCount = null;
        target.ivSelect = null;
        target.llSelect = null;
        target.tvAuto = null;
        target.wheelSurfView = null;
    }
}

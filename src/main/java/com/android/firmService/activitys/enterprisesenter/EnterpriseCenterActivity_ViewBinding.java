/*
 * Fills the activity's annotated view fields by looking each id up under a root view, and clears
 * them again on unbind. ButterKnife.bind(this) in initView reaches the one-argument constructor,
 * which searches from the window's decor view. unbind releases the binding and may be called only
 * once.
 */
package com.android.firmService.activitys.enterprisesenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class EnterpriseCenterActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as released.
     */
    private EnterpriseCenterActivity target;

    public EnterpriseCenterActivity_ViewBinding(EnterpriseCenterActivity target) {
        // Uses the decor view as the search root, so any view in the activity's window content can
        // be found by id.
        this(target, target.getWindow().getDecorView());
    }

    public EnterpriseCenterActivity_ViewBinding(EnterpriseCenterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent under the root or the view is not of
        // the given class, and the quoted field name goes into that message. So every id bound
        // here must exist in the inflated layout, or binding fails as soon as the screen
        // initialises.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        // vLine is declared as a plain View, so it is looked up without a type check or cast.
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
        target.rlQualification = Utils.findRequiredViewAsType(source, R.id.rlQualification, "field 'rlQualification'", RelativeLayout.class);
        target.rlEnterprise = Utils.findRequiredViewAsType(source, R.id.rlEnterprise, "field 'rlEnterprise'", RelativeLayout.class);
        target.rlStudent = Utils.findRequiredViewAsType(source, R.id.rlStudent, "field 'rlStudent'", RelativeLayout.class);
        target.ivCertifiedStatus = Utils.findRequiredViewAsType(source, R.id.ivCertifiedStatus, "field 'ivCertifiedStatus'", ImageView.class);
        target.tvCertifiedDes = Utils.findRequiredViewAsType(source, R.id.tvCertifiedDes, "field 'tvCertifiedDes'", TextView.class);
        target.ivStudentStatus = Utils.findRequiredViewAsType(source, R.id.ivStudentStatus, "field 'ivStudentStatus'", ImageView.class);
        target.tvStudentDes = Utils.findRequiredViewAsType(source, R.id.tvStudentDes, "field 'tvStudentDes'", TextView.class);
        target.ivEnterprisedStatus = Utils.findRequiredViewAsType(source, R.id.ivEnterprisedStatus, "field 'ivEnterprisedStatus'", ImageView.class);
        target.tvEnterpriseDes = Utils.findRequiredViewAsType(source, R.id.tvEnterpriseDes, "field 'tvEnterpriseDes'", TextView.class);
        target.tvCertifiedStatus = Utils.findRequiredViewAsType(source, R.id.tvCertifiedStatus, "field 'tvCertifiedStatus'", TextView.class);
        target.tvStudentStatus = Utils.findRequiredViewAsType(source, R.id.tvStudentStatus, "field 'tvStudentStatus'", TextView.class);
        target.tvEnterprisedStatus = Utils.findRequiredViewAsType(source, R.id.tvEnterprisedStatus, "field 'tvEnterprisedStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        EnterpriseCenterActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind call hits the check above.
        this.target = null;

        // After this the activity no longer holds its views; touching any of these fields
        // afterwards throws NullPointerException.
        target.ivLeft = null;
        target.leftRl = null;
        target.llReturn = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.vLine = null;
        target.rlTitel = null;
        target.rlQualification = null;
        target.rlEnterprise = null;
        target.rlStudent = null;
        target.ivCertifiedStatus = null;
        target.tvCertifiedDes = null;
        target.ivStudentStatus = null;
        target.tvStudentDes = null;
        target.ivEnterprisedStatus = null;
        target.tvEnterpriseDes = null;
        target.tvCertifiedStatus = null;
        target.tvStudentStatus = null;
        target.tvEnterprisedStatus = null;
    }
}

/*
 * Connects an add-member screen to its layout. The constructor looks up nine views by resource id
 * in a given view tree and stores each one in a field of the target activity, and unbind clears
 * those fields again. The activity's layout must be in place before binding, and unbind may run
 * only once for each binding.
 */
package com.android.firmService.activitys.qualification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class QualificationAddMemberActivity_ViewBinding implements Unbinder {
    private QualificationAddMemberActivity target;

    public QualificationAddMemberActivity_ViewBinding(QualificationAddMemberActivity target) {
        // Searches the whole window's view tree, so the content view must already be inflated, or
        // the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public QualificationAddMemberActivity_ViewBinding(QualificationAddMemberActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent or the view is not of the
        // requested class. The quoted text names the field in that message.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    }

    @Override
    public void unbind() {
        QualificationAddMemberActivity target = this.target;
        // A second call finds the target already cleared and throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.llReturn = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.vLine = null;
        target.rlTitel = null;
        target.etPhone = null;
        target.tvAdd = null;
    }
}

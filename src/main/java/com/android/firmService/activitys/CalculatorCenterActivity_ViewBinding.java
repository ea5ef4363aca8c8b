package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class CalculatorCenterActivity_ViewBinding implements Unbinder {
    private CalculatorCenterActivity target;

    public CalculatorCenterActivity_ViewBinding(CalculatorCenterActivity target) {
        // Lookups run on the window's decor view, so setContentView must have happened before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    public CalculatorCenterActivity_ViewBinding(CalculatorCenterActivity target, View source) {
        this.target = target;

        // Each view is required: a missing id or a view of another class throws at once instead of
        // leaving a null field.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        // vLine is declared as a plain View, so no cast is needed and any view type fits.
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
        target.llHousingLoan = Utils.findRequiredViewAsType(source, R.id.llHousingLoan, "field 'llHousingLoan'", RelativeLayout.class);
        target.llSocialSecurity = Utils.findRequiredViewAsType(source, R.id.llSocialSecurity, "field 'llSocialSecurity'", RelativeLayout.class);
        target.llPersonalIncomeTax = Utils.findRequiredViewAsType(source, R.id.llPersonalIncomeTax, "field 'llPersonalIncomeTax'", RelativeLayout.class);
        target.llAnnualBonus = Utils.findRequiredViewAsType(source, R.id.llAnnualBonus, "field 'llAnnualBonus'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CalculatorCenterActivity target = this.target;
        // Unbinding twice is an error; the target is cleared first so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity holds no view references after unbinding.
        target.ivLeft = null;
        target.leftRl = null;
        target.llReturn = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.vLine = null;
        target.rlTitel = null;
        target.llHousingLoan = null;
        target.llSocialSecurity = null;
        target.llPersonalIncomeTax = null;
        target.llAnnualBonus = null;
    }
}

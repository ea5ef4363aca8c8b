/*
 * Connects the activity's annotated view fields to views in its layout and later releases them.
 * The constructor looks each id up under the source view, checks it against the field's type and
 * assigns it. unbind nulls the same fields and drops the target, so a second unbind call throws.
 */
package com.android.firmService.activitys.qualification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.MyLinearLayout;

public class QualificationTerritoryActivity_ViewBinding implements Unbinder {
    private QualificationTerritoryActivity target;

    /**
     * Uses the window's decor view as the lookup root, so any view in the activity's content can
     * be found by id.
     */
    public QualificationTerritoryActivity_ViewBinding(QualificationTerritoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QualificationTerritoryActivity_ViewBinding(QualificationTerritoryActivity target, View source) {
        this.target = target;
        // The description string names the field in the error raised when the id is missing from
        // the layout or the view has a different type.
        target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        // vLine is typed as a plain View, so only its presence is required and no cast is needed.
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.typeCount = Utils.findRequiredViewAsType(source, R.id.typeCount, "field 'typeCount'", TextView.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.llType, "field 'llType'", MyLinearLayout.class);
        target.llTypeContent = Utils.findRequiredViewAsType(source, R.id.llTypeContent, "field 'llTypeContent'", LinearLayout.class);
        target.tvCategoryCount = Utils.findRequiredViewAsType(source, R.id.tvCategoryCount, "field 'tvCategoryCount'", TextView.class);
        target.llCategory = Utils.findRequiredViewAsType(source, R.id.llCategory, "field 'llCategory'", MyLinearLayout.class);
        target.llCategoryContent = Utils.findRequiredViewAsType(source, R.id.llCategoryContent, "field 'llCategoryContent'", LinearLayout.class);
        target.tvIndustryCount = Utils.findRequiredViewAsType(source, R.id.tvIndustryCount, "field 'tvIndustryCount'", TextView.class);
        target.llIndustry = Utils.findRequiredViewAsType(source, R.id.llIndustry, "field 'llIndustry'", MyLinearLayout.class);
        target.llIndustryContent = Utils.findRequiredViewAsType(source, R.id.llIndustryContent, "field 'llIndustryContent'", LinearLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        QualificationTerritoryActivity target = this.target;
        // A null target means unbind has already run once; the exception makes a repeated call
        // fail.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are nulled, so any later unbind call stops at
        // the guard above.
        this.target = null;
        target.rlTitel = null;
        target.ivLeft = null;
        target.llReturn = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.vLine = null;
        target.typeCount = null;
        target.llType = null;
        target.llTypeContent = null;
        target.tvCategoryCount = null;
        target.llCategory = null;
        target.llCategoryContent = null;
        target.tvIndustryCount = null;
        target.llIndustry = null;
        target.llIndustryContent = null;
        target.tvType = null;
        target.tvCategory = null;
        target.tvIndustry = null;
    }
}

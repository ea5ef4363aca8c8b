/*
 * Connects an authentication form screen to its layout. The constructor finds 77 views by resource
 * id in a given view tree and assigns each one to a field of the target activity, one lookup after
 * another. unbind sets the same 77 fields back to null and detaches the target. The two methods
 * must run in that order, and unbind only once. The fields live on the activity, and this object
 * keeps only the activity reference between the two calls.
 */
package com.android.firmService.activitys.qualification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.CircleImageView;

public class QualificationAuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only from construction until unbind. Its null value is how unbind detects
     * a repeated call.
     */
    private QualificationAuthenticationActivity target;

    public QualificationAuthenticationActivity_ViewBinding(QualificationAuthenticationActivity target) {
        // Uses the window's decor view as the search root, so the activity must already have set
        // its content view; otherwise the lookups find nothing and the first one throws.
        this(target, target.getWindow().getDecorView());
    }

    public QualificationAuthenticationActivity_ViewBinding(QualificationAuthenticationActivity target,
            View source) {
        // Stored before any lookup so that unbind can reach the activity later. The lookups below
        // only write to the activity and never read this field.
        this.target = target;

        // Every lookup throws IllegalStateException when the id is missing from the tree or the
        // view is not an instance of the given class. For example, if the layout lacked
        // R.id.ivHead, the fields assigned before that lookup would stay set, the ones after it
        // would keep their earlier values, and construction would fail with no Unbinder returned.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.ivStatusLeft = Utils.findRequiredViewAsType(source, R.id.ivStatusLeft, "field 'ivStatusLeft'", ImageView.class);
        target.tvStatusContent = Utils.findRequiredViewAsType(source, R.id.tvStatusContent, "field 'tvStatusContent'", TextView.class);
        target.llStatusOne = Utils.findRequiredViewAsType(source, R.id.llStatusOne, "field 'llStatusOne'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        // Checked as ImageView, so the view at R.id.tvLeft must be an ImageView or a subclass, and
        // the activity's field must accept that type.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
        target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tvPersonal, "field 'tvPersonal'", TextView.class);
        // Uses the untyped lookup: any View subclass at R.id.vPersonal passes, and only a missing
        // id throws. The same holds for R.id.vEnterPrise below.
        target.vPersonal = Utils.findRequiredView(source, R.id.vPersonal, "field 'vPersonal'");
        target.rlPersonal = Utils.findRequiredViewAsType(source, R.id.rlPersonal, "field 'rlPersonal'", RelativeLayout.class);
        target.tvEnterprise = Utils.findRequiredViewAsType(source, R.id.tvEnterprise, "field 'tvEnterprise'", TextView.class);
        target.vEnterPrise = Utils.findRequiredView(source, R.id.vEnterPrise, "field 'vEnterPrise'");
        target.rlEnterprise = Utils.findRequiredViewAsType(source, R.id.rlEnterprise, "field 'rlEnterprise'", RelativeLayout.class);
        target.tvHeadStar = Utils.findRequiredViewAsType(source, R.id.tvHeadStar, "field 'tvHeadStar'", TextView.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tvHead, "field 'tvHead'", TextView.class);
        // CircleImageView comes from the app's own widget package, so the layout must declare that
        // class or a subclass at this id. The same holds for R.id.cirHeadMask further down.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
        target.tvNameStar = Utils.findRequiredViewAsType(source, R.id.tvNameStar, "field 'tvNameStar'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.rlName = Utils.findRequiredViewAsType(source, R.id.rlName, "field 'rlName'", RelativeLayout.class);
        target.tvIdCardStar = Utils.findRequiredViewAsType(source, R.id.tvIdCardStar, "field 'tvIdCardStar'", TextView.class);
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
        target.rlIdCode = Utils.findRequiredViewAsType(source, R.id.rlIdCode, "field 'rlIdCode'", RelativeLayout.class);
        target.tvIdCardPhoneStar = Utils.findRequiredViewAsType(source, R.id.tvIdCardPhoneStar, "field 'tvIdCardPhoneStar'", TextView.class);
        target.tvIdCardPhone = Utils.findRequiredViewAsType(source, R.id.tvIdCardPhone, "field 'tvIdCardPhone'", TextView.class);
        target.ivIdCardJustPhone = Utils.findRequiredViewAsType(source, R.id.ivIdCardJustPhone, "field 'ivIdCardJustPhone'", ImageView.class);
        target.ivIdCardBackPhone = Utils.findRequiredViewAsType(source, R.id.ivIdCardBackPhone, "field 'ivIdCardBackPhone'", ImageView.class);
        target.llIdCardPhone = Utils.findRequiredViewAsType(source, R.id.llIdCardPhone, "field 'llIdCardPhone'", LinearLayout.class);
        target.tvDomainStar = Utils.findRequiredViewAsType(source, R.id.tvDomainStar, "field 'tvDomainStar'", TextView.class);
        target.tvDomain = Utils.findRequiredViewAsType(source, R.id.tvDomain, "field 'tvDomain'", TextView.class);
        target.tvDomainSelect = Utils.findRequiredViewAsType(source, R.id.tvDomainSelect, "field 'tvDomainSelect'", TextView.class);
        target.ivDomain = Utils.findRequiredViewAsType(source, R.id.ivDomain, "field 'ivDomain'", ImageView.class);
        target.rlDomain = Utils.findRequiredViewAsType(source, R.id.rlDomain, "field 'rlDomain'", RelativeLayout.class);
        target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tvIntroduction, "field 'tvIntroduction'", TextView.class);
        target.etIntroduction = Utils.findRequiredViewAsType(source, R.id.etIntroduction, "field 'etIntroduction'", EditText.class);
        target.rlIntroduction = Utils.findRequiredViewAsType(source, R.id.rlIntroduction, "field 'rlIntroduction'", RelativeLayout.class);
        target.tvPersonalProveStar = Utils.findRequiredViewAsType(source, R.id.tvPersonalProveStar, "field 'tvPersonalProveStar'", TextView.class);
        target.tvPersonalProve = Utils.findRequiredViewAsType(source, R.id.tvPersonalProve, "field 'tvPersonalProve'", TextView.class);
        target.ivPersonalFeedback = Utils.findRequiredViewAsType(source, R.id.ivPersonalFeedback, "field 'ivPersonalFeedback'", ImageView.class);
        target.llPersonal = Utils.findRequiredViewAsType(source, R.id.llPersonal, "field 'llPersonal'", LinearLayout.class);
        target.tvPersonalContent = Utils.findRequiredViewAsType(source, R.id.tvPersonalContent, "field 'tvPersonalContent'", TextView.class);
        // The type check names the androidx RecyclerView, so a layout using a different
        // RecyclerView class at this id fails here. Binding sets no adapter or layout manager; the
        // activity must supply them.
        target.recycPerson = Utils.findRequiredViewAsType(source, R.id.recycPerson, "field 'recycPerson'", RecyclerView.class);
        target.tvEnterpriseNameStar = Utils.findRequiredViewAsType(source, R.id.tvEnterpriseNameStar, "field 'tvEnterpriseNameStar'", TextView.class);
        target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tvEnterpriseName, "field 'tvEnterpriseName'", TextView.class);
        target.etEnterpriseName = Utils.findRequiredViewAsType(source, R.id.etEnterpriseName, "field 'etEnterpriseName'", EditText.class);
        target.rlEnterpriseName = Utils.findRequiredViewAsType(source, R.id.rlEnterpriseName, "field 'rlEnterpriseName'", RelativeLayout.class);
        target.tvEnterprisePhoneStar = Utils.findRequiredViewAsType(source, R.id.tvEnterprisePhoneStar, "field 'tvEnterprisePhoneStar'", TextView.class);
        // Each field name, id name and quoted label match letter for letter, including the
        // lower-case e here. The quoted label only shapes the error message, so renaming an id
        // means changing the R.id reference, not the label.
        target.tventerprisePhone = Utils.findRequiredViewAsType(source, R.id.tventerprisePhone, "field 'tventerprisePhone'", TextView.class);
        target.ivEnterpricePhone = Utils.findRequiredViewAsType(source, R.id.ivEnterpricePhone, "field 'ivEnterpricePhone'", ImageView.class);
        target.llEnterpricePhone = Utils.findRequiredViewAsType(source, R.id.llEnterpricePhone, "field 'llEnterpricePhone'", LinearLayout.class);
        target.tvEnterpriseIntroduction = Utils.findRequiredViewAsType(source, R.id.tvEnterpriseIntroduction, "field 'tvEnterpriseIntroduction'", TextView.class);
        target.etEnterpriseIntroduction = Utils.findRequiredViewAsType(source, R.id.etEnterpriseIntroduction, "field 'etEnterpriseIntroduction'", EditText.class);
        target.rlEnterpriseIntroduction = Utils.findRequiredViewAsType(source, R.id.rlEnterpriseIntroduction, "field 'rlEnterpriseIntroduction'", RelativeLayout.class);
        target.tvEnterpriseProveStar = Utils.findRequiredViewAsType(source, R.id.tvEnterpriseProveStar, "field 'tvEnterpriseProveStar'", TextView.class);
        target.tvEnterpriseProve = Utils.findRequiredViewAsType(source, R.id.tvEnterpriseProve, "field 'tvEnterpriseProve'", TextView.class);
        target.ivEnterproseFeedback = Utils.findRequiredViewAsType(source, R.id.ivEnterproseFeedback, "field 'ivEnterproseFeedback'", ImageView.class);
        target.llEnterprise = Utils.findRequiredViewAsType(source, R.id.llEnterprise, "field 'llEnterprise'", LinearLayout.class);
        target.tvEnterpriseContent = Utils.findRequiredViewAsType(source, R.id.tvEnterpriseContent, "field 'tvEnterpriseContent'", TextView.class);
        // The same RecyclerView rule applies to this second list: the androidx class is required,
        // and no adapter is attached by binding.
        target.recycEnterprise = Utils.findRequiredViewAsType(source, R.id.recycEnterprise, "field 'recycEnterprise'", RecyclerView.class);
        target.llEnterPrice = Utils.findRequiredViewAsType(source, R.id.llEnterPrice, "field 'llEnterPrice'", LinearLayout.class);
        target.ivAgreement = Utils.findRequiredViewAsType(source, R.id.ivAgreement, "field 'ivAgreement'", ImageView.class);
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        // Checked against the androidx.core NestedScrollView, so a plain ScrollView at this id
        // would fail the cast check.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.llLeft, "field 'llLeft'", LinearLayout.class);
        // R.id.tvTitle is a separate id from R.id.rlTitle above, so both must exist in the layout
        // for binding to succeed.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvCancl = Utils.findRequiredViewAsType(source, R.id.tvCancl, "field 'tvCancl'", TextView.class);
        target.tvCardJust = Utils.findRequiredViewAsType(source, R.id.tvCardJust, "field 'tvCardJust'", TextView.class);
        target.tvIdCardBank = Utils.findRequiredViewAsType(source, R.id.tvIdCardBank, "field 'tvIdCardBank'", TextView.class);
        target.tvEnterprice = Utils.findRequiredViewAsType(source, R.id.tvEnterprice, "field 'tvEnterprice'", TextView.class);
        // These mask views are looked up by their own ids, distinct from the images bound earlier,
        // so each needs its own entry in the layout.
        target.ivIdCardJustMask = Utils.findRequiredViewAsType(source, R.id.ivIdCardJustMask, "field 'ivIdCardJustMask'", ImageView.class);
        target.ivIdCardBackMask = Utils.findRequiredViewAsType(source, R.id.ivIdCardBackMask, "field 'ivIdCardBackMask'", ImageView.class);
        target.cirHeadMask = Utils.findRequiredViewAsType(source, R.id.cirHeadMask, "field 'cirHeadMask'", CircleImageView.class);
        target.ivEnterpriceMask = Utils.findRequiredViewAsType(source, R.id.ivEnterpriceMask, "field 'ivEnterpriceMask'", ImageView.class);
        target.llInstructions = Utils.findRequiredViewAsType(source, R.id.llInstructions, "field 'llInstructions'", LinearLayout.class);
        // Last lookup; once it succeeds, all 77 fields are assigned and the constructor returns
        // normally.
        target.llTypeChange = Utils.findRequiredViewAsType(source, R.id.llTypeChange, "field 'llTypeChange'", LinearLayout.class);
    }

    /**
     * Drops the activity's references to its bound views so they are not held after the screen is
     * torn down. It may be called at most once.
     */
    @Override
    public void unbind() {
        // Copied to a local because the field is cleared next, before the activity's fields are
        // reset through this copy.
        QualificationAuthenticationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the resets, so any later call fails the null check above at once.
        this.target = null;

        // Each field assigned in the constructor is reset here, in the same order. A binding added
        // to or removed from the constructor needs the matching line here, or the activity keeps
        // that view after unbind.
        target.ivBack = null;
        target.ivStatusLeft = null;
        target.tvStatusContent = null;
        target.llStatusOne = null;
        target.tvContent = null;
        target.tvLeft = null;
        target.rlTitle = null;
        target.tvPersonal = null;
        target.vPersonal = null;
        target.rlPersonal = null;
        target.tvEnterprise = null;
        target.vEnterPrise = null;
        target.rlEnterprise = null;
        target.tvHeadStar = null;
        target.tvHead = null;
        target.ivHead = null;
        target.tvNameStar = null;
        target.tvName = null;
        target.etName = null;
        target.rlName = null;
        target.tvIdCardStar = null;
        target.tvIdCard = null;
        target.etIdCard = null;
        target.rlIdCode = null;
        target.tvIdCardPhoneStar = null;
        target.tvIdCardPhone = null;
        target.ivIdCardJustPhone = null;
        target.ivIdCardBackPhone = null;
        target.llIdCardPhone = null;
        target.tvDomainStar = null;
        target.tvDomain = null;
        target.tvDomainSelect = null;
        target.ivDomain = null;
        target.rlDomain = null;
        target.tvIntroduction = null;
        target.etIntroduction = null;
        target.rlIntroduction = null;
        target.tvPersonalProveStar = null;
        target.tvPersonalProve = null;
        target.ivPersonalFeedback = null;
        target.llPersonal = null;
        target.tvPersonalContent = null;
        target.recycPerson = null;
        target.tvEnterpriseNameStar = null;
        target.tvEnterpriseName = null;
        target.etEnterpriseName = null;
        target.rlEnterpriseName = null;
        target.tvEnterprisePhoneStar = null;
        target.tventerprisePhone = null;
        target.ivEnterpricePhone = null;
        target.llEnterpricePhone = null;
        target.tvEnterpriseIntroduction = null;
        target.etEnterpriseIntroduction = null;
        target.rlEnterpriseIntroduction = null;
        target.tvEnterpriseProveStar = null;
        target.tvEnterpriseProve = null;
        target.ivEnterproseFeedback = null;
        target.llEnterprise = null;
        target.tvEnterpriseContent = null;
        target.recycEnterprise = null;
        target.llEnterPrice = null;
        target.ivAgreement = null;
        target.tvAgreement = null;
        target.tvSubmit = null;
        target.scrollView = null;
        target.llLeft = null;
        target.tvTitle = null;
        target.tvCancl = null;
        target.tvCardJust = null;
        target.tvIdCardBank = null;
        target.tvEnterprice = null;
        target.ivIdCardJustMask = null;
        target.ivIdCardBackMask = null;
        target.cirHeadMask = null;
        target.ivEnterpriceMask = null;
        target.llInstructions = null;
        // Final reset; after it, none of the 77 fields refers to a view, and this object no longer
        // refers to the activity.
        target.llTypeChange = null;
    }
}

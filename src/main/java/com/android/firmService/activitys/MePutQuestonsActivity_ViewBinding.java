/*
 * Looks up the views of a MePutQuestonsActivity layout and stores them in the activity's fields,
 * then clears them again on unbind. The one-argument constructor passes the window's decor view as
 * the root to the two-argument constructor. That constructor looks up each id under the root and
 * assigns the result to the matching activity field. ButterKnife's Utils throws if an id is absent
 * or the view has a different class. The same binding can be unbound only once, and each field set
 * here is set back to null there.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;
import com.android.firmService.widget.edit.MentionEditText;

public class MePutQuestonsActivity_ViewBinding implements Unbinder {
    private MePutQuestonsActivity target;

    /**
     * Searches the decor view, so it only finds these ids once the activity's content view has
     * been set; otherwise the first lookup throws.
     */
    public MePutQuestonsActivity_ViewBinding(MePutQuestonsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MePutQuestonsActivity_ViewBinding(MePutQuestonsActivity target, View source) {
        this.target = target;

        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        // Bound with findRequiredView and no type argument, so vLine is held as a plain View.
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        // The view at etContent must be a MentionEditText in the layout, or the cast check in
        // Utils fails.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", MentionEditText.class);
        target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
        target.llAnonymous = Utils.findRequiredViewAsType(source, R.id.llAnonymous, "field 'llAnonymous'", LinearLayout.class);
        target.ivAnonymous = Utils.findRequiredViewAsType(source, R.id.ivAnonymous, "field 'ivAnonymous'", ImageView.class);
        target.tvAnonymous = Utils.findRequiredViewAsType(source, R.id.tvAnonymous, "field 'tvAnonymous'", TextView.class);
        target.llImage = Utils.findRequiredViewAsType(source, R.id.llImage, "field 'llImage'", LinearLayout.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        // Field name and id differ here: the view with id question_type fills questionTypeRecyc.
        target.questionTypeRecyc = Utils.findRequiredViewAsType(source, R.id.question_type, "field 'questionTypeRecyc'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before clearing views, so a second unbind
        // finds null and throws instead of running twice.
        MePutQuestonsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.llReturn = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.vLine = null;
        target.etContent = null;
        target.recyc = null;
        target.ivAdd = null;
        target.llAnonymous = null;
        target.ivAnonymous = null;
        target.tvAnonymous = null;
        target.llImage = null;
        target.tvRule = null;
        target.tvCount = null;
        target.questionTypeRecyc = null;
    }
}

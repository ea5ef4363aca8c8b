/*
 * Finds the feedback screen's title, two lists, add icon, two text inputs and header row in a view
 * tree and stores each in the matching activity field. Taps on the back area, the add icon and the
 * submit button all go to the activity's onViewClick, which must tell them apart by view. Create
 * it only after the activity's layout is set, because every lookup is required and throws if its
 * id is missing or has another type. unbind clears the fields and the click listeners, and works
 * once only.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.firmService.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    /**
     * These hold the clickable views apart from the activity's fields, so unbind can still detach
     * their listeners; the submit button has no activity field and is reachable only through
     * submitTvView.
     */
    private View leftRLView;
    private View ivAddView;
    private View submitTvView;

    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Searches the window's decor view, so the whole activity layout is the root of every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }


    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
        // The description text is used only in the exception message when the view is missing or
        // of the wrong type.
        view = Utils.findRequiredView(source, R.id.left_rl, "field 'leftRL' and method 'onViewClick'");
        target.leftRL = Utils.castView(view, R.id.left_rl, "field 'leftRL'", RelativeLayout.class);
        leftRLView = view;
        // The debouncing listener keeps quick repeated taps from each reaching onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.imgRV = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRV'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClick'");
        target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.feedbackET = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'feedbackET'", EditText.class);
        target.phoneET = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneET'", EditText.class);
        target.llTitleDescirp = Utils.findRequiredViewAsType(source, R.id.llTitleDescirp, "field 'llTitleDescirp'", LinearLayout.class);
        // Only a click handler is bound here, with no field assignment, so the submit view is kept
        // solely in submitTvView.
        view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onViewClick'");
        submitTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind call ends here with an exception rather than passing silently.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvTitle = null;
        target.rv_recycler = null;
        target.leftRL = null;
        target.imgRV = null;
        target.ivAdd = null;
        target.feedbackET = null;
        target.phoneET = null;
        target.llTitleDescirp = null;

        // Detaching the listeners matters because each anonymous listener captures target and
        // would otherwise keep the activity reachable from its views.
        leftRLView.setOnClickListener(null);
        leftRLView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        submitTvView.setOnClickListener(null);
        submitTvView = null;
    }
}

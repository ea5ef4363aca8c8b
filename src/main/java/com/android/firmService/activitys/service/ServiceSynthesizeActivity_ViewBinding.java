/*
 * Binds each annotated view of ServiceSynthesizeActivity by looking up its id under a source view
 * and assigning it to the matching field, and unbind later clears those fields. The one-argument
 * constructor uses the window's decor view as the source, so it works only after the content view
 * is set. Every lookup is required, so a missing id or a view of another class stops binding with
 * an exception that names the field.
 */
package com.android.firmService.activitys.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.firmService.R;

/**
 * 类描述：综合服务
 */
public class ServiceSynthesizeActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views; unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private ServiceSynthesizeActivity target;

    public ServiceSynthesizeActivity_ViewBinding(ServiceSynthesizeActivity target) {
        // The decor view contains the whole window, so lookups reach any id inside the content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceSynthesizeActivity_ViewBinding(ServiceSynthesizeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts the view to the given class;
        // the quoted text names the field in the error raised when the view is absent or of
        // another class.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.leftRl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'leftRl'", RelativeLayout.class);
        target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        // vLine is declared as a plain View, so the untyped lookup is enough and no cast is
        // needed.
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.rlTitel = Utils.findRequiredViewAsType(source, R.id.rlTitel, "field 'rlTitel'", RelativeLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", LinearLayout.class);
        // Both scroll views are bound whatever the type extra is; initView decides their
        // visibility later.
        target.svChuangye = Utils.findRequiredViewAsType(source, R.id.svChuangye, "field 'svChuangye'", ScrollView.class);
        target.svQiYe = Utils.findRequiredViewAsType(source, R.id.svQiYe, "field 'svQiYe'", ScrollView.class);

        // Each assignment is independent, so the order of the lookups does not matter.
        target.ivOneImage = Utils.findRequiredViewAsType(source, R.id.ivOneImage, "field 'ivOneImage'", ImageView.class);
        target.ivTwoImage = Utils.findRequiredViewAsType(source, R.id.ivTwoImage, "field 'ivTwoImage'", ImageView.class);
        target.ivThreeImage = Utils.findRequiredViewAsType(source, R.id.ivThreeImage, "field 'ivThreeImage'", ImageView.class);
        target.ivForeImage = Utils.findRequiredViewAsType(source, R.id.ivForeImage, "field 'ivForeImage'", ImageView.class);
        target.ivFiveImage = Utils.findRequiredViewAsType(source, R.id.ivFiveImage, "field 'ivFiveImage'", ImageView.class);
        target.ivSixImage = Utils.findRequiredViewAsType(source, R.id.ivSixImage, "field 'ivSixImage'", ImageView.class);
        target.ivSevenImage = Utils.findRequiredViewAsType(source, R.id.ivSevenImage, "field 'ivSevenImage'", ImageView.class);
        target.ivEightImage = Utils.findRequiredViewAsType(source, R.id.ivEightImage, "field 'ivEightImage'", ImageView.class);
        target.ivNineImage = Utils.findRequiredViewAsType(source, R.id.ivNineImage, "field 'ivNineImage'", ImageView.class);
        target.ivTenImage = Utils.findRequiredViewAsType(source, R.id.ivTenImage, "field 'ivTenImage'", ImageView.class);

        target.ivQyImageOne = Utils.findRequiredViewAsType(source, R.id.ivQyImageOne, "field 'ivQyImageOne'", ImageView.class);
        target.ivQyImageTwo = Utils.findRequiredViewAsType(source, R.id.ivQyImageTwo, "field 'ivQyImageTwo'", ImageView.class);
        target.ivQyImageThree = Utils.findRequiredViewAsType(source, R.id.ivQyImageThree, "field 'ivQyImageThree'", ImageView.class);
        target.ivQyImageFore = Utils.findRequiredViewAsType(source, R.id.ivQyImageFore, "field 'ivQyImageFore'", ImageView.class);
        target.ivQyImageFive = Utils.findRequiredViewAsType(source, R.id.ivQyImageFive, "field 'ivQyImageFive'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are released.
        ServiceSynthesizeActivity target = this.target;
        // A second call finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's hold on its views; any later method call
        // through one of these fields throws NullPointerException.
        target.ivLeft = null;
        target.leftRl = null;
        target.llReturn = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.vLine = null;
        target.rlTitel = null;

        target.coordinatorLayout = null;
        target.svChuangye = null;
        target.svQiYe = null;

        target.ivOneImage = null;
        target.ivTwoImage = null;
        target.ivThreeImage = null;
        target.ivForeImage = null;
        target.ivFiveImage = null;
        target.ivSixImage = null;
        target.ivSevenImage = null;
        target.ivEightImage = null;
        target.ivNineImage = null;
        target.ivTenImage = null;

        target.ivQyImageOne = null;
        target.ivQyImageTwo = null;
        target.ivQyImageThree = null;
        target.ivQyImageFore = null;
        target.ivQyImageFive = null;
    }
}

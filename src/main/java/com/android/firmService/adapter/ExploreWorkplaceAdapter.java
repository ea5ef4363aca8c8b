/*
 * Shows ExploreWorkplaceBean cover images in item_exploreworkplace rows. Each image is handed to
 * GlideUtils.imageAdapation along with a target width taken from the screen width given to the
 * constructor.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.firmService.R;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.Tools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ExploreWorkplaceAdapter extends BaseQuickAdapter<ExploreWorkplaceBean,BaseViewHolder> {
    Context context;
    int screenWidth;

    public ExploreWorkplaceAdapter(Context context, ArrayList<ExploreWorkplaceBean> strings, int screenWidth) {
        super(R.layout.item_exploreworkplace, strings);
        this.context=context;
        this.screenWidth=screenWidth;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExploreWorkplaceBean model) {
        // 两列布局，每张图宽度为半屏减去边距
        int width = screenWidth / 2 - Tools.dip2px(context, 20);
        // For example, screenWidth 1080 px at density 3 gives 540 minus 60 px, so the target width
        // is 480 px.
        GlideUtils.imageAdapation(context,model.getCoverUrl(),(ImageView) baseViewHolder.getView(R.id.img_iv),width);
    }
}

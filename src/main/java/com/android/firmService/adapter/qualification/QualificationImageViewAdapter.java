/*
 * Shows picked or uploaded qualification images in item_qualification_image cells, plus an
 * add-image cell. The path string decides how each image is drawn. Delete and image taps are
 * exposed as child clicks, so the owner adds, removes or previews entries in the list.
 */
package com.android.firmService.adapter.qualification;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.firmService.R;
import com.android.firmService.bean.qualification.QualificationImageBean;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 上传图片
 */

public class QualificationImageViewAdapter extends BaseQuickAdapter<QualificationImageBean, BaseViewHolder> {

    private Context context;

    public QualificationImageViewAdapter(Context context, List<QualificationImageBean> list) {
        super(R.layout.item_qualification_image, list);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, QualificationImageBean item) {
        String imageUrl = item.getImageUrl();
        ImageRadiusView image = helper.getView(R.id.ivImage);
        if (imageUrl.contains("http")) {
            Glide.with(context).load(imageUrl).into(image);
            helper.getView(R.id.ivMask).setVisibility(View.VISIBLE);
        } else if (imageUrl.equals("IMG_ADD")) {
            image.setImageResource(R.mipmap.tianjia);
        } else {
            Glide.with(context).load("file://" + imageUrl).into(image);
            helper.getView(R.id.ivMask).setVisibility(View.GONE);
        }

        ImageView delete = helper.getView(R.id.ivDelete);
        // isDelete directly drives the delete badge's visibility for every item.
        if (item.isDelete()) {
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }
        // Both ids are routed to the adapter's child click listener, which the caller sets up.
        helper.addOnClickListener(R.id.ivDelete);
        helper.addOnClickListener(R.id.ivImage);
    }

}

/*
 * Shows a list of image URLs in a BaseQuickAdapter, loading each one into a rounded view through
 * Glide.
 */
package com.android.firmService.adapter;

import android.content.Context;

import com.android.firmService.R;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImageViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public ImageViewAdapter(Context context, List<String> list) {
        super(R.layout.item_imageview, list);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageRadiusView ivImage = helper.getView(R.id.ivImage);
        Glide.with(context).load(item).into(ivImage);
        // Registering the image as a child-click target lets the host receive taps on it through
        // the adapter's item-child click listener.
        helper.addOnClickListener(R.id.ivImage);
    }
}

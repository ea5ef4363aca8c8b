/*
 * Renders product review rows in item_commodityevaluate; BaseQuickAdapter inflates and recycles
 * the rows and calls convert once per bound item. Each row shows the reviewer avatar, with a
 * default head image if the load fails, then the phone, a formatted time, the review text and a
 * star rating.
 */
package com.android.firmService.adapter.commodityservice;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.android.firmService.R;
import com.android.firmService.bean.commodityservice.CommodityEvaluateListBean;
import com.android.firmService.utils.DataUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 商品评价列表
 */

public class CommodityEvaluateAdapter extends BaseQuickAdapter<CommodityEvaluateListBean, BaseViewHolder> {
    private Context context;

    public CommodityEvaluateAdapter(Context context, List<CommodityEvaluateListBean> data) {
        super(R.layout.item_commodityevaluate, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityEvaluateListBean item) {
        Glide.with(context).load(item.getUrl())
                .error(R.mipmap.commodity_comment_head)
                .into((ImageView) helper.getView(R.id.rdiv));
        helper.setText(R.id.tvPhone, item.getMobile());
        // The date is turned into a string before DataUtils.milliTime formats it.
        helper.setText(R.id.tvTime, DataUtils.milliTime(String.valueOf(item.getDate())));
        helper.setText(R.id.tvContent, item.getContent());
        //评论的星星个数
        RatingBar ratingBar = helper.getView(R.id.ratingBar);
        // getNum becomes the star rating directly, e.g. 4 fills four stars.
        ratingBar.setRating(item.getNum());
    }
}

/*
 * Renders recommended products on a product detail page in item_commodity_service, with a
 * Glide-loaded image that falls back to an error image, plus name, description and price.
 */
package com.android.firmService.adapter.commodityservice;

import android.content.Context;

import com.android.firmService.R;
import com.android.firmService.bean.commodityservice.CommodityDetailBean;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 商品详情推荐
 */

public class CommodityRecommedAdapter extends BaseQuickAdapter<CommodityDetailBean.ListBean, BaseViewHolder> {
    private Context context;

    public CommodityRecommedAdapter(Context context, List<CommodityDetailBean.ListBean> data) {
        super(R.layout.item_commodity_service, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDetailBean.ListBean item) {
        //加载图片
        ImageRadiusView roundImageView = helper.getView(R.id.ivImageView);
        // The error image replaces the view content only when the load fails.
        Glide.with(context).load(item.getUrl())
                .error(R.mipmap.commodity_error_image)
                .into(roundImageView);

        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvContent, item.getDesc());
        // The price is ¥ followed by the string form of getPrice, with no special case for zero.
        helper.setText(R.id.tvPrices, "¥" + item.getPrice());
    }
}

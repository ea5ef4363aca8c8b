/*
 * Renders second-level mall product rows in item_commoditylistsecond with image, name,
 * description, a price label and sold count. The price label is chosen from two BigDecimal values:
 * a nonzero second price gives a range, otherwise a single price, or a free label when that price
 * is zero.
 */
package com.android.firmService.adapter.commodityservice;

import android.content.Context;
import android.widget.ImageView;

import com.android.firmService.R;
import com.android.firmService.bean.commodityservice.CommodityListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商城服务二级列表
 */

public class CommodityListAllSecondAdapter extends BaseQuickAdapter<CommodityListBean.ListBeanX.ListBean, BaseViewHolder> {
    private Context context;

    public CommodityListAllSecondAdapter(Context context, List<CommodityListBean.ListBeanX.ListBean> data) {
        super(R.layout.item_commoditylistsecond, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityListBean.ListBeanX.ListBean item) {
        Glide.with(context).load(item.getUrl())
                .error(R.mipmap.commodity_error_image)
                .into((ImageView) helper.getView(R.id.rdiv));

        helper.setText(R.id.tvCommodityName, item.getName());
        helper.setText(R.id.tvContent, item.getDesc());
        // Both getSecondPrice and getPrice must be non-null, since compareTo is called on them
        // directly.
        BigDecimal secondPrice = item.getSecondPrice();
        // compareTo is used so 0 and 0.00 both count as zero.
        if (secondPrice.compareTo(BigDecimal.ZERO) == 0) {
            BigDecimal price = item.getPrice();
            if (price.compareTo(BigDecimal.ZERO) == 0) {
                //价格免费
                helper.setText(R.id.tvPrices, "¥免费");
            } else {
                helper.setText(R.id.tvPrices, "¥" + item.getPrice());
            }
        } else {
            // e.g. price 100 and second price 300 show ¥100-300; the first price is printed even
            // when it is zero.
            helper.setText(R.id.tvPrices, "¥" + item.getPrice().toString() + "-" + secondPrice.toString());

        }

        // e.g. a count of 5 shows 已售5.
        helper.setText(R.id.tvBuyCount, "已售" + item.getNum());
    }
}

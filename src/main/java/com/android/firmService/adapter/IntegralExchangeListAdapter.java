/*
 * Fills a BaseQuickAdapter list of prizes, one row per IntegralPrizeListBean, showing its image,
 * name and points price.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.IntegralPrizeListBean;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntegralExchangeListAdapter extends BaseQuickAdapter<IntegralPrizeListBean, BaseViewHolder> {
    private Context context;

    public IntegralExchangeListAdapter(Context context, List<IntegralPrizeListBean> list) {
        super(R.layout.integral_exchange_item, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralPrizeListBean item) {
        helper.getPosition();

        helper.getView(R.id.vLine);
        ImageRadiusView integralIcon = helper.getView(R.id.ivCover);
        TextView content = helper.getView(R.id.tvContent);
        TextView tvIntegralNum = helper.getView(R.id.tvIntegralNum);

        content.setText(item.getPrizeName());
        // The points number is followed by its unit, so 300 shows as "300积分".
        tvIntegralNum.setText(item.getIntegralNum() + "积分");

        // If the prize image fails to load, the shared error image is shown instead.
        Glide.with(context)
                .load(item.getImageUrl())
                .error(R.mipmap.contract_narket_error)
                .into(integralIcon);
    }
}

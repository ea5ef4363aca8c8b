/*
 * Renders product FAQ rows, putting each item's question and answer into the two text views of
 * item_commodity_problem while BaseQuickAdapter handles inflation and recycling.
 */
package com.android.firmService.adapter.commodityservice;

import android.content.Context;

import com.android.firmService.R;
import com.android.firmService.bean.commodityservice.CommodityProblemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 商品常见问题
 */

public class CommodityProblemAdapter extends BaseQuickAdapter<CommodityProblemBean.QuestionsBean, BaseViewHolder> {
    private Context context;

    public CommodityProblemAdapter(Context context, List<CommodityProblemBean.QuestionsBean> data) {
        super(R.layout.item_commodity_problem, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityProblemBean.QuestionsBean item) {
        // Both texts are rewritten on every bind, so a recycled row does not show the previous
        // item's question or answer.
        helper.setText(R.id.tvProblemWen, item.getQuestion());
        helper.setText(R.id.tvProblemDa, item.getAnswer());
    }
}

/*
 * Renders one option per item in item_commoditysuretypesecond, styled by the item's select flag: 1
 * uses the app color on a highlighted background, any other value uses dark grey text on the
 * search background shape. CommoditySureTypeAdapter changes the flags and calls
 * notifyDataSetChanged to restyle the options.
 */
package com.android.firmService.adapter.commodityservice;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.commodityservice.CommodityCommitTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 服务提交二级列表
 */

public class CommoditySureTypeSecondAdapter extends BaseQuickAdapter<CommodityCommitTypeBean.ListBean, BaseViewHolder> {
    private Context context;

    public CommoditySureTypeSecondAdapter(Context context, List<CommodityCommitTypeBean.ListBean> data) {
        super(R.layout.item_commoditysuretypesecond, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityCommitTypeBean.ListBean item) {
        TextView tvContent = helper.getView(R.id.tvContent);
        tvContent.setText(item.getTitle());
        // Text color and background are set in both branches so a recycled view never keeps the
        // previous option's state.
        if (item.getSelect() == 1) {
            //选中
            tvContent.setTextColor(context.getResources().getColor(R.color.app_color));
            tvContent.setBackgroundResource(R.drawable.shape_f4f8fe_appcolor);
        } else {
            //未选中
            tvContent.setTextColor(Color.parseColor("#333333"));
            tvContent.setBackgroundResource(R.drawable.search_bg_shape);
        }
    }
}

/*
 * Shows prizes as BaseQuickAdapter rows, each with an image, a name and a points price. The
 * divider is dropped under the row whose position equals the last index of getData().
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.IntegralPrizeListBean;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntegralPrizeListAdapter extends BaseQuickAdapter<IntegralPrizeListBean, BaseViewHolder> {
    private Context context;

    public IntegralPrizeListAdapter(Context context, List<IntegralPrizeListBean> list) {
        super(R.layout.integral_home_goods_item, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralPrizeListBean item) {
        // This holder position is compared below with the data size to find the last row. With 6
        // prizes, only position 5 matches.
        int position = helper.getPosition();

        View vLine = helper.getView(R.id.vLine);
        ImageRadiusView ivGoods = helper.getView(R.id.ivGoods);
        TextView tvGoodsContent = helper.getView(R.id.tvGoodsContent);
        TextView tvIntegralNum = helper.getView(R.id.tvIntegralNum);

        tvGoodsContent.setText(item.getPrizeName());
        // The price text appends the unit to the number, so 50 becomes "50积分".
        tvIntegralNum.setText(item.getIntegralNum() + "积分");

        Glide.with(context)
                .load(item.getImageUrl())
                .error(R.mipmap.contract_narket_error)
                .into(ivGoods);

        // the last item has no divider line
        if (position == getData().size() - 1) {
            vLine.setVisibility(View.GONE);
        }
    }
}

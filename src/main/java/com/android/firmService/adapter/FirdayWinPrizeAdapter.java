/*
 * Lists flash-sale winners, each row showing the buy time and the phone text. The adapter is built
 * with no data list, so rows appear only once data is handed to BaseQuickAdapter later.
 */
package com.android.firmService.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.FlashSaleInfoBean;
import com.android.firmService.utils.DataUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FirdayWinPrizeAdapter extends BaseQuickAdapter<FlashSaleInfoBean.WinnersBean,BaseViewHolder> {

    public FirdayWinPrizeAdapter() {
        super(R.layout.item_winprize,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSaleInfoBean.WinnersBean item) {
        TextView tvTime = (TextView) helper.getView(R.id.tvTime);
        String buyTime = item.getBuyTime();
        if (!TextUtils.isEmpty(buyTime)){
            // buyTime is parsed as a long and divided by 1000 before formatting. For example,
            // "1700000000000" is passed as "1700000000". An empty buyTime leaves tvTime unchanged.
            tvTime.setText(DataUtils.getYearMouthDate(""+Long.parseLong(buyTime)/1000));
        }

        ((TextView) helper.getView(R.id.tvPhone)).setText(item.getPhone());
    }
}

/*
 * Binds one flash-sale record to each row of the list. Each row shows the buy time as a date, the
 * prize name, and a status text whose color depends on whether it is the won status. The adapter
 * is created with no data, so rows come only from data supplied to it later.
 */
package com.android.firmService.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.FlashSaleRecordBean;
import com.android.firmService.utils.DataUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FirdayWinRecordAdapter extends BaseQuickAdapter<FlashSaleRecordBean, BaseViewHolder> {
    public FirdayWinRecordAdapter() {
        super(R.layout.item_winprize_record, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSaleRecordBean item) {
        //时间
        TextView tvTime = helper.getView(R.id.tvTime);
        String buyTime = item.getBuyTime();
        if(!TextUtils.isEmpty(buyTime)){
            // buyTime is parsed as milliseconds and cut to seconds before formatting, e.g.
            // "1600000000123" becomes "1600000000". A non-numeric value throws
            // NumberFormatException. An empty value leaves tvTime unchanged, so a recycled row
            // keeps its old text.
            String getYearMouthDate = DataUtils.getYearMouthDate(Long.parseLong(buyTime)/1000+"");
            tvTime.setText(getYearMouthDate);
        }
        //商品名称
        TextView tvName = helper.getView(R.id.tvName);
        String prizeName = item.getPrizeName();
        tvName.setText(prizeName);
        //是否中奖
        TextView tvIsWinner = helper.getView(R.id.tvIsWinner);
        String statusDesc = item.getStatusDesc();
        if(!TextUtils.isEmpty(statusDesc)){
            // Only the exact won text "抢中了" gets the first color. Any other non-empty status gets
            // the second color. An empty status leaves both text and color as the recycled row had
            // them.
            if(statusDesc.equals("抢中了")){
                tvIsWinner.setText(statusDesc);
                tvIsWinner.setTextColor(Color.parseColor("#FF2C16"));
            }else {
                tvIsWinner.setText(statusDesc);
                tvIsWinner.setTextColor(Color.parseColor("#693A02"));
            }
        }

    }
}

/*
 * Binds withdrawal records through BaseQuickAdapter. For each record it shows a colored status
 * label, the amount with "元", and a formatted withdrawal time, hidden when absent. The status code
 * is mapped in two steps: first to an int, then the int to a text color. REJECTED and
 * WITHDRAWAL_FAILURE share red, AUDITING is orange and WITHDRAWAL_SUCCESS is black. The label text
 * itself comes from the separate description field.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.WithdrawalRecordBean;
import com.android.firmService.utils.DataUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithDrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordBean, BaseViewHolder> {

    private Context context;

    public WithDrawalRecordAdapter(Context context, List<WithdrawalRecordBean> data) {
        super(R.layout.item_withdrawal_record, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawalRecordBean item) {

        TextView tvWithdrawalStatus = holder.getView(R.id.tvWithdrawalStatus);
        TextView tvTime = holder.getView(R.id.tvTime);
        TextView tvPrices = holder.getView(R.id.tvPrices);

        String WithdrawalStatus = item.getWithdrawalStatus();
        String withdrawalStatusDesc = item.getWithdrawalStatusDesc();


        // -1 is left for any status not listed below; it matches no case in the second switch, so
        // this method sets no color for it.
        int i = -1;

        // A String switch compares with equals, so only exact, case-sensitive codes are matched.
        switch (WithdrawalStatus) {
            case "AUDITING":
                i = 3;
                break;
            case "REJECTED":
                i = 2;
                break;
            case "WITHDRAWAL_SUCCESS":
                i = 0;
                break;
            case "WITHDRAWAL_FAILURE":
                i = 1;
                break;
        }


        switch (i) {
            // Codes 3, 2, 1 and 0 come from AUDITING, REJECTED, WITHDRAWAL_FAILURE and
            // WITHDRAWAL_SUCCESS respectively in the switch above.
            case 3:

                //审核中
                tvWithdrawalStatus.setTextColor(Color.parseColor("#EE7C13"));
                break;
            case 2:
            case 1:


                //已拒绝
                //提现失败
                tvWithdrawalStatus.setTextColor(Color.parseColor("#E93116"));
                break;


            case 0:
                //提现成功 黑色
                tvWithdrawalStatus.setTextColor(Color.parseColor("#000000"));
                break;
        }


        // The shown text is the server's description, while the color comes from the status code.
        tvWithdrawalStatus.setText(withdrawalStatusDesc);

        tvPrices.setText(item.getWithdrawalAmount() + "元");

        // A null or empty time hides the time view instead of formatting it.
        if (!TextUtils.isEmpty(item.getWithdrawalTime())) {
            tvTime.setVisibility(View.VISIBLE);
            // The time string is parsed as milliseconds and cut to whole seconds before
            // DataUtils.timeToDate, e.g. "5999" becomes "5".
            String timeToDate = DataUtils.timeToDate(String.valueOf(Long.parseLong(item.getWithdrawalTime()) / 1000));
            tvTime.setText(timeToDate);
        } else {
            tvTime.setVisibility(View.GONE);
        }
    }


}

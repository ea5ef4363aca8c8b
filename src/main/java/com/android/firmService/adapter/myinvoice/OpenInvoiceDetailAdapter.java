/*
 * Binds the orders inside an invoice detail to item_openinvoice_detail rows, showing each order's
 * description, amount and time.
 */
package com.android.firmService.adapter.myinvoice;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.firmService.R;
import com.android.firmService.bean.myinvoice.InvoiceDetailBean;
import com.android.firmService.utils.DataUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OpenInvoiceDetailAdapter extends BaseQuickAdapter<InvoiceDetailBean.OrdersBean, BaseViewHolder> {
    private Context context;

    public OpenInvoiceDetailAdapter(Context context, @Nullable List<InvoiceDetailBean.OrdersBean> data) {
        super(R.layout.item_openinvoice_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, InvoiceDetailBean.OrdersBean item) {
        holder.setText(R.id.tvOrderName, item.getDesc());
        // The amount is appended as-is after the ¥ sign, with no formatting.
        holder.setText(R.id.tvOrderPrices, "¥" + item.getAmount());
        // The time is divided by 1000 and handed to DataUtils as text, e.g. 1700000000000 becomes
        // "1700000000".
        holder.setText(R.id.tvTime, DataUtils.getYearMouthDate(String.valueOf(item.getTime() / 1000)));
    }


}

/*
 * Binds invoice list entries to item_noopeninvoice rows through BaseQuickAdapter, which calls
 * convert with a holder for each item it shows.
 */
package com.android.firmService.adapter.myinvoice;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.firmService.R;
import com.android.firmService.bean.myinvoice.InvoiceListBean;
import com.android.firmService.utils.DataUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NoOpenInvoiceAdapter extends BaseQuickAdapter<InvoiceListBean, BaseViewHolder> {
    private Context context;

    public NoOpenInvoiceAdapter(Context context, @Nullable List<InvoiceListBean> data) {
        super(R.layout.item_noopeninvoice, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, InvoiceListBean item) {
        holder.setText(R.id.tvPrices, "¥" + item.getAmount());
        // The date is divided by 1000 and passed to DataUtils as text, e.g. 1700000000000 becomes
        // "1700000000".
        holder.setText(R.id.tvTime, DataUtils.getYearMouthDate(String.valueOf(item.getDate() / 1000)));
        // Type 1 shows the ordinary-invoice label; any other value, including 0, shows the
        // VAT-invoice label.
        if (item.getType() == 1)
            holder.setText(R.id.tvInvoiceType, "普通发票");
        else
            holder.setText(R.id.tvInvoiceType, "增值税发票");
        holder.setText(R.id.tvNumber, item.getNum() + "个订单");
        // Status 1 reads as invoicing in progress; every other status reads as issued.
        holder.setText(R.id.tvStatus, item.getStatus()==1?"开票中":"已开票");

    }

}

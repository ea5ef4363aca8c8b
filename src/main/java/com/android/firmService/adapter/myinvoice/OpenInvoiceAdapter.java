/*
 * Binds invoice entries to item_openinvoice rows in one of two layouts, chosen by the type string
 * the caller sets. With TYPE_3 a row shows an invoice's time, amount, company and status.
 * Otherwise a row shows a selectable order with its description, amount, number and time. Each
 * branch registers one child view with BaseQuickAdapter, so taps on it reach the caller's
 * item-child click listener.
 */
package com.android.firmService.adapter.myinvoice;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.firmService.R;
import com.android.firmService.bean.myinvoice.InvoiceListBean;
import com.android.firmService.utils.DataUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OpenInvoiceAdapter extends BaseQuickAdapter<InvoiceListBean, BaseViewHolder> {
    private Context context;

    /**
     * Empty by default, so rows use the order layout until setType("TYPE_3") is called.
     */
    String type = "";

    public OpenInvoiceAdapter(Context context, @Nullable List<InvoiceListBean> data) {
        super(R.layout.item_openinvoice, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, InvoiceListBean item) {
        RelativeLayout rlDelete = holder.getView(R.id.rlDelete);
        LinearLayout llOpenInvoice = holder.getView(R.id.llOpenInvoice);
        TextView tvOpenStatus = holder.getView(R.id.tvOpenStatus);
        TextView tvInvoiceType = holder.getView(R.id.tvInvoiceType);
        // Both containers get their visibility on every bind, so a recycled row only ever shows
        // the layout of the current mode.
        if (type.equals("TYPE_3")){//发票类型
            rlDelete.setVisibility(View.GONE);
            llOpenInvoice.setVisibility(View.VISIBLE);
            holder.setText(R.id.tvOpenTime, DataUtils.getYearMouthDate(String.valueOf(item.getDate() / 1000)));
            holder.setText(R.id.tvOpenPrices, "¥" + item.getAmount());
            holder.setText(R.id.tvComName, item.getComName());
            // Status 1 is shown as in progress in app_color; every other status is shown as issued
            // in gray.
            if (item.getStatus()==1){
                tvOpenStatus.setText("开票中");
                tvOpenStatus.setTextColor(context.getResources().getColor(R.color.app_color));
            }else {
                tvOpenStatus.setText("已开票");
                tvOpenStatus.setTextColor(Color.parseColor("#999999"));
            }
            holder.addOnClickListener(R.id.llOpenInvoice);
        }
        else {
            llOpenInvoice.setVisibility(View.GONE);
            rlDelete.setVisibility(View.VISIBLE);
            holder.setText(R.id.tvType, item.getDesc());
            holder.setText(R.id.tvPrices, "¥" + item.getAmount());
            holder.setText(R.id.tvOrder, "订单编号：" + item.getOrderNo());
            holder.setText(R.id.tvTime, "订单时间：" + DataUtils.getYearMouthDate(String.valueOf(item.getDate() / 1000)));
            ImageView ivSelect = holder.getView(R.id.ivSelect);
            // The adapter only reads the select flag to pick the icon; it never changes the flag
            // itself.
            if (item.isSelect()){
                ivSelect.setBackgroundResource(R.mipmap.delete_select);
            }else
                ivSelect.setBackgroundResource(R.mipmap.invoice_select_nomal);
            holder.addOnClickListener(R.id.ivSelect);
        }
    }
    /**
     * Affects only later binds. Rows already on screen keep their old layout until they are bound
     * again, e.g. after notifyDataSetChanged.
     */
    public void setType(String type) {
        this.type = type;
    }


}

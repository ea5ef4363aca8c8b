/*
 * Lists paid price options and marks at most one as selected. The host calls selectPosition with
 * the tapped row, which stores it and redraws every row so only the matching row gets the
 * pay_select image.
 */
package com.android.firmService.adapter.memberrights;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;

import com.android.firmService.R;
import com.android.firmService.bean.consultant_consultation.PhoneOrderPricesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

/**
 * 付费价格规格适配器
 */
public class PhoneOrderPricesAdapter extends BaseQuickAdapter<PhoneOrderPricesBean.ListBean,BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no row is marked until selectPosition is called.
     */
    private int selectPosition = -1;

    private Context context;

    int type;
    public PhoneOrderPricesAdapter(Context context, List<PhoneOrderPricesBean.ListBean> data) {
        super(R.layout.item_phone_orderprices, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneOrderPricesBean.ListBean item) {

        BigDecimal amount = item.getAmount();
        if (amount!=null){
            // For an amount of 9.90 and a desc of month, the row reads ¥9.90/month with only the
            // price in blue; a null amount leaves the text unset.
            helper.setText(R.id.tvPayName, Html.fromHtml("<font color='#2378F5'>"+"\u00A5"+amount.toString() + "</font>" +"/"+item.getDesc()));
        }

        ImageView ivSelect = helper.getView(R.id.ivSelect);

        if (selectPosition == helper.getPosition()) {
            ivSelect.setBackgroundResource(R.mipmap.pay_select);
        } else {
            ivSelect.setBackgroundResource(R.mipmap.pay_nomal);
        }
    }

    public void selectPosition(int position){
        this.selectPosition=position;
        // Every row is rebound, because the previously selected row must also switch back to
        // pay_nomal.
        notifyDataSetChanged();
    }
}

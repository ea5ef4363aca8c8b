/*
 * Binds product orders (ProOrderListResp) to item_order_goods rows showing the name,
 * specification, paid amount, order time and number, status text and product image.
 * onBindViewHolder chooses which bottom area and buttons are visible from the order status string.
 * It then wires the container and three buttons to one OnClickItemLisener. That listener gets the
 * tapped view, the bound position and the whole list, so it can look up the order and tell the
 * actions apart by the view id.
 */
package com.android.firmService.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.ProOrderListResp;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 商品订单列表
 */
public class GoodsOrderListAdapter extends RecyclerView.Adapter<GoodsOrderListAdapter.ViewHolder> {

    /**
     * Must be set through setOnClickItemLisener before any tap, since the click handlers call it
     * without a null check.
     */
    private OnClickItemLisener onClickItemLisener;

    private Context context;
    /**
     * Kept by reference; getItemCount reads its size, so the caller must notify the adapter after
     * changing it.
     */
    private ArrayList<ProOrderListResp> list;

    public GoodsOrderListAdapter(Context mContext, ArrayList<ProOrderListResp> list, String type) {
        this.context = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ProOrderListResp itemBean = list.get(position);
        // Appending an empty string makes a null product name display as the text "null" instead
        // of throwing.
        holder.titleTV.setText(itemBean.getProductName() + "");

        holder.payMoneyTV.setText("¥" + itemBean.getPayAmount());//实付金额
        // The specification text is cleared explicitly when empty, so a recycled row never keeps
        // another order's specification.
        if (!TextUtils.isEmpty(itemBean.getSpecificationName())) {
            holder.numberTV.setText(itemBean.getSpecificationName());
        }else
            holder.numberTV.setText("");
        // createTime is turned into text and formatted by Tools.stampToDateS with a full
        // date-and-time pattern.
        holder.orderTimeTV.setText("订单时间：" + Tools.stampToDateS(itemBean.getCreateTime() + "", "yyyy-MM-dd HH:mm:ss"));
        holder.orderIdTV.setText("订单编号：" + itemBean.getOrderNo());

        holder.payStatusTV.setText(itemBean.getOrderStatusDesc());

        // STATUS_1 shows rlBootom and bottomLL with payOrderTV2 and noPayTV, and hides
        // payOrderTV1. STATUS_3 shows rlBootom with payOrderTV1 but hides bottomLL. Any other
        // status, including null, hides both bottomLL and rlBootom.
        if ("STATUS_1".equals(itemBean.getOrderStatus())) {// 1 未付款  3已付款
            holder.rlBootom.setVisibility(View.VISIBLE);
            holder.bottomLL.setVisibility(View.VISIBLE);
            holder.payOrderTV2.setVisibility(View.VISIBLE);
            holder.noPayTV.setVisibility(View.VISIBLE);
            holder.payOrderTV1.setVisibility(View.GONE);
        } else if ("STATUS_3".equals(itemBean.getOrderStatus())) {// 1 未付款  3已付款
            holder.rlBootom.setVisibility(View.VISIBLE);
            holder.bottomLL.setVisibility(View.GONE);
            holder.payOrderTV1.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLL.setVisibility(View.GONE);
            holder.rlBootom.setVisibility(View.GONE);
        }
        // All four handlers report the position captured at this bind together with the whole
        // list; the receiver distinguishes container, payOrderTV2, noPayTV and payOrderTV1 by the
        // view passed in.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position, list);
            }
        });

        holder.payOrderTV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position, list);
            }
        });
        holder.noPayTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position, list);
            }
        });
        holder.payOrderTV1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position, list);
            }
        });
        // The product image is loaded only for a non-empty URL, with no placeholder or
        // transformation.
        if (!StringUtils.isEmpty(itemBean.getProductImage())) {
            Glide.with(context).load(itemBean.getProductImage()).into(holder.logoIV);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views, found by id once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleTV;
        private final TextView numberTV;
        private final TextView payStatusTV;
        private final TextView payMoneyTV;
        private final TextView orderTimeTV;
        private final TextView orderIdTV;
        private final TextView payOrderTV1;
        private final ImageRadiusView logoIV;
        private final TextView payOrderTV2;
        private final TextView noPayTV;
        private final LinearLayout bottomLL;
        private final RelativeLayout rlBootom;
        private final LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);

            titleTV = itemView.findViewById(R.id.title_tv);
            numberTV = itemView.findViewById(R.id.number_tv);
            payStatusTV = itemView.findViewById(R.id.pay_status_tv);
            payMoneyTV = itemView.findViewById(R.id.pay_money_tv);
            orderTimeTV = itemView.findViewById(R.id.order_time_tv);
            orderIdTV = itemView.findViewById(R.id.order_id_tv);
            payOrderTV1 = itemView.findViewById(R.id.pay_order_tv1);
            payOrderTV2 = itemView.findViewById(R.id.pay_order_tv2);
            noPayTV = itemView.findViewById(R.id.no_pay_tv);
            logoIV = itemView.findViewById(R.id.logo_iv);
            bottomLL = itemView.findViewById(R.id.bottom_ll);
            rlBootom = itemView.findViewById(R.id.rlBootom);
            container = itemView.findViewById(R.id.container);
        }
    }

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }
    /**
     * list is the adapter's own list and position is the index at bind time, so list.get(position)
     * yields the tapped order.
     */
    public interface OnClickItemLisener {
        void onClick(View v, int position, ArrayList<ProOrderListResp> list);
    }
}

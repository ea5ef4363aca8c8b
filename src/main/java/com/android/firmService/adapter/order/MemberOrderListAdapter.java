/*
 * Binds membership orders (UserOrderListResp) to item_order rows. Each row shows the package title
 * split into two lines, the paid amount, the order time and number, a status label and a rounded
 * package image. onBindViewHolder maps the order status string to a label text and colour, and
 * shows payOrderTV1 and noPayTV only for pending orders. Both buttons report to one
 * OnClickItemLisener with the view, the bound position and the full list.
 */
package com.android.firmService.adapter.order;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.UserOrderListResp;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.Tools;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;

/**
 * 会员订单列表
 */
public class MemberOrderListAdapter extends RecyclerView.Adapter<MemberOrderListAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference; getItemCount reads its size directly, so the caller must notify the
     * adapter after changing it.
     */
    private ArrayList<UserOrderListResp> list;

    /**
     * Must be set before a button is tapped, because the handlers call it without a null check.
     */
    private OnClickItemLisener onClickItemLisener;
    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }
    public MemberOrderListAdapter(Context mContext, ArrayList<UserOrderListResp> list, String type) {
        this.context = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        UserOrderListResp itemBean = list.get(position);
        String memberPackageTitle = itemBean.getMemberPackageTitle();//会员套餐名称
        // The title must be non-null, since contains is called on it directly.
        if (memberPackageTitle.contains("会员")) {
            // keep trailing empty parts so a title ending in "会员" still yields two elements
            String[] split = memberPackageTitle.split("会员", -1);
            // The text before the first 会员, plus 会员 itself, becomes the title, and the text after
            // it becomes the number line. For example, "A会员B" gives "A会员" and "B", and "A会员B会员C"
            // gives "A会员" and "B", dropping "C".
            holder.titleTV.setText(split[0] + "会员");
            holder.numberTV.setText(split[1] + "");
        } else {
            holder.titleTV.setText(memberPackageTitle);
            // Without the marker the whole title is shown and the number line is cleared.
            holder.numberTV.setText("" + "");
        }
        holder.payMoneyTV.setText("¥" + itemBean.getPayAmount());//实付金额
        // createTime is turned into text and formatted by Tools.stampToDateS with a full
        // date-and-time pattern.
        holder.orderTimeTV.setText("订单时间：" + Tools.stampToDateS(itemBean.getCreateTime() + "", "yyyy-MM-dd HH:mm:ss"));
        holder.orderIdTV.setText("订单编号：" + itemBean.getOrderNo());

        // ABNORMAL, like any status not listed below or a null status, leaves the label's text and
        // colour unchanged.
        if ("ABNORMAL".equals(itemBean.getOrderStatus())) {
        } else if ("CANCELLED".equals(itemBean.getOrderStatus())) {
            holder.payStatusTV.setText("已取消");
            holder.payStatusTV.setTextColor(Color.parseColor("#FF333333"));
        } else if ("COMPLETED".equals(itemBean.getOrderStatus())) {
            holder.payStatusTV.setText("已完成");
            holder.payStatusTV.setTextColor(Color.parseColor("#FF333333"));
        } else if ("PAID".equals(itemBean.getOrderStatus())) {
            holder.payStatusTV.setText("已支付");
            holder.payStatusTV.setTextColor(Color.parseColor("#FF333333"));
        } else if ("PENDING_PAY".equals(itemBean.getOrderStatus())) {
            holder.payStatusTV.setText("待支付");
            holder.payStatusTV.setTextColor(context.getResources().getColor(R.color.app_color));
        } else if ("REFUNDED".equals(itemBean.getOrderStatus())) {
            holder.payStatusTV.setText("已退款");
            holder.payStatusTV.setTextColor(Color.parseColor("#FF333333"));
        } else if ("REFUNDING".equals(itemBean.getOrderStatus())) {
            holder.payStatusTV.setText("退款中");
            holder.payStatusTV.setTextColor(Color.parseColor("#FF333333"));
        }
        // Only pending orders show the pay and cancel buttons, set on every bind so a recycled row
        // is always reset.
        if ("PENDING_PAY".equals(itemBean.getOrderStatus())) {
            holder.payOrderTV1.setVisibility(View.VISIBLE);
            holder.noPayTV.setVisibility(View.VISIBLE);
        } else {
            holder.payOrderTV1.setVisibility(View.GONE);
            holder.noPayTV.setVisibility(View.GONE);
        }
        // Both handlers send the position captured at this bind and the whole list; the receiver
        // tells payOrderTV1 from noPayTV by the view it gets.
        holder.payOrderTV1.setOnClickListener(new View.OnClickListener() {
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
        // Loaded only for a non-empty URL. The image is center-cropped first, and the 8-pixel
        // rounded corners are then applied to the cropped bitmap.
        if (!StringUtils.isEmpty(itemBean.getMemberPackageImage())) {
            Glide.with(context).load(itemBean.getMemberPackageImage()).transform(new MultiTransformation(
                    new CenterCrop(),
                    new RoundedCorners(8)
            )).into(holder.logoIV);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views, looked up by id once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleTV;
        private final TextView numberTV;
        private final TextView payStatusTV;
        private final TextView payMoneyTV;
        private final TextView orderTimeTV;
        private final TextView orderIdTV;
        private final TextView payOrderTV1;
        private final ImageView logoIV;
        private final TextView payOrderTV2;
        private final TextView noPayTV;
        private final LinearLayout bottomLL;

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
        }
    }

    /**
     * list is the adapter's own list, so list.get(position) yields the order whose button was
     * tapped, as long as no items moved since the bind.
     */
    public interface OnClickItemLisener {
        void onClick(View v, int position, ArrayList<UserOrderListResp> list);
    }

}

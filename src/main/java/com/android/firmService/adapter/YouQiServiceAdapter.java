/*
 * Binds a list of product responses into item_commoditylistsecond rows, showing selection
 * highlight, cover image, HTML-rendered name and description, optional tips, price and sold count.
 * Row taps are forwarded to the listener given to setOnClickLinster; the click handler calls it
 * without a null check, so it must be set before any row is tapped. The adapter keeps the caller's
 * list by reference, so the caller must notify after changing it.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.ProductListResp;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 有企服务
 */

public class YouQiServiceAdapter extends RecyclerView.Adapter<YouQiServiceAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ProductListResp> list;
    /**
     * Null until setOnClickLinster is called.
     */
    onClickLinster linster;

    public YouQiServiceAdapter(Context context, ArrayList<ProductListResp> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_commoditylistsecond, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ProductListResp response = list.get(position);
        //判断背景色
        if (response.isClick()) {
            //选中
            holder.llContent.setBackgroundColor(Color.parseColor("#EEEEEE"));
        } else {
            // Unselected rows are reset to white explicitly so a recycled holder does not keep the
            // grey of a previously selected item.
            holder.llContent.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        //加载图片
        Glide.with(context).load(response.getCoverImage())
                .error(R.mipmap.image_downloading_horizontal)
                .into(holder.rdiv);
        // Name and description each pass through Utils.stringIsContainsHtml and are then rendered
        // with Html.fromHtml.
        holder.tvCommodityName.setText(Html.fromHtml(Utils.stringIsContainsHtml(response.getName())));
        String tips = response.getTips();
        // Tips are hidden when null or empty; visibility is set in both branches because holders
        // are reused across items.
        if (TextUtils.isEmpty(tips)) {
            holder.tvTips.setVisibility(View.GONE);
        } else {
            holder.tvTips.setVisibility(View.VISIBLE);
            holder.tvTips.setText(tips);
        }
        holder.tvContent.setText(Html.fromHtml(Utils.stringIsContainsHtml(response.getDesc())));
        String price = response.getPrice();
        // An empty or null price clears tvPrices, so a recycled row never shows the
        // previous item's price.
        if (!TextUtils.isEmpty(price)) {
            // new BigDecimal throws NumberFormatException for text that is not a plain number, so
            // price must be a decimal string. compareTo ignores scale, so "0" and "0.00" both
            // count as zero and show nothing instead of ¥0.00.
            BigDecimal bigDecimal = new BigDecimal(price);
            if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                holder.tvPrices.setText("");
            } else {
                // The original string is shown, e.g. "99.50" becomes ¥99.50.
                holder.tvPrices.setText("¥" + price);
            }
        } else {
            holder.tvPrices.setText("");
        }
        // e.g. a count of 12 shows 已售12.
        holder.tvBuyCount.setText("已售" + response.getNum());
        holder.llContent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // position is the final parameter captured at bind time, so after inserts or
                // removals without a rebind the reported index can differ from the item's current
                // position.
                linster.itemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickLinster(onClickLinster linster) {
        this.linster = linster;
    }

    /**
     * Looks up each row's views once when the holder is created so binding does no findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout llContent;
        private final ImageRadiusView rdiv;
        private final TextView tvCommodityName;
        private final TextView tvContent;
        private final TextView tvPrices;
        private final TextView tvBuyCount;
        private final TextView tvTips;

        public ViewHolder(View itemView) {
            super(itemView);
            llContent = (LinearLayout) itemView.findViewById(R.id.llContent);
            rdiv = (ImageRadiusView) itemView.findViewById(R.id.rdiv);
            tvCommodityName = (TextView) itemView.findViewById(R.id.tvCommodityName);
            tvTips = (TextView) itemView.findViewById(R.id.tvTips);
            tvContent = (TextView) itemView.findViewById(R.id.tvContent);
            tvPrices = (TextView) itemView.findViewById(R.id.tvPrices);
            tvBuyCount = (TextView) itemView.findViewById(R.id.tvBuyCount);
        }
    }

    /**
     * Receives the tapped row view and the adapter position captured when that row was bound.
     */
    public interface onClickLinster {
        void itemClick(View v, int position);
    }
}

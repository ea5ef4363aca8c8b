/*
 * Binds news search results into item_search_information rows: the title rendered as HTML, the
 * creation timestamp formatted as a yyyy-MM-dd date, the like count and an optional rounded cover
 * image. Row taps go to the listener given to setOnClickLinster together with the position and the
 * whole backing list, so the receiver looks up the item itself. The listener is called without a
 * null check, so it must be set before rows are tapped, and the list is kept by reference from the
 * constructor.
 */
package com.android.firmService.adapter.allsearch;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;

/**
 * 资讯搜索结果
 */

public class InformationSearchAdapter extends RecyclerView.Adapter<InformationSearchAdapter.ViewHolder> {

    private Context context;
    private ArrayList<InformationListResp> list;
    /**
     * Null until setOnClickLinster is called.
     */
    onClickLinster linster;

    public InformationSearchAdapter(Context context, ArrayList<InformationListResp> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_information, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        InformationListResp communityBean = list.get(position);
        holder.newsTitleTV.setText(Html.fromHtml(Utils.stringIsContainsHtml(communityBean.getTitle())));
        // The timestamp is concatenated into a string before Tools.stampToDateS applies the
        // yyyy-MM-dd pattern.
        holder.tv_time.setText(Tools.stampToDateS("" + communityBean.getCreateTime(), "yyyy-MM-dd"));
        // Prefixing "" turns the count into text; TextView.setText(int) would treat the number as
        // a string resource id.
        holder.tvDianzan.setText("" + communityBean.getLikeNum());
        // Visibility is set in both branches so a recycled row without a cover does not keep the
        // previous item's image view visible.
        if (!StringUtils.isEmpty(communityBean.getCoverImage())) {
            holder.newsIV.setVisibility(View.VISIBLE);
            // The placeholder shows while loading; CenterCrop runs before RoundedCorners(8) so the
            // 8-pixel corners are cut on the final cropped bounds.
            Glide.with(context).load(communityBean.getCoverImage()).placeholder(R.drawable.img_zhanwei)
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8)))//圆角
                    .into(holder.newsIV);
        } else {
            holder.newsIV.setVisibility(View.GONE);
        }

        holder.llHomeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the adapter's own list, so the receiver sees the same instance the rows
                // are bound from.
                linster.itemClick(v, position, list);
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

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView newsTitleTV;
        private final TextView tv_time;
        private final ImageRadiusView newsIV;
        private final LinearLayout llHomeList;
        private final TextView tvDianzan;

        public ViewHolder(View itemView) {
            super(itemView);
            newsTitleTV = (TextView) itemView.findViewById(R.id.news_title_tv);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            newsIV = (ImageRadiusView) itemView.findViewById(R.id.news_iv);
            tvDianzan = (TextView) itemView.findViewById(R.id.tvDianzan);
            // The click target is the view with id llConten.
            llHomeList = (LinearLayout) itemView.findViewById(R.id.llConten);
        }
    }

    /**
     * Receives the tapped view, the bind-time position and the backing list.
     */
    public interface onClickLinster {
        void itemClick(View v, int position, ArrayList<InformationListResp> result);
    }
}

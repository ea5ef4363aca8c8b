/*
 * Shows service articles in a RecyclerView, one item_service_article row each, with title,
 * creation date and an optional cover image. onCreateViewHolder inflates a row and its ViewHolder
 * looks up the four views once. onBindViewHolder then fills them for the entry at the position.
 * Row taps go to the onClickLinster registered by setOnClickLinster, together with the position
 * and the whole list, so the receiver can look up the tapped article itself. The list is kept by
 * reference, not copied.
 */
package com.android.firmService.adapter.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.Tools;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 文章适配器
 */

public class ServiceArticleAdapter extends RecyclerView.Adapter<ServiceArticleAdapter.ViewHolder> {

    private Context context;
    /**
     * Needs to be registered before the first tap, since onClick calls it directly.
     */
    onClickLinster linster;
    private ArrayList<InformationListResp> list;

    public ServiceArticleAdapter(Context context, ArrayList<InformationListResp> list) {
        this.context = context;
        this.list = list;

    }

    //创建新View，被LayoutManager所调用
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_article,
                viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;

    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final int mPosition = position;
        InformationListResp resp = list.get(position);
        holder.newsTitleTV.setText(resp.getTitle());
        // createTime, not a publish time, is formatted as yyyy-MM-dd for the date label.
        holder.tv_time.setText(Tools.stampToDateS(resp.getCreateTime()+"", "yyyy-MM-dd"));
        // The image view is shown or hidden on both branches, so recycled rows never keep a stale
        // cover. img_zhanwei fills the view while the image loads.
        if (!StringUtils.isEmpty(resp.getCoverImage())) {
            holder.newsIV.setVisibility(View.VISIBLE);
            Glide.with(context).load(resp.getCoverImage()).placeholder(R.drawable.img_zhanwei).into(holder.newsIV);
        } else {
            holder.newsIV.setVisibility(View.GONE);
        }
        holder.llHomeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the captured bind position and the shared list. For example, a tap on the
                // third row gives position 2, and list.get(2) is that row's article as long as the
                // list has not changed since binding.
                linster.itemClick(v, mPosition, list);
            }
        });
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        // Count comes from the shared list; a null list fails here.
        return list.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView newsTitleTV;
        private final ImageView newsIV;
        private final TextView tv_time;
        private final RelativeLayout llHomeList;

        public ViewHolder(View view) {
            super(view);
            newsTitleTV = (TextView) view.findViewById(R.id.news_title_tv);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            newsIV = (ImageView) view.findViewById(R.id.news_iv);
            // The layout's llHomeList must be a RelativeLayout, or this cast throws
            // ClassCastException.
            llHomeList = (RelativeLayout) view.findViewById(R.id.llHomeList);
        }

    }

    // 用于回调的接口
    public interface onClickLinster {
        /**
         * The list argument is the adapter's own list instance, so changes the receiver makes to
         * it affect what the adapter shows.
         */
        void itemClick(View v, int position, ArrayList<InformationListResp> list);
    }

    public void setOnClickLinster(onClickLinster linster) {
        this.linster = linster;
    }
}

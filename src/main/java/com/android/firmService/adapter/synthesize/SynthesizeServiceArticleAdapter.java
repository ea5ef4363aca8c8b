/*
 * Lists information articles as swipeable rows, each with a title, a creation date and an optional
 * rounded cover image. onCreateViewHolder inflates the row and the holder caches its views.
 * onBindViewHolder then fills those views from the item at that position and wires two click
 * handlers. The row tap and the delete view in the swipe menu both call the one onClickLinster set
 * through setOnClickLinster, passing the view, the position and the backing list. After a delete
 * tap the menu is closed.
 */
package com.android.firmService.adapter.synthesize;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;

public class SynthesizeServiceArticleAdapter extends RecyclerView.Adapter<SynthesizeServiceArticleAdapter.ViewHolder> {
    private Context context;
    /**
     * Shared by reference with the caller, and its size drives getItemCount, so changes need an
     * adapter notification.
     */
    private ArrayList<InformationListResp> list;
    /**
     * Must be registered before any tap, since the handlers call it without checking for null.
     */
    onClickLinster linster;

    public SynthesizeServiceArticleAdapter(Context context, ArrayList<InformationListResp> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_synthesize_service_article, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        InformationListResp resp = list.get(position);
        holder.newsTitleTV.setText(resp.getTitle());
        // Only the day is shown, because the pattern stops at year, month and day.
        holder.tv_time.setText(Tools.stampToDateS(resp.getCreateTime() + "", "yyyy-MM-dd"));
        // Visibility is set on both branches because holders are recycled. A cover hidden for one
        // row must reappear for the next row that has one.
        if (!StringUtils.isEmpty(resp.getCoverImage())) {
            holder.newsIV.setVisibility(View.VISIBLE);
            // Glide shows img_zhanwei while loading. MultiTransformation applies CenterCrop before
            // RoundedCorners with an 8 pixel radius, so the corners are rounded on the already
            // cropped bitmap.
            Glide.with(context).load(resp.getCoverImage())
                    .placeholder(R.drawable.img_zhanwei)
                    .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(8)))
                    .into(holder.newsIV);
        } else {
            holder.newsIV.setVisibility(View.GONE);
        }

        holder.llHomeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed is the one captured when this row was bound.
                linster.itemClick(v, position, list);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same callback as a row tap; the caller separates the two by the view it
                // receives. After it returns, the swipe menu is closed.
                linster.itemClick(v, position, list);
                holder.swipeMenuLayout.quickClose();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views once per holder so each bind only sets content and listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDelete;
        private final TextView newsTitleTV;
        private final TextView tv_time;
        private final ImageView newsIV;
        private final RelativeLayout llHomeList;
        private final SwipeMenuLayout swipeMenuLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDelete = (TextView) itemView.findViewById(R.id.tvDelete);
            newsTitleTV = (TextView) itemView.findViewById(R.id.news_title_tv);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            newsIV = (ImageView) itemView.findViewById(R.id.news_iv);
            llHomeList = (RelativeLayout) itemView.findViewById(R.id.llHomeList);
            swipeMenuLayout = (SwipeMenuLayout) itemView.findViewById(R.id.swipeMenuLayout_sm);

        }
    }

    public void setOnClickLinster(onClickLinster linster) {
        this.linster = linster;
    }

    public interface onClickLinster {
        /**
         * The view is the row layout or the delete view, and the list is the adapter's own backing
         * list.
         */
        void itemClick(View v, int position, ArrayList<InformationListResp> list);

    }

}

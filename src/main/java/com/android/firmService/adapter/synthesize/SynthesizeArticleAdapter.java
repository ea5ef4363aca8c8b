/*
 * Binds a list of PolicyListBean articles into swipeable rows of item_synthesize_article. Each row
 * shows a title, a type tag, the source site, a view count and the publish date, plus either an
 * image block or a standalone title depending on the bean's image flag. The caller owns the list
 * and registers one listener through setOnClickLinster. Both the row body and the swipe-menu
 * delete button forward to that listener with the bind-time position and the same list the adapter
 * reads from, so the receiver can act on the data directly.
 */
package com.android.firmService.adapter.synthesize;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.PolicyListBean;
import com.android.firmService.utils.Tools;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;

/**
 * 综合--文章
 */
public class SynthesizeArticleAdapter extends RecyclerView.Adapter<SynthesizeArticleAdapter.ViewHolder> {
    private static final String TAG = "NewsAdapter";
    Context context;
    /**
     * Backing list read on every bind and by getItemCount; only the reference is stored, so
     * changes the caller makes to it show up here once the adapter is notified.
     */
    ArrayList<PolicyListBean> list;
    /**
     * Single receiver for both row taps and delete taps; it tells them apart by the View it is
     * given.
     */
    onClickLinster linster;

    public void setOnClickLinster(onClickLinster linster) {
        this.linster = linster;
    }

    /**
     * Callback for clicks inside a row; view is the tapped child (the row body or the delete
     * button), so one handler can branch on its id.
     */
    public interface onClickLinster {
        void itemClick(View view, int postion, ArrayList<PolicyListBean> list);
    }

    public SynthesizeArticleAdapter(Context context, ArrayList<PolicyListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public SynthesizeArticleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent's layout
        // params still apply to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_synthesize_article, parent, false);
        return new SynthesizeArticleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        PolicyListBean bean = list.get(position);
        holder.tv_tuijian_title.setText(bean.getTitle());
        holder.tv_type.setText(bean.getTypeName());
        holder.tv_source.setText(bean.getSourceSite());
        // Concatenating with an empty string yields a String whatever type getPv returns, so
        // setText always takes its text overload rather than the resource-id one.
        holder.tv_watch_number.setText(bean.getPv() + "");
        // The publish time is passed as a string and rendered as year-month-day.
        holder.tv_time.setText(Tools.stampToDateS(bean.getPublishTime() + "", "yyyy-MM-dd"));
        // Both branches set all three views, so a recycled holder never keeps the previous row's
        // layout. With an image, the image block replaces the standalone title; without one, the
        // title shows and the image block is hidden.
        if (bean.isShowImage()) {
            // The placeholder shows while loading; the center crop runs before the 8-pixel corner
            // rounding, so the corners are cut from the already-filled frame.
            Glide.with(this.context).load(bean.getImageUrl()).placeholder(R.drawable.img_zhanwei).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8))).into(holder.iv_image);
            holder.iv_image.setVisibility(View.VISIBLE);
            holder.tv_tuijian_title.setVisibility(View.GONE);
            holder.rl_imageshow.setVisibility(View.VISIBLE);
        } else {
            holder.iv_image.setVisibility(View.GONE);
            holder.tv_tuijian_title.setVisibility(View.VISIBLE);
            holder.rl_imageshow.setVisibility(View.GONE);
        }
        // Each of the five known type names gets its own text colour and tag background; any other
        // name matches no case and leaves the colour and background as they already were on the
        // view.
        switch (bean.getTypeName()) {
            case "通知":
                holder.tv_type.setTextColor(Color.parseColor("#3F89F7"));
                holder.tv_type.setBackgroundResource(R.drawable.search_tongzhi);
                break;
            case "公告":
                holder.tv_type.setTextColor(Color.parseColor("#FFA245"));
                holder.tv_type.setBackgroundResource(R.drawable.search_gonggao);
                break;
            case "解读":
                holder.tv_type.setTextColor(Color.parseColor("#73c785"));
                holder.tv_type.setBackgroundResource(R.drawable.search_jiedu);
                break;
            case "指南":
                holder.tv_type.setTextColor(Color.parseColor("#fd9090"));
                holder.tv_type.setBackgroundResource(R.drawable.search_zhinan);
                break;
            case "法规":
                holder.tv_type.setTextColor(Color.parseColor("#c085d6"));
                holder.tv_type.setBackgroundResource(R.drawable.search_fagui);
                break;
        }
        // The handlers capture this bind's position and pass the shared list along, so the
        // receiver can look up or change the bean itself.
        holder.llHomeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linster.itemClick(v, position, list);
            }
        });
        // The delete button notifies the listener first and only then closes the swipe menu.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linster.itemClick(v, position, list);
                holder.swipeMenuLayout.quickClose();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count is the size of the caller's list; an empty list shows no rows.
        return list.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding never repeats findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tuijian_title;
        private final TextView tv_type;
        private final TextView tv_source;
        private final TextView tv_watch_number;
        private final TextView tv_time;
        private final LinearLayout llHomeList;
        private final RelativeLayout rl_imageshow;
        private final ImageView iv_image;
        private final TextView tvDelete;
        private final SwipeMenuLayout swipeMenuLayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_tuijian_title = view.findViewById(R.id.tv_tuijian_title);
            tv_type = view.findViewById(R.id.tv_type);
            tv_source = view.findViewById(R.id.tv_source);
            tv_watch_number = view.findViewById(R.id.tv_watch_number);
            tv_time = view.findViewById(R.id.tv_time);
            rl_imageshow = view.findViewById(R.id.rl_imageshow);
            iv_image = view.findViewById(R.id.iv_image);
            llHomeList = view.findViewById(R.id.llHomeList);
            tvDelete = view.findViewById(R.id.tvDelete);
            // The field reads the swipeMenuLayout_sm id; the delete handler calls quickClose on
            // it.
            swipeMenuLayout = view.findViewById(R.id.swipeMenuLayout_sm);

        }
    }
}

/*
 * Shows a list of policy items in a RecyclerView, inflating one row layout per holder and filling
 * it from the item at each position. Each bind sets the title, a type label styled by type name,
 * the source, the view count and the publish date. It then switches the row between an image
 * layout loaded through Glide and a text-only title. Tapping a row either posts a login event on
 * the default EventBus when no user is logged in, or opens MWebViewActivity with the item's policy
 * id. The adapter reads the list passed to its constructor directly, so item count and binding
 * follow that same list object.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.PolicyListBean;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：最新资讯适配器
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private static final String TAG = "NewsAdapter";
    Context context;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it on every call.
     */
    ArrayList<PolicyListBean> list;

    public NewsAdapter(Context context, ArrayList<PolicyListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView itself adds the row to the parent while
        // the parent's layout params still apply.
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_tuijian_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PolicyListBean plb = list.get(position);
        holder.tv_tuijian_title.setText(plb.getTitle());
        // The title goes into both title views because only one of them is visible, chosen by the
        // image flag below.
        holder.tv_image_title.setText(plb.getTitle());
        holder.tv_type.setText(plb.getTypeName());
        // Styles the type label for five known type names; any other name leaves its color and
        // background unchanged.
        switch (plb.getTypeName()) {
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
        holder.tv_source.setText(plb.getSourceSite());
        // Concatenating with an empty string makes a String, so setText takes it as text rather
        // than as an int resource id.
        holder.tv_watch_number.setText(plb.getPv() + "");
        long publishTime = plb.getPublishTime();
        String stampToDateS = Tools.stampToDateS(publishTime + "", "yyyy-MM-dd");
        holder.tv_time.setText(stampToDateS);

        boolean showImage = plb.isShowImage();
        // Both branches set all three views, so a recycled holder never keeps the previous row's
        // image or title state.
        if (showImage) {
            // Crops to fill the view first, then rounds the corners by 8 pixels; the placeholder
            // shows until the image loads.
            Glide.with(context).load(plb.getImageUrl())
                    .placeholder(R.drawable.img_zhanwei)
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(8)))
                    .into(holder.iv_image);
            holder.iv_image.setVisibility(View.VISIBLE);
            holder.tv_tuijian_title.setVisibility(View.GONE);
            holder.rl_imageshow.setVisibility(View.VISIBLE);
        } else {
            holder.iv_image.setVisibility(View.GONE);
            holder.tv_tuijian_title.setVisibility(View.VISIBLE);
            holder.rl_imageshow.setVisibility(View.GONE);
        }
        holder.llHomeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a login the tap only posts ONKEYLOGIN on the default EventBus for a
                // subscriber to handle; nothing opens.
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                } else {
                    int policyId = plb.getPolicyId();
                    Intent i = new Intent(context, MWebViewActivity.class);
                    i.putExtra("openUrl", "https://web.policy-portal.example/pages/policy/detail");
                    i.putExtra("type", 2);
                    // The policy id is sent as a String extra, so the receiving activity must read
                    // it with getStringExtra.
                    i.putExtra("detailId", policyId + "");
                    i.putExtra("titleName", "政策详情");
                    context.startActivity(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up each row view once when the row is inflated, so binding only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_tuijian_title;
        private final TextView tv_type;
        private final TextView tv_source;
        private final TextView tv_watch_number;
        private final TextView tv_time;
        private final RelativeLayout rl_imageshow;
        private final ImageRadiusView iv_image;
        private final LinearLayout llHomeList;
        private final TextView tv_image_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_tuijian_title = itemView.findViewById(R.id.tv_tuijian_title);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_source = itemView.findViewById(R.id.tv_source);
            tv_watch_number = itemView.findViewById(R.id.tv_watch_number);
            tv_time = itemView.findViewById(R.id.tv_time);

            rl_imageshow = itemView.findViewById(R.id.rl_imageshow);
            iv_image = itemView.findViewById(R.id.iv_image);
            llHomeList = itemView.findViewById(R.id.llHomeList);
            tv_image_title = itemView.findViewById(R.id.tv_image_title);
            itemView.findViewById(R.id.v_item_line);
        }
    }
}

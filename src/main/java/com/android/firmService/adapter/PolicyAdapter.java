/*
 * Lists policy items below a fixed header row, shifting positions by one: position 0 is the header
 * and position n shows list element n-1. getItemViewType marks position 0 with TYPE_HEADER,
 * onCreateViewHolder inflates the header layout for that type and the item layout for any other,
 * and getItemCount adds one for the header. Each item row shows the title, a colour-coded type
 * tag, the source, the view count and the publish date. A tap records a click statistic and then
 * opens PolicyDetailActivity with the policy id.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.android.firmService.activitys.PolicyDetailActivity;
import com.android.firmService.bean.ExclusiveNewBean;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UmClickStatisticsUtil;

import java.util.ArrayList;

public class PolicyAdapter extends RecyclerView.Adapter<PolicyAdapter.ViewHolder> {

    //展示的业务数据
    Context context;
    ArrayList<ExclusiveNewBean> list;
    private static final String TAG = "NewsAdapter";
    /**
     * Any value different from 0, the view type the base class returns for every other position,
     * works here; it only has to differ from the item type.
     */
    private int TYPE_HEADER = 1001;


    public PolicyAdapter(Context context, ArrayList<ExclusiveNewBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public PolicyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // HeaderViewHolder extends ViewHolder so that it fits the adapter's single holder type;
        // the header layout need not contain the item views, because binding skips position 0.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_policy_head, parent, false);
            return new HeaderViewHolder(view);
        } else {
            //创建ViewHolder,根据类型创建不同的视图
            View view = LayoutInflater.from(context).inflate(R.layout.policy_tuijian_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(PolicyAdapter.ViewHolder holder, int position) {
        // Position 0 is the header and has nothing to bind; an item position maps to list index
        // position - 1, e.g. position 3 shows list.get(2).
        if (position > 0) {
            ExclusiveNewBean plb = list.get(position - 1);
            holder.tv_tuijian_title.setText(plb.getTitle());
            holder.tv_type.setText(plb.getTypeName());
            holder.tv_source.setText(plb.getSourceSite());
            // pv is concatenated with "" so that setText gets text; an int passed to setText is
            // treated as a string resource id.
            holder.tv_watch_number.setText(plb.getPv()+"");
            // The publish timestamp is turned into a string and formatted as yyyy-MM-dd by
            // Tools.stampToDateS.
            holder.tv_time.setText(Tools.stampToDateS(plb.getPublishTime()+"", "yyyy-MM-dd"));

            // Each of the five known type names gets its own text colour and background shape; any
            // other name leaves the tag's colour and background as the layout or a recycled row
            // left them.
            if (plb.getTypeName().equals("通知")) {
                holder.tv_type.setTextColor(Color.parseColor("#3F89F7"));
                holder.tv_type.setBackgroundResource(R.drawable.shape_home_notifi);
            } else if (plb.getTypeName().equals("公告")) {
                holder.tv_type.setTextColor(Color.parseColor("#F2C69B"));
                holder.tv_type.setBackgroundResource(R.drawable.shape_home_ann);
            } else if (plb.getTypeName().equals("解读")) {
                holder.tv_type.setTextColor(Color.parseColor("#73C785"));
                holder.tv_type.setBackgroundResource(R.drawable.shape_home_jiedu);
            } else if (plb.getTypeName().equals("指南")) {
                holder.tv_type.setTextColor(Color.parseColor("#FD9090"));
                holder.tv_type.setBackgroundResource(R.drawable.shape_home_zhinan);
            } else if (plb.getTypeName().equals("法规")) {
                holder.tv_type.setTextColor(Color.parseColor("#C085D6"));
                holder.tv_type.setBackgroundResource(R.drawable.shape_home_fagui);
            }
            // The listener captures plb, the bean for this bind, so a tap opens the policy that
            // was bound to the row at that moment.
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                 //点击事件
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.exclusive_item_click);
                    int id = plb.getPolicyId();
                    Intent intent = new Intent(context, PolicyDetailActivity.class);
                    // The policy id is sent as an int extra under the key "policyid".
                    intent.putExtra("policyid", id);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still gives a count of 1 and shows the
        // header.
        return list.size() + 1;
    }

    private class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(@NonNull View view) {
            super(view);
           }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tuijian_title;//标题
        private final TextView tv_type; //政策类型
        private final TextView tv_source;//来源
        private final TextView tv_watch_number;//浏览量
        private final TextView tv_time;//发布时间
        private final RelativeLayout rl_imageshow;
        private final ImageView iv_image;
        private final LinearLayout llContent;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_tuijian_title = view.findViewById(R.id.tv_tuijian_title);
            tv_type = view.findViewById(R.id.tv_type);
            tv_source = view.findViewById(R.id.tv_source);
            tv_watch_number = view.findViewById(R.id.tv_watch_number);
            tv_time = view.findViewById(R.id.tv_time);
            rl_imageshow = view.findViewById(R.id.rl_imageshow);
            iv_image = view.findViewById(R.id.iv_image);
            llContent = view.findViewById(R.id.llContent);
        }
    }

}

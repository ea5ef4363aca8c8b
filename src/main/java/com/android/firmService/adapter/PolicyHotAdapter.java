/*
 * Shows a ranked list of hot policies below a header that holds an update time and a back control.
 * Position 0 is TYPE_HEADER and position n binds list element n-1, with the displayed rank equal
 * to the adapter position. The header text comes from the value stored by updateTime. The back
 * control finishes the hosting Activity, and the constructor takes an Activity because finish()
 * needs one. Tapping a ranked item records a statistic and opens PolicyDetailActivity with the
 * policy id.
 */
package com.android.firmService.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.activitys.PolicyDetailActivity;
import com.android.firmService.bean.PoliciesHotBean;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UmClickStatisticsUtil;

import java.util.ArrayList;

public class PolicyHotAdapter extends RecyclerView.Adapter<PolicyHotAdapter.ViewHolder> {

    //展示的业务数据
    Activity context;
    ArrayList<PoliciesHotBean.PoliciesDTO> list;
    private static final String TAG = "NewsAdapter";
    private int TYPE_HEADER = 1001;


    public PolicyHotAdapter(Activity context, ArrayList<PoliciesHotBean.PoliciesDTO> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public PolicyHotAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_policyhot_head, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_policyhot, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(PolicyHotAdapter.ViewHolder holder, int position) {
        if (position ==0){
            // The header shows the stored time, or today's date from the system clock when none is
            // stored.
            Log.e(TAG,"onBindViewHolder: "+time+","+(time==null));
            Log.e(TAG,"onBindViewHolder:=== "+(time==null?Tools.stampToDateS(System.currentTimeMillis()+"","yyyy年MM月dd日"):time));
            // The cast holds because getItemViewType returns TYPE_HEADER for position 0, so that
            // position is always created as a HeaderViewHolder.
            HeaderViewHolder holder1= (HeaderViewHolder) holder;
            // For example, with no stored time the header shows 更新时间: followed by today's date in
            // the yyyy年MM月dd日 pattern.
            holder1.tv_time.setText("更新时间:"+(time==null?Tools.stampToDateS(System.currentTimeMillis()+"","yyyy年MM月dd日"):time));
            holder1.ll_hotreturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.finish();
                }
            });
        }
        // Item branch: the rank shown is the adapter position itself, e.g. position 1 binds
        // list.get(0) and shows "1".
        if (position > 0) {
            PoliciesHotBean.PoliciesDTO dto = list.get(position - 1);
            holder.tv_position.setText(position+"");
            holder.tv_hot_title.setText(dto.getTitle());
            // Ranks 1 to 5 get the highlight colour and later ranks the other colour; both
            // branches set a colour, so a recycled row never keeps the wrong one.
            if (position>=1&&position<=5){//排名1-5染颜色
                holder.tv_position.setTextColor(Color.parseColor("#F98F5B"));
            }else {
                holder.tv_position.setTextColor(Color.parseColor("#ff2378f5"));
            }

            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                 //热门政策列表点击
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.today_policy_hot_item_click);
                    int id = dto.getPolicyId();
                    Intent intent = new Intent(context, PolicyDetailActivity.class);
                    intent.putExtra("policyid", id);
                    context.startActivity(intent);
                }
            });
        }
    }
    /**
     * Null until updateTime is called, which makes the header fall back to today's date.
     */
    String time;
    /**
     * Only stores the value; a header that is already on screen shows it only after it is bound
     * again, for example after a notify from the caller.
     */
    public void updateTime(String time){
        this.time=time;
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
        return list.size() + 1;
    }

    /**
     * Adds the header's own views to the item lookups it inherits; the inherited item fields go
     * unused, because position 0 never reaches the item branch.
     */
    private class HeaderViewHolder extends ViewHolder {
        private final TextView tv_time;
        private final LinearLayout ll_hotreturn;
        public HeaderViewHolder(@NonNull View view) {
            super(view);
           tv_time = view.findViewById(R.id.tv_time);
           // itemView is the same view passed to the constructor, since super(view) stores it.
           ll_hotreturn=itemView.findViewById(R.id.ll_hotreturn);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_position;//排名
        private final TextView tv_hot_title; //热门文章标题
        private final LinearLayout llContent;

        public ViewHolder(@NonNull View view) {
            super(view);
            // The rank view's layout id is tv_hotposition, which differs from the field name.
            tv_position = view.findViewById(R.id.tv_hotposition);
            tv_hot_title = view.findViewById(R.id.tv_hot_title);
            llContent=view.findViewById(R.id.llContent);
        }
    }

}

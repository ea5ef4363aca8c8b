/*
 * Lists users with their follow relation. Each row shows the nickname, the follow date, an avatar
 * and a follow button whose text, text color and background come from the followStatus string. The
 * row for the current user (SELF) hides the button. Both the button and the whole row report taps
 * to one OnClickItemLisener with the bound position, so the listener tells them apart by view. A
 * null entry in the list is skipped, and nothing is bound for that row.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.FansFollowerResp;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class FansFollowAdapter extends RecyclerView.Adapter<FansFollowAdapter.ViewHolder>{
    private static final String TAG = "FansFollowAdapter";
    Context context;
    ArrayList<FansFollowerResp> list;

    private OnClickItemLisener onClickItemLisener;

    public FansFollowAdapter(Context context, ArrayList<FansFollowerResp> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public FansFollowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view=LayoutInflater.from(context).inflate(R.layout.item_fans_follow,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        FansFollowerResp model = list.get(position);
        // A null entry skips all binding and listeners for this row.
        if (model!=null){
            String name = model.getNickname();
            // An empty name is cleared and an empty avatar shows the default one, so a recycled row
            // keeps none of the previous user's data.
            if (!TextUtils.isEmpty(name)){
                holder.nameTV.setText(name);
            }else{
                holder.nameTV.setText("");
            }

            // followTime is turned into text by string concatenation, then formatted by
            // Tools.stampToDateS with the yyyy-MM-dd pattern.
            holder.timeTV.setText(Tools.stampToDateS(model.getFollowTime()+"","yyyy-MM-dd"));

            String headImage = model.getHeadImage();
            if (!TextUtils.isEmpty(headImage)){
                // If the avatar URL fails to load, the error drawable shows mine_head instead.
                Glide.with(context).load(headImage).error(R.drawable.mine_head).into(holder.cirHead);
            }else{
                Glide.with(context).load(R.drawable.mine_head).into(holder.cirHead);
            }

            String followStatus = model.getFollowStatus();
            // followStatus is compared with exact, case-sensitive equals, which throws if it is
            // null. INVISIBLE keeps the button's space, so the row layout does not shift for the
            // user's own entry.
            if (followStatus.equals("SELF")){ //自己隐藏
                holder.tv_title.setVisibility(View.INVISIBLE);
                holder.ll_bg.setVisibility(View.INVISIBLE);
            }else{
                // Visibility is set back explicitly because a recycled row may last have shown a
                // SELF entry.
                holder.tv_title.setVisibility(View.VISIBLE);
                holder.ll_bg.setVisibility(View.VISIBLE);

                // MUTUAL_FOLLOW and FOLLOWED_USER share app_color text on shape_fans_no.
                // FOLLOWED_ME and UNFOLLOW share white text on shape_fans_ok. Any other value
                // leaves the button's text and style as they were before.
                if (followStatus.equals("MUTUAL_FOLLOW")){ //互相关注
                    holder.tv_title.setText("互相关注");
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.app_color));
                    holder.ll_bg.setBackgroundResource(R.drawable.shape_fans_no);
                }else if (followStatus.equals("FOLLOWED_USER")){ //已关注
                    holder.tv_title.setText("已关注");
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.app_color));
                    holder.ll_bg.setBackgroundResource(R.drawable.shape_fans_no);
                }else if (followStatus.equals("FOLLOWED_ME")){ //回关
                    holder.tv_title.setText("回关");
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.white));
                    holder.ll_bg.setBackgroundResource(R.drawable.shape_fans_ok);
                }else if (followStatus.equals("UNFOLLOW")){ //关注
                    holder.tv_title.setText("关注");
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.white));
                    holder.ll_bg.setBackgroundResource(R.drawable.shape_fans_ok);
                }

            }

            // onClickItemLisener must be set before the first tap, since it is called without a
            // null check.
            holder.ll_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    onClickItemLisener.onClick(v,position);
                }
            });
            holder.itemLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    onClickItemLisener.onClick(v,position);
                }
            });
        }

    }

    @Override
    public int getItemCount(){
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView nameTV;
        private final TextView timeTV;
        private final TextView statusTV;
        private final CircleImageView cirHead;
        private final TextView tv_title;
        private final RelativeLayout ll_bg;
        private final LinearLayout itemLL;

        public ViewHolder(View view){
            super(view);
            nameTV=view.findViewById(R.id.name_tv);
            timeTV=view.findViewById(R.id.time_tv);
            statusTV=view.findViewById(R.id.status_tv);
            cirHead=view.findViewById(R.id.cirHead);
            tv_title=view.findViewById(R.id.tv_title);
            ll_bg=view.findViewById(R.id.ll_bg);
            itemLL=view.findViewById(R.id.item_ll);
        }
    }

    /**
     * Shared by the follow button and the whole row. The view argument says which was tapped.
     */
    public interface OnClickItemLisener {
        void onClick(View view, int position);
    }

    public void setOnClickItemLisener(OnClickItemLisener  onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }
}

/*
 * Binds follower entries to rows showing nickname, follow date, avatar and a follow-status button.
 * Each FansFollowerResp's status string picks the button's label, text colour and background. Taps
 * on the button area go to the listener registered through setOnClickItemLisener, along with the
 * row position. The list is held by reference, so callers who change it must notify the adapter
 * themselves.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.FansFollowerResp;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class NotifyListFansAdapter extends RecyclerView.Adapter<NotifyListFansAdapter.ViewHolder> {

    Context context;

    /**
     * Backing rows, kept as the same object the caller passed in; binding and getItemCount both
     * read it directly.
     */
    ArrayList<FansFollowerResp> list;

    private OnClickItemLisener onClickItemLisener;

    private static final String TAG = "FansFollowAdapter";

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }


    public NotifyListFansAdapter(Context context, ArrayList<FansFollowerResp> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public NotifyListFansAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the XML layout params apply, while
        // RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_fans_follow, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NotifyListFansAdapter.ViewHolder viewHolder, final int position) {
        // A null entry ends binding early, so the recycled holder keeps its previous texts and no
        // new click listener is set.
        FansFollowerResp chartBean = list.get(position);
        if (chartBean == null) {
            return;
        }
        String nickname = chartBean.getNickname();
        // An empty or null nickname leaves the name view as it was.
        if (!TextUtils.isEmpty(nickname)) {
            viewHolder.nameTV.setText(nickname);
        }
        // The follow time is turned into text and handed to Tools.stampToDateS with a day-only
        // pattern.
        viewHolder.timeTV.setText(Tools.stampToDateS("" + chartBean.getFollowTime(),"yyyy-MM-dd"));

        String headImage = chartBean.getHeadImage();
        // The avatar is only requested for a non-empty URL; if Glide fails to load it, mine_head
        // is shown instead.
        if (!TextUtils.isEmpty(headImage)) {
            Glide.with(context).load(headImage).error(R.drawable.mine_head).into(viewHolder.cirHead);
        }

        // Only four status strings are handled; any other value leaves the label and background as
        // they were.
        String followStatus = chartBean.getFollowStatus();
        if(followStatus.equals("MUTUAL_FOLLOW")){//互相关注
            viewHolder.tv_title.setText("互相关注");
            viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.app_color));
            viewHolder.ll_bg.setBackgroundResource(R.drawable.shape_fans_no);
        }else if(followStatus.equals("FOLLOWED_USER")){//已关注
            viewHolder.tv_title.setText("已关注");
            viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.app_color));
            viewHolder.ll_bg.setBackgroundResource(R.drawable.shape_fans_no);
        }else if(followStatus.equals("FOLLOWED_ME")){//回关
            viewHolder.tv_title.setText("回关");
            viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.ll_bg.setBackgroundResource(R.drawable.shape_fans_ok);
        }else if(followStatus.equals("UNFOLLOW")){//关注
            viewHolder.tv_title.setText("关注");
            viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.app_color));
            viewHolder.ll_bg.setBackgroundResource(R.drawable.shape_fans_no);
        }

        // The position captured at bind time is the one reported, and each bind replaces the
        // previous listener on the reused view.
        viewHolder.ll_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameTV;
        private final TextView timeTV;
        private final TextView statusTV;
        private final com.android.firmService.widget.CircleImageView cirHead;
        private final TextView tv_title;
        private final RelativeLayout ll_bg;

        public ViewHolder(View view) {
            super(view);
            nameTV = view.findViewById(R.id.name_tv);
            timeTV = view.findViewById(R.id.time_tv);
            statusTV = view.findViewById(R.id.status_tv);
            cirHead = view.findViewById(R.id.cirHead);
            tv_title = view.findViewById(R.id.tv_title);
            ll_bg = view.findViewById(R.id.ll_bg);
        }
    }

    /**
     * Receives the tapped view and the row position it was bound to.
     */
    public interface OnClickItemLisener {
        void onClick(View v, int pos);
    }


}

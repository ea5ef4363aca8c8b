/*
 * Binds a list of NotifyListResp entries to item_notify_list_dz rows, each showing an avatar, a
 * nickname, a date, a fixed "commented on your work" status and a rounded cover image.
 * onCreateViewHolder inflates a row, and ViewHolder looks up its views once. onBindViewHolder then
 * fills those views from the entry at that position. Every tappable part of a row, including the
 * delete action of its swipe menu, reports to the single OnClickItemLisener with the view and the
 * position, so the caller tells the actions apart by the view it receives.
 */
package com.android.firmService.adapter.msg;

import android.content.Context;
import android.text.TextUtils;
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
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;

public class NotifyPLAdapter extends RecyclerView.Adapter<NotifyPLAdapter.ViewHolder> {

    private static final String TAG = "NotifyPLAdapter";

    /**
     * Single receiver for all row taps. It must be set before any row is tapped, since the
     * handlers call it without a null check.
     */
    private OnClickItemLisener onClickItemLisener;

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }

    /**
     * Kept by reference from the constructor. getItemCount reads its size directly, so any change
     * to it must be followed by a notify call on this adapter.
     */
    ArrayList<NotifyListResp> list;
    Context context;
    public NotifyPLAdapter(Context mContext, ArrayList<NotifyListResp> list) {
        this.context = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notify_list_dz, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry leaves the row's views as they were and attaches no click listeners.
        NotifyListResp itemBean = list.get(position);
        if (itemBean != null) {
            String headImage = itemBean.getHeadImage();
            // The avatar is requested only for a non-empty URL; if that load fails, the mine_head
            // drawable is shown instead.
            if (!TextUtils.isEmpty(headImage)) {//他人的头像
                Glide.with(context).load(headImage).error(R.drawable.mine_head).into(holder.cirHead);
            }
            String nickname = itemBean.getNickname();//昵称
            if (!TextUtils.isEmpty(nickname)) {
                holder.nameTV.setText(nickname);
            }

            // The numeric notify time is turned into text before it is passed to stampToDateS, and
            // the pattern keeps only the day and drops the time of day.
            holder.timeTV.setText(Tools.stampToDateS("" + itemBean.getNotifyTime(), "yyyy-MM-dd"));//评论时间

            holder.statusTV.setText("评论了你的作品");

            // The placeholder shows while loading. The two transformations run in the given order,
            // so the 10-pixel corners are rounded on the already center-cropped bitmap.
            if (!StringUtils.isEmpty(itemBean.getVideoCoverUrl())) {
                Glide.with(context)
                    .load(itemBean.getVideoCoverUrl())
                    .placeholder(R.drawable.img_zhanwei)
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(10)))
                    .into(holder.fmIV);
            }

            // Each handler passes the position captured at this bind, so it matches list only
            // until items move without a rebind.
            holder.ll_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickItemLisener.onClick(v, position);
                }
            });

            holder.cirHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickItemLisener.onClick(v, position);
                }
            });

            holder.itemLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickItemLisener.onClick(v, position);
                }
            });

            holder.itemLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickItemLisener.onClick(v, position);
                }
            });

            // After the tap is reported, the swipe menu is closed at once so the row slides back.
            // This adapter does not remove the entry itself.
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickItemLisener.onClick(v, position);
                    holder.swipeMenuLayout.quickClose();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views, found by id once per inflated row so that binding does no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView cirHead;
        private final ImageView fmIV;
        private final TextView nameTV;
        private final TextView timeTV;
        private final TextView statusTV;
        private final RelativeLayout ll_bg;
        private final LinearLayout itemLL;
        private final TextView tvDelete;
        private final SwipeMenuLayout swipeMenuLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            cirHead = itemView.findViewById(R.id.cirHead);
            fmIV = itemView.findViewById(R.id.fm_iv);
            nameTV = itemView.findViewById(R.id.name_tv);
            timeTV = itemView.findViewById(R.id.time_tv);
            statusTV = itemView.findViewById(R.id.status_tv);
            ll_bg = itemView.findViewById(R.id.ll_bg);
            itemLL = itemView.findViewById(R.id.item_ll);
            tvDelete = itemView.findViewById(R.id.tvDelete);
            swipeMenuLayout = itemView.findViewById(R.id.swipeMenuLayout_sm);
        }
    }

    /**
     * Callback for every tappable view in a row; position is the adapter index at the time the row
     * was bound.
     */
    public interface OnClickItemLisener {
        void onClick(View view, int position);
    }
}

/*
 * Shows notifications that someone commented on the user's answer, each row inside a swipe layout
 * that reveals a delete action. The adapter keeps the list it is given rather than a copy, so
 * changes the caller makes to it, followed by a notify call, change what is shown. Every tappable
 * part of a row forwards to one OnClickItemLisener with the tapped view, the bound position and
 * the whole list, and the host decides what to do by the view's id. setOnClickItemLisener must be
 * called before any row is tapped, since the handlers call the listener without a null check.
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

/**
 * 回答被评论的消息
 */
public class MsgQuesttionsAdapter extends RecyclerView.Adapter<MsgQuesttionsAdapter.ViewHolder>  {

    Context context;
    ArrayList<NotifyListResp> list;
    private OnClickItemLisener onClickItemLisener;
    /**
     * One callback serves all row taps; v identifies which part was tapped (background, avatar,
     * row body or delete).
     */
    public interface OnClickItemLisener {
        public void onClick(View v, int position, ArrayList<NotifyListResp> list);
    }

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener){
        this.onClickItemLisener = onClickItemLisener;
    }

    public MsgQuesttionsAdapter(Context context, ArrayList<NotifyListResp> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching it, so the layout params from
        // item_msg_questions apply and RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_msg_questions, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NotifyListResp bean = list.get(position);
        // A null entry leaves the holder exactly as it was last bound, including its old
        // listeners.
        if (bean != null){
            String headImage = bean.getHeadImage();
            if (!TextUtils.isEmpty(headImage)){
                Glide.with(context).load(headImage).error(R.drawable.mine_head).into(holder.cirHead);
            }
            String nickname = bean.getNickname();
            if (!TextUtils.isEmpty(nickname)){
                holder.nameTV.setText(nickname);
            }
            // The stamp is turned into text by empty-string concatenation before
            // Tools.stampToDateS formats it, and the yyyy-MM-dd date is appended directly after
            // the fixed prefix.
            holder.timeTV.setText("评论了你的回答" + Tools.stampToDateS(bean.getNotifyTime() + "", "yyyy-MM-dd"));
            // Concatenating with an empty string shows a null content as the text null instead of
            // throwing.
            holder.statusTV.setText(bean.getContent() + "");

            //封面图
            if (!StringUtils.isEmpty(bean.getVideoCoverUrl())){
                // The cover is centre-cropped and then given 10-pixel rounded corners; the
                // placeholder shows while loading.
                Glide.with(context).load(bean.getVideoCoverUrl())
                        .placeholder(R.drawable.img_zhanwei)
                        .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(10))).into(holder.fmIV);
            } else {
                // Clearing cancels any pending load and empties the view, so a recycled row does
                // not keep a previous cover.
                Glide.with(context).clear(holder.fmIV);
            }


            holder.ll_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound, not read again at
                    // click time.
                    onClickItemLisener.onClick(v,position,list);
                }
            });
            holder.cirHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickItemLisener.onClick(v,position,list);
                }
            });
            holder.itemLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickItemLisener.onClick(v,position,list);
                }
            });
            holder.itemLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickItemLisener.onClick(v,position,list);
                }
            });
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host is notified first, and then the swipe menu is closed at once
                    // without animation.
                    onClickItemLisener.onClick(v,position,list);
                    holder.swipeMenuLayout.quickClose();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is read directly from the shared list, so the list must not be null.
        return list.size();
    }

    /**
     * Looks up each child view once when a row is inflated, so binding only sets content and
     * listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView fmIV;
        private final RelativeLayout ll_bg;
        private final TextView timeTV;
        private final TextView nameTV;
        private final TextView statusTV;
        private final CircleImageView cirHead;
        private final LinearLayout itemLL;
        private final TextView tvDelete;
        private final SwipeMenuLayout swipeMenuLayout;

        public ViewHolder(final View itemView) {
            super(itemView);
            cirHead = (CircleImageView) itemView.findViewById(R.id.cirHead);
            fmIV = (ImageView) itemView.findViewById(R.id.fm_iv);
            nameTV = (TextView) itemView.findViewById(R.id.name_tv);
            timeTV = (TextView) itemView.findViewById(R.id.time_tv);
            statusTV = (TextView) itemView.findViewById(R.id.status_tv);

            ll_bg = (RelativeLayout)itemView.findViewById(R.id.ll_bg);
            itemLL = (LinearLayout)itemView.findViewById(R.id.item_ll);
            tvDelete = (TextView)itemView.findViewById(R.id.tvDelete);
            // The swipe container is kept so the delete handler can close it.
            swipeMenuLayout = (SwipeMenuLayout)itemView.findViewById(R.id.swipeMenuLayout_sm);
        }
    }
}

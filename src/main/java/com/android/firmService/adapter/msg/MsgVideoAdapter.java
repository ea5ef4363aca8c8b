/*
 * Shows video-related notifications as swipeable RecyclerView rows from item_msg_video: avatar,
 * nickname, date, content text and a rounded video cover. Every tappable view in a row reports to
 * a single OnClickItemLisener with that view, the bound position and the whole list, so the caller
 * tells the taps apart by the view. The listener must be set with setOnClickItemLisener before
 * rows are tapped, since the handlers call it without a null check. A tap on the delete button
 * also folds the swipe menu shut after the listener returns.
 */
package com.android.firmService.adapter.msg;

import android.annotation.SuppressLint;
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
import com.bumptech.glide.request.RequestOptions;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;

public class MsgVideoAdapter extends RecyclerView.Adapter<MsgVideoAdapter.ViewHolder> {
    Context context;
    ArrayList<NotifyListResp> list;

    /**
     * The only receiver of row taps; null until setOnClickItemLisener is called.
     */
    private OnClickItemLisener onClickItemLisener;

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }

    /**
     * Gets the tapped view, the position captured when the row was bound, and the adapter's list,
     * so the caller can look up the item.
     */
    public interface OnClickItemLisener{
        public void onClick(View v,int position,ArrayList<NotifyListResp> list);
    }

    public MsgVideoAdapter(Context context, ArrayList<NotifyListResp> list) {
        this.context=context;
        // The caller's list is held directly, so the rows follow later changes to it once the
        // adapter is notified.
        this.list=list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_msg_video, viewGroup, false);
        return new MsgVideoAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MsgVideoAdapter.ViewHolder holder, int position) {
        // A null item binds nothing, leaving a recycled holder with the previous row's content and
        // listeners.
        NotifyListResp item = list.get(position);
        if (item!=null) {
            String photoUrl = item.getHeadImage();
            // Empty values skip the update, so reused holders can keep old avatar or name.
            if (!TextUtils.isEmpty(photoUrl)) {
                Glide.with(context).load(photoUrl).error(R.drawable.mine_head).into(holder.cirHead);
            }
            String nickName = item.getNickname();
            if (!TextUtils.isEmpty(nickName)) {
                holder.nameTV.setText(nickName);
            }
            // notifyTime is turned into a string and formatted as a yyyy-MM-dd date.
            holder.timeTV.setText(Tools.stampToDateS(item.getNotifyTime() + "", "yyyy-MM-dd"));
            holder.statusTV.setText(""+item.getContent());

            // A cover URL shows a placeholder while loading. The image is then center-cropped and
            // its corners rounded with a 10 px radius; the crop comes first so the rounding
            // applies to the final visible image.
            if (!StringUtils.isEmpty(item.getVideoCoverUrl())) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.img_zhanwei)
                        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(10)));
                Glide.with(context)
                        .load(item.getVideoCoverUrl()).apply(options)

                        .into(holder.fmIV);
            } else {
                // Clearing cancels any pending load and removes the cover a recycled holder was
                // still showing.
                Glide.with(context).clear(holder.fmIV);
            }
            // Each handler captures the position from this bind, and that value is what the
            // listener receives.
            holder.ll_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
            // Delete passes the tap to the listener and then calls quickClose, so the swipe menu
            // closes whatever the listener did.
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickItemLisener.onClick(v,position,list);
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
     * Caches the row's views once per inflated item_msg_video layout; swipeMenuLayout is the row's
     * swipe container holding the delete button.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView cirHead;
        private final RelativeLayout ll_bg;
        private final ImageView fmIV;
        private final TextView timeTV;
        private final TextView nameTV;
        private final TextView statusTV;
        private final SwipeMenuLayout swipeMenuLayout;
        private final LinearLayout itemLL;
        private final TextView tvDelete;

        public ViewHolder(View view) {
            super(view);
            cirHead = (CircleImageView) view.findViewById(R.id.cirHead);
            fmIV = (ImageView) view.findViewById(R.id.fm_iv);
            nameTV = (TextView) view.findViewById(R.id.name_tv);
            timeTV = (TextView) view.findViewById(R.id.time_tv);
            statusTV = (TextView) view.findViewById(R.id.status_tv);
            ll_bg = (RelativeLayout) view.findViewById(R.id.ll_bg);

            itemLL = (LinearLayout) view.findViewById(R.id.item_ll);
            tvDelete = (TextView) view.findViewById(R.id.tvDelete);
            swipeMenuLayout = (SwipeMenuLayout) view.findViewById(R.id.swipeMenuLayout_sm);
        }
    }
}

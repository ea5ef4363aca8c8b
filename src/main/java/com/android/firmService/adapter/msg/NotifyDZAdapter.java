/*
 * Shows like notifications, each row inside a swipe layout that reveals a delete action. A row
 * holds the liker's avatar and nickname, the like date, a fixed liked-your-work label and the
 * cover of the liked item. The list passed to the constructor is held by reference, so the caller
 * changes it and then notifies the adapter. Taps on the avatar, row body, background and delete
 * view all go to a single OnClickItemLisener with the view, the bound position and the list, and
 * the host branches on the view's id. The listener must be set before rows can be tapped.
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

public class NotifyDZAdapter extends RecyclerView.Adapter<NotifyDZAdapter.ViewHolder> {

    private static final String TAG = "NotifyDZAdapter";
    Context context;
    ArrayList<NotifyListResp> list;
    private OnClickItemLisener onClickItemLisener;
    /**
     * v tells the host which of the four wired views was tapped; list is the same object the
     * adapter displays.
     */
    public interface OnClickItemLisener {
        public void onClick(View v, int position, ArrayList<NotifyListResp> list);
    }

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener){
        this.onClickItemLisener = onClickItemLisener;
    }

    public NotifyDZAdapter(Context context, ArrayList<NotifyListResp> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the row itself and the layout params
        // from item_notify_list_dz still apply.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_notify_list_dz, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NotifyListResp bean = list.get(position);
        // Null entries are skipped, leaving the recycled holder's previous content and listeners
        // in place.
        if (bean != null){
            String headImage = bean.getHeadImage();
            // An empty URL shows the default avatar so a reused holder does not keep an earlier one.
            if (!TextUtils.isEmpty(headImage)){
                Glide.with(context).load(headImage).error(R.drawable.mine_head).into(holder.cirHead);
            } else {
                Glide.with(context).clear(holder.cirHead);
                holder.cirHead.setImageResource(R.drawable.mine_head);
            }
            String nickname = bean.getNickname();
            if (!TextUtils.isEmpty(nickname)){
                // When the nickname is empty, the name view keeps whatever text the recycled
                // holder had.
                holder.nameTV.setText(nickname);
            }
            // The stamp is passed as text through empty-string concatenation and shown as a bare
            // yyyy-MM-dd date.
            holder.timeTV.setText(Tools.stampToDateS(bean.getNotifyTime() + "", "yyyy-MM-dd"));
            // Every row shows the same label; the notification's own content is not displayed.
            holder.statusTV.setText("赞了你的作品");
            //封面图
            if (!StringUtils.isEmpty(bean.getVideoCoverUrl())){
                Glide.with(context).load(bean.getVideoCoverUrl())
                        .placeholder(R.drawable.img_zhanwei)
                        .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(10))).into(holder.fmIV);
            } else {
                // Clearing cancels any earlier request for this view, and the placeholder is then
                // set so a missing cover looks the same as one still loading.
                Glide.with(context).clear(holder.fmIV);
                holder.fmIV.setImageResource(R.drawable.img_zhanwei);
            }
            holder.cirHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound.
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
                    // The host is told about the delete before the swipe menu is closed without
                    // animation.
                    onClickItemLisener.onClick(v,position,list);
                    holder.swipeMenuLayout.quickClose();
                }
            });
            // bgRL is the ll_bg RelativeLayout, so taps on the row background are reported too.
            holder.bgRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickItemLisener.onClick(v,position,list);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is read directly from the shared list.
        return list.size();
    }

    /**
     * Caches each child view once per inflated row so onBindViewHolder only sets content and
     * listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView fmIV;
        private final TextView timeTV;
        private final TextView nameTV;
        private final TextView statusTV;
        private final CircleImageView cirHead;
        private final LinearLayout itemLL;
        private final TextView tvDelete;
        private final RelativeLayout bgRL;
        private final SwipeMenuLayout swipeMenuLayout;
        public ViewHolder(final View itemView) {
            super(itemView);
            cirHead = (CircleImageView)itemView.findViewById(R.id.cirHead);
            fmIV = (ImageView) itemView.findViewById(R.id.fm_iv);
            nameTV = (TextView) itemView.findViewById(R.id.name_tv);
            timeTV = (TextView) itemView.findViewById(R.id.time_tv);
            statusTV = (TextView) itemView.findViewById(R.id.status_tv);
            itemLL = (LinearLayout)itemView.findViewById(R.id.item_ll);
            tvDelete = (TextView)itemView.findViewById(R.id.tvDelete);

            bgRL = (RelativeLayout)itemView.findViewById(R.id.ll_bg);
            // The swipe container is kept so the delete handler can close the revealed menu.
            swipeMenuLayout = (SwipeMenuLayout)itemView.findViewById(R.id.swipeMenuLayout_sm);
        }
    }
}

/*
 * Binds AudioListBean items to rows inflated from audio_new_list_item, showing the cover, a
 * two-line HTML title, the date, the content text, the play count and a play or pause icon chosen
 * by isPlay. The row container llConten and the play area flAudioPlay both report taps to the one
 * listener set through setOnClickItemLisener. Each tap passes the tapped view, the bound position
 * and the backing list, so the listener tells the two targets apart by the view it receives. The
 * list is read by reference, so a caller that flips an item's play state must notify the adapter
 * before the icon changes.
 */
package com.android.firmService.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AudioListNewAdapter extends RecyclerView.Adapter<AudioListNewAdapter.ViewHolder> {
    private static final String TAG = "NewsAdapter";
    private OnClickItemLisener onClickItemLisener;
    ArrayList<AudioListBean> list;
    Context context;
    Activity activity;
    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }
    public AudioListNewAdapter(Context context, ArrayList<AudioListBean> list) {
        this.context = context;
        this.list = list;
        // Casting the context means only an Activity can be passed; any other Context throws
        // ClassCastException here.
        this.activity = (Activity) context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.audio_new_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Context.getDrawable(int), used for the play icon below, exists only from API 23, which this
     * annotation records.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AudioListBean audioListBean = list.get(position);
        if (audioListBean!=null){
            String coverUrl = audioListBean.getCoverUrl();
            Glide.with(context)
                    .load(coverUrl)
                    .error(R.drawable.img_zhanwei)
                    .into(holder.conver);
            holder.tvTitle.setText(Html.fromHtml(Utils.stringIsContainsHtml(audioListBean.getTitle())));
            holder.tvTitle.setMaxLines(2);
            holder.tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            long publishTime = audioListBean.getPublishTime();
            holder.tvTime.setText(DataUtils.getYearMouthDate(String.valueOf(publishTime / 1000)));
            holder.tvContent.setText(audioListBean.getContent());
            // Appending an empty string turns the count into text, so setText receives a
            // CharSequence instead of, for a numeric count, a resource id.
            holder.tvHot.setText(audioListBean.getPlayNum()+"");
            // Both branches set a background, so a reused holder never keeps the icon of the row
            // it last showed.
            if (audioListBean.isPlay()){
                holder.ivPlay.setBackground(context.getDrawable(R.mipmap.audio_detail_play));
            }else{
                holder.ivPlay.setBackground(context.getDrawable(R.mipmap.audio_detail_suspend));
            }
        }

        holder.llConten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onClickItemLisener.onClick(v, position,list);
            }
        });
        // Uses the same callback as the row tap; the listener can compare v with the play area,
        // for example by v.getId(), to handle it apart from the row.
        holder.flAudioPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemLisener.onClick(v, position,list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout llConten;
        private final TextView tvTitle;
        private final ImageRadiusView conver;
        private final TextView tvTime;
        private final TextView tvHot;
        private final TextView tvContent;
        private final ImageView ivPlay;
        private final FrameLayout flAudioPlay;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);
            llConten = itemView.findViewById(R.id.llConten);
            conver = itemView.findViewById(R.id.conver);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTime = itemView.findViewById(R.id.tvTime);
            flAudioPlay = itemView.findViewById(R.id.flAudioPlay);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvHot = itemView.findViewById(R.id.tvHot);
        }
    }

    public interface OnClickItemLisener {
        void onClick(View v, int position,ArrayList<AudioListBean> list);
    }
}

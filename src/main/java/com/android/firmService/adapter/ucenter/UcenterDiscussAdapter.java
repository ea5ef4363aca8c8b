/*
 * Shows a list of EvaluateListResp evaluations as rows inflated from item_ucenter_discuss. Each
 * row shows the mobile value in the name view, the date formatted to the minute, the content text,
 * an avatar when a URL is present, and up to five icons. The number of visible icons comes from
 * getNum. The adapter keeps the list passed to its constructor, so getItemCount and
 * onBindViewHolder read that list's current contents.
 */
package com.android.firmService.adapter.ucenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.EvaluateListResp;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class UcenterDiscussAdapter extends RecyclerView.Adapter<UcenterDiscussAdapter.ViewHolder> {

    private static final String TAG = "UcenterQuesttionsAdapter";
    Context context;
    ArrayList<EvaluateListResp> list;
    /**
     * Scratch list shared by every bind. It is cleared and refilled with the bound holder's five
     * icons, so index i always means icon i+1 of the row being bound at that moment.
     */
    private List<ImageView> imageViewList = new ArrayList<>();

    public UcenterDiscussAdapter(Context context, ArrayList<EvaluateListResp> itemDataList){
        this.context = context;
        this.list = itemDataList;
    }

    private OnClickItemLisener onClickItemLisener;

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener){
        this.onClickItemLisener = onClickItemLisener;
    }

    public interface OnClickItemLisener{
        void onClick(View view, int position);
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ucenter_discuss,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        EvaluateListResp itemData = list.get(position);
        holder.userNameTV.setText(itemData.getMobile());
        // The timestamp is turned into a String and formatted with the pattern yyyy-MM-dd HH:mm.
        // The leading empty string makes sure the argument to setText is text.
        holder.timeTV.setText("" + Tools.stampToDateS(itemData.getDate() + "", "yyyy-MM-dd HH:mm"));
        holder.descTV.setText(itemData.getContent());
        // The avatar load only starts when the URL is non-empty; otherwise txIV is left as it is.
        if(!StringUtils.isEmpty(itemData.getUrl())){
            Glide.with(context).load(itemData.getUrl()).into(holder.txIV);
        }
        imageViewList.clear();
        imageViewList.add(holder.icon1);
        imageViewList.add(holder.icon2);
        imageViewList.add(holder.icon3);
        imageViewList.add(holder.icon4);
        imageViewList.add(holder.icon5);
        // All five icons are hidden first because holders are recycled. Without this, a row with
        // fewer icons would keep icons made visible for an earlier row.
        for (ImageView icon : imageViewList) {
            icon.setVisibility(View.GONE);
        }
        // Makes the first getNum icons visible, in order. For example, a num of 3 shows icon1 to
        // icon3 while icon4 and icon5 stay hidden. A num of 0 leaves all five hidden.
        if(itemData.getNum().intValue() != 0) {
            for (int i = 0; i < itemData.getNum().intValue(); i++) {
                imageViewList.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks each child view up once when the holder is created, so binding a row needs no further
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView userNameTV;
        private final TextView timeTV;
        private final TextView descTV;
        private final CircleImageView txIV;
        private final ImageView icon1,icon2,icon3,icon4,icon5;

        public ViewHolder(View view) {
            super(view);

            userNameTV = view.findViewById(R.id.name_tv);
            timeTV = view.findViewById(R.id.time_tv);
            descTV = view.findViewById(R.id.desc_tv);
            txIV = view.findViewById(R.id.tx_iv);
            icon1 = view.findViewById(R.id.icon_1_iv);
            icon2 = view.findViewById(R.id.icon_2_iv);
            icon3 = view.findViewById(R.id.icon_3_iv);
            icon4 = view.findViewById(R.id.icon_4_iv);
            icon5 = view.findViewById(R.id.icon_5_iv);
        }
    }
}

/*
 * Shows a row of file-type tabs built from FileMarketTypeBean entries, each with an icon, a
 * colored name and a background that depends on the entry's click flag. A tap flips that flag on
 * the bean in the shared list and then passes the position and list to the onClickLinster, which
 * must be set first through setOnClickLinster. The tap handler does not redraw the row, so the new
 * background only appears when the row is bound again. setNotifyDataSetChanged swaps in new
 * contents and redraws all rows.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.FileMarketTypeBean;

import java.util.ArrayList;

public class TabFileTypeRecyclerAdapter extends RecyclerView.Adapter<TabFileTypeRecyclerAdapter.ViewHolder> {
    onClickLinster linster;
    Context context;
    ArrayList<FileMarketTypeBean> titles;

    public TabFileTypeRecyclerAdapter(Context context, ArrayList<FileMarketTypeBean> titles) {
        this.context = context;
        this.titles = titles;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_title;
        private final RelativeLayout ll_bg;
        private final ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            ll_bg = view.findViewById(R.id.ll_bg);
            imageView = view.findViewById(R.id.icon_iv);
        }

    }

    @Override
    public TabFileTypeRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View itemView = mInflater.inflate(R.layout.item_tab_file_type, parent, false);
        TabFileTypeRecyclerAdapter.ViewHolder viewHolder = new TabFileTypeRecyclerAdapter.ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TabFileTypeRecyclerAdapter.ViewHolder holder, final int position) {

        String fileTypeName = titles.get(position).getFileTypeName();
        int color = titles.get(position).getColor();
        int imgId = titles.get(position).getImgId();

        holder.imageView.setImageResource(imgId);
        holder.tv_title.setText(fileTypeName);
        // The bean's color value is passed to Resources.getColor as a resource id, so it must name
        // a color resource; a value that is not one throws Resources.NotFoundException.
        holder.tv_title.setTextColor(context.getResources().getColor(color));

        //未点击时为默认背景，点击后按文件类型显示渐变色背景
        boolean isClick = titles.get(position).isClick();
        String itemName = titles.get(position).getFileTypeName();
            // Only the names Word, Excel, PPT and PDF pick a selected background; a selected entry
            // with any other name sets none here, so the view keeps its current background.
            if (isClick){
                if ("Word".equals(itemName)){
                    holder.ll_bg.setBackgroundResource(R.drawable.shape_file_recycler_blue);
                }else if ("Excel".equals(itemName)){
                    holder.ll_bg.setBackgroundResource(R.drawable.shape_file_recycler_green);
                }else if ("PPT".equals(itemName)){
                    holder.ll_bg.setBackgroundResource(R.drawable.shape_file_recycler_yellow);
                }else if ("PDF".equals(itemName)){
                    holder.ll_bg.setBackgroundResource(R.drawable.shape_file_recycler_violet);
                }
            }else {
                //默认状态
                holder.ll_bg.setBackgroundResource(R.drawable.shape_policy_recycler_item);
            }
        holder.ll_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置状态
                titles.get(position).setClick(!titles.get(position).isClick());
                //点击事件
                linster.itemClick(position,titles);
            }
        });
    }



    @Override
    public int getItemCount() {
        return titles.size();
    }

    /**
     * When a list already exists it is cleared and refilled in place, so any caller holding the
     * same list object sees the new contents too.
     */
    public void setNotifyDataSetChanged(ArrayList<FileMarketTypeBean> list){
        if (titles!=null){
            titles.clear();
            titles.addAll(list);
        }else {
            // Handles an adapter built with a null list by creating one before copying the entries
            // in.
            titles = new ArrayList<>();
            titles.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnClickLinster(onClickLinster linster){
        this.linster = linster;
    }
    public interface onClickLinster{
        void itemClick(int position,ArrayList<FileMarketTypeBean> titles);
    }
}

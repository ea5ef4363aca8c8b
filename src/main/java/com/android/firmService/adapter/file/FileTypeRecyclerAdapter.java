/*
 * Shows a row of file-type tiles, one per FileMarketTypeBean, each drawn from the bean's icon
 * resource, label colour resource, type name and selected flag. onBindViewHolder picks the tile
 * background from the selected flag and the type name. It then hands every tap to the registered
 * onClickLinster with the tapped index and the whole list, and does not change any selection
 * itself. The caller is expected to pass updated beans to setNotifyDataSetChanged, which refills
 * the held list and rebinds every row. A listener has to be set before the first tap, because the
 * click handler calls it directly.
 */
package com.android.firmService.adapter.file;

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

public class FileTypeRecyclerAdapter extends RecyclerView.Adapter<FileTypeRecyclerAdapter.ViewHolder> {

    Context context;
    /**
     * Backing list for all rows; setNotifyDataSetChanged refills this same object in place, so a
     * list handed to the constructor is the one that later changes.
     */
    ArrayList<FileMarketTypeBean> titles;

    public FileTypeRecyclerAdapter(Context context, ArrayList<FileMarketTypeBean> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public FileTypeRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //填充布局
        View view=LayoutInflater.from(context).inflate(R.layout.item_tab_file_type,parent,false);
        return new FileTypeRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FileTypeRecyclerAdapter.ViewHolder holder, int position) {
        String typeName = titles.get(position).getFileTypeName();
        // This is a colour resource id, not a colour value, since it is resolved through
        // Resources.getColor when applied below.
        int textColor = titles.get(position).getColor();
        int imgId = titles.get(position).getImgId();

        holder.imageView.setImageResource(imgId);
        holder.tv_title.setText(typeName);
        holder.tv_title.setTextColor(context.getResources().getColor(textColor));

        boolean click = titles.get(position).isClick();
        String fileTypeName = titles.get(position).getFileTypeName();
        // The background depends on both the flag and the exact type name; for example, a selected
        // "Excel" bean gets the green shape, while an unselected one gets
        // shape_file_market_excel_no. A name other than Word, Excel, PPT or PDF matches no branch,
        // so the recycled view keeps whatever background it had before.
        if (click){
            if ("Word".equals(fileTypeName)){
                holder.ll_bg.setBackgroundResource(R.drawable.shape_file_recycler_blue);
            }
            else if ("Excel".equals(fileTypeName)){
                holder.ll_bg.setBackgroundResource(R.drawable.shape_file_recycler_green);
            }
            else if ("PPT".equals(fileTypeName)){
                holder.ll_bg.setBackgroundResource(R.drawable.shape_file_recycler_yellow);
            }
            else if ("PDF".equals(fileTypeName)){
                holder.ll_bg.setBackgroundResource(R.drawable.shape_file_recycler_violet);
            }

        }
        else {
            if ("Word".equals(fileTypeName)){
                holder.ll_bg.setBackgroundResource(R.drawable.shape_file_market_word_no);
            }
            else if ("Excel".equals(fileTypeName)){
                holder.ll_bg.setBackgroundResource(R.drawable.shape_file_market_excel_no);
            }
            else if ("PPT".equals(fileTypeName)){
                holder.ll_bg.setBackgroundResource(R.drawable.shape_file_market_ppt_no);
            }
            else if ("PDF".equals(fileTypeName)){
                holder.ll_bg.setBackgroundResource(R.drawable.shape_file_market_pdf_no);
            }
        }


        holder.ll_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound.
                linster.itemClick(position,titles);
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_title;
        private final ImageView imageView;
        private final RelativeLayout ll_bg ;

        public ViewHolder(View view) {
            super(view);

            tv_title = view.findViewById(R.id.tv_title);
            ll_bg = view.findViewById(R.id.ll_bg);
            imageView = view.findViewById(R.id.icon_iv);
        }

    }

    /**
     * An existing list is cleared and refilled rather than replaced, so anyone else holding that
     * list object sees the new contents; only when none exists yet is a copy made.
     */
    public void setNotifyDataSetChanged (ArrayList<FileMarketTypeBean> list){
        if (titles != null){
            titles.clear();
            titles.addAll(list);
        }else {
            titles = new ArrayList<>(list);
        }

        // Rebinds every row, so each tile's background matches its bean's new selected flag.
        notifyDataSetChanged();
    }

    onClickLinster linster;

    public void setOnClickLinster(onClickLinster linster){
        this.linster = linster;
    }

    /**
     * Callback for tile taps; it receives the index and the adapter's own list, so it can update
     * the flags before passing them back.
     */
    public interface onClickLinster {
        void itemClick(int index, ArrayList<FileMarketTypeBean> list);
    }
}

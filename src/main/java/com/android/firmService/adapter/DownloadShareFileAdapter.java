/*
 * Lists the user's download or share files. Each row shows a cover, a checkbox drawn from the
 * item's select flag, the name joined to its suffix, a creation date and a size. The row, the
 * delete text and the checkbox all call one onClickLinster with the tapped view, the bound
 * position and the whole list, so the listener tells them apart by view. The adapter only reads
 * the select flag; any change to it, and the refresh afterwards, must come from outside.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.DownloadShareSelect;
import com.android.firmService.utils.DataUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 *   个人中心-下载/分享文件-列表
 */

public class DownloadShareFileAdapter extends RecyclerView.Adapter<DownloadShareFileAdapter.ViewHolder>{

    private Context context;
    private List<DownloadShareSelect> list;

    private String fileType;

    public DownloadShareFileAdapter(Context context, List<DownloadShareSelect> list, String fileType){
        this.context=context;
        this.list=list;
        this.fileType=fileType;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view= LayoutInflater.from(context).inflate(R.layout.item_download_share_file,parent,false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        DownloadShareSelect downloadShareSelect=list.get(position);

        String fileConver = downloadShareSelect.getFileConver();
        // Glide is only called when a cover URL is present.
        if (!TextUtils.isEmpty(fileConver)){
            Glide.with(context).load(fileConver).into(holder.logoIV);
        }

        // The checkbox state is shown by swapping the view's background drawable, not its image
        // source.
        if (downloadShareSelect.isSelect()){ //是否勾选 true:已勾选
            holder.ckIV.setBackground(context.getDrawable(R.mipmap.delete_select));
        }else{
            holder.ckIV.setBackground(context.getDrawable(R.mipmap.delete_unselect));
        }


        // For example, name "report" and suffix "pdf" show as report.pdf.
        holder.titleTV.setText(downloadShareSelect.getFileName()+"."+downloadShareSelect.getFileSuffix());
        // createTime is parsed as a long, divided by 1000 and passed as text. For example,
        // "1600000000000" becomes "1600000000". Long.parseLong throws on null or non-numeric text.
        holder.timeTV.setText(DataUtils.getYearMouthDates(String.valueOf(Long.parseLong(downloadShareSelect.getCreateTime())/1000)));
        holder.sizeTV.setText(downloadShareSelect.getFileSize());

        // linster must be set before the first tap, since it is called without a null check.
        // position is the one captured at bind time.
        holder.itemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                linster.itemClick(v,position, list);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                linster.itemClick(v,position, list);
            }
        });
        holder.ckIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                linster.itemClick(v,position, list);
            }
        });
    }
    @Override
    public int getItemCount(){
        return list.size();
    }

    public void setOnClickLinster(onClickLinster linster){
        this.linster=linster;
    }

    onClickLinster linster;

    /**
     * One callback serves all three clickable parts. The view argument is item_ll, tvDelete or
     * ck_iv.
     */
    public interface onClickLinster{
        void itemClick(View view, int position, List<DownloadShareSelect> datas);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final RelativeLayout itemLL;
        private final ImageView logoIV;
        private final ImageView ckIV;
        private final TextView titleTV;
        private final TextView timeTV;
        private final TextView sizeTV;
        private final TextView tvDelete;
        public ViewHolder(View view){
            super(view);
            //初始化Recycler Item中的控件
            itemLL=view.findViewById(R.id.item_ll);
            tvDelete=view.findViewById(R.id.tvDelete);
            titleTV=view.findViewById(R.id.title_tv);
            timeTV=view.findViewById(R.id.time_tv);
            sizeTV=view.findViewById(R.id.size_tv);
            logoIV=view.findViewById(R.id.logo_iv);
            ckIV=view.findViewById(R.id.ck_iv);
        }
    }
}

/*
 * Lists file-market entries of two kinds. isPolicy picks which block is visible: policy items show
 * a title and description block (zcLL), and file items show a cover, a type badge and a title
 * (fileRL). Both blocks are bound on every call, whichever one is visible. Taps on the cover image
 * or the policy block go to one SetOnItemClickListener with the view, the bound position and the
 * whole list.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.FileMarketListResp;
import com.android.firmService.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;

/**
 * @desc: 文件商城-列表item
 */

public class FileMarketListAdapter extends RecyclerView.Adapter<FileMarketListAdapter.ViewHolder>{

    private static final String TAG = "FileMarketListAdapter";
    Context context;
    ArrayList<FileMarketListResp>   list;

    private SetOnItemClickListener setOnItemClickListener;
    public FileMarketListAdapter(Context context, ArrayList<FileMarketListResp> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view= LayoutInflater.from(context).inflate(R.layout.item_file_market,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        FileMarketListResp model = list.get(position);

        // GONE removes the hidden block from the layout, so only one kind of content takes up
        // space in the row.
        if (model.isPolicy()){ //政策风向
            holder.zcLL.setVisibility(View.VISIBLE);
            holder.fileRL.setVisibility(View.GONE);
        }else{  //文件
            holder.zcLL.setVisibility(View.GONE);
            holder.fileRL.setVisibility(View.VISIBLE);
        }

        // The cover is loaded for every item, policy or file. img_zhanwei shows while loading.
        // CenterCrop runs before RoundedCorners(10), so the corners are rounded on the cropped
        // image with a 10 px radius.
        Glide.with(context).load(model.getCoverUrl())
                .placeholder(R.drawable.img_zhanwei)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(10)))
                .into(holder.imgIV);

        //文件类型（1.doc 2.xls 3.ppt 4.pdf）
        if (!StringUtils.isEmpty(model.getType())){
            // A type outside "1"–"4" makes the badge visible but sets no text or background. An
            // empty type leaves the badge's visibility as it was before.
            holder.flagRL.setVisibility(View.VISIBLE);
            if ("1".equals(model.getType())){
                holder.fileTypeTV.setText("DOC");
                holder.flagRL.setBackgroundResource(R.drawable.file_type_flag_w);
            }else if ("2".equals(model.getType())){
                holder.fileTypeTV.setText("XLS");
                holder.flagRL.setBackgroundResource(R.drawable.file_type_flag_e);
            }else if ("3".equals(model.getType())){
                holder.fileTypeTV.setText("PPT");
                holder.flagRL.setBackgroundResource(R.drawable.file_type_flag_p);
            }else if ("4".equals(model.getType())){
                holder.fileTypeTV.setText("PDF");
                holder.flagRL.setBackgroundResource(R.drawable.file_type_flag_pdf);
            }
        }

        holder.titleTV.setText(model.getName());

        // Only the cover image and the policy block are clickable; the title and badge are not.
        holder.imgIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // setOnItemClickListener is called without a null check, so it must be set before
                // the first tap.
                setOnItemClickListener.onItemClick(v, position,list);
            }
        });

        holder.zcLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                setOnItemClickListener.onItemClick(v, position,list);
            }
        });





        //政策风向
        holder.zcTitleTV.setText(""+model.getName());
        // Joining with "" turns the value into text before setText. A null value would show as the
        // word null.
        holder.zcDescribeTV.setText(""+model.getDescribe());

    }

    @Override
    public int getItemCount(){
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final RelativeLayout fileRL;
        private final RelativeLayout flagRL;
        private final TextView titleTV;
        private final TextView fileTypeTV;
        private final ImageView imgIV;

        private final LinearLayout zcLL;
        private final TextView zcTitleTV;  //政策风向-标题
        private final TextView zcDescribeTV; //政策风向-描述

        public ViewHolder(View view){
            super(view);
            titleTV=view.findViewById(R.id.title_tv);
            imgIV=view.findViewById(R.id.img_iv);
            flagRL=view.findViewById(R.id.flag_rl);
            fileTypeTV=view.findViewById(R.id.file_type_tv);
            zcLL=view.findViewById(R.id.zc_ll);
            fileRL=view.findViewById(R.id.file_rl);
            zcTitleTV=view.findViewById(R.id.zc_title_tv);
            zcDescribeTV=view.findViewById(R.id.zc_describe_tv);
        }
    }



    //接口回调
    public interface SetOnItemClickListener {
        /**
         * The view argument tells a cover tap (img_iv) apart from a policy-block tap (zc_ll).
         */
        void onItemClick(View view, int position, ArrayList<FileMarketListResp> list);
    }

    // 在外部设置监听器 方法
    public void setSetOnItemClickListener(SetOnItemClickListener setOnItemClickListener) {
        this.setOnItemClickListener = setOnItemClickListener;
    }
}

/*
 * Shows a row of image tiles for a question reply, each from a QuestionReplyImgBean whose type
 * string picks how it is drawn: "1" loads a remote url, "2" loads a local file path, and "3" shows
 * the add-image icon with the delete icon hidden. Glide loads the image into the rounded image
 * view. Taps on a tile's image and on its delete icon both go to the one OnClickLisener with the
 * bound position, and the view passed lets the receiver tell the two apart.
 */
package com.android.firmService.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.QuestionReplyImgBean;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class QuestionReplyImgAdapter extends RecyclerView.Adapter<QuestionReplyImgAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's list itself rather than a copy, so getItemCount and binding read its current
     * contents.
     */
    ArrayList<QuestionReplyImgBean> list;

    /**
     * Receives every tap from both the image and the delete icon; the click handlers call it
     * directly.
     */
    private OnClickLisener onClickLisener;

    public void setOnClickLisener(OnClickLisener onClickLisener) {
        this.onClickLisener = onClickLisener;
    }

    public interface OnClickLisener {
        /**
         * 点击事件
         */
        void onItemClickLisener(View view, int position);

    }

    public QuestionReplyImgAdapter(Context context, ArrayList<QuestionReplyImgBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        QuestionReplyImgBean bean = list.get(position);
        String type = bean.getType();
        // The type is compared with "1".equals, so a null type matches no branch and leaves the
        // tile as it was, though the click handlers below are still set.
        if ("1".equals(type)){
            //链接图片
            holder.ivDelete.setVisibility(View.VISIBLE);
            String url = bean.getUrl();
            // With an empty url no load is started.
            if (!StringUtils.isEmpty(url)){
                Glide.with(context).load(url).into(holder.ivImage);
            }
        }else if ("2".equals(type)){
            //本地图片
            holder.ivDelete.setVisibility(View.VISIBLE);
            String path = bean.getPath();
            if (!StringUtils.isEmpty(path)){

                Glide.with(context).load("file://" + path).into(holder.ivImage);
            }
        }else if ("3".equals(type)){
            //无图片
            String path = bean.getPath();
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivImage.setImageResource(R.mipmap.icon_add_img);
        }

        // The position is captured at bind time, which is why the lint warning is suppressed; a
        // tap reports the index the row had when it was last bound.
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickLisener.onItemClickLisener(view, position);
            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickLisener.onItemClickLisener(view, position);
            }
        });






    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder  extends RecyclerView.ViewHolder  {
        private final ImageView ivDelete;
        private final ImageRadiusView ivImage;

        public ViewHolder(View view) {
            super(view);
            ivImage = (ImageRadiusView) view.findViewById(R.id.ivImage);
            ivDelete = (ImageView) view.findViewById(R.id.ivDelete);

        }
    }

}

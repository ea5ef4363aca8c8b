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
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 提问时选中的本地图片，每张带删除按钮
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    Context context;
    ArrayList<String> list;
    private OnClickLisener onClickLisener;

    public void setOnClickLisener(OnClickLisener onClickLisener) {
        this.onClickLisener = onClickLisener;
    }

    public interface OnClickLisener {
        void onItemClickLisener(View view, int position);
    }

    public ImageAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each item is inflated with attachToRoot false, because the RecyclerView adds the view
        // itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The list holds plain filesystem paths, so the file scheme is added for Glide.
        Glide.with(context).load("file://" + list.get(position)).into(holder.ivImage);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position this holder was bound at. The listener is optional.
                if (onClickLisener != null) {
                    // The view passed is the delete button, not the whole item.
                    onClickLisener.onItemClickLisener(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivImage;
        private final ImageView ivDelete;

        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.ivImage);
            ivDelete = view.findViewById(R.id.ivDelete);
        }
    }
}

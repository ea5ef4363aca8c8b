/*
 * Displays image URL strings in a RecyclerView, with one inflated preview row per entry loaded
 * through Glide. The host supplies the context and list at construction. It can also register a
 * SetOnItemClickListener, whose callback takes a position and the whole list.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ImageViewPreviewListAdapter extends RecyclerView.Adapter<ImageViewPreviewListAdapter.ViewHolder> {

    ArrayList<String> list;
    Context context;
    private SetOnItemClickListener setOnItemClickListener;

    public void setSetOnItemClickListener(SetOnItemClickListener setOnItemClickListener) {
        this.setOnItemClickListener = setOnItemClickListener;
    }

    public ImageViewPreviewListAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ImageViewPreviewListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                     int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_imageview_preview, parent, false);
        ImageViewPreviewListAdapter.ViewHolder holder = new ImageViewPreviewListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ImageViewPreviewListAdapter.ViewHolder holder, final int position) {
        // When loading fails, Glide shows the mine_head drawable instead, so a bad or empty URL
        // still leaves a picture in the row.
        Glide.with(context)
                .load(list.get(position))
                .error(R.drawable.mine_head)
                .into(holder.imgIV);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgIV;

        public ViewHolder(View view) {
            super(view);
            imgIV = (ImageView) view.findViewById(R.id.img_iv);

        }
    }

    /**
     * Click contract for a preview image. It receives the tapped index and the full URL list, so
     * the caller can open the neighbouring images from there.
     */
    public interface SetOnItemClickListener {
        public void onItemClick(int pisiton, ArrayList<String> list);
    }


}

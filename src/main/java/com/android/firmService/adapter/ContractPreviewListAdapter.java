/*
 * Shows a list of image previews, one per string in the list, loading each through Glide into the
 * row's image view, with the mine_head drawable shown when a load fails. The
 * SetOnItemClickListener interface hands back a position together with the whole list, and a
 * listener can be stored with setSetOnItemClickListener.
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

public class ContractPreviewListAdapter extends RecyclerView.Adapter<ContractPreviewListAdapter.ViewHolder> {

    Context context;
    ArrayList<String> list;
    private SetOnItemClickListener setOnItemClickListener;

    public void setSetOnItemClickListener(SetOnItemClickListener setOnItemClickListener) {
        this.setOnItemClickListener = setOnItemClickListener;
    }

    public ContractPreviewListAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contract_preview, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each string is passed straight to Glide as the image source, so it may be any value
        // Glide can load, such as a URL or a file path.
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

    public interface SetOnItemClickListener{
        public void onItemClick(int position, ArrayList<String> list);
    }
}

/*
 * Shows a list of keywords, one clickable text row each, in a plain RecyclerView adapter. The host
 * passes in the context and list, then registers a click callback through setOnClickItemLisener.
 * Each bound row forwards taps to that callback with the row index and the whole list, so the
 * caller decides what a tapped keyword does.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.KeyWordBean;

import java.util.ArrayList;

public class HostpotListAdapter extends RecyclerView.Adapter<HostpotListAdapter.ViewHolder> {
    private Context context;
    private ArrayList<KeyWordBean> list;
    private OnClickItemLisener onClickItemLisener;


    public HostpotListAdapter(Context context, ArrayList<KeyWordBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_hostpot, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Appending an empty string turns the keyword into text, so a null keyword shows as the
        // word null.
        holder.testTV.setText(list.get(position).getKeyword() + "");
        // A new listener is attached on every bind, and the position it reports is the one
        // captured when the row was bound.
        holder.testTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemLisener.onClick(view, position, list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }

    /**
     * Callback for a tapped keyword. It receives the clicked view, its index and the backing list,
     * so the caller can read the chosen entry itself.
     */
    public interface OnClickItemLisener {
        public void onClick(View view, int pisiton, ArrayList<KeyWordBean> list);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView testTV;

        public ViewHolder(View view) {
            super(view);
            testTV = (TextView) view.findViewById(R.id.text_tv);
        }
    }

}

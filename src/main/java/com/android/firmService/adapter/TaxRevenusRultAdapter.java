/*
 * Shows TaxRevenusClassifiBean entries as numbered rows of a classification name and its
 * description, inflating taxrevenus_rukt_item and holding both text views in the ViewHolder.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.TaxRevenusClassifiBean;

import java.util.ArrayList;

public class TaxRevenusRultAdapter extends RecyclerView.Adapter<TaxRevenusRultAdapter.ViewHolder> {
    private static final String TAG = "NewsAdapter";
    ArrayList<TaxRevenusClassifiBean> list;
    Context context;

    public TaxRevenusRultAdapter(Context context, ArrayList<TaxRevenusClassifiBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        View view = LayoutInflater.from(context).inflate(R.layout.taxrevenus_rukt_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder mHolder, final int i) {
        final TaxRevenusClassifiBean bean = list.get(i);
        // Positions are zero-based, so the prefix adds one: the entry at position 0 shows as "1."
        // followed by its name, and position 4 shows as "5.".
        mHolder.tvTitle.setText((i + 1) + "." + bean.getTaxClassifyName());
        mHolder.tvContent.setText(bean.getDescription());
    }


    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the count follows it as long as each change is
        // followed by a notify call.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvContent = view.findViewById(R.id.tvContent);
        }
    }
}

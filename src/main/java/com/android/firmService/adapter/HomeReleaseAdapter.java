/*
 * Shows each demand item as a selectable tag. Each tag has the item name, with text color and
 * background chosen by the item's isSelect flag, and taps are passed to a listener with the row
 * position. Selection lives in the beans and is only read here. For a tap to change a tag's look,
 * the listener must change the bean and notify the adapter.
 */
package com.android.firmService.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.DemandsItemsBean;

import java.util.ArrayList;

public class HomeReleaseAdapter extends RecyclerView.Adapter<HomeReleaseAdapter.ViewHolder> {

    private static final String TAG = "NewsAdapter";
    Context context;
    ArrayList<DemandsItemsBean> list;

    /**
     * Must be set before any tag can be tapped; the click handler calls it without a null check.
     */
    private OnClickLisener onClickLisener;

    public void setOnClickLisener(OnClickLisener onClickLisener) {
        this.onClickLisener = onClickLisener;
    }

    public HomeReleaseAdapter( Context context, ArrayList<DemandsItemsBean> list) {
        this.context = context;
        // Kept by reference. getItemCount reads its size, so it must not be null.
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_homerelease, viewGroup, false);
        ViewHolder h = new ViewHolder(view);

       return h;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        DemandsItemsBean demandsItemsBean = list.get(position);
        // For a null bean the row keeps the text, style and click listener from its earlier
        // binding.
        if(demandsItemsBean!=null){
            String demandItemName = demandsItemsBean.getDemandItemName();
            //0未选择1为选择
            if(demandsItemsBean.getIsSelect()==0){
                holder.tvTitle.setTextColor(Color.parseColor("#333333"));
                holder.tvTitle.setBackgroundResource(R.drawable.search_bg_shape);
            }else {
                holder.tvTitle.setTextColor(context.getResources().getColor(R.color.app_color));
                holder.tvTitle.setBackgroundResource(R.drawable.release_item_select);
            }
            holder.tvTitle.setText(demandItemName);
            // The listener reports the position captured when this row was bound, not a position
            // read at tap time.
            holder.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickLisener.onItemClickLisener(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the tapped title view and the row position given at bind time.
     */
    public  interface OnClickLisener{
       void onItemClickLisener(View view, int position);
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {



        private final TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // tvTitle is looked up once per holder and reused on every bind.
            tvTitle = itemView.findViewById(R.id.tvTitle);

        }


    }
}

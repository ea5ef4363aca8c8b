/*
 * Binds complaint types to rows with a check image, a name and a bottom divider. The selection
 * state is kept in each bean's isSelect flag, not in the adapter. A tap on the check image hands
 * the view, the row position and the whole list to OnClickItemLisener. The receiver can change the
 * flags there. The image changes only when the row is bound again, because onBindViewHolder is the
 * only code that sets it. The listener must be set before any row can be tapped, because onClick
 * uses it without a check.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.ReportListBean;

import java.util.List;

/**
 * 投诉
 */
public class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.ViewHolder> {
    private Context context;
    private List<ReportListBean> list;
    private OnClickItemLisener onClickItemLisener;

    public ReportListAdapter(Context context, List<ReportListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ReportListBean reportBean = list.get(position);
        // The image always follows the stored flag, so a recycled row cannot keep an old tick.
        if (list.get(position).isSelect()) {
            holder.ckIV.setBackground(context.getDrawable(R.mipmap.delete_select));
        } else {
            holder.ckIV.setBackground(context.getDrawable(R.mipmap.delete_unselect));
        }

        holder.ckIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same list instance is passed, so flags changed by the receiver are seen at
                // the next bind.
                onClickItemLisener.onClick(v, position, list);
            }
        });

        holder.itemNameTV.setText(reportBean.getTypeName());
        // The divider is hidden only on the last row. For example, with 3 items the row at
        // position 2 gives 3 == 3 and becomes INVISIBLE, which keeps its space, unlike GONE.
        if (list.size() == (position + 1)) {
            holder.bottomTV.setVisibility(View.INVISIBLE);
        } else {
            holder.bottomTV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener) {
        this.onClickItemLisener = onClickItemLisener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ckIV;
        private final TextView itemNameTV;
        private final TextView bottomTV;

        public ViewHolder(View view) {
            super(view);
            ckIV = view.findViewById(R.id.ck_iv);
            itemNameTV = view.findViewById(R.id.item_name_tv);
            bottomTV = view.findViewById(R.id.bottom_tv);
        }
    }

    public interface OnClickItemLisener {
        void onClick(View view, int position, List<ReportListBean> list);
    }
}

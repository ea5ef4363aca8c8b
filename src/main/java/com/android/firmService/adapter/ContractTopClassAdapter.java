/*
 * Shows ContractHomeBean child categories as item_contract_top rows with single selection. Tapping
 * a row marks the category with the matching id as clicked and every other one as not clicked. It
 * then posts a CONTRACTDETAILREFRESH MessageEvent with that id as a string on the default EventBus
 * and redraws every row. The isClick flags live in the list given to the constructor, so its owner
 * sees the selection as well.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.ContractHomeBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContractTopClassAdapter extends RecyclerView.Adapter<ContractTopClassAdapter.ViewHolder> {

    private Context context;

    private List<ContractHomeBean.ChildCategoriesBean> fileMarketList;


    public ContractTopClassAdapter(Context context, List<ContractHomeBean.ChildCategoriesBean> fileMarketList) {
        this.context=context;
        this.fileMarketList=fileMarketList;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_contract_top, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ContractHomeBean.ChildCategoriesBean item = fileMarketList.get(position);
        holder.leftTextView.setText(item.getCategoryName());

        // Selected rows get a drawable background and unselected rows a plain resource color, so a
        // recycled row takes the look of its current item.
        if (item.isClick()) {
            holder.leftTextView.setTextColor(Color.parseColor("#05A87F"));
            holder.ll_bg.setBackgroundResource(R.drawable.shape_contract_top_select);

        } else {

            holder.leftTextView.setTextColor(Color.parseColor("#999999"));
            holder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.app_back));

        }
        holder.ll_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selection is matched by category id, not index. With ids [5, 7, 9], a tap at
                // position 1 marks 7 and posts "7". If two entries shared an id, both would be
                // marked and the event would be posted once for each.
                int categoryId = fileMarketList.get(position).getCategoryId();
                for (int i = 0; i < fileMarketList.size(); i++) {
                    ContractHomeBean.ChildCategoriesBean bean = fileMarketList.get(i);
                    if (bean.getCategoryId() == categoryId) {
                        bean.setClick(true);

                        EventBus.getDefault().post(new MessageEvent(MessageEvent.CONTRACTDETAILREFRESH, categoryId+""));

                    } else {

                        bean.setClick(false);
                    }
                }

                // A full refresh is needed because the previously selected row may be anywhere in
                // the list.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return fileMarketList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through
     * ContractTopClassAdapter$ViewHolder_ViewBinding, which assigns them directly, so they must
     * stay visible to that class and keep the annotated ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.left_text_view)
        TextView leftTextView;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }

}

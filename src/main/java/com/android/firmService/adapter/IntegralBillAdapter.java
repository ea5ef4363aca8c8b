/*
 * Lists points records in a RecyclerView, each showing a reason, a time and a signed change. The
 * type passed at construction decides whether order numbers can appear: type 0 always hides them,
 * and any other type shows one wherever a record has it. Each bind formats the change time through
 * DataUtils.milliTime and puts a plus sign before non-negative changes.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.IntegralBillBean;
import com.android.firmService.utils.DataUtils;

import java.util.ArrayList;

public class IntegralBillAdapter extends RecyclerView.Adapter<IntegralBillAdapter.ViewHolder> {
    /**
     * Display mode, fixed at construction. A value of 0 suppresses the order number on every
     * record.
     */
    int type = 0;
    private Context context;
    private ArrayList<IntegralBillBean.IntegralRecordsBean> list;

    public IntegralBillAdapter(Context context, ArrayList<IntegralBillBean.IntegralRecordsBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.integral_bill_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        IntegralBillBean.IntegralRecordsBean integralRecordsBean = list.get(position);
        // A null entry is skipped, and nothing in the row is touched for it.
        if (integralRecordsBean != null) {
            // The order number shows only when type is non-zero and the record has a non-empty
            // number. Both branches set visibility, so a reused row does not keep its previous
            // state.
            if (type == 0 || TextUtils.isEmpty(integralRecordsBean.getOrderNo())) {
                holder.tvOrderId.setVisibility(View.GONE);
            } else {
                holder.tvOrderId.setVisibility(View.VISIBLE);
                holder.tvOrderId.setText("订单编号：" + integralRecordsBean.getOrderNo());
            }
            holder.tvIntegralContent.setText(integralRecordsBean.getReason());
            // The change time is turned into a string before DataUtils.milliTime formats it.
            String Time = DataUtils.milliTime(integralRecordsBean.getChangeTime() + "");
            holder.tvTime.setText(Time);
            // Negative values already carry their minus sign, so -20 shows as "-20". Zero and
            // positive values get a plus, so 15 shows as "+15" and 0 as "+0".
            if (integralRecordsBean.getChangeNum() < 0) {
                holder.tvIntegralCount.setText(integralRecordsBean.getChangeNum() + "");
            } else {
                holder.tvIntegralCount.setText("+" + integralRecordsBean.getChangeNum() + "");
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvIntegralContent;
        private final TextView tvOrderId;
        private final TextView tvTime;
        private final TextView tvIntegralCount;

        public ViewHolder(View view) {
            super(view);
            tvIntegralContent = (TextView) view.findViewById(R.id.tvIntegralContent);
            tvOrderId = (TextView) view.findViewById(R.id.tvOrderId);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            tvIntegralCount = (TextView) view.findViewById(R.id.tvIntegralCount);
        }
    }
}

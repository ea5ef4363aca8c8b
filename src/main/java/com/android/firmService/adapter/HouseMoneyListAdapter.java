/*
 * Renders a loan repayment schedule with one row per HkDetail instalment and amounts formatted
 * through HouseCalculatorUtil.getValue. Each row switches between two column sets according to the
 * item's data type. A row can also show a year header and a month marker, driven by its year and
 * month flags. Visibilities are set on each bind so that RecyclerView's reuse of holders leaves no
 * columns or headers from an earlier instalment. The final row always displays a remaining
 * principal of zero.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.activitys.calculator.other.HkDetail;
import com.android.firmService.activitys.calculator.other.HouseCalculatorUtil;

import java.util.List;

public class HouseMoneyListAdapter extends RecyclerView.Adapter<HouseMoneyListAdapter.ViewHolder> {

    private List<HkDetail> list;
    private Context context;

    public HouseMoneyListAdapter(Context context, List<HkDetail> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_house_money_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HkDetail hkDetail = list.get(position);
        // Data type 1 shows the gjjhk, sdhk and hkzj columns and hides yg, bj and lx. Any other
        // value shows yg, bj and lx and hides the first three.
        if (1 == hkDetail.getDataType()) {
            holder.gjjhkTV.setVisibility(View.VISIBLE);
            holder.sdhkTV.setVisibility(View.VISIBLE);
            holder.hkzjTV.setVisibility(View.VISIBLE);
            holder.ygTV.setVisibility(View.GONE);
            holder.bjTV.setVisibility(View.GONE);
            holder.gjjhkTV.setText("" + HouseCalculatorUtil.getValue(hkDetail.getGjjhkje()));
            holder.sdhkTV.setText("" + HouseCalculatorUtil.getValue(hkDetail.getSdhkje()));
            holder.hkzjTV.setText("" + HouseCalculatorUtil.getValue(hkDetail.getHkzj()));
            holder.lxTV.setVisibility(View.GONE);
        } else {
            holder.gjjhkTV.setVisibility(View.GONE);
            holder.sdhkTV.setVisibility(View.GONE);
            holder.hkzjTV.setVisibility(View.GONE);
            holder.ygTV.setVisibility(View.VISIBLE);
            holder.bjTV.setVisibility(View.VISIBLE);
            holder.lxTV.setVisibility(View.VISIBLE);
        }
        // The remaining-principal column is shown for both data types. The lx text is filled for
        // both as well, even when the type 1 branch has hidden it.
        holder.sybjTV.setVisibility(View.VISIBLE);
        holder.lxTV.setText("" + HouseCalculatorUtil.getValue(hkDetail.getLx()));
        // The item layout's tag is rebuilt from the instalment's period index, year and month on
        // every bind, so a recycled row carries the current values.
        holder.itemLL.setTag(hkDetail.getQs() + hkDetail.getYear() + hkDetail.getMonth());
        // The year header and month marker are hidden first and then shown again below according
        // to the item's flags.
        holder.nLL.setVisibility(View.GONE);

        holder.bottomRB.setVisibility(View.GONE);
        holder.bottom1TV.setVisibility(View.GONE);
        holder.nRB.setChecked(hkDetail.isYear());
        holder.nRB.setText(hkDetail.getYear() + "");
        // A year-flagged row shows the header, with the year as the radio label: a year value of 5
        // shows "5". Other rows hide both the header and its button.
        if (hkDetail.isYear()) {
            holder.nLL.setVisibility(View.VISIBLE);
            holder.nRB.setVisibility(View.VISIBLE);
        } else {
            holder.nLL.setVisibility(View.GONE);
            holder.nRB.setVisibility(View.GONE);
        }
        holder.bottomRB.setChecked(hkDetail.isMonth());
        // A month-flagged row shows the radio marker, and any other row shows the plain bottom
        // text, so exactly one of the two is visible.
        if (hkDetail.isMonth()) {
            holder.bottom1TV.setVisibility(View.GONE);
            holder.bottomRB.setVisibility(View.VISIBLE);
        } else {
            holder.bottom1TV.setVisibility(View.VISIBLE);
            holder.bottomRB.setVisibility(View.GONE);
        }
        // The period index is zero-based, so month 3 with qs 0 shows "3月/1期".
        holder.qsTV.setText(hkDetail.getMonth() + "月/" + (hkDetail.getQs() + 1) + "期");
        holder.bjTV.setText("" + HouseCalculatorUtil.getValue(hkDetail.getBj()));
        holder.ygTV.setText("" + HouseCalculatorUtil.getValue(hkDetail.getYg()));
        holder.sybjTV.setText("" + HouseCalculatorUtil.getValue(hkDetail.getSybj()));
        // On the last row the remaining principal is overwritten with "0" whatever getSybj holds.
        // With 12 rows this applies at position 11.
        if (list.size() == position + 1) {
            holder.sybjTV.setText("0");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the thirteen child views of one schedule row so that binding does no repeated view
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView qsTV;
        private final TextView bjTV;
        private final TextView ygTV;
        private final TextView sybjTV;
        private final RadioButton nRB;
        private final LinearLayout nLL;
        private final TextView bottom1TV;
        private final RadioButton bottomRB;
        private final LinearLayout itemLL;
        private final TextView gjjhkTV;
        private final TextView sdhkTV;
        private final TextView hkzjTV;
        private final TextView lxTV;

        public ViewHolder(View view) {
            super(view);
            qsTV = (TextView) view.findViewById(R.id.qs_tv);
            bjTV = (TextView) view.findViewById(R.id.bj_tv);
            ygTV = (TextView) view.findViewById(R.id.yg_tv);
            sybjTV = (TextView) view.findViewById(R.id.sybj_tv);
            nRB = (RadioButton) view.findViewById(R.id.n_rb);
            nLL = (LinearLayout) view.findViewById(R.id.n_ll);
            bottom1TV = (TextView) view.findViewById(R.id.bottom1_tv);
            bottomRB = (RadioButton) view.findViewById(R.id.bottom_rb);
            itemLL = (LinearLayout) view.findViewById(R.id.item_ll);
            gjjhkTV = (TextView) view.findViewById(R.id.gjjhk_tv);
            sdhkTV = (TextView) view.findViewById(R.id.sdhk_tv);
            hkzjTV = (TextView) view.findViewById(R.id.hkzj_tv);
            lxTV = (TextView) view.findViewById(R.id.lx_tv);
        }
    }
}

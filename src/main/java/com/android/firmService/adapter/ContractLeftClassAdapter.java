/*
 * Renders ContractHomeBean categories as item_contract_left entries styled by their isClick flag.
 * The selected entry gets a visible marker, bold 14sp text and a drawable background; the others
 * get a hidden marker and plain 12sp text on white. It only reads the flag; nothing here changes
 * the selection.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.ContractHomeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ContractLeftClassAdapter extends BaseQuickAdapter<ContractHomeBean, BaseViewHolder> {


    private Context context;

    public ContractLeftClassAdapter(Context context, List<ContractHomeBean> data) {
        super(R.layout.item_contract_left, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractHomeBean item) {
        TextView leftTextView=helper.getView(R.id.left_text_view);
        View mFlagView=helper.getView(R.id.flag_view);

        leftTextView.setText(item.getCategoryName());

        LinearLayout llContent=helper.getView(R.id.llContent);
        // Each branch sets marker visibility, color, typeface, size and background, so a recycled
        // row shows only its current item's state.
        if (item.isClick()) {
            mFlagView.setVisibility(View.VISIBLE);
            leftTextView.setTextColor(Color.parseColor("#44469B"));
            leftTextView.setTypeface(Typeface.DEFAULT_BOLD);
            leftTextView.setTextSize(14);
            llContent.setBackgroundResource(R.drawable.shape_contract_left_select_back);

        }else{
            // INVISIBLE rather than GONE keeps the marker's space, so the text stays in the same
            // place in both states.
            mFlagView.setVisibility(View.INVISIBLE);
            leftTextView.setTextColor(Color.parseColor("#05357C"));
            leftTextView.setTextSize(12);
            leftTextView.setTypeface(Typeface.DEFAULT);
            llContent.setBackgroundColor(Color.parseColor("#FFFFFF"));

        }



    }
}

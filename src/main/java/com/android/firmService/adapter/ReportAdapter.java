/*
 * Shows report reasons as a single-choice list. Each row shows the reason's name and a selected or
 * unselected image. The choice is held only in selectPosition, and -1 means nothing is chosen.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.firmService.R;
import com.android.firmService.bean.ReportListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportListBean, BaseViewHolder> {

    private Context context;
    private int selectPosition = -1;
    int type;

    public ReportAdapter(Context context, List<ReportListBean> arrayList) {
        super(R.layout.item_report, arrayList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportListBean reportListBean) {

        holder.setText(R.id.tvPayName, reportListBean.getTypeName());

        ImageView ivSelect = holder.getView(R.id.ivSelect);

        // For example, after selectPosition(2), only the row at adapter position 2 gets
        // delete_select.
        if (selectPosition == holder.getPosition()) {
            ivSelect.setBackgroundResource(R.mipmap.delete_select);
        } else {
            ivSelect.setBackgroundResource(R.mipmap.delete_unselect);
        }

    }

    /**
     * 设置item默认选中
     */
    public void selectPosition(int position) {
        selectPosition = position;
        // Every row is rebound, so the previously chosen row returns to the unselected image.
        notifyDataSetChanged();
    }

}

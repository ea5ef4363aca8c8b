/*
 * Lists payment methods with a Glide-loaded icon, a name and a radio-style marker, of which at
 * most one is selected. selectPosition records the chosen holder position and redraws all rows;
 * each bind then compares its own position with it to pick the selected or normal marker image.
 */
package com.android.firmService.adapter.memberrights;

import android.content.Context;
import android.widget.ImageView;

import com.android.firmService.R;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<MemberMethodListBean, BaseViewHolder> {

    private Context context;
    int type;

    /**
     * -1 means no method is selected.
     */
    private int selectPosition = -1;

    public PayTypeAdapter(Context context, List<MemberMethodListBean> list, int type) {
        super(R.layout.item_pay_type, list);
        this.context = context;
        this.type = type;
    }

    /**
     * Set only by the four-argument constructor; with the three-argument constructor it stays 0.
     */
    int isShowLine =0;
    public PayTypeAdapter(Context context, List<MemberMethodListBean> list, int type,int isShowLine) {
        super(R.layout.item_pay_type, list);
        this.context = context;
        this.type = type;
        this.isShowLine = isShowLine;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberMethodListBean item) {

        Glide
                .with(context)
                .load(item.getHeadImage())
                .into((ImageView) helper.getView(R.id.cir));

        helper.setText(R.id.tvPayName, item.getPayMethodName());
        ImageView ivSelect = helper.getView(R.id.ivSelect);

        int position = helper.getPosition();
        if (selectPosition == position) {//选中
            ivSelect.setBackgroundResource(R.mipmap.pay_select);
        } else {
            ivSelect.setBackgroundResource(R.mipmap.pay_nomal);
        }

    }

    /**
     * Pass the holder position of the tapped row; every row rebinds, so the old marker resets to
     * the normal image.
     */
    public void selectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }


}

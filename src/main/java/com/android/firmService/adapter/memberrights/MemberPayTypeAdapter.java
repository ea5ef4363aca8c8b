/*
 * Renders membership pay options as cards styled by the type given at construction (1 personal, 2
 * enterprise) and highlights one selected card. Each bind sets the title, price and version, then
 * a type-specific second line: personal cards show a 折合 line built from getMonthPrice, and
 * enterprise cards show the original price struck through. selectPosition stores the chosen index
 * and redraws every row, so only the card whose holder position matches gets the selected
 * background.
 */
package com.android.firmService.adapter.memberrights;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.memberrights.MemberPayTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MemberPayTypeAdapter extends BaseQuickAdapter<MemberPayTypeBean, BaseViewHolder> {

    private Context context;
    private int type;//1.个人 2.企业
    /**
     * -1 means no card is selected, because no holder position equals it.
     */
    private int selectPosition = -1;

    public MemberPayTypeAdapter(Context context, List<MemberPayTypeBean> list, int type) {
        super(R.layout.item_memberpay_type, list);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberPayTypeBean item) {

        helper.setText(R.id.tvMouth, item.getTitle());
        LinearLayout llBack = helper.getView(R.id.llBack);
        TextView tvMoney = helper.getView(R.id.tvMoney);
        TextView tvDiscount = helper.getView(R.id.tvDiscount);
        tvMoney.setText("¥" + item.getPrice());
        TextView tvMemberType = helper.getView(R.id.tvMemberType);
        tvMemberType.setText(item.getVersion());

        // This holder position, not an index into the data list, is what selectPosition is
        // compared with.
        int position = helper.getPosition();

        //根据不同的类型 改变颜色
        if (type == 1) {//个人
            tvMoney.setTextColor(Color.parseColor("#974741"));
            tvDiscount.setText("折合¥" + item.getMonthPrice() + "/天");
            tvMemberType.setBackgroundResource(R.drawable.shape_d3928c);
        } else if (type == 2) {//企业
            tvMoney.setTextColor(Color.parseColor("#536EB4"));
            tvDiscount.setText("原价¥" + item.getOriginalPrice());
            tvMemberType.setBackgroundResource(R.drawable.shape_607cc3);
            // Set only for enterprise cards; Paint.setFlags replaces all of this view's paint
            // flags rather than adding one.
            tvDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if (selectPosition == position) {
            if (type == 1) {//个人
                llBack.setBackgroundResource(R.drawable.shape_personmember_select);
            } else {
                llBack.setBackgroundResource(R.drawable.shape_commember_select);
            }

        } else {
            llBack.setBackgroundResource(R.drawable.shape_membertype_noselect);
        }

    }

    public void selectPosition(int position) {
        this.selectPosition = position;
        // Redraws all rows, so the previously selected card loses its highlight as well.
        notifyDataSetChanged();
    }


}

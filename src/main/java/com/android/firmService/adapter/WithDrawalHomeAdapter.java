/*
 * Binds each withdrawal package as a card through BaseQuickAdapter, which calls convert for every
 * item. The card shows the amount with "元", the required points, and a tips icon when the package
 * has tips text. It takes a red selected style or a gray unselected style, chosen only by the
 * item's isSelect flag.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.WithdrawalInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithDrawalHomeAdapter extends BaseQuickAdapter<WithdrawalInfoBean.WithdrawalPackagesBean, BaseViewHolder> {

    private Context context;

    public WithDrawalHomeAdapter(Context context, List<WithdrawalInfoBean.WithdrawalPackagesBean> data) {
        // Passing the layout id lets BaseQuickAdapter inflate item_withdrawal_home for every row.
        super(R.layout.item_withdrawal_home, data);
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, WithdrawalInfoBean.WithdrawalPackagesBean item) {

        ImageView ivTips = helper.getView(R.id.ivTips);
        // TextUtils.isEmpty treats both null and "" as no tips, so the icon is hidden.
        if (!TextUtils.isEmpty(item.getTips())) {
            ivTips.setVisibility(View.VISIBLE);
        } else {
            ivTips.setVisibility(View.GONE);
        }

        RelativeLayout llBack = helper.getView(R.id.llBack);
        TextView tvPrices = helper.getView(R.id.tvPrices);
        TextView tvIntegralNum = helper.getView(R.id.tvIntegralNum);
        ImageView ivReceive = helper.getView(R.id.ivReceive);

        tvPrices.setText(item.getAmount() + "元");
        tvIntegralNum.setText("需要积分" + item.getConsumeIntegralNum());

        // Styling follows only item.isSelect(); changing the selection means updating the beans
        // and rebinding the rows.
        if (item.isSelect()) {
            llBack.setBackgroundResource(R.drawable.shape_withdrawal_select_8radius);
            tvPrices.setTextColor(Color.parseColor("#FD393D"));
            tvIntegralNum.setTextColor(Color.parseColor("#FD393D"));
        } else {
            llBack.setBackgroundResource(R.drawable.shape_b3999999_8radius);
            tvPrices.setTextColor(Color.parseColor("#101010"));
            tvIntegralNum.setTextColor(Color.parseColor("#999999"));

        }


    }


}

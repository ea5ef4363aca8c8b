/*
 * Binds resume entries to tiles that show a title, a cover and either a paid or a free badge.
 * convert decides from the price: only a positive price counts as paid. showHidden then sets the
 * badge text and background, and shows or hides the currency sign and the amount together.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.utils.Tools;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * @：描述：简历优化适配器
 */
public class ResumeListAdapter extends BaseQuickAdapter<ResumeListBean, BaseViewHolder> {

    Context context;
    int screenWidth;


    public ResumeListAdapter(Context context, ArrayList<ResumeListBean> arrayList, int screenWidth) {
        super(R.layout.item_resume_optimization, arrayList);
        this.context = context;
        this.screenWidth = screenWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeListBean bean) {

        helper.setText(R.id.tvName, bean.getTitle());

        // The screen width is halved and 20dp is converted to pixels, but neither value is passed
        // to any view in this method.
        int imgWidth = screenWidth / 2;
        int imgHeight = Tools.dip2px(context, 20);

        //显示图片
        Glide.with(mContext)
                .load(bean.getCoverUrl())
                .error(R.mipmap.contract_narket_error).into((ImageView) helper.getView(R.id.img_iv));

        //用来显示收费类型
        TextView tvSumeType = (TextView) helper.getView(R.id.tvSumeType);

        //显示￥符号
        TextView tv = helper.getView(R.id.tv);
        //显示金额
        TextView tvPrice = helper.getView(R.id.tvPrice);
        BigDecimal price = bean.getPrice();
        if (price != null) {
            // BigDecimal.compareTo returns -1, 0 or 1, so this is true only for prices above zero.
            // A price of 0.00 counts as free, because compareTo ignores scale.
            if (price.compareTo(BigDecimal.ZERO) == 1) {
                showHidden(tvSumeType, tv, tvPrice, View.VISIBLE);
                // Uses BigDecimal's own string form, so 9.90 is shown as "9.90" with its scale
                // kept.
                tvPrice.setText("" + price);
            } else {
                showHidden(tvSumeType, tv, tvPrice, View.GONE);
            }
        } else {
            // A null price is shown the same way as a zero price.
            showHidden(tvSumeType, tv, tvPrice, View.GONE);
        }

    }

    /**
     * 按可见性切换收费类型文字，并显示或隐藏价格
     */
    private void showHidden(TextView tvSumeType, TextView tv, TextView tvPrice, int vGoneType) {
        // Only View.VISIBLE gives the paid badge. GONE, or any other value, gives the free badge.
        if (vGoneType == View.VISIBLE) {
            tvSumeType.setText("付费");
            tvSumeType.setBackgroundResource(R.drawable.shape_appcolor_radius2);
        } else {
            tvSumeType.setText("免费");
            tvSumeType.setBackgroundResource(R.drawable.shape_05a87f_radius2);
        }
        // The sign and the amount always share one visibility. With GONE they take up no space in
        // the layout.
        tv.setVisibility(vGoneType);
        tvPrice.setVisibility(vGoneType);

    }


}

/*
 * Binds each consultant entry to an item_homeconsultan row: a Glide-loaded avatar with a fallback
 * image, the name, a company line built from the consultant type, a consultation count with an
 * optional rating, specialties, a starting price and the consult button. tvConsult is registered
 * as a child click target, so the screen owning the adapter receives its taps through the
 * adapter's child-click callback. When typeDetail is 1, the button's visibility also depends on a
 * stored preference read on every bind.
 */
package com.android.firmService.adapter.consultant_consultation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.consultant_consultation.AgentRecommentBean;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class HomeConsultanAdapter extends BaseQuickAdapter<AgentRecommentBean.ListBean, BaseViewHolder> {

    private Context context;
    /**
     * A typeDetail of 1 turns on the preference check below; any other value leaves the consult
     * button's visibility as the layout or an earlier bind left it.
     */
    private int typeDetail;

    public HomeConsultanAdapter(Context context, List<AgentRecommentBean.ListBean> list,int typeDetail) {
        super(R.layout.item_homeconsultan, list);
        this.context = context;
        this.typeDetail = typeDetail;
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentRecommentBean.ListBean item) {

        Glide
                .with(context)
                .load(item.getHeadUrl())
                .error(R.drawable.mine_head)
                .into((CircleImageView) helper.getView(R.id.ivHead));
        helper.setText(R.id.tvName, item.getName());

        int type = item.getType();
        String comName = item.getComName();
        TextView textView = helper.getView(R.id.tvCompany);
        // Types other than 1 and 2 set no text on tvCompany here.
        if (type == 1) { //个人财税师
            if (!TextUtils.isEmpty(comName)) {
                textView.setText("个人财税师 · " + comName);
            } else {
                textView.setText("个人财税师");
            }

        } else if (type == 2) {
            if (!TextUtils.isEmpty(comName)) {
                textView.setText("企业财税师 · " + comName);
            } else {
                textView.setText("企业财税师");
            }
        }

        int evaluateCount = item.getEvaluateCount();
        BigDecimal evaluateAvg = item.getEvaluateAvg();
        // Example: 12 consultations with an average of 98.5 show "12次咨询  98.5%好评", while a null
        // average shows only "12次咨询".
        if (evaluateAvg != null) {
            helper.setText(R.id.tvCountComment, evaluateCount + "次咨询" + "  " + evaluateAvg.toString() + "%好评");
        } else {
            helper.setText(R.id.tvCountComment, evaluateCount + "次咨询");
        }
        helper.setText(R.id.tvGoodAt, "擅长领域：" + item.getTerritories());
        // Example: an amount of 199.00 shows as "¥199.00起", because BigDecimal.toString keeps the
        // scale.
        BigDecimal amount = item.getAmount();
        // A null amount clears the price view, so a recycled row does not keep the previous
        // consultant's price.
        if (amount != null) {
            helper.setText(R.id.tvPrices, "¥" + amount.toString() + "起");
        } else {
            helper.setText(R.id.tvPrices, "");
        }

        TextView tvConsult = helper.getView(R.id.tvConsult);

        if (typeDetail == 1) {
            // the consult button is only shown when the user is not a consultant
            String consultant = (String) SharedPreferencesUtils.getParam(context, "isconsultant", "");
            // An empty stored value, including the "" default when the key was never saved, counts
            // as not a consultant.
            if (TextUtils.isEmpty(consultant)) {
                tvConsult.setVisibility(View.VISIBLE);
            } else {
                tvConsult.setVisibility(View.GONE);
            }
        }
        // Registered on every bind, whatever the button's visibility, so taps reach the
        // child-click listener set on the adapter.
        helper.addOnClickListener(R.id.tvConsult);

    }


}

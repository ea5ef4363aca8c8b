/*
 * Shows one rule string per row. A row whose text contains the 48-hour contact notice is replaced
 * by that notice alone, with a colored underline span over part of it. Every other row shows its
 * string unchanged.
 */
package com.android.firmService.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.utils.UnderLineColorSpan;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FirdayWinRecordRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FirdayWinRecordRuleAdapter() {
        super(R.layout.item_winprize_rule, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //最后一句换颜色
        TextView tvRule = helper.getView(R.id.tvRule);
        if (item.contains("请注意，如中奖后48小时内没能联系到您，将视为放弃礼物哦！")) {
            // The whole item is swapped for the notice sentence, so any other text in the same
            // item is not shown.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("请注意，如中奖后48小时内没能联系到您，将视为放弃礼物哦！");
            // The span runs from index 4 up to index 29, exclusive, of the notice.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            spannableStringBuilder.setSpan(new UnderLineColorSpan(Color.parseColor("#FF3C12"), 5),
                    4, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRule.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            // LinkMovementMethod lets any clickable span in the text receive taps. Rows that take
            // the else branch keep the movement method from a recycled row.
            tvRule.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tvRule.setText(item);
        }

    }
}

/*
 * Renders related policy search results as item_policyrelevant rows, each showing title, source
 * site, publish date, view count and a colored type tag. BaseQuickAdapter calls convert for each
 * bound item. The type tag's text color and background come from a fixed set of five type names.
 */
package com.android.firmService.adapter.policydetail;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.utils.Tools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PolicyRelevantAdapter extends BaseQuickAdapter<HomeSearchBean, BaseViewHolder> {

    private Context context;

    public PolicyRelevantAdapter(Context context, List<HomeSearchBean> list) {
        super(R.layout.item_policyrelevant, list);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSearchBean item) {
        helper.setText(R.id.tv_tuijian_title, item.getTitle());
        helper.setText(R.id.tv_source, item.getSourceSite());
        // The numeric publish time is turned into a string by concatenation and formatted by
        // Tools.stampToDateS with the pattern yyyy-MM-dd.
        helper.setText(R.id.tv_time, Tools.stampToDateS(item.getPublishTime()+ "", "yyyy-MM-dd"));
        // A null or empty type name leaves the tag text untouched, so a recycled row keeps the
        // label it showed before.
        if (!TextUtils.isEmpty(item.getTypeName())) {
            helper.setText(R.id.tv_type, item.getTypeName());
        }
        // The view count is appended to an empty string because setText with an int would be read
        // as a resource id.
        helper.setText(R.id.tv_watch_number, item.getPv()+"");
        TextView tv_type = helper.getView(R.id.tv_type);
        String typeName = item.getTypeName();
        // A switch on a null String throws NullPointerException, so null maps to "", which matches
        // no case; any unmatched name leaves the tag's previous color and background in place.
        switch (typeName == null ? "" : typeName) {
            case "通知":
                tv_type.setTextColor(Color.parseColor("#3F89F7"));
                tv_type.setBackgroundResource(R.drawable.search_tongzhi);
                break;
            case "公告":
                tv_type.setTextColor(Color.parseColor("#FFA245"));
                tv_type.setBackgroundResource(R.drawable.search_gonggao);
                break;
            case "解读":
                tv_type.setTextColor(Color.parseColor("#73c785"));
                tv_type.setBackgroundResource(R.drawable.search_jiedu);
                break;
            case "指南":
                tv_type.setTextColor(Color.parseColor("#fd9090"));
                tv_type.setBackgroundResource(R.drawable.search_zhinan);
                break;
            case "法规":
                tv_type.setTextColor(Color.parseColor("#c085d6"));
                tv_type.setBackgroundResource(R.drawable.search_fagui);
                break;
        }

    }

}

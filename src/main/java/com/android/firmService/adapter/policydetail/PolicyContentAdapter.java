/*
 * Binds each policy attachment to an item_policycontent row, where BaseQuickAdapter inflates the
 * layout and calls convert for every bound item, which writes only the attachment name into
 * tvContent.
 */
package com.android.firmService.adapter.policydetail;

import android.content.Context;

import com.android.firmService.R;
import com.android.firmService.bean.PolicyDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PolicyContentAdapter extends BaseQuickAdapter<PolicyDetailBean.AttachmentsBean, BaseViewHolder> {

    private Context context;

    public PolicyContentAdapter(Context context, List<PolicyDetailBean.AttachmentsBean> list) {
        super(R.layout.item_policycontent, list);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, PolicyDetailBean.AttachmentsBean item) {
        // Only the name is bound; the row gets no click listener from this adapter.
        helper.setText(R.id.tvContent, item.getName());



    }

}

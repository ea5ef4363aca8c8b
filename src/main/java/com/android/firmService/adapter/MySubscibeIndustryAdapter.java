/*
 * Shows subscribed industries as chips in item_subscribe_industry, each titled by its industry
 * name. One isDelete flag, switched by isShowDelete, shows or hides the delete icon on all chips
 * at once. Taps on rlDelete go to the item-child click listener.
 */
package com.android.firmService.adapter;

import com.android.firmService.R;
import com.android.firmService.bean.MySubcribeIndustryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的订阅-擅长行业
 */
public class MySubscibeIndustryAdapter extends BaseQuickAdapter<MySubcribeIndustryBean, BaseViewHolder> {

    private boolean isDelete = false;

    public MySubscibeIndustryAdapter(List<MySubcribeIndustryBean> data) {
        super(R.layout.item_subscribe_industry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySubcribeIndustryBean item) {
        helper.setText(R.id.tvTitle, item.getIndustryName());
        if (isDelete) {
            helper.setGone(R.id.ivDelete, true);
        } else {
            helper.setGone(R.id.ivDelete, false);
        }
        helper.addOnClickListener(R.id.rlDelete);
    }

    public void isShowDelete(boolean isDelete) {
        this.isDelete = isDelete;
        // notifyDataSetChanged is what makes the new flag visible, because convert reads isDelete
        // only when a row is bound.
        this.notifyDataSetChanged();
    }
}

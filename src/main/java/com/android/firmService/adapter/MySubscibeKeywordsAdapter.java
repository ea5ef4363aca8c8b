/*
 * Shows subscribed keywords in the shared item_subscribe_industry layout, using each plain string
 * directly as the chip title. isShowDelete toggles the delete icon on every chip and rebinds them
 * all, and taps on rlDelete go to the item-child click listener.
 */
package com.android.firmService.adapter;

import com.android.firmService.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的订阅-关键词
 */
public class MySubscibeKeywordsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean isDelete = false;

    public MySubscibeKeywordsAdapter(List<String> data) {
        super(R.layout.item_subscribe_industry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvTitle, item);
        if (isDelete) {
            helper.setGone(R.id.ivDelete, true);
        } else {
            helper.setGone(R.id.ivDelete, false);
        }
        helper.addOnClickListener(R.id.rlDelete);
    }

    public void isShowDelete(boolean isDelete) {
        this.isDelete = isDelete;
        this.notifyDataSetChanged();
    }
}

/*
 * Shows subscribed cities as chips using BaseQuickAdapter, reusing the industry item layout. A
 * single isDelete flag controls whether every chip shows its delete icon. isShowDelete changes the
 * flag and rebinds all rows, and taps on rlDelete go to the adapter's item-child click listener.
 */
package com.android.firmService.adapter;

import com.android.firmService.R;
import com.android.firmService.bean.MySubscribeSelectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的订阅-擅长城市
 */
public class MySubscibeCityAdapter extends BaseQuickAdapter<MySubscribeSelectBean.CitiesBean, BaseViewHolder> {

    private boolean isDelete = false;

    public MySubscibeCityAdapter(List<MySubscribeSelectBean.CitiesBean> data) {
        super(R.layout.item_subscribe_industry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySubscribeSelectBean.CitiesBean item) {
        helper.setText(R.id.tvTitle, item.getName());
        // With BaseViewHolder.setGone, true makes ivDelete visible and false removes it from the
        // layout.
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

/*
 * Renders the option groups of an order submission screen: each outer row shows a group title and
 * a nested RecyclerView of options bound by CommoditySureTypeSecondAdapter. The row at adapter
 * position 1 lays its options out in a two-column grid and its taps also post a
 * COMMDITYSWITCHPRICE MessageEvent on EventBus; other rows scroll horizontally. skipType, fixed at
 * construction, decides whether taps change the selection (0) or only show a toast.
 */
package com.android.firmService.adapter.commodityservice;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.commodityservice.CommodityCommitTypeBean;
import com.android.firmService.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 信息提交
 */

public class CommoditySureTypeAdapter extends BaseQuickAdapter<CommodityCommitTypeBean, BaseViewHolder> {
    private Context context;
    /**
     * 0 allows switching the selected option; any other value blocks it and shows a toast instead.
     */
    private int skipType;

    public CommoditySureTypeAdapter(Context context, List<CommodityCommitTypeBean> data, int skipType) {
        super(R.layout.item_commodityservicetype, data);
        this.context = context;
        this.skipType = skipType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityCommitTypeBean item) {
        // Captured at bind time; the click listener below reads this value, not the holder's
        // current position.
        int position = helper.getPosition();
        //标题栏
        helper.setText(R.id.tvServiceType, item.getTitle());

        final RecyclerView recycContent = helper.getView(R.id.recycContent);

        final List<CommodityCommitTypeBean.ListBean> list = item.getList();
        // A new inner adapter and layout manager are created on every bind; the inner adapter
        // holds the item's list by reference, so selection changes are written into the bean
        // itself.
        final CommoditySureTypeSecondAdapter commodityListAllSecondAdapter = new CommoditySureTypeSecondAdapter(context, list);

        // The grid layout is chosen by the row's index, not by its content.
        if (helper.getPosition() == 1) {
            //两列的结构
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            recycContent.setLayoutManager(gridLayoutManager);
        } else {
            //滚动效果
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recycContent.setLayoutManager(linearLayoutManager);
        }
        recycContent.setAdapter(commodityListAllSecondAdapter);

        commodityListAllSecondAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                // Options 0 and 1 post value 1 and options 2 and 3 post value 2; other indices
                // post nothing. The post happens before the skipType check, so it is sent even
                // when switching is blocked.
                if (position == 1) {
                    //合并结算或整个交付的切换
                    switch (position1) {
                        case 0:
                        case 1:
                            //合并结算
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.COMMDITYSWITCHPRICE, 1));
                            break;
                        case 2:
                        case 3:
                            //整个交付
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.COMMDITYSWITCHPRICE, 2));
                            break;
                    }
                }
                CommodityCommitTypeBean.ListBean listBean = list.get(position1);
                if (skipType == 0) {
                    //服务支付才会做类型切换的处理
                    if (listBean != null) {
                        // Only an unselected option changes state: every option is cleared and
                        // then the tapped one set to 1, leaving exactly one selected; tapping the
                        // already selected option does nothing.
                        if (listBean.getSelect() == 0) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setSelect(0);
                            }
                            listBean.setSelect(1);
                            // Rebinding the inner rows restyles every option from its updated
                            // select flag.
                            commodityListAllSecondAdapter.notifyDataSetChanged();
                        }
                    }

                } else {
                    //重新支付订单无法切换
                    ToastUtils.showToast(context, "重新支付订单无法切换类型");
                }
            }
        });
    }
}

/*
 * Shows the commodity list as groups: each group row shows its title and a nested vertical
 * RecyclerView of that group's items, driven by CommodityListAllSecondAdapter. A tap on a nested
 * item records a click statistic, then opens CommodityServiceDetailActivity with the item's id and
 * the group title.
 */
package com.android.firmService.adapter.commodityservice;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.activitys.commdityservice.CommodityServiceDetailActivity;
import com.android.firmService.bean.commodityservice.CommodityListBean;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @描述 All页面商服列表适配器
 */
public class CommodityListAllAdapter extends BaseQuickAdapter<CommodityListBean.ListBeanX, BaseViewHolder> {

    private Context context;
    

    public CommodityListAllAdapter(Context context, List<CommodityListBean.ListBeanX> data) {

        // The base class inflates item_commoditylist for each row and calls convert to fill it.
        super(R.layout.item_commoditylist, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityListBean.ListBeanX item) {


        /**
         * 设置二级标题
         */
        final String title=item.getTitle();
        // The title is also held in a final local so the nested click handler can pass it on.
        helper.setText(R.id.tvServiceType, item.getTitle());

        /**
         * 设置二级列表
         */
        final List<CommodityListBean.ListBeanX.ListBean> list=item.getList();
        // A new nested adapter and layout manager are set on each bind, so a recycled row always
        // shows the current group's items.
        RecyclerView recyclerView=helper.getView(R.id.recycContent);
        CommodityListAllSecondAdapter secondAdapter=new CommodityListAllSecondAdapter(context, list);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(secondAdapter);


        /**
         * 设置二级列表点击事件，可跳转到商品详情页面
         */
        secondAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // The click statistic is recorded before navigating.
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.service_more_list_click );


                // The nested adapter's position indexes the group list captured at bind time.
                CommodityListBean.ListBeanX.ListBean bean=list.get(position);
                int commodityId=bean.getId();
                // The detail screen receives the int extra "commodityId" and the group title under
                // "title".
                Intent intent=new Intent(context,CommodityServiceDetailActivity.class);
                intent.putExtra("commodityId",commodityId);
                intent.putExtra("title",title);
                context.startActivity(intent);

            }
        });
        

    }
}

/*
 * Order screen with two ViewPager pages, goods ("商品", index 0) and member ("会员", index 1), under a
 * row of status filters in rv_recycler. Picking a tab swaps the filter list, sets orderType and
 * reloads the matching fragment with no status. Picking a filter marks it selected and passes its
 * apiName to that fragment. The tab listener reads the custom tab views and orderTypeAdapter, so
 * setTabItem and setRecyclerview must run before any tab is selected.
 */
package com.android.firmService.activitys.order;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.MyInvoiceActivity;
import com.android.firmService.adapter.OrderTypeRecyclerAdapter;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.OrderStatusBean;
import com.android.firmService.fragments.order.UserGoodsFragment;
import com.android.firmService.fragments.order.UserMemberFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class UserOrderActivity extends BaseMvpActivity implements OrderTypeRecyclerAdapter.onClickLinster {

    TabLayout spTable;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tvRight)
    TextView tvRight;

    /**
     * Either "sp" or "hy"; fragmentDataChange uses it to choose which fragment to reload.
     */
    private String orderType = "";
    /**
     * Kept in step with fragmentsList: tablists.get(i) is the title of fragmentsList.get(i).
     */
    ArrayList<String> tablists = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();

    OrderTypeRecyclerAdapter orderTypeAdapter;

    /**
     * Index of the selected tab, found from its custom view's text.
     */
    int tabPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_order;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(UserOrderActivity.this, ContextCompat.getColor(UserOrderActivity.this, R.color.white));
        // 安卓6.0以上，状态栏字体设置成深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        tvTitle.setText("我的订单");
        tvRight.setText("开发票");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.app_color));
        initTabViewPager();
        // Set after setup so that it matches the goods tab, which is shown first.
        orderType = "sp";
    }

    /**
     * Each call builds fresh beans, with the first entry ("全部", empty apiName) marked selected, so
     * switching tabs resets the filter selection.
     */
    private ArrayList<OrderStatusBean> getHYTableList() {
        ArrayList<OrderStatusBean> orderStatusBeans = new ArrayList<>();
        OrderStatusBean orderStatusBean = new OrderStatusBean();
        orderStatusBean.setId(0);
        orderStatusBean.setClick(true);
        orderStatusBean.setName("全部");
        orderStatusBean.setApiName("");
        orderStatusBeans.add(orderStatusBean);

        OrderStatusBean orderStatusBean1 = new OrderStatusBean();
        orderStatusBean1.setId(1);
        orderStatusBean1.setName("待付款");
        orderStatusBean1.setApiName("PENDING_PAY");
        orderStatusBeans.add(orderStatusBean1);

        OrderStatusBean orderStatusBean2 = new OrderStatusBean();
        orderStatusBean2.setId(2);
        orderStatusBean2.setName("已付款");
        orderStatusBean2.setApiName("PAID");
        orderStatusBeans.add(orderStatusBean2);

        OrderStatusBean orderStatusBean3 = new OrderStatusBean();
        orderStatusBean3.setId(3);
        orderStatusBean3.setName("已完成");
        orderStatusBean3.setApiName("COMPLETED");
        orderStatusBeans.add(orderStatusBean3);
        return orderStatusBeans;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The ids are 0, 1, 3, 4 and do not match list positions; itemClick selects by position, never
     * by id.
     */
    private ArrayList<OrderStatusBean> getSPTableList() {
        ArrayList<OrderStatusBean> orderStatusBeans = new ArrayList<>();
        OrderStatusBean orderStatusBean = new OrderStatusBean();
        orderStatusBean.setId(0);
        orderStatusBean.setName("全部");
        orderStatusBean.setClick(true);
        orderStatusBean.setApiName("");
        orderStatusBeans.add(orderStatusBean);

        OrderStatusBean orderStatusBean1 = new OrderStatusBean();
        orderStatusBean1.setId(1);
        orderStatusBean1.setName("待付款");
        orderStatusBean1.setApiName("STATUS_1");
        orderStatusBeans.add(orderStatusBean1);

        OrderStatusBean orderStatusBean2 = new OrderStatusBean();
        orderStatusBean2.setId(3);
        orderStatusBean2.setName("服务中");
        orderStatusBean2.setApiName("STATUS_3");
        orderStatusBeans.add(orderStatusBean2);

        OrderStatusBean orderStatusBean3 = new OrderStatusBean();
        orderStatusBean3.setId(4);
        orderStatusBean3.setName("已完成");
        orderStatusBean3.setApiName("STATUS_4");
        orderStatusBeans.add(orderStatusBean3);
        return orderStatusBeans;
    }

    private void initTabViewPager() {
        UserMemberFragment userMemberFragment = new UserMemberFragment();
        UserGoodsFragment userGoodsFragment = new UserGoodsFragment();
        fragmentsList.add(userGoodsFragment);
        fragmentsList.add(userMemberFragment);
        tablists.add("商品");
        tablists.add("会员");
        PolicyInterlocationAdapter policyInterLocationAdapter = new PolicyInterlocationAdapter(getSupportFragmentManager(), tablists, fragmentsList);
        viewPager.setAdapter(policyInterLocationAdapter);
        tabLayout.setupWithViewPager(viewPager);


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("table", "onTabSelected");
                // The view comes from the tab_item layout installed by setTabItem; without it the
                // lookup has nothing to search.
                ViewHolder viewHolder1 = new ViewHolder(tab.getCustomView());
                // The selected tab uses 19sp; onTabUnselected sets unselected tabs back to 16sp.
                viewHolder1.tab_item_name.setTextSize(19);  //选中设置字体大小 sp
                String string = viewHolder1.tab_item_name.getText().toString();
                int tabPosition = getTabPosition(string);
                UserOrderActivity.this.tabPosition = tabPosition;

                Log.e("tab", "text" + tab.getText());
                if ("会员".equals(tab.getText())) {
                    // The span equals the number of statuses (4), so all filters fit on one row.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(UserOrderActivity.this, getHYTableList().size());
                    rv_recycler.setLayoutManager(gridLayoutManager);
                    // The member tab hides the filter row but still loads its list, and reloads
                    // its fragment with an empty status.
                    rv_recycler.setVisibility(View.GONE);
                    orderTypeAdapter.setType("hy");
                    orderTypeAdapter.setNotifyDataSetChanged(getHYTableList());
                    orderType = "hy";
                    fragmentDataChange(orderType, "");
                } else if ("商品".equals(tab.getText())) {
                    // The span again comes from the HY list, which also has 4 entries, the same
                    // count as the SP list shown.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(UserOrderActivity.this, getHYTableList().size());
                    rv_recycler.setLayoutManager(gridLayoutManager);
                    rv_recycler.setVisibility(View.VISIBLE);
                    orderTypeAdapter.setType("sp");
                    orderTypeAdapter.setNotifyDataSetChanged(getSPTableList());
                    orderType = "sp";
                    fragmentDataChange(orderType, "");
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.e("table", "onTabUnselected");
                ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
                viewHolder.tab_item_name.setTextSize(16);  //未选中设置字体大小 sp
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.e("table", "onTabReselected");

            }
        });
        setTabItem();
        setRecyclerview();

    }

    private void setRecyclerview() {
        // A span of 4 fits the four SP statuses on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(UserOrderActivity.this, 4);
        rv_recycler.setLayoutManager(gridLayoutManager);
        // Starts with the SP list because the goods tab comes first.
        orderTypeAdapter = new OrderTypeRecyclerAdapter(UserOrderActivity.this, getSPTableList());
        rv_recycler.setAdapter(orderTypeAdapter);
        orderTypeAdapter.setOnClickLinster(UserOrderActivity.this);
    }

    @Override
    public void itemClick(int position, ArrayList<OrderStatusBean> topBarList) {
        ArrayList<OrderStatusBean> caseType_status_list = new ArrayList<>();
        caseType_status_list.addAll(topBarList);
        for (int i = 0; i < caseType_status_list.size(); i++) {
            if (i == position) {
                caseType_status_list.get(i).setClick(true);
            } else {
                caseType_status_list.get(i).setClick(false);
            }
        }
        boolean is_tabclick = false;
        int tabclick = 0;
        for (int i = 0; i < caseType_status_list.size(); i++) {
            if (caseType_status_list.get(i).isClick()) {
                tabclick = i;
                is_tabclick = true;
            }
        }
        orderTypeAdapter.setNotifyDataSetChanged(caseType_status_list);
        if (is_tabclick) {
            fragmentDataChange(orderType, "" + caseType_status_list.get(tabclick).getApiName());
        } else {
            fragmentDataChange(orderType, "");
        }
    }

    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View convertView) {
            tab_item_name = (TextView) convertView.findViewById(R.id.tab_item_name);
        }
    }

    /**
     * Returns the index of the first title equal to string, or 0 when none matches.
     */
    public int getTabPosition(String string) {
        int re = 0;
        for (int i = 0; i < tablists.size(); i++) {
            if (tablists.get(i).equals(string)) {
                re = i;
                break;
            }
        }
        return re;
    }

    /**
     * Installs the tab_item layout on each tab and writes its title; the selection listener later
     * reads this text back.
     */
    private void setTabItem() {
        for (int i = 0; i < tablists.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);
            UserOrderActivity.ViewHolder viewHolder = new UserOrderActivity.ViewHolder(tab.getCustomView());
            viewHolder.tab_item_name.setText(tablists.get(i));
        }
    }

    @OnClick({R.id.left_rl, R.id.tvRight})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
            case R.id.tvRight:
                // Opens the invoice screen from the right-hand title button.
                startActivity(MyInvoiceActivity.class);
                break;
        }
    }

    /**
     * Chooses the fragment by its fixed index, 1 for "hy" and 0 for "sp"; any other orderType
     * reloads nothing.
     */
    private void fragmentDataChange(String orderType, String apiType) {
        Log.e("fragmentDataChange", "orderType" + orderType + "apiType" + apiType);
        if ("hy".equals(orderType)) {
            ((UserMemberFragment) fragmentsList.get(1)).dataChange(orderType, apiType);
        } else if ("sp".equals(orderType)) {
            ((UserGoodsFragment) fragmentsList.get(0)).dataChange(orderType, apiType);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {

    }
}

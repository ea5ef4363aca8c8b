/*
 * Shows policy listings as a row of classification tabs, each backed by its own PolicyItemFragment
 * page, above a horizontal strip of policy types. initView binds views, registers for EventBus and
 * asks the presenter for both lists. The two success callbacks fill tabsList and titleList and set
 * tab1 and tab2. Only when both flags are set does isShowTab build the pages, the pager adapter,
 * the tab listener and the type strip. Picking a tab or a type then hands the chosen classify id
 * and type id to the matching page through dataChange, and a POLICYREFRESH event resets both flags
 * and reloads.
 */
package com.android.firmService.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.HomeSearchActivity;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.PolicyClassificationActivity;
import com.android.firmService.adapter.TabPolicyAdapter;
import com.android.firmService.adapter.TabRecyclerAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ClassifiesTabBean;
import com.android.firmService.bean.ExclusiveNewBean;
import com.android.firmService.bean.PoliciesHotBean;
import com.android.firmService.bean.PoliciesTypesBean;
import com.android.firmService.contract.PolicyFragContract;
import com.android.firmService.presenter.PolicyPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PolicyFragment extends BaseMvpFragment<PolicyPresenter> implements TabRecyclerAdapter.onClickLinster, PolicyFragContract.View {
    private static final String TAG = "PolicyFragment";
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    @BindView(R.id.view_pager)
    ViewPager view_pager;

    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    /**
     * Set in onAttach by a cast, so attaching to any activity other than MainActivity throws
     * ClassCastException; used as the context of the type strip's adapter.
     */
    MainActivity context;
    private TabPolicyAdapter tabPolicyAdapter;

    //Tab滑动条目的集合
    ArrayList<ClassifiesTabBean> tabsList = new ArrayList<>();
    //与之对应的Fragment集合
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    //Recyclerview的适配器
    TabRecyclerAdapter adapter;
    //政策分类标题
    ArrayList<PoliciesTypesBean> titleList = new ArrayList<>();
    //tab
    int tabPosition = 0;
    //item
    int typePosition = 0;
    /**
     * tab1 and tab2 record which of the two requests has answered since the last load, so the UI
     * is built once both are in, whichever arrives first.
     */
    private boolean tab1 = false;
    private boolean tab2 = false;
    /**
     * -1 stands for no stored user; getData recomputes it on every load.
     */
    Integer userId = -1;
    private PolicyPresenter presenter;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = (MainActivity) activity;
    }

    @BindView(R.id.ivPoliSearch)
    ImageView ivPoliSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println("PolicyFragment: 5");
    }

    private Unbinder unbinder;

    @Override
    protected void initView(View view) {
        // Binding must come before any use of the @BindView fields; the returned unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        //getActivity()获得Fragment依附的activity
        YCAppBar.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Guarded because EventBus throws when an already registered subscriber registers again,
        // and initView runs again whenever the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A new presenter is made on each initView; getData depends on it, so getData can't run
        // before initView.
        presenter = new PolicyPresenter();
        presenter.attachView(this);
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until onDestroy, not onDestroyView, so refresh events can arrive
        // while the view is gone; isShowTab returns early when tab_layout is null.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void getData() {
        // The stored id is a string; empty or "0" keeps userId at -1, while "42" gives 42. A
        // non-numeric value makes parseInt throw NumberFormatException.
        String useridStr = (String) SharedPreferencesUtils.getParam(getContext(), "userid", "0");
        userId = -1;
        if (!TextUtils.isEmpty(useridStr) && !useridStr.equals("0")) {
            userId = Integer.parseInt(useridStr);
        }
        //政策分类tab
        presenter.getClassifiesType(userId);
        // 政策分类类型
        presenter.getPoliciesType();
    }

    //按名称查找tab的位置
    public int getTabPosition(String s) {
        // Returns the index of the first tab whose name equals s, or 0 when none matches. With
        // names A, B, C and s = B the result is 1.
        int position = 0;
        for (int i = 0; i < tabsList.size(); i++) {
            if (tabsList.get(i).getPolicyClassifyName().equals(s)) {
                position = i;
                break;
            }
        }
        return position;
    }

    //数据调用
    private void fragmentDataChange(int position) {
        // Gives the page at position its tab's classify id and the currently chosen type's id;
        // needs entries at position in both lists and at typePosition in titleList.
        Log.e(TAG, "fragmentDataChange: ===========" + position);
        ((PolicyItemFragment) fragmentsList.get(position)).dataChange(tabsList.get(position).getPolicyClassifyId(), titleList.get(typePosition).getPolicyTypeId());
    }

    //tab数据
    private void setTabItem() {
        //给TabLayout中的每个Item设置自定义View布局
        for (int i = 0; i < tabsList.size(); i++) {
            // Runs after setupWithViewPager has created one tab per page, so tab i matches
            // tabsList entry i.
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);
            // The tab's text is set here; onTabSelected later reads the name back from this text
            // to find the position.
            ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
            Log.e(TAG, "setTabItem: "+tabsList.get(i).getPolicyClassifyName() );
            viewHolder.tab_item_name.setText(tabsList.get(i).getPolicyClassifyName());
        }
    }


    //设置Recyclerview
    private void setRecyclerview() {
        //设置Recyclerview的展示形式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_recycler.setLayoutManager(linearLayoutManager);
        adapter = new TabRecyclerAdapter(context,titleList);
        rv_recycler.setAdapter(adapter);
        // Clicks on a type arrive at itemClick.
        adapter.setOnClickLinster(this);
    }

    @OnClick({R.id.iv_add,R.id.ivPoliSearch})
    public void click(View v) {
        // Both ids are bound to this one handler in PolicyFragment_ViewBinding, which tells them
        // apart by view id.
        switch (v.getId()) {
            case R.id.iv_add:
                startActivity(PolicyClassificationActivity.class);
                break;
            case R.id.ivPoliSearch:
                Intent intent = new Intent(getContext(), HomeSearchActivity.class);
                intent.putExtra("searchType",1);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void exclusiveNewSuccess(BaseArrayBean<ExclusiveNewBean> exclusiveNewBean) {

    }

    @Override
    public void policiesHotSuccess(BaseObjectBean<PoliciesHotBean> policiesHotBean) {

    }

    @Override
    public void classifiesTypeSuccess(BaseArrayBean<ClassifiesTabBean> classifiesTabBeanBaseArrayBean, boolean isUpdateTab) {
        // The flag is set even when the code is non-zero; then tabsList stays empty and isShowTab
        // is not called from here.
        tab1 = true;
        tabsList.clear();
        // Only code 0 counts as success.
        if (classifiesTabBeanBaseArrayBean.getCode() == 0) {
            tabsList.addAll(classifiesTabBeanBaseArrayBean.getData());
            isShowTab(tab1, tab2);
        }
    }

    @Override
    public void policiesTypeSuccess(BaseArrayBean<PoliciesTypesBean> policiesTypesBeanBaseArrayBean) {
        tab2 = true;
        titleList.clear();
        // No code check here, so the data is copied in whatever code came back.
        titleList.addAll(policiesTypesBeanBaseArrayBean.getData());
        isShowTab(tab1, tab2);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void isShowTab(boolean b1, boolean b2) {
        fragmentsList.clear();
        // fragmentsList is cleared before the check, so an early return leaves no pages; a null
        // tab_layout means the view is not bound.
        if (!b1 || !b2 || tab_layout == null) {//当两个不全为true时，直接返回
            return;
        }

        // One new page per classification in the same order, e.g. three classifications give three
        // pages, so indexes in tabsList and fragmentsList match.
        int tabsListSize = tabsList.size();
        for (int i = 0; i < tabsListSize; i++) {
            fragmentsList.add(new PolicyItemFragment());
        }

        if (tabsListSize > 0) {//判断下拿到的集合是否为空

            Log.e(TAG, "isShowTab:fragment有几个： " + fragmentsList.size());
            tabPolicyAdapter = new TabPolicyAdapter(getActivity().getSupportFragmentManager(), tabsList, fragmentsList);

            // A second setup drops the last one's listener, which would read the new tabs before
            // setTabItem gives them their custom views.
            tab_layout.clearOnTabSelectedListeners();
            // The adapter is set before setupWithViewPager so the tabs are created from its pages.
            view_pager.setAdapter(tabPolicyAdapter);
            //关联TabLayout和ViewPager
            tab_layout.setupWithViewPager(view_pager);

            //TabLayout对应的Item点击监听
            tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    PolicyFragment.ViewHolder viewHolder = new PolicyFragment.ViewHolder(tab.getCustomView());
                    // The selected tab grows to 19 and onTabUnselected sets it back to 16.
                    viewHolder.tab_item_name.setTextSize(19);
                    String tabItemName = viewHolder.tab_item_name.getText().toString();
                    Log.e(TAG, "onTabSelected: " + tabItemName);
                    //调用当前点击的position参数为String
                    int tabPosition = getTabPosition(tabItemName);
                    PolicyFragment.this.tabPosition = tabPosition;
                    fragmentDataChange(tabPosition);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    PolicyFragment.ViewHolder viewHolder = new PolicyFragment.ViewHolder(tab.getCustomView());
                    viewHolder.tab_item_name.setTextSize(16);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            setTabItem();
            //设置recyclerview
            setRecyclerview();
            // Page 0 is loaded with typePosition as it stands, since a reload does not reset it.
            tabPosition = 0;
            fragmentDataChange(0);//条目0位置有数据加载数据
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; callbacks after this see tab_layout as null.
        unbinder.unbind();
    }



    @Override
    public void itemClick(int position) {
        Log.e(TAG, "itemClick: " + position + "," + tabPosition);
        // The chosen type is kept for later tab switches, then the current tab's page is reloaded
        // with it.
        typePosition = position;
        //更新item条目
        adapter.setNotifyDataSetChanged(position);
        ((PolicyItemFragment) fragmentsList.get(tabPosition)).dataChange(tabsList.get(tabPosition).getPolicyClassifyId(), titleList.get(typePosition).getPolicyTypeId());

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent msg) {
        // Only POLICYREFRESH is handled; other event types are ignored.
        switch (msg.type) {
            case MessageEvent.POLICYREFRESH://刷新政策的tab和recyclerview
                // Clearing both flags makes isShowTab wait for both new responses before
                // rebuilding.
                tab1 = false;
                tab2 = false;
                getData();
                break;
        }
    }

    /**
     * Wraps a tab's custom view to reach its name text; a new holder is made each time one is
     * needed.
     */
    public static class ViewHolder {
        private final TextView tab_item_name;
        public ViewHolder(View view) {
            tab_item_name = (TextView) view.findViewById(R.id.tab_item_name);
        }
    }


}

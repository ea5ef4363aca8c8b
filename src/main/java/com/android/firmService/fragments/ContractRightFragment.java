package com.android.firmService.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseFragment;
import com.android.firmService.bean.ContractHomeBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同分类详情的右侧：二级分类做 tab，每个 tab 一页 ContractDetailFragment
 */
public class ContractRightFragment extends BaseFragment {
    private List<ContractHomeBean.ChildCategoriesBean> tabList;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_right;
    }

    @Override
    protected void initView(View view) {
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        // Shows any tabs that setTabList stored before the view existed.
        showTabs();
    }

    /**
     * 可能在 fragment 建好 view 之前调用，先存下来，initView 时再显示
     */
    public void setTabList(List<ContractHomeBean.ChildCategoriesBean> tabList) {
        this.tabList = tabList;
        // viewPager is non-null only after initView, so it tells whether the view exists yet.
        if (viewPager != null) {
            showTabs();
        }
    }

    /**
     * Does nothing until tabList is set. Each call builds a new adapter and new pages, so a second
     * setTabList replaces every tab.
     */
    private void showTabs() {
        if (tabList == null) {
            return;
        }
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (ContractHomeBean.ChildCategoriesBean bean : tabList) {
            titles.add(bean.getCategoryName());
            // Each page gets the category id of its own tab, kept in the same order as the titles.
            fragments.add(new ContractDetailFragment(bean.getCategoryId()));
        }
        viewPager.setAdapter(new PolicyInterlocationAdapter(getChildFragmentManager(), titles, fragments));
        tabLayout.setupWithViewPager(viewPager);
    }
}

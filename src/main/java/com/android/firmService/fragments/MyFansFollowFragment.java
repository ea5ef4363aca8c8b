/*
 * Builds a two-tab screen with one MyFansFollowItemFragment page per FileMarketClassResp entry,
 * inside a ViewPager linked to a TabLayout. The type string sets the title and decides which tab
 * entry is marked clicked. initView fills tabsList, and isShowTab then builds the pages, attaches
 * the adapter, links the tabs, installs custom tab views and asks page 0 to load. Selecting a tab
 * maps its label back to a position and passes that entry's id to the page's dataChange. tabsList
 * and fragmentsList must therefore keep the same order and size.
 */
package com.android.firmService.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.fans_follow.MyFansFollowActivity;
import com.android.firmService.adapter.TabFileAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.bean.net_bean.FileMarketListResp;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MyFansFollowFragment extends BaseMvpFragment {

    private static final String TAG = "MyFansFollowFragment";

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Unbinder unbinder;
    private Context context;
    ArrayList<FileMarketClassResp> tabsList = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    private String type;


    int tabPosition = 0;
    int typePosition = 0;

    private boolean tab1 = false;
    private boolean tab2 = false;

    public MyFansFollowFragment() {
    }

    /**
     * type is set through this constructor and kept in the saved state, so the fragment the system
     * recreates through the no-argument constructor gets it back in onCreate.
     */
    public MyFansFollowFragment(String type) {
        this.type= type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The constructor value is the default, so a saved bundle without the key keeps it.
            type = savedInstanceState.getString("type", type);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The host must be MyFansFollowActivity; any other activity makes this cast throw
        // ClassCastException.
        this.context = (MyFansFollowActivity) context;
    }

    @Override
    protected void initView(View root) {
        unbinder = ButterKnife.bind(this, root);

        // 设置状态栏
        YCAppBar.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        boolean fans;
        boolean follow;

        // "fans" marks the second entry (id 10002) as clicked and "follow" marks the first (id
        // 10001). Any other value, including null, marks neither and leaves the title unchanged.
        if ("fans".equals(type)) {
            tvTitle.setText("我的关注");
            fans = false;
            follow = true;
        } else if ("follow".equals(type)) {
            tvTitle.setText("我的粉丝");
            fans = true;
            follow = false;
        }else{
            fans = false;
            follow = false;
        }


        // Both flags are set true here before isShowTab reads them, so the page setup always runs
        // from initView.
        tab1 = true;
        //导航栏数据
        tabsList.clear();
        // Ids 10001 and 10002 are what fragmentDataChange passes to each page's dataChange as its
        // classify id.
        FileMarketClassResp temp1 = new FileMarketClassResp();
        temp1.setId(10001);
        temp1.setName("关注");
        temp1.setClick(fans);
        tabsList.add(temp1);

        FileMarketClassResp temp2 = new FileMarketClassResp();
        temp2.setId(10002);
        temp2.setName("粉丝");
        temp2.setClick(follow);
        tabsList.add(temp2);

        tab2 = true;

        //显示pager数据
        isShowTab(tab1, tab2);

    }


    /**
     * 获得选中数据在标签的位置
     *
     * @param name
     */
    public int getTabPosition(String name) {
        // Returns the index of the first entry whose name equals the label, or 0 when none
        // matches, so an unknown label falls back to the first page.
        int tabPosition = 0;
        for (int i = 0; i < tabsList.size(); i++) {
            if (tabsList.get(i).getName().equals(name)) {
                tabPosition = i;
                break;
            }
        }
        return tabPosition;
    }

    /**
     * 请求数据
     *
     * @param position
     */
    private void fragmentDataChange(int position, boolean refresh, ArrayList<FileMarketListResp> fileMarketList) {
        // position must be valid in both lists. The page is cast to MyFansFollowItemFragment and
        // given the tab's id, a null url, the refresh flag and the list, which every caller here
        // passes as null.
        Log.e(TAG, "fragmentDataChange: ===========" + position);
        ((MyFansFollowItemFragment) fragmentsList.get(position)).dataChange(tabsList.get(position).getId(), null, refresh, fileMarketList);
    }

    private void setTabItem() {
        for (int i = 0; i < tabsList.size(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            // Replaces each tab's view with the tab_item layout and writes the entry name into it.
            // This must run after setupWithViewPager has created the tabs. The selection listener
            // later reads the name back from this view.
            tab.setCustomView(R.layout.tab_item);
            ViewHolder holder = new ViewHolder(tab.getCustomView());
            Log.e(TAG, "setTabItem: " + tabsList.get(i).getName());
            holder.tab_item_name.setText(tabsList.get(i).getName());
        }
    }


    @OnClick({R.id.ivLeft})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    private void isShowTab(boolean tab1, boolean tab2) {

        // Clearing the list keeps only the fragments built in this call, as initView clears
        // tabsList before adding the two tabs.
        fragmentsList.clear();

        if (tab1 && tab2) {

            int tabsListSize = tabsList.size();//是导航栏的个数
            for (int x = 0; x < tabsListSize; x++) {
                fragmentsList.add(new MyFansFollowItemFragment());
            }


            //fragment初始化和adapter导入数据
            if (tabsListSize > 0) {
                Log.e(TAG, "isShowTab:fragment有几个： " + fragmentsList.size());
                // Pages go to the activity's FragmentManager along with tabsList and fragmentsList
                // in matching order.
                TabFileAdapter tabFileAdapter = new TabFileAdapter(getActivity().getSupportFragmentManager(), tabsList, fragmentsList);
                view_pager.setAdapter(tabFileAdapter);


                // ViewPager和TabLayout关联
                tab_layout.setupWithViewPager(view_pager);

                // TabLayout标签选中事件
                tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // The position is recovered from the label text set in setTabItem, so two
                        // tabs with the same name would both resolve to the first.
                        String name = new ViewHolder(tab.getCustomView()).tab_item_name.getText().toString();
                        int tabPosition = getTabPosition(name);
                        MyFansFollowFragment.this.tabPosition = tabPosition;
                        fragmentDataChange(tabPosition, false, null);

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        TextView tab_item_name = new ViewHolder(tab.getCustomView()).tab_item_name;
                        tab_item_name.setTextSize(16);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });

                setTabItem();
                // The first tab is already selected before the listener is added, so page 0 is
                // loaded here directly.
                fragmentDataChange(0, false, null);
            }


        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_fans_follow;
    }


    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View viewholder) {
            tab_item_name = viewholder.findViewById(R.id.tab_item_name);

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}

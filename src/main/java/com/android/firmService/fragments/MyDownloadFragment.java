/*
 * Builds a "my downloads" screen with two fixed tabs, each page a MyDownloadItemFragment inside a
 * ViewPager, above a four-column grid of file-type filters. initView fills tabsList and titleList,
 * then isShowTab creates the pages, wires the TabLayout and pushes the policy-attachment list to
 * page 0. Selecting a tab refills marketList from DownloadDataUtils and pushes it to that tab's
 * page. Clicking a grid item toggles a single filter and pushes either the matching subset or the
 * whole list. The tab listener and itemClick share tabPosition, typePosition and marketList.
 */
package com.android.firmService.fragments;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.MyDownloadActivity;
import com.android.firmService.adapter.TabFileAdapter;
import com.android.firmService.adapter.file.FileTypeRecyclerAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.bean.net_bean.FileMarketListResp;
import com.android.firmService.bean.net_bean.FileMarketTypeBean;
import com.android.firmService.utils.DownloadDataUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Implements the adapter's click callback so that taps on the file-type grid arrive in itemClick.
 */
public class MyDownloadFragment extends BaseMvpFragment implements FileTypeRecyclerAdapter.onClickLinster {
    /**
     * Returned by ButterKnife.bind in initView and released in onDestroyView.
     */
    private Unbinder unbinder;

    @BindView(R.id.ivLeft)
    ImageView ivLeft;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    @BindView(R.id.view_pager)
    ViewPager view_pager;

    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private Context context;
    FileTypeRecyclerAdapter adapter;

    /**
     * Wraps a tab's custom view built from R.layout.tab_item. A new holder is made on each use and
     * only looks up the label.
     */
    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View view) {
            tab_item_name = view.findViewById(R.id.tab_item_name);
        }
    }

    public MyDownloadFragment() {
    }

    /**
     * The order of this list sets each tab's index; fragmentsList and getTabPosition depend on the
     * same order.
     */
    ArrayList<FileMarketClassResp> tabsList = new ArrayList<>();

    /**
     * Index matches the grid position, so typePosition and the click position both index into this
     * list.
     */
    ArrayList<FileMarketTypeBean> titleList = new ArrayList<>();

    /**
     * Holds one page per tab, at the same index as tabsList.
     */
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    int tabPosition = 0;//tab位置,默认0
    int typePosition = 0;//checkBox位置，默认0

    /*政策附件标签*/
    private boolean tab1 = false;
    /*文档商城标签*/
    private boolean tab2 = false;

    private static final String TAG = "MyDownloadFragment";

    /**
     * Downloads for the selected tab, cleared and refilled on each tab change. itemClick filters
     * into a new list and leaves this one whole.
     */
    private ArrayList<FileMarketListResp> marketList = new ArrayList<>();

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The cast requires the host to be a MyDownloadActivity; any other host throws
        // ClassCastException.
        this.context = (MyDownloadActivity) context;
    }

    @Override
    protected void initView(View rootView) {
        // Binding must come first, because every @BindView field used below is null until it runs.
        unbinder = ButterKnife.bind(this, rootView);
        //设置标题栏标题
        tvTitle.setText("我的下载");
        //设置状态栏
        YCAppBar.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
        // The light status bar flag draws dark icons so they stay visible on the white bar.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        //Tab内容
        tab1 = true;
        // These ids are what fragmentDataChange and itemClick pass to dataChange as the tab id.
        FileMarketClassResp fileMarketClassResp1 = new FileMarketClassResp();
        fileMarketClassResp1.setId(10001);
        fileMarketClassResp1.setName("政策附件");
        tabsList.add(fileMarketClassResp1);
        FileMarketClassResp fileMarketClassResp2 = new FileMarketClassResp();
        fileMarketClassResp2.setId(10002);
        fileMarketClassResp2.setName("文档商城");
        tabsList.add(fileMarketClassResp2);

        //设置TabLayout的模式
        tab_layout.setTabMode(TabLayout.MODE_FIXED);
        // Fixed mode with fill gravity splits the width evenly between the two tabs.
        tab_layout.setTabGravity(TabLayout.GRAVITY_FILL);

        //recyclerview内容
        titleList.clear();
        // The type ids run 1 to 4 in list order, and getApiFileType is the string sent to the page
        // for the current filter.
        FileMarketTypeBean fileMarketTypeBean1 = new FileMarketTypeBean();
        fileMarketTypeBean1.setFileTypeId(1);
        fileMarketTypeBean1.setImgId(R.mipmap.file_w);
        fileMarketTypeBean1.setColor(R.color.file_w);
        fileMarketTypeBean1.setFileTypeName("Word");
        fileMarketTypeBean1.setApiFileType("WORD");
        fileMarketTypeBean1.setClick(false);

        titleList.add(fileMarketTypeBean1);
        FileMarketTypeBean fileMarketTypeBean2 = new FileMarketTypeBean();
        fileMarketTypeBean2.setImgId(R.mipmap.file_x);
        fileMarketTypeBean2.setFileTypeId(2);
        fileMarketTypeBean2.setFileTypeName("Excel");
        fileMarketTypeBean2.setApiFileType("EXCEL");
        fileMarketTypeBean2.setColor(R.color.file_x);
        fileMarketTypeBean2.setClick(false);

        titleList.add(fileMarketTypeBean2);
        FileMarketTypeBean fileMarketTypeBean3 = new FileMarketTypeBean();
        fileMarketTypeBean3.setFileTypeId(3);
        fileMarketTypeBean3.setImgId(R.mipmap.file_p);
        fileMarketTypeBean3.setFileTypeName("PPT");
        fileMarketTypeBean3.setApiFileType("PPT");
        fileMarketTypeBean3.setColor(R.color.file_p);
        fileMarketTypeBean3.setClick(false);

        titleList.add(fileMarketTypeBean3);
        FileMarketTypeBean fileMarketTypeBean4 = new FileMarketTypeBean();
        fileMarketTypeBean4.setImgId(R.mipmap.file_pdf);
        fileMarketTypeBean4.setFileTypeId(4);
        fileMarketTypeBean4.setFileTypeName("PDF");
        fileMarketTypeBean4.setApiFileType("PDF");
        fileMarketTypeBean4.setColor(R.color.file_pdf);
        fileMarketTypeBean4.setClick(false);
        titleList.add(fileMarketTypeBean4);

        tab2 = true;

        // Both flags are true at this point, so isShowTab builds the pages.
        isShowTab(tab1, tab2);
    }

    /**
     * Searches linearly by tab name. It returns 0 when nothing matches, so an unknown name maps to
     * the first tab. For example, "文档商城" gives 1.
     */
    public int getTabPosition(String name) {
        int position = 0;
        for (int i = 0; i < tabsList.size(); i++) {
            String tabName = tabsList.get(i).getName();
            if (tabName.equals(name)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Sends the page at tabPosition its tab id and the api type of the item at typePosition. The
     * type is passed even when isShow is false.
     */
    private void fragmentDataChange(int tabPosition, boolean isShow, ArrayList<FileMarketListResp> data, boolean isZCFJ) {
        Log.e(TAG, "fragmentDataChange: ===========" + tabPosition);
        ((MyDownloadItemFragment) fragmentsList.get(tabPosition)).dataChange(tabsList.get(tabPosition).getId(), titleList.get(typePosition).getApiFileType(), isShow, data, isZCFJ);
    }

    /**
     * This must run after setupWithViewPager creates the tabs. Each tab gets the custom layout so
     * the listener can read its name through ViewHolder.
     */
    private void setTabItem() {
        for (int i = 0; i < tabsList.size(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);
            ViewHolder v = new ViewHolder(tab.getCustomView());
            String tabName = tabsList.get(i).getName();
            Log.e(TAG, "setTabItem: " + tabName);
            v.tab_item_name.setText(tabsList.get(i).getName());
        }
    }

    private void setRecyclerview() {
        // Four columns fit the four file types into one row.
        GridLayoutManager manager = new GridLayoutManager(this.getContext(), 4);
        rv_recycler.setLayoutManager(manager);
        adapter = new FileTypeRecyclerAdapter(this.context, titleList);
        rv_recycler.setAdapter(adapter);
        // itemClick later refreshes this adapter instance through the field.
        adapter.setOnClickLinster(this);
    }

    @OnClick(R.id.ivLeft)
    public void click(View v) {
        // ivLeft is the only view bound to this handler.
        switch (v.getId()) {
            case R.id.ivLeft://返回
                getActivity().finish();
                break;
        }
    }

    private void isShowTab(boolean isTab1, boolean isTab2) {
        // Clearing first keeps a repeated call from piling up extra pages.
        fragmentsList.clear();
        if (isTab1 && isTab2) {
            //分别设置每一页的内容
            int size = tabsList.size();
            for (int i = 0; i < size; i++) {
                fragmentsList.add(new MyDownloadItemFragment());
            }
            //判断tab中是否有数据
            if (size > 0) {
                Log.e(TAG, "isShowTab:fragment有几个： " + fragmentsList.size());
                // The child fragment manager is used rather than the activity's manager, so the
                // pages belong to this fragment.
                TabFileAdapter adapter = new TabFileAdapter(getChildFragmentManager(), tabsList, fragmentsList);
                view_pager.setAdapter(adapter);

                //TabLayout和ViewPager关联
                tab_layout.setupWithViewPager(view_pager);

                //TabLayout添加监听事件
                tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Reads the label from the custom view and maps it back to an index with
                        // getTabPosition. The tab's own index is not used.
                        ViewHolder v = new ViewHolder(tab.getCustomView());
                        // The selected label grows to 19, and onTabUnselected shrinks it back to
                        // 16.
                        v.tab_item_name.setTextSize(19);
                        String tabName = v.tab_item_name.getText().toString();
                        Log.e(TAG, "onTabSelected: " + tabName);
                        final int position = getTabPosition(tabName);
                        MyDownloadFragment.this.tabPosition = position;
                        if ("政策附件".equals(tabName)) {
                            // The policy-attachment tab hides the filter grid and the
                            // document-mall tab shows it again.
                            rv_recycler.setVisibility(View.GONE);
                            if (marketList != null)
                                marketList.clear();
                            if (DownloadDataUtils.getZCFJData() != null)
                                marketList.addAll(DownloadDataUtils.getZCFJData());
                            // isShow is false, so the page gets the whole unfiltered list.
                            fragmentDataChange(position, false, marketList, true);
                        } else if ("文档商城".equals(tabName)) {
                            rv_recycler.setVisibility(View.VISIBLE);
                            if (marketList != null)
                                marketList.clear();
                            if (DownloadDataUtils.getData() != null)
                                marketList.addAll(DownloadDataUtils.getData());
                            fragmentDataChange(position, false, marketList, false);

                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        ViewHolder v = new ViewHolder(tab.getCustomView());
                        v.tab_item_name.setTextSize(16);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }

                });
                // setRecyclerview must run before any grid click can reach itemClick, which uses
                // the adapter field.
                setTabItem();
                setRecyclerview();

                // Loads page 0 directly with the policy-attachment list, matching the tab that is
                // current when the pager is first shown.
                if (marketList != null) {
                    marketList.clear();
                }
                if (DownloadDataUtils.getZCFJData() != null) {
                    marketList.addAll(DownloadDataUtils.getZCFJData());
                }
                if (marketList != null) {
                    Log.e("marketList", "政策附件有数据" + marketList.size());
                    fragmentDataChange(0, false, marketList, true);
                } else {
                    Log.e("marketList", "政策附件无数据");
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in initView. A second unbind on the same binding throws.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_download;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void itemClick(int position, ArrayList<FileMarketTypeBean> list) { //recyclerview点击事件
        Log.e(TAG, "itemClick: " + position + "," + tabPosition);

        //当前选中的list集合数据
        ArrayList<FileMarketTypeBean> selectBeans = new ArrayList<>();
        selectBeans.addAll(list);

        //遍历选中的list集合
        for (int i = 0; i < selectBeans.size(); i++) {
            if (i == position) {//如果点击的item对应选中的position位置
                if (selectBeans.get(i).isClick()) {//切换选中状态
                    selectBeans.get(i).setClick(false);
                } else {
                    selectBeans.get(i).setClick(true);
                }
            } else {//将其他非当前点击的item变未点击状态
                selectBeans.get(i).setClick(false);
            }
        }

        //遍历转换后的list,看是否有选中
        boolean isSelectType = false;//默认没有选中
        String selectType = "";//选中类型
        // With at most one item selected, selectType ends as that item's index as a string.
        for (int i = 0; i < selectBeans.size(); i++) {
            if (selectBeans.get(i).isClick()) {//有选中
                selectType = i + "";
                isSelectType = true;
            }
        }

        // typePosition follows the last clicked item, whether the click selected it or cleared it.
        typePosition = position;

        adapter.setNotifyDataSetChanged(selectBeans);

        //选中的获取可能为0，1，2，3这四个Api类型
        Log.e("isSelectType", "isSelectType" + isSelectType);

        // When nothing is selected, the page gets the full marketList with isShow false.
        if (isSelectType) {
            String apiType = "";
            // Maps grid index 0 to 3 to type codes "1" to "4". Clicking PPT (index 2) gives "3",
            // which keeps only entries whose getType() is "3".
            if ("0".equals(selectType)) {
                apiType = "1";
            } else if ("1".equals(selectType)) {
                apiType = "2";
            } else if ("2".equals(selectType)) {
                apiType = "3";
            } else if ("3".equals(selectType)) {
                apiType = "4";
            }

            //按文件类型筛选
            ArrayList<FileMarketListResp> useList = new ArrayList<>();
            if (marketList != null) {
                for (int i = 0; i < marketList.size(); i++) {
                    if (apiType.equals(marketList.get(i).getType())) {//类型匹配
                        useList.add(marketList.get(i));
                    }
                }
            }
            ((MyDownloadItemFragment) fragmentsList.get(tabPosition)).dataChange(tabsList.get(tabPosition).getId(), titleList.get(typePosition).getApiFileType(), isSelectType, useList, false);
        } else {
            ((MyDownloadItemFragment) fragmentsList.get(tabPosition)).dataChange(tabsList.get(tabPosition).getId(), titleList.get(typePosition).getApiFileType(), false, marketList, false);
        }
    }
}

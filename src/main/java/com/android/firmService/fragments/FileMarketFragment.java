/*
 * Shows a file market screen with a row of category tabs over a ViewPager of
 * FileMarketItemFragment pages, plus a four-column grid of file-type filters (Word, Excel, PPT,
 * PDF). initView attaches a FileMarketPresenter and asks for the categories. onFileClassSuccess
 * fills tabsList and the fixed titleList, then isShowTab builds one page per category, wires up
 * the tabs and the type grid, and loads the first page. tabPosition and typePosition hold the
 * current category and file type. Tab selection, type clicks and the classification result all end
 * in dataChange on the page at tabPosition. That call gets the category id and the chosen type's
 * API string. tabsList and fragmentsList are read by the same index, so they must keep the same
 * length and order.
 */
package com.android.firmService.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.android.firmService.activitys.FileClassificationActivity;
import com.android.firmService.activitys.FileMarketActivity;
import com.android.firmService.activitys.FileSearchActivity;
import com.android.firmService.adapter.TabFileAdapter;
import com.android.firmService.adapter.file.FileTypeRecyclerAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.bean.net_bean.FileMarketListResp;
import com.android.firmService.bean.net_bean.FileMarketTypeBean;
import com.android.firmService.contract.FileMarketContract;
import com.android.firmService.presenter.FileMarketPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileMarketFragment extends BaseMvpFragment<FileMarketPresenter> implements
        FileTypeRecyclerAdapter.onClickLinster,
        FileMarketContract.View {
    private static final String TAG = "FileMarketFragment";
    /**
     * Set in onAttach by casting the host to FileMarketActivity, so any other host activity throws
     * ClassCastException; it is later handed to the type grid adapter.
     */
    private Context context;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.ivPoliSearch)
    ImageView ivPoliSearch;
    @BindView(R.id.left_back_ll)
    LinearLayout leftBackLL;
    /**
     * Categories from the server; entry i backs tab i and page fragment i in fragmentsList.
     */
    ArrayList<FileMarketClassResp> tabsList = new ArrayList<>();
    /**
     * The four fixed file types, rebuilt on every successful category response; each bean's
     * isClick flag marks the active filter.
     */
    ArrayList<FileMarketTypeBean> titleList = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    FileTypeRecyclerAdapter adapter;
    /**
     * Index of the selected tab, set in onTabSelected and read by itemClick and onActivityResult
     * to pick the page to reload.
     */
    int tabPosition = 0;
    /**
     * Index into titleList of the last clicked type; it starts at 0, so Word's API string is
     * passed until a type is clicked, but page fragments ignore it unless a filter is active.
     */
    int typePosition = 0;
    private boolean tab1 = false, tab2 = false;

    /**
     * Request code sent with the classification activity and matched again in onActivityResult.
     */
    final private int requestFileClassiCode = 10001;
    private Unbinder unbinder;
    private FileMarketPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_file_market;
    }

    @Override
    protected void initView(View view) {
        // Views are bound before the presenter is attached, because the category callback writes
        // to the tab layout, pager and grid.
        unbinder = ButterKnife.bind(this, view);
        YCAppBar.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
        // With the white status bar, the light-status-bar flag switches the status icons to dark
        // so they stay visible.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        presenter = new FileMarketPresenter();
        presenter.attachView(this);
        // Starts the chain: the category result comes back through onFileClassSuccess, which
        // builds the tabs and pages.
        getData();


    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = (FileMarketActivity) activity;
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


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Asks the presenter for the category list; nothing on screen changes until onFileClassSuccess
     * runs.
     */
    public void getData() {

        presenter.getFileClass();
    }

    /**
     * Linear search by display name where the first match wins; an unknown name gives 0, so the
     * first tab is the fallback, and two categories with the same name both map to the first one.
     */
    public int getTabPosition(String name) {
        int position = 0;
        for (int i = 0; i < tabsList.size(); i++) {
            if (tabsList.get(i).getName().equals(name)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Reloads the page at position for that category and the current type; isSearch decides
     * whether the page fragment applies the type filter or sends an empty type.
     */
    private void fragmentDataChange(int position, boolean isSearch, List<String> fileIds) {
        Log.e(TAG, "fragmentDataChange: ===========" + position);
        FileMarketItemFragment fragment = (FileMarketItemFragment) fragmentsList.get(position);
        fragment.dataChange(tabsList.get(position).getId(), titleList.get(typePosition).getApiFileType(), isSearch, fileIds);
    }

    /**
     * Must run after setupWithViewPager has created the tabs, because getTabAt(i) is read here;
     * onTabSelected later reads the name back from this custom view to find the tab index.
     */
    private void setTabItem() {
        for (int i = 0; i < tabsList.size(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            //自定义item布局
            tab.setCustomView(R.layout.tab_item);
            ViewHolder holder = new ViewHolder(tab.getCustomView());
            Log.e(TAG, "setTabItem: " + tabsList.get(i).getName());
            holder.tab_item_name.setText(tabsList.get(i).getName());

        }
    }

    private void setRecyclerview() {
        // Four columns, so the four file types fit in a single row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        rv_recycler.setLayoutManager(manager);
        adapter = new FileTypeRecyclerAdapter(context, titleList);
        rv_recycler.setAdapter(adapter);
        adapter.setOnClickLinster(this);

    }


    /**
     * Back icon and back area both close the host activity; search opens FileSearchActivity;
     * iv_add opens FileClassificationActivity, and its result is handled in onActivityResult.
     */
    @OnClick({R.id.ivLeft, R.id.ivPoliSearch, R.id.iv_add, R.id.left_back_ll})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
            case R.id.left_back_ll:
                getActivity().finish();
                break;
            case R.id.ivPoliSearch:
                startActivity(new Intent(getContext(), FileSearchActivity.class));
                break;
            case R.id.iv_add:
                Intent intent = new Intent(getContext(), FileClassificationActivity.class);
                startActivityForResult(intent, requestFileClassiCode);
                break;
        }
    }


    @Override
    public void onFileClassSuccess(BaseArrayBean<FileMarketClassResp> dataList) {
        // Set before the code check, while tabsList is cleared either way, so a failed response
        // leaves no categories in memory.
        tab1 = true;
        tabsList.clear();
        if (dataList.getCode() == 0) {
            tabsList.addAll(dataList.getData());
            // The types are rebuilt with every isClick flag set to false, so a category reload
            // also drops any active type filter.
            titleList.clear();
            FileMarketTypeBean type1 = new FileMarketTypeBean();
            type1.setFileTypeId(1);
            type1.setImgId(R.mipmap.file_w);
            type1.setColor(R.color.file_w);
            type1.setFileTypeName("Word");
            type1.setApiFileType("WORD");
            type1.setClick(false);
            titleList.add(type1);

            FileMarketTypeBean type2 = new FileMarketTypeBean();
            type2.setImgId(R.mipmap.file_x);
            type2.setFileTypeId(2);
            type2.setFileTypeName("Excel");
            type2.setApiFileType("EXCEL");
            type2.setColor(R.color.file_x);
            type2.setClick(false);
            titleList.add(type2);

            FileMarketTypeBean type3 = new FileMarketTypeBean();
            type3.setFileTypeId(3);
            type3.setImgId(R.mipmap.file_p);
            type3.setFileTypeName("PPT");
            type3.setApiFileType("PPT");
            type3.setColor(R.color.file_p);
            type3.setClick(false);
            titleList.add(type3);


            FileMarketTypeBean type4 = new FileMarketTypeBean();
            type4.setImgId(R.mipmap.file_pdf);
            type4.setFileTypeId(4);
            type4.setFileTypeName("PDF");
            type4.setApiFileType("PDF");
            type4.setColor(R.color.file_pdf);
            type4.setClick(false);
            titleList.add(type4);
            tab2 = true;
            // Only reached on code 0, so the pages are built only after a good response.
            isShowTab(tab1, true);
        }
    }

    @Override
    public void onFileListSuccess(BaseArrayBean<FileMarketListResp> dataList) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Wraps a tab's custom view so its name label can be read or resized.
     */
    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View inflate) {
            tab_item_name = inflate.findViewById(R.id.tab_item_name);
        }
    }

    /**
     * Builds one fresh FileMarketItemFragment per category and links pager, tabs and type grid;
     * with zero categories nothing past the fragment list is set up.
     */
    private void isShowTab(boolean tab1, boolean tab2) {
        // Earlier page fragments are dropped before new ones are made, which keeps fragmentsList
        // the same size as tabsList.
        fragmentsList.clear();
        if (tab1 && tab2) {
            int tabSize = tabsList.size();
            for (int i = 0; i < tabSize; i++) {
                FileMarketItemFragment fragment = new FileMarketItemFragment();
                fragmentsList.add(fragment);
            }
            if (tabSize > 0) {
                Log.e(TAG, "isShowTab:fragment有几个： " + fragmentsList.size());
                // The pager adapter gets the host activity's FragmentManager together with the
                // category list and the matching page fragments.
                TabFileAdapter viewPagerAdapter = new TabFileAdapter(getActivity().getSupportFragmentManager(), tabsList, fragmentsList);
                view_pager.setAdapter(viewPagerAdapter);
                tab_layout.setupWithViewPager(view_pager);
                //设置监听
                tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
                        // The selected tab's label grows to 19, and onTabUnselected sets it back
                        // to 16.
                        viewHolder.tab_item_name.setTextSize(19);
                        String position = viewHolder.tab_item_name.getText().toString();
                        Log.e(TAG, "onTabSelected: " + position);
                        // The index comes from the label text rather than from the tab itself, so
                        // it relies on the names written by setTabItem.
                        int page = getTabPosition(position);
                        tabPosition = page;
                        // The current type's isClick flag decides whether the newly shown page is
                        // filtered by that type.
                        fragmentDataChange(page, titleList.get(typePosition).isClick(), null);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        ViewHolder tabItem = new ViewHolder(tab.getCustomView());
                        tabItem.tab_item_name.setTextSize(16);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
                setTabItem();
                setRecyclerview();
                // The first category is loaded with no type filter, since every isClick flag was
                // just reset.
                fragmentDataChange(0, false, null);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in initView; the view fields are null after this.
        unbinder.unbind();
    }

    @Override
    public void itemClick(int position, ArrayList<FileMarketTypeBean> mdata) {
        // The new list holds the same bean objects as mdata, so setting flags here also changes
        // the beans that mdata holds.
        ArrayList<FileMarketTypeBean> data = new ArrayList<>();
        data.addAll(mdata);
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                if (data.get(i).isClick()) {
                    data.get(i).setClick(false);
                } else {
                    data.get(i).setClick(true);
                }
            } else {
                data.get(i).setClick(false);
            }
        }
        boolean isSearch = false;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isClick()) {
                isSearch = true;
            }
        }
        Log.e(TAG, "itemClick: " + position + "," + tabPosition);
        // Set even when a type is switched off; its API string is still passed, but isSearch false
        // makes the page ignore it.
        typePosition = position;
        adapter.setNotifyDataSetChanged(data);

        // Only the page of the current tab reloads; other pages keep their old data until their
        // tab is selected.
        FileMarketItemFragment fragment = (FileMarketItemFragment) (fragmentsList.get(tabPosition));
        fragment.dataChange(tabsList.get(tabPosition).getId(),
                titleList.get(typePosition).getApiFileType(), isSearch, null);
    }

    /**
     * Example: classId "12" selects the tab whose category id is 12, and typeIds "3,7" becomes the
     * list ["3", "7"]. Both extras are read without null checks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestFileClassiCode) {
            if (resultCode == Activity.RESULT_OK) {
                String classId = data.getStringExtra("classId");
                String fileTypeId = data.getStringExtra("typeIds");
                boolean isFind = false;
                int index = 0;
                if (tabsList != null) {
                    for (int i = 0; i < tabsList.size(); i++) {
                        // Ids are compared as strings; if several match, the last match wins, and
                        // if none match the current tab stays.
                        if (classId.equals("" + tabsList.get(i).getId())) {
                            isFind = true;
                            index = i;
                        }
                    }
                }
                if (isFind) {
                    view_pager.setCurrentItem(index);
                }

                // Guards the index lookups below when the categories never loaded.
                if (fragmentsList.isEmpty() || tabsList.isEmpty()) {
                    return;
                }
                FileMarketItemFragment fragment = (FileMarketItemFragment) (fragmentsList.get(tabPosition));
                // The type filter is turned off here (false), so only the category and the
                // returned id list narrow the request.
                fragment.dataChange(tabsList.get(tabPosition).getId(),
                        titleList.get(typePosition).getApiFileType(), false, Arrays.asList(fileTypeId.split(",")));
            }
        }
    }
}

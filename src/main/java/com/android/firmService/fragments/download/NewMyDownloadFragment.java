/*
 * Shows a two-tab download screen: the first tab shows a pager of two child pages, and the second
 * tab hides the pager and shows counts of downloaded files grouped by extension. initView builds
 * the two tab entries and calls isShowTab, which creates the pages, wires the adapter and tab
 * listener, and then calls setTabItem to give each tab a custom label view. showFileNumber rescans
 * the download folder and refills four shared file lists. It runs on resume and whenever the
 * second tab is selected, and click hands the matching list to DownloadShareActivity.
 */
package com.android.firmService.fragments.download;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.android.firmService.activitys.DownloadShareActivity;
import com.android.firmService.activitys.MyDownloadActivity;
import com.android.firmService.adapter.TabFileAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.utils.Constant;
import com.android.firmService.utils.StringUtils;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;

/**
 * The switch in click compares view ids from R as case labels, and this annotation silences the
 * lint warning about that.
 */
@SuppressLint("NonConstantResourceId")
public class NewMyDownloadFragment extends BaseMvpFragment {

    private static final String TAG = "MyDownloadFragment";

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_rl)
    RelativeLayout left_rl;
    @BindView(R.id.fiel_number_ll)
    LinearLayout fileNumberLL; // 文件数量布局
    @BindView(R.id.excel_tv)
    TextView excelTV;
    @BindView(R.id.word_tv)
    TextView wordTV;
    @BindView(R.id.ppt_tv)
    TextView pptTV;
    @BindView(R.id.pdf_tv)
    TextView pdfTV;
    @BindView(R.id.excel_ll)
    LinearLayout excelLL;
    @BindView(R.id.word_ll)
    LinearLayout wordLL;
    @BindView(R.id.ppt_ll)
    LinearLayout pptLL;
    @BindView(R.id.pdf_ll)
    LinearLayout pdfLL;

    /**
     * Parallel lists: the tab at index i is paired with the page at index i, and the adapter
     * receives both lists.
     */
    ArrayList<FileMarketClassResp> tabsList = new ArrayList();
    ArrayList<Fragment> fragmentsList = new ArrayList();
    /**
     * Index of the last selected tab, resolved from the tab's label in onTabSelected.
     */
    int tabPosition = 0;
    int typePosition = 0;

    private Unbinder unbinder;
    private ViewHolder tabViewHolder;
    private Context context;
    /**
     * Both flags are set true in initView before isShowTab runs; isShowTab builds pages only when
     * both of its arguments are true.
     */
    private boolean tab1 = false;
    private boolean tab2 = false;

    /**
     * Filled by showFileNumber from the download folder. The lists keep their contents until the
     * next rescan, so click sends whatever the last scan found.
     */
    private ArrayList<File> wFileList = new ArrayList<>();
    private ArrayList<File> eFileList = new ArrayList<>();
    private ArrayList<File> pptFileList = new ArrayList<>();
    private ArrayList<File> pdfFileList = new ArrayList<>();

    /**
     * Rescans on every resume so the counts include files that arrived while another screen was in
     * front.
     */
    @Override
    public void onResume() {
        super.onResume();
        showFileNumber();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MyDownloadActivity; attaching to any other activity makes this cast
        // throw ClassCastException.
        context = (MyDownloadActivity) activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_my_download;
    }

    @Override
    protected void initView(View view) {
        // Every view field stays null until this bind; the returned Unbinder is kept so
        // onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setText("我的下载");

        YCAppBar.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
        // 将状态栏字体颜色改为黑色
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Tab order matters: isShowTab creates the page by index, and showFileNumber reads the tab
        // at index 1.
        tab1 = true;
        FileMarketClassResp fileMarketClass1 = new FileMarketClassResp();
        fileMarketClass1.setId(10001); // 政策附件
        fileMarketClass1.setName("政策附件");
        tabsList.add(fileMarketClass1);

        FileMarketClassResp fileMarketClass2 = new FileMarketClassResp();
        fileMarketClass2.setId(10002); // 文档下载
        fileMarketClass2.setName("文档下载");
        tabsList.add(fileMarketClass2);

        // Fixed mode with fill gravity splits the bar width evenly between the tabs instead of
        // letting them scroll.
        tab_layout.setTabMode(TabLayout.MODE_FIXED);
        tab_layout.setTabGravity(TabLayout.GRAVITY_FILL);

        tab2 = true;
        // Passes the first flag and a literal true, so the second flag's value has no effect on
        // this call.
        isShowTab(tab1, true);
    }

    /**
     * Linear search by label that returns the first match, or 0 when nothing matches. For example,
     * the second tab's label gives 1, and an unknown label gives 0, the same as the first tab.
     */
    public int getTabPosition(String tabName) {
        int position = 0;
        for (int i = 0; i < tabsList.size(); i++) {
            if (tabsList.get(i).getName().equals(tabName)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Must run after setupWithViewPager, because the tabs are created from the adapter's pages.
     * The tab listener also reads the label from the custom view set here.
     */
    private void setTabItem() {
        // 为每个标签设置自定义视图和名称
        for (int i = 0; i < tabsList.size(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);
            ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
            Log.e(TAG, "setTabItem: " + tabsList.get(i).getName());
            viewHolder.tab_item_name.setText(tabsList.get(i).getName());
        }
    }

    /**
     * Each of the four layouts opens the share screen with its own file list under "list" and a
     * display label under "titleName". The lists are ArrayList of File, so they travel in the
     * intent as Serializable extras. left_rl closes the host activity.
     */
    @OnClick({R.id.excel_ll, R.id.word_ll, R.id.ppt_ll, R.id.pdf_ll, R.id.left_rl})
    public void click(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.excel_ll:
                intent = new Intent(getContext(), DownloadShareActivity.class);
                intent.putExtra("list", eFileList);
                intent.putExtra("titleName", "Excel");
                startActivity(intent);
                break;
            case R.id.word_ll:
                intent = new Intent(getContext(), DownloadShareActivity.class);
                intent.putExtra("list", wFileList);
                intent.putExtra("titleName", "Word");
                startActivity(intent);
                break;
            case R.id.ppt_ll:
                intent = new Intent(getContext(), DownloadShareActivity.class);
                intent.putExtra("list", pptFileList);
                intent.putExtra("titleName", "PPT");
                startActivity(intent);
                break;
            case R.id.pdf_ll:
                intent = new Intent(getContext(), DownloadShareActivity.class);
                intent.putExtra("list", pdfFileList);
                intent.putExtra("titleName", "PDF");
                startActivity(intent);
                break;
            case R.id.left_rl:
                getActivity().finish();
                break;
        }
    }

    private void isShowTab(boolean tab1, boolean tab2) {
        // Clearing first keeps the page list from growing if this method is called again.
        fragmentsList.clear();
        if (tab1 && tab2) {
            int size = tabsList.size();
            for (int i = 0; i < size; i++) {
                // Index 0 gets the policy page and index 1 gets the file page. Any tab beyond the
                // second gets no page, which would leave the two lists with different sizes.
                if (i == 0) {
                    fragmentsList.add(new PolicyDownloadFragment());
                } else if (i == 1) {
                    fragmentsList.add(new FileDownloadFragment());
                }
            }
            // With no tabs, no adapter or listener is installed.
            if (size > 0) {
                Log.e(TAG, "isShowTab:fragment有几个： " + fragmentsList.size());
                // The adapter uses this fragment's child manager, so the pages belong to this
                // fragment.
                TabFileAdapter tabAdapter = new TabFileAdapter(getChildFragmentManager(), tabsList, fragmentsList);
                view_pager.setAdapter(tabAdapter);
                // setupWithViewPager rebuilds the tabs from the adapter's pages, so custom views
                // set earlier would be lost; this is why setTabItem runs last.
                tab_layout.setupWithViewPager(view_pager);
                tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
                        viewHolder.tab_item_name.setTextSize(19);
                        String tabName = viewHolder.tab_item_name.getText().toString();
                        Log.e(TAG, "onTabSelected: " + tabName);
                        int tabPos = getTabPosition(tabName);
                        tabPosition = tabPos;
                        if ("政策附件".equals(tabName)) {
                            view_pager.setVisibility(View.VISIBLE);
                            fileNumberLL.setVisibility(View.GONE);
                        } else if ("文档下载".equals(tabName)) {
                            view_pager.setVisibility(View.GONE);
                            fileNumberLL.setVisibility(View.VISIBLE);
                            showFileNumber();
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        tabViewHolder = new ViewHolder(tab.getCustomView());
                        tabViewHolder.tab_item_name.setTextSize(16);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                setTabItem();
            }
        }
    }

    /**
     * Rebuilds the four per-type lists from the download folder and writes their sizes into the
     * count views.
     */
    private void showFileNumber() {
        // Clearing first stops repeated calls from adding the same file twice.
        wFileList.clear();
        eFileList.clear();
        pptFileList.clear();
        pdfFileList.clear();

        String filePath = Constant.FILE_DOWNLOAD;
        File file = new File(filePath);
        // A missing folder is created, so the listing below sees an empty folder and every count
        // shows 0.
        if (!file.exists()) {
            file.mkdirs();
            Log.e("showFileNumber", "文件夹不存在");
        } else {
            Log.e("showFileNumber", "文件夹存在");
        }
        File[] files = file.listFiles();
        // listFiles returns null when the path is not a readable directory; in that case the
        // counts also stay 0.
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                String fileName = files[i].getName();
                Log.i("showFileNumber", "" + files[i].getName());
                if (!StringUtils.isEmpty(fileName)) {
                    // Only names with exactly one dot are counted: "a.pdf" counts, "a.b.pdf" and
                    // "noext" do not. Matching is case-sensitive, so "A.PDF" is skipped.
                    String[] names = fileName.split("\\.");
                    Log.i("showFileNumber", "" + names.length);
                    // doc and docx go to Word, ppt and pptx to PPT, xls and xlsx to Excel, and pdf
                    // to PDF; any other extension is ignored.
                    if (names.length == 2) {
                        if ("doc".equals(names[1].toString()) || "docx".equals(names[1].toString())) {
                            wFileList.add(files[i]);
                        } else if ("ppt".equals(names[1].toString()) || "pptx".equals(names[1].toString())) {
                            pptFileList.add(files[i]);
                        } else if ("xls".equals(names[1].toString()) || "xlsx".equals(names[1].toString())) {
                            eFileList.add(files[i]);
                        } else if ("pdf".equals(names[1].toString())) {
                            pdfFileList.add(files[i]);
                        }
                    }
                }
            }
        }
        // The sizes are shown as plain text, so three PDF files display as "3".
        excelTV.setText(eFileList.size() + "");
        wordTV.setText(wFileList.size() + "");
        pptTV.setText(pptFileList.size() + "");
        pdfTV.setText(pdfFileList.size() + "");

        // getTabAt(1) returns null while fewer than two tabs exist, so this step depends on
        // isShowTab having built the tabs.
        TabLayout.Tab tab = tab_layout.getTabAt(1);
        tabViewHolder = new ViewHolder(tab.getCustomView());
    }

    /**
     * The loading and error callbacks from the base class do nothing on this screen.
     */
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
        // Nulls the bound view fields and removes the click listeners; calling unbind a second
        // time throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Wraps a tab's custom view to reach its label. The tab callbacks create a new holder each
     * time instead of caching one per tab.
     */
    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View view) {
            tab_item_name = (TextView) view.findViewById(R.id.tab_item_name);
        }
    }
}

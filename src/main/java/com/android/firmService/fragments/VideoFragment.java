/*
 * Hosts the video section: it asks VideoPresenter for the video categories, then builds one
 * VideoItemFragment per category inside a ViewPager with a custom view for each tab. Selecting a
 * tab enlarges its label, records a click statistic for some categories and tells that page to
 * load through dataChange. Unselecting shrinks the label and calls fragmentUnselected. curPosition
 * links tab selection to toStopVideo, and hiding the fragment or making it invisible releases
 * every player through Jzvd.
 */
package com.android.firmService.fragments;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.android.firmService.R;
import com.android.firmService.activitys.MainActivity;
import com.android.firmService.activitys.VideoReleaseActivity;
import com.android.firmService.activitys.VideoSearchActivity;
import com.android.firmService.adapter.TabAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.VideosTypeBean;
import com.android.firmService.bean.VideosFullTypeBean;
import com.android.firmService.contract.VideoFragContract;
import com.android.firmService.presenter.VideoPresenter;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseMvpFragment<VideoPresenter> implements VideoFragContract.View {

    private static final String TAG = "VideoFragment";

    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tab_layout_video)
    TabLayout tab_layout_video;
    @BindView(R.id.view_pager_video)
    ViewPager view_pager_video;
    @BindView(R.id.ll_psuh)
    LinearLayout ll_psuh;
    /**
     * Parallel lists: entry i of each belongs to the same category, which getTabPosition and the
     * tab listener rely on to pick the page for a tab.
     */
    ArrayList<VideosTypeBean> tabsList = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    private Unbinder unbinder;
    private VideoPresenter presenter;
    /**
     * Set in onAttach(Activity), which super.onAttach(Context) calls when the fragment is hosted
     * by an activity; the cast fails if the host is not a MainActivity.
     */
    MainActivity context;

    /**
     * curPosition holds the selected tab, so toStopVideo stops that tab's fragment.
     */
    int curPosition = 0;
    /**
     * Set once a tab has been selected; toStopVideo only logs it.
     */
    boolean videoStart = false;











    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }



    @Override
    public void hideLoading() {

    }

    public static VideoFragment getInstance() {
        VideoFragment videoFragment = new VideoFragment();
        return videoFragment;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = ((MainActivity) activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onError(String msg) {

    }

    @Override
    public void showLoading() {

    }





    /**
     * Binds views, attaches the presenter and requests the category list; tabs and pages are built
     * only when videoTypeSuccess runs.
     */
    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);


        presenter = new VideoPresenter();
        presenter.attachView(this);

        getData();

        viewClick();

    }
    private void viewClick() {
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.uvideo_search_click);

                startActivity(VideoSearchActivity.class);
            }
        });
        ll_psuh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.uvideo_publish_click);

                startActivity(VideoReleaseActivity.class);
            }
        });
    }


    public void getData() {
        presenter.getVideoType();
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void videoTypeFullSuccess(BaseArrayBean<VideosFullTypeBean> bean) {
        // This screen only requests getVideoType, so the full type list never arrives here.
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    /**
     * An empty or missing list returns before any tab is built. Otherwise entries are appended to
     * tabsList, and six or more tabs scroll while fewer share the width: 5 categories give fixed
     * tabs, 6 give scrollable ones.
     */
    @Override
    public void videoTypeSuccess(BaseArrayBean<VideosTypeBean> bean) {

        Log.e(TAG, "videoTypeSuccess: " + bean.getMessage());
        List<VideosTypeBean> data = bean.getData();
        if (data == null || data.size() == 0) {
            return;
        }
        tabsList.addAll(bean.getData());
        if (tabsList.size() >= 6) {
            tab_layout_video.setTabMode(TabLayout.MODE_SCROLLABLE);//设置Mode
        } else {
            tab_layout_video.setTabMode(TabLayout.MODE_FIXED);//设置Mode
        }
        // One page per category, created with its classifyId, in the same order as tabsList.
        for (int i = 0; i < bean.getData().size(); i++) {
            VideosTypeBean videosTypeBean = bean.getData().get(i);
            fragmentsList.add(new VideoItemFragment(videosTypeBean.getClassifyId()));
        }

        TabAdapter tabAdapter = new TabAdapter(getChildFragmentManager(), tabsList, fragmentsList);
        view_pager_video.setAdapter(tabAdapter);
        //关联tablayout和viewpager
        tab_layout_video.setupWithViewPager(view_pager_video);
        // setupWithViewPager creates one tab per page; setTabItem then gives each a custom view,
        // and this listener reads the label from that view.
        tab_layout_video.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ViewHolder holder = new ViewHolder(tab.getCustomView());
                holder.tab_item_name.setTextSize(19); //选中状态字体大小19
                String name = holder.tab_item_name.getText().toString();
                // The label text maps back to an index via getTabPosition.
                int tagPosition = getTabPosition(name);

                // Only these five category names record a statistic; any other tab only loads its
                // page.
                if ("工商".equals(name)) {
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.uvideo_type_gs_click);

                } else if ("税务".equals(name)) {
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.uvideo_type_sw_click);
                } else if ("商标".equals(name)) {
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.uvideo_type_sb_click);

                } else if ("专利".equals(name)) {
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.uvideo_type_zl_click);

                } else if ("经营".equals(name)) {
                    UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.uvideo_type_jy_click);

                }


                fragmentDataChange(tagPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewHolder holder = new ViewHolder(tab.getCustomView());
                holder.tab_item_name.setTextSize(16); //未选中状态字体大小16
                String name = holder.tab_item_name.getText().toString();
                int tagPosition = getTabPosition(name);
                Log.e(TAG, "onTabUnselected: " + name + ",=" + tagPosition);
                VideoItemFragment videoItemFragment = (VideoItemFragment) fragmentsList.get(tagPosition);
                videoItemFragment.fragmentUnselected();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
        setTabItem();


    }

    /**
     * Linear search by name returning the first match; a name not found gives 0, so it falls back
     * to the first tab.
     */
    public int getTabPosition(String name) {
        int position = 0;
        for (int i = 0; i < tabsList.size(); i++) {
            if (tabsList.get(i).getClassifyName().equals(name)) {
                position = i;
                break;
            }
        }
        return position;
    }
    /**
     * Remembers the index for toStopVideo and has the page reload with its category name and id.
     */
    private void fragmentDataChange(int tagPosition) {
        Log.e(TAG, "fragmentDataChange: " + tagPosition);
        curPosition = tagPosition;
        videoStart = true;
        VideoItemFragment videoItemFragment = (VideoItemFragment) fragmentsList.get(tagPosition);
        videoItemFragment.dataChange(tabsList.get(tagPosition).getClassifyName(), tabsList.get(tagPosition).getClassifyId());
    }

    public void toStopVideo() {
        Log.e(TAG, "toStopVideo: " + videoStart);

        // The size check covers calls made before the categories arrived, when there is no page to
        // stop.
        if (fragmentsList.size() > 0) {
            VideoItemFragment videoItemFragment = (VideoItemFragment) fragmentsList.get(curPosition);
            videoItemFragment.fragmentUnselected();
        }
    }

    /**
     * Reads the label TextView out of a tab's custom view; that view must contain
     * R.id.tab_item_name.
     */
    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View tabView) {
            tab_item_name = (TextView) tabView.findViewById(R.id.tab_item_name);
        }
    }

    /**
     * Runs after setupWithViewPager, so getTabAt finds a tab for each category index, and each tab
     * gets the tab_item layout with its category name.
     */
    private void setTabItem() {
        for (int i = 0; i < tabsList.size(); i++) {
            TabLayout.Tab item = tab_layout_video.getTabAt(i);
            item.setCustomView(R.layout.tab_item);
            ViewHolder holder = new ViewHolder(item.getCustomView());
            holder.tab_item_name.setText(tabsList.get(i).getClassifyName());
        }
    }

    /**
     * Hiding this fragment releases all players through the static Jzvd call, not just the current
     * page's.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Jzvd.releaseAllVideos();
        }


    }

    /**
     * Becoming invisible to the user also releases all players; the printed lines only trace
     * visibility.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            System.out.println("VideoItemFragment: 3");
        } else {
            System.out.println("VideoItemFragment: 4");

            Jzvd.releaseAllVideos();
        }
    }





}

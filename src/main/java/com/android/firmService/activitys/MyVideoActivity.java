/*
 * Hosts a two-page swipe screen for the user's videos: a published-works page and a drafts page,
 * each a fragment that a PolicyInterlocationAdapter serves to the ViewPager. initView binds the
 * views, wires the back and publish buttons, then builds the pager. The TabLayout is linked to the
 * pager, and each tab gets a custom layout whose text comes from tablists. Selecting a tab
 * enlarges its label and records its index in tabPosition by matching the label text back to
 * tablists; unselecting shrinks it again. Every contract callback here is empty, so presenter
 * results sent to this activity change nothing.
 */
package com.android.firmService.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MyVideoBean;
import com.android.firmService.contract.MyVideoContract;
import com.android.firmService.fragments.myvideo.MyVideoDraftFragment;
import com.android.firmService.fragments.myvideo.MyVideoReleaseFragment;
import com.android.firmService.model.VideoListDartModel;
import com.android.firmService.presenter.MyVidePresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 我的视频
 */
public class MyVideoActivity extends BaseMvpActivity<MyVidePresenter> implements MyVideoContract.View, View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvPutQuestion)
    TextView tvPutQuestion;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab titles; entry i labels the page at index i of fragmentsList, so both lists must be
     * filled in the same order.
     */
    ArrayList<String> tablists = new ArrayList<>();
    ArrayList<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Index of the most recently selected tab, written by the tab listener; starts at 0 for the
     * works page.
     */
    int tabPosition = 0;


    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // The light-status-bar flag draws dark status icons so they stay visible on the white bar
        // set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //绑定View
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because it attaches listeners to the bound fields,
        // which are null before binding.
        viewClick();
        initTabViewPager();

    }

    private void initTabViewPager() {
        MyVideoReleaseFragment myVideoReleaseFragment = new MyVideoReleaseFragment();
        MyVideoDraftFragment myVideoDraftFragment = new MyVideoDraftFragment();
        fragmentsList.add(myVideoReleaseFragment);
        fragmentsList.add(myVideoDraftFragment);

        tablists.add("我的作品");
        tablists.add("  草稿箱");
        // The adapter is given both lists, so the page count and titles come from tablists and
        // fragmentsList as filled above.
        PolicyInterlocationAdapter adapter = new PolicyInterlocationAdapter(getSupportFragmentManager(), tablists, fragmentsList);
        viewPager.setAdapter(adapter);
        // Creates one tab per adapter page, so the tabs only exist after this call; setTabItem
        // relies on that order.
        tabLayout.setupWithViewPager(viewPager);
        //tabs的点击监听事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Relies on setTabItem having given every tab the tab_item layout; a tab without
                // it has no custom view to search for the label.
                ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
                viewHolder.tab_item_name.setTextSize(19);
                String trim = viewHolder.tab_item_name.getText().toString();
                // Maps the shown label back to its index. For example, the drafts tab shows "
                // 草稿箱" with its leading spaces, which equals tablists.get(1), giving 1.
                int position = getTabPosition(trim);
                tabPosition = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
                viewHolder.tab_item_name.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs after setupWithViewPager, because getTabAt(i) returns null for tabs that do not
        // exist yet.
        setTabItem();
        viewPager.setCurrentItem(0);

    }

    /**
     * Wraps a tab's custom view and looks up its title TextView, so the listener and setTabItem
     * share one lookup.
     */
    public static class ViewHolder {
        private final TextView tab_item_name;

        public ViewHolder(View view) {
            tab_item_name = view.findViewById(R.id.tab_item_name);
        }
    }

    /**
     * 通过tab获取索引
     */
    public int getTabPosition(String trim) {
        // Falls back to 0 when no title matches exactly, so a label edited without updating
        // tablists reads as the first tab.
        int tabPosition = 0;
        for (int i = 0; i < tablists.size(); i++) {
            if (tablists.get(i).equals(trim)) {
                tabPosition = i;
                break;
            }
        }
        return tabPosition;
    }

    //为每个tab设置自定义布局和标题
    private void setTabItem() {
        for (int i = 0; i < tablists.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Inflates the shared tab_item layout for this tab; the text is then copied from
            // tablists, which is what getTabPosition later matches against.
            tab.setCustomView(R.layout.tab_item);
            ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
            viewHolder.tab_item_name.setText(tablists.get(i));
        }
    }

    private void viewClick() {
        tvPutQuestion.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; only the two views registered in viewClick reach
        // here.
        switch (v.getId()) {
            //关闭
            case R.id.ivLeft:
                finish();
                break;
            //发布视频
            case R.id.tvPutQuestion:
                startActivity(VideoReleaseActivity.class);
                break;
        }
    }


    /**
     * Part of the MyVideoContract.View contract; this screen shows no presenter data itself, so
     * the callbacks below do nothing.
     */
    @Override
    public void getMyVideoRelease(BaseArrayBean<MyVideoBean> myVideoBeanBaseArrayBean) {

    }

    @Override
    public void getVideoListDrat(BaseArrayBean<VideoListDartModel> videoListDartModelBaseArrayBean) {

    }

    @Override
    public void deleteVideo(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void deleteVideos(BaseObjectBean<Object> objectBaseObjectBean) {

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

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_video;
    }
}

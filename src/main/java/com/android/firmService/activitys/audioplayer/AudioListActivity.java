/*
 * Shows audio content split into category tabs, each page an AudioListFragment. initView registers
 * on EventBus, styles the status bar, binds the views, attaches an AudioPresenter and asks it for
 * categories. The reply arrives in typeSuccess, which fills parallel lists of fragments and
 * titles, wires them into the ViewPager and TabLayout and restyles whichever tab is selected. The
 * other AudioContract callbacks do nothing here. showAudioView runs on every resume and whenever a
 * SHOWAUDIOWINDOW event arrives, and onDestroy drops the EventBus registration made in initView.
 */
package com.android.firmService.activitys.audioplayer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.StatusBarUtils;
import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyInterlocationAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AddAudioPlayCountBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.AudioTypesBean;
import com.android.firmService.bean.BannerAudioListBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.LikeBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.contract.AudioContract;
import com.android.firmService.fragments.AudioListFragment;
import com.android.firmService.presenter.AudioPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioListActivity extends BaseMvpActivity<AudioPresenter> implements AudioContract.View, View.OnClickListener {
    private ViewHolder vh;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private PolicyInterlocationAdapter mAdapter;
    /**
     * list_fragment and tablists are index-aligned: the fragment at position i is the page whose
     * tab title is at position i. The adapter and getTabPosition both depend on this.
     */
    private ArrayList<Fragment> list_fragment = new ArrayList<Fragment>();
    ArrayList<String> tablists = new ArrayList<String>();
    int tabPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_list;
    }


    @Override
    public void initView() {
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.translucentStatusBar(this, true);
        StatusBarUtils.StatusBarLightMode(AudioListActivity.this, 3);
        // Binding must come before viewClick, which reads ivLeft; without it that field would
        // still be null.
        ButterKnife.bind(this);
        mPresenter = new AudioPresenter();
        // Attaching before getType lets the reply be delivered to typeSuccess on this view.
        mPresenter.attachView(this);
        mPresenter.getType();
        viewClick();
    }

    private void viewClick() {
        ivLeft.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Only the back arrow is wired to this listener, and it closes the screen.
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }

    }

    /**
     * This class asks the presenter only for categories, so this and the remaining callbacks,
     * including the loading and error ones, have no effect. A failed getType produces no tabs and
     * no message.
     */
    @Override
    public void audioBanner(BaseArrayBean<BannerBean> audioBannerBean) {

    }

    @Override
    public void audioBannerList(BaseObjectBean<BannerAudioListBean> audioListBean) {

    }

    @Override
    public void typeSuccess(BaseArrayBean<AudioTypesBean> typesBeanBaseArrayBean) {
        // A code of 0 is taken as success; a null response or any other code leaves the pager and
        // tabs as they were.
        if (typesBeanBaseArrayBean != null && typesBeanBaseArrayBean.getCode() == 0) {
            // Both lists are emptied first so a repeated reply rebuilds the tabs rather than
            // appending duplicates. With null or empty data they stay empty while the pager keeps
            // whatever adapter it already had.
            list_fragment.clear();
            tablists.clear();
            List<AudioTypesBean> data = typesBeanBaseArrayBean.getData();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    AudioTypesBean audioTypesBean = data.get(i);
                    // One fragment per category, created with that category's id and name, while
                    // the same name becomes the tab title at the same index.
                    AudioListFragment audioListFragment = AudioListFragment.newInstance(audioTypesBean.getCategoryId(), audioTypesBean.getCategoryName());
                    list_fragment.add(audioListFragment);
                    tablists.add(audioTypesBean.getCategoryName());
                }
                mAdapter = new PolicyInterlocationAdapter(getSupportFragmentManager(), tablists, list_fragment);
                viewPager.setAdapter(mAdapter);
                // A limit equal to the page count keeps every category fragment alive once
                // created. For example, five categories give a limit of five, so switching tabs
                // never destroys a page.
                viewPager.setOffscreenPageLimit(list_fragment.size());
                // Creates one tab per adapter page, titled from the adapter, so the adapter must
                // be set on the pager first.
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {

                        // The previous custom view is removed before a freshly inflated label is
                        // set. The selected tab therefore shows its own text at 24 sp in
                        // app_color.
                        tab.setCustomView(null);
                        TextView tvTitle = (TextView) LayoutInflater.from(AudioListActivity.this).inflate(R.layout.tab_item_text, null);
                        tvTitle.setTextSize(24);
                        tvTitle.setTextColor(AudioListActivity.this.getColor(R.color.app_color));
                        tvTitle.setText(tab.getText());
                        tab.setCustomView(tvTitle);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // Removing the custom view returns the tab to TabLayout's default text
                        // look.
                        tab.setCustomView(null);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void audioList(BaseArrayBean<AudioListBean> audioListBeanBaseArrayBean) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> recobjBeanBaseObjectBean) {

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
    public void audioPlaySuccess(BaseObjectBean<AddAudioPlayCountBean> audioPlayCountBeanBaseObjectBean) {

    }

    @Override
    public void getAudioChildComment(BaseArrayBean<VideoCommentsBean> audioCommentChildBeanArrayBean) {

    }

    @Override
    public void audioComments(BaseObjectBean<VideoCommentBean> audioCommentsBeanBaseObjectBean) {

    }

    @Override
    public void audioDeleteComment(BaseObjectBean<CountBean> deleteBeanBaseObjectBean) {

    }

    @Override
    public void audioLike(BaseObjectBean<LikeBean> likeBeanBaseObjectBean) {

    }

    @Override
    public void videoCommentNum(BaseObjectBean<CountBean> commentBeanBaseObjectBean) {

    }

    @Override
    public void report(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void getReportList(BaseArrayBean<ReportListBean> reportListBeanBaseArrayBean) {

    }


    /**
     * Linear search for the first tab whose title equals titlestr, returning its index. It returns
     * 0 when nothing matches or there are no tabs, so a miss looks the same as the first tab. With
     * tabs A and B, B gives 1 and C gives 0.
     */
    public int getTabPosition(String titlestr) {
        int post = 0;
        for (int i = 0; i < tablists.size(); i++) {
            if (!tablists.get(i).equals(titlestr)) continue;
            post = i;
            break;
        }
        return post;
    }

    /**
     * 为TabLayout设置布局，替换原来的TextView
     */
    private void setTabItem() {
        // Needs a tab at every index, so it only works after setupWithViewPager has created them;
        // getTabAt returns null for an index with no tab.
        for (int i = 0; i < tablists.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // The custom layout must contain R.id.tab_item_name, because ViewHolder looks that id
            // up in it.
            tab.setCustomView(R.layout.tab_item);
            ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
            viewHolder.tab_item_name.setText(tablists.get(i));
            viewHolder.tab_item_name.setTextColor(getResources().getColor(R.color.app_color));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("AudioListActivity: onResume");

        // Runs each time the screen returns to the foreground, in addition to the event path in
        // eventMessage.
        showAudioView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Caches the title TextView of a custom tab layout; findViewById yields null if the root lacks
     * that id.
     */
    public static class ViewHolder {

        private final TextView tab_item_name;

        public ViewHolder(View root) {
            this.tab_item_name = (TextView) root.findViewById(R.id.tab_item_name);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView so EventBus drops its reference to the destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread whatever thread posted the event; only
     * SHOWAUDIOWINDOW events act here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        if (event.type == MessageEvent.SHOWAUDIOWINDOW) {
            showAudioView();
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of audio items that match a search keyword, and keeps it in
 * step with app-wide events. initView registers the fragment on EventBus, binds the views, creates
 * and attaches an AudioPresenter, sets up the list and asks for page 1. Results come back through
 * audioList: page 1 replaces the rows and later pages add to them. The keyword and pageNum are
 * shared by the refresh and load-more listeners, the ALLSEARCH event and the item click, which
 * passes both to the detail screen. Only the keyword is kept across recreation, through the
 * saved-instance bundle.
 */
package com.android.firmService.fragments.allclasssearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.audioplayer.AudioDetailActivity;
import com.android.firmService.adapter.AudioListAdapter;
import com.android.firmService.base.BaseMvpFragment;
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
import com.android.firmService.presenter.AudioPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchAudioFragment extends BaseMvpFragment<AudioPresenter>implements AudioContract.View {

    /**
     * Wraps audioListBeanArrayList itself, so changes to that list appear on screen only after
     * notifyDataSetChanged.
     */
    private AudioListAdapter audioListAdapter;

    /**
     * Rows shown by the adapter. audioList fills it and the AUDIOLIKE event edits its items in
     * place.
     */
    ArrayList<AudioListBean> audioListBeanArrayList = new ArrayList<>();

    /**
     * pageNum counts from 1. Refresh and a new keyword reset it to 1, and load-more adds 1. Every
     * request asks for 10 items.
     */
    int pageSize = 10, pageNum = 1;
    private Unbinder unbinder;
    /**
     * Set by the constructor, restored in onCreate and replaced by ALLSEARCH events. It stays null
     * when the no-arg constructor is used and no state was saved, and the presenter gets it as it
     * is.
     */
    private String keywords;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_audio;
    }
    @BindView(R.id.rv_news)
    RecyclerView rvNews;

    @BindView(R.id.data_null_iv)
    ImageView dataNullIv;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;

    /**
     * The system uses this constructor when it recreates the fragment, so the keyword then comes
     * only from the saved bundle or a later event.
     */
    public SearchAudioFragment(){}

    public SearchAudioFragment(String keywords){
        this.keywords = keywords;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is the default, so a bundle without the key leaves the keyword
            // unchanged.
            keywords = savedInstanceState.getString("keywords", keywords);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("keywords", keywords);
    }

    @Override
    protected void initView(View vieww) {
        // EventBus throws if a subscriber is registered twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before initRecyclerView, because rvNews, dataNullIv and rfLayout are set by
        // this binding.
        unbinder = ButterKnife.bind(this, vieww);
        // The presenter has to be attached before searchContent, which calls it straight away.
        mPresenter = new AudioPresenter();
        mPresenter.attachView(this);

        initRecyclerView();
        searchContent();
    }

    private void initRecyclerView() {
        audioListAdapter = new AudioListAdapter(getContext(), audioListBeanArrayList);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(audioListAdapter);

        audioListAdapter.setOnClickItemLisener(new AudioListAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int i, ArrayList<AudioListBean> programSet) {
                switch (view.getId()) {
                    case R.id.llConten:
                        // A user who is not logged in gets the login request event and nothing
                        // opens.
                        if (!SharedPreferencesUtils.isLogin()) {
                            // event 51: ask the user to log in
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                            return;
                        }
                        // Only the tapped item is sent, so the position is always 0. For example,
                        // tapping the third row sends a one-item list holding that row's item.
                        List<AudioListBean> audioList = new ArrayList<>();
                        AudioListBean model = programSet.get(i);
                        audioList.add(model);

                        Intent intent = new Intent(getContext(), AudioDetailActivity.class);
                        intent.putExtra("position", 0);
                        intent.putExtra("list", (Serializable) audioList);
                        intent.putExtra("type", 2);
                        intent.putExtra("pageNum", pageNum);
                        intent.putExtra("keyWords",keywords);
                        startActivity(intent);
                        break;
                }
            }
        });

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // pageNum is reset before searchContent, so the new request asks for page 1 and
                // its result replaces the rows.
                refresh(rfLayout);
                pageNum = 1;
                searchContent();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // After pages 1 and 2, pageNum becomes 3 and the result is added below. An empty
                // later page leaves both the rows and pageNum as they are.
                pageNum = pageNum + 1;
                searchContent();
            }
        });
    }

    private void searchContent() {
        // The first argument is null. The request carries only the keyword, the page and the page
        // size.
        mPresenter.getAudioList(null,
                keywords, pageNum, pageSize);
    }

    @Override
    public void audioList(BaseArrayBean<AudioListBean> programDetailsBeanBaseObjectBean) {
        // Both spinners stop whatever the response holds, including a null response or a non-zero
        // code.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // Only code 0 changes the screen. Any other code, or a null response, leaves the rows and
        // the empty-state image as they were.
        if (programDetailsBeanBaseObjectBean != null && programDetailsBeanBaseObjectBean.getCode() == 0) {
            List<AudioListBean> list = programDetailsBeanBaseObjectBean.getData();
            if (list != null && list.size() > 0) {
                dataNullIv.setVisibility(View.GONE);
                // Page 1 with 10 items followed by page 2 with 4 items gives 14 rows.
                if (pageNum == 1) {
                    audioListBeanArrayList.clear();
                }
                audioListBeanArrayList.addAll(list);
                audioListAdapter.notifyDataSetChanged();
            } else {
                // An empty later page just ends the results. Only an empty page 1 clears the rows
                // and shows the empty-state image.
                if (pageNum == 1) {
                    dataNullIv.setVisibility(View.VISIBLE);
                    audioListBeanArrayList.clear();
                    audioListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment stays registered until it is destroyed, not just until its view is, so
        // events are handled until then.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Events are delivered on the main thread, so the list and the adapter are changed on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            // new search keyword
            case MessageEvent.ALLSEARCH:
                // The search starts again from page 1. The old rows stay on screen until the
                // response for page 1 replaces or clears them.
                keywords = (String) event.data;
                pageNum = 1;
                searchContent();
                break;
            // like state of an audio changed
            case MessageEvent.AUDIOLIKE:
                // Every row whose audio id matches gets the new like flag and count. Rows show
                // these values the next time they are bound.
                LikeBean likeBean = (LikeBean) event.data;
                if (likeBean != null) {
                    if (audioListBeanArrayList != null && audioListBeanArrayList.size() != 0) {
                        for (int i = 0; i < audioListBeanArrayList.size(); i++) {
                            AudioListBean audioListBean = audioListBeanArrayList.get(i);
                            if (audioListBean.getAudioId() == likeBean.getResousId()) {
                                audioListBean.setLike(likeBean.isLike());
                                audioListBean.setLikeNum(likeBean.getLikeNum());
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * This callback and every callback after it have empty bodies. This screen acts only on
     * audioList.
     */
    @Override
    public void audioBannerList(BaseObjectBean<BannerAudioListBean> bannerListBeanBaseObjectBean) {

    }

    @Override
    public void audioPlaySuccess(BaseObjectBean<AddAudioPlayCountBean> resultBean) {

    }

    @Override
    public void audioLike(BaseObjectBean<LikeBean> resultBean) {

    }

    @Override
    public void videoCommentNum(BaseObjectBean<CountBean> countBeanBaseObjectBean) {

    }

    @Override
    public void audioComments(BaseObjectBean<VideoCommentBean> audioCommentBeanBaseObjectBean) {

    }

    @Override
    public void getAudioChildComment(BaseArrayBean<VideoCommentsBean> videoCommentsBeanBaseArrayBean) {

    }

    @Override
    public void audioDeleteComment(BaseObjectBean<CountBean> resultBean) {

    }

    @Override
    public void audioBanner(BaseArrayBean<BannerBean> bannerBeanArrayBean) {

    }

    @Override
    public void getReportList(BaseArrayBean<ReportListBean> listBeanArrayBean) {

    }

    @Override
    public void typeSuccess(BaseArrayBean<AudioTypesBean> listBeanArrayBean) {

    }

    @Override
    public void report(BaseObjectBean<Object> listBeanArrayBean) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> followBeanBaseObjectBean) {

    }
}

/*
 * Runs an audio keyword search and shows the results in a paged list that supports pull to
 * refresh. The keyword comes from the "searchcontent" intent extra or from the keyboard's search
 * key and is held in searchcontent. It is sent with pageNum and pageSize to
 * AudioPresenter.getAudioList, and the results come back through audioList, which either replaces
 * or extends audioListBeanArrayList, the list the adapter displays. A new keyword typed here is
 * also posted on EventBus so the search screen can add it to its history. Play-count updates
 * arrive as EventBus events and patch the matching rows in place.
 */
package com.android.firmService.activitys.audioplayer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.AudioListNewAdapter;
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
import com.android.firmService.presenter.AudioPresenter;
import com.android.firmService.utils.ToastUtils;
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

/**
 * 音频搜索结果
 */
public class AudioSearchResultActivity extends BaseMvpActivity<AudioPresenter> implements AudioContract.View, View.OnClickListener {
    @BindView(R.id.tv_keyword)
    EditText tvKeyword;
    @BindView(R.id.tvDelete)
    ImageView tvDelete;
    @BindView(R.id.tv_search_cancle)
    TextView tvSearchCancle;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;

    //参数
    private String searchcontent;
    /**
     * This list is shared with the adapter by reference, so results show after this list is
     * changed and the adapter is notified.
     */
    ArrayList<AudioListBean> audioListBeanArrayList = new ArrayList<>();
    private AudioListNewAdapter audioListAdapter;
    /**
     * Number of items asked for in each page request.
     */
    int pageSize = 10;
    /**
     * One-based page of the latest request. A value of 1 marks a fresh search whose response
     * replaces the list.
     */
    int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_search_result;
    }

    @Override
    public void initView() {
        // Registering first lets UPDATEPLAYNUM events reach eventMessage. The check avoids
        // EventBus rejecting a second registration.
        if (!EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        searchcontent = getIntent().getStringExtra("searchcontent");
        // The presenter must be created and attached before searchContent, which calls it
        // directly.
        mPresenter = new AudioPresenter();
        mPresenter.attachView(this);
        // The adapter is set up before the first request, so audioList always has an adapter to
        // notify.
        initRecyclerView();
        // With no keyword in the intent, the screen opens with an empty list and waits for the
        // search key.
        if (!TextUtils.isEmpty(searchcontent)) {
            tvKeyword.setText(searchcontent);
            searchContent();
        }
        viewClick();
        Search();
    }

    private void viewClick() {
        tvSearchCancle.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancle:
                finish();
                break;
            case R.id.tvDelete:
                tvKeyword.setText("");
                break;
        }
    }

    private void initRecyclerView() {
        audioListAdapter = new AudioListNewAdapter(this, audioListBeanArrayList);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(layoutManager);
        // With no item animator, notifyItemChanged redraws a row without the default change
        // animation.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(audioListAdapter);
        audioListAdapter.setOnClickItemLisener(new AudioListNewAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int position, ArrayList<AudioListBean> audioList) {
                switch (view.getId()) {
                    // Only taps on the row's content view open the detail screen; any other view
                    // id reported by the adapter is ignored here.
                    case R.id.llConten:
                        // The detail screen gets a one-item list holding only the tapped audio,
                        // which is why its position is 0. The current page and keyword go along
                        // with it.
                        List<AudioListBean> list = new ArrayList<>();
                        list.add(audioList.get(position));
                        Intent intent = new Intent(AudioSearchResultActivity.this, AudioDetailActivity.class);
                        intent.putExtra("position", 0);
                        intent.putExtra("list", (Serializable) list);
                        intent.putExtra("type", 2);
                        intent.putExtra("pageNum", pageNum);
                        intent.putExtra("keyWords", searchcontent);
                        startActivity(intent);
                        break;
                }
            }
        });

        //刷新，下拉，上拉
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // The page is reset before the request, so the response replaces the list instead
                // of adding to it.
                pageNum = 1;
                searchContent();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // The counter is raised before the request, so after the first page a load-more
                // asks for page 2 and its response is appended.
                pageNum++;
                searchContent();
            }
        });
    }

    private void searchContent(){
        // The request always reads the current searchcontent and pageNum, so refresh and load-more
        // page through the most recent keyword.
        mPresenter.getAudioList(null, searchcontent, pageNum, pageSize);
    }

    //监听软键盘的操作
    private void Search() {
        tvKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; any other action returns false and keeps
                // its default behavior.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“搜索”键
                    //关闭小键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimming makes input of only spaces count as empty.
                    searchcontent = tvKeyword.getText().toString().trim();
                    if (TextUtils.isEmpty(searchcontent)) {
                        ToastUtils.showToast(AudioSearchResultActivity.this, "请输入搜索内容");
                    } else {
                        // AudioSearchActivity's subscriber adds this keyword to its stored
                        // history.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.AUDIOSEARCHRESULT, searchcontent)); //发送搜索关键词成功
                        // 新关键词从第一页开始
                        pageNum = 1;
                        searchContent();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void audioList(BaseArrayBean<AudioListBean> listBaseBean) {
        // Both indicators are stopped on every response, whichever gesture started it. The null
        // check covers a response that arrives after unbind has cleared the view fields.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (listBaseBean != null) {
            // A response with a non-zero code leaves the list as it is.
            if (listBaseBean.getCode() == 0) {
                List<AudioListBean> resultBanner = listBaseBean.getData();
                if (resultBanner != null && resultBanner.size() > 0) {
                    // Page 1 replaces the list, and later pages are appended to it.
                    if (pageNum == 1) {
                        audioListBeanArrayList.clear();
                    }
                    audioListBeanArrayList.addAll(resultBanner);
                    audioListAdapter.notifyDataSetChanged();
                } else {
                    // An empty first page clears old results so items from a previous keyword do
                    // not stay on screen. An empty later page keeps the list and only reports that
                    // nothing more came.
                    if (pageNum == 1) {
                        audioListBeanArrayList.clear();// 清除数据
                        audioListAdapter.notifyDataSetChanged();
                        ToastUtils.showToast(this, "暂无数据");
                    } else {
                        ToastUtils.showToast(this, "暂无更多数据");
                    }
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);// 解除注册
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            // The event carries an AudioListBean whose play count is copied onto every row with
            // the same audio id, and only those rows are redrawn. For example, an event with
            // audioId 42 and playNum 7 sets 7 on each row whose id is 42.
            case MessageEvent.UPDATEPLAYNUM:
                AudioListBean childrean = (AudioListBean) event.data;
                if (childrean != null) {
                    int parent = childrean.getAudioId();
                    int replyCount = childrean.getPlayNum();
                    for (int i = 0; i < audioListBeanArrayList.size(); i++) {
                        AudioListBean newsListBean = audioListBeanArrayList.get(i);
                        if (newsListBean.getAudioId() == parent) {
                            newsListBean.setPlayNum(replyCount);
                            audioListAdapter.notifyItemChanged(i);
                        }
                    }
                }
                break;
        }
    }

    /**
     * The remaining AudioContract.View callbacks are empty because this screen asks the presenter
     * only for the audio list.
     */
    @Override
    public void audioBanner(BaseArrayBean<BannerBean> bannerBaseBean) {

    }

    @Override
    public void audioLike(BaseObjectBean<LikeBean> likeBaseBean) {

    }

    @Override
    public void audioComments(BaseObjectBean<VideoCommentBean> bean) {

    }

    @Override
    public void getAudioChildComment(BaseArrayBean<VideoCommentsBean> bean) {

    }

    @Override
    public void typeSuccess(BaseArrayBean<AudioTypesBean> listBaseBean) {

    }

    @Override
    public void audioBannerList(BaseObjectBean<BannerAudioListBean> listBaseBean) {

    }

    @Override
    public void audioDeleteComment(BaseObjectBean<CountBean> bean) {

    }

    @Override
    public void report(BaseObjectBean<Object> baseBean) {

    }

    @Override
    public void getReportList(BaseArrayBean<ReportListBean> baseBean) {

    }

    @Override
    public void audioPlaySuccess(BaseObjectBean<AddAudioPlayCountBean> baseBean) {

    }

    @Override
    public void videoCommentNum(BaseObjectBean<CountBean> bean) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

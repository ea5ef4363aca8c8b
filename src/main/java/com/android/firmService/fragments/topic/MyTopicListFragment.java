/*
 * Shows a paged, pull-to-refresh list of topics whose source is chosen by the type string given to
 * a constructor. getData sends one presenter request per type, using the shared pageNum, pageSize,
 * timestamp and, for some types, keywords or userId. Every list reply goes through setTopicList,
 * which replaces the list on page 1 and appends on later pages. EventBus messages start a reload
 * or a delete. A delete reply goes through deleteTopic, which removes the row whose index was
 * saved when the delete event arrived. The fragment registers on EventBus in initView and
 * unregisters in onDestroy.
 */
package com.android.firmService.fragments.topic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.adapter.MyTopicMoreAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.BattlionListBean;
import com.android.firmService.bean.ExpressViewpointBean;
import com.android.firmService.bean.MeadalHonorTopBean;
import com.android.firmService.bean.MedalHonorBean;
import com.android.firmService.bean.PosPulishBean;
import com.android.firmService.bean.RoastIdBean;
import com.android.firmService.bean.TopicDetailBean;
import com.android.firmService.bean.TopicMoreBean;
import com.android.firmService.bean.TopicPostListBean;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.contract.HomeTopicContract;
import com.android.firmService.presenter.HomeTopicPresenter;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTopicListFragment extends BaseMvpFragment<HomeTopicPresenter> implements HomeTopicContract.View {



    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.topicFm)
    FrameLayout topicFm;

    /**
     * Chooses the data source in getData. The default empty string matches no branch there, so the
     * no-argument constructor makes no request at all.
     */
    String type = "";
    int pageNum = 1;
    /**
     * Each request asks for ten items, and pageNum counts from 1.
     */
    int pageSize = 10;

    /**
     * Taken at initView, refresh, search and release but not at load-more, so every page of one
     * pass is requested with the same timestamp.
     */
    private long timestamp;
    String keywords = "";

    private MyTopicMoreAdapter homeTopicListAdapter;

    /**
     * The same list object is handed to the adapter, so in-place changes here followed by
     * notifyDataSetChanged are what the RecyclerView shows.
     */
    List<TopicMoreBean> topicMoreBeanList = new ArrayList<>();

    /**
     * Index saved by a TOPICDELETE event and used later by deleteTopic when the presenter's reply
     * arrives.
     */
    private int deletePosition;

    String userId;


    public MyTopicListFragment() {

    }

    public MyTopicListFragment(String types) {
        type = types;
    }

    /**
     * ids goes to userId for "userTopic" and to keywords for "topiclist", and is ignored for every
     * other type. A null types throws at equals.
     */
    public MyTopicListFragment(String types, String ids) {
        type = types;
        if (types.equals("userTopic")) {
            userId = ids;
        } else if (types.equals("topiclist")) {
            keywords = ids;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_list;
    }

    @Override
    protected void initView(View view) {
        // The check avoids registering twice if initView runs again while the fragment is still
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, view);
        mPresenter = new HomeTopicPresenter();
        mPresenter.attachView(this);

        // A fresh timestamp and pageNum 1 start the first pass, and getData relies on the adapter
        // already being set up.
        timestamp = System.currentTimeMillis();
        initRecycList();
        getData();
    }

    private void getData() {
        // Each type maps to one presenter call. "sc" and "zj" also repaint the container and the
        // divider on every call, including load-more, and any unlisted type sends nothing.
        if (type.equals("topiclist")) {
            mPresenter.topicList(pageNum, pageSize, keywords, timestamp, "TOPICMORE");
        } else if (type.equals("sc")) {
            topicFm.setBackgroundColor(getResources().getColor(R.color.app_back));
            vLine.setBackgroundColor(getResources().getColor(R.color.app_back));
            mPresenter.topicFavorite(pageNum, pageSize, timestamp);
        } else if (type.equals("zj")) {
            topicFm.setBackgroundColor(getResources().getColor(R.color.app_back));
            vLine.setBackgroundColor(getResources().getColor(R.color.app_back));
            mPresenter.topicHoitory(pageNum, pageSize, timestamp);
        } else if (type.equals("userTopic")) {
            mPresenter.userTopicList(pageNum, pageSize, userId, timestamp);
        } else if (type.equals("myTopic")) {
            mPresenter.topicMyList(pageNum, pageSize, timestamp);
        }

    }

    private void initRecycList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNews.setLayoutManager(manager);
        homeTopicListAdapter = new MyTopicMoreAdapter(getContext(), topicMoreBeanList, type);
        rvNews.setAdapter(homeTopicListAdapter);
        // Rows marked deleted only show a toast. For all other rows, only a click on llContent
        // opens the topic detail by its topic id.
        homeTopicListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                TopicMoreBean temp = topicMoreBeanList.get(position);
                if (temp.isDeleted()) {
                    ToastUtils.showToast(getContext(), "内容已删除");
                    return;
                }
                if (view.getId() == R.id.llContent) {
                    IntentUtils.topicDetil(getContext(), temp.getTopicId());
                }
            }
        });

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // A refresh goes back to page 1 with a new timestamp, so setTopicList will clear
                // the old rows when the reply arrives.
                pageNum = 1;
                timestamp = System.currentTimeMillis();
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // Load-more keeps the timestamp and asks for the next page, which setTopicList
                // appends.
                pageNum++;
                getData();
            }
        });

    }


    @Override
    public void onError(String msg) {
        // Both indicators are stopped so the spinner does not stay up after a failed request. The
        // null check covers an error arriving while rfLayout is unbound.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<Object> bean) {

    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> bean) {

    }

    @Override
    public void topicRelease(BaseObjectBean<Object> bean) {

    }

    @Override
    public void postVote(BaseObjectBean<Object> bean) {

    }

    @Override
    public void postList(BaseArrayBean<TopicPostListBean> bean) {

    }

    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> bean) {

    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> bean) {

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> bean) {
        setTopicList(bean);
    }

    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> bean) {
        setTopicList(bean);
    }

    @Override
    public void myTopicList(BaseArrayBean<TopicPostListBean> bean) {

    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> bean) {
        setTopicList(bean);
    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> bean) {

    }

    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> bean, int position) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> bean, int position) {

    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> bean) {

        deleteTopic(bean);
    }

    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> bean) {
        setTopicList(bean);
    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> bean) {
        setTopicList(bean);
    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> bean) {
        deleteTopic(bean);
    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> bean) {
        deleteTopic(bean);
    }

    /**
     * A null reply is ignored. Code 0 removes the row at deletePosition, shows the empty view if
     * it was the last row, and posts TOPICDELETESUCCESS. Any other code toasts the server message
     * and keeps the row.
     */
    private void deleteTopic(BaseObjectBean<Object> bean) {
        if (bean == null) {
            return;
        }
        if (bean.getCode() == 0) {
            topicMoreBeanList.remove(deletePosition);
            homeTopicListAdapter.notifyDataSetChanged();
            if (topicMoreBeanList.size() == 0) {
                llEmptData.setVisibility(View.VISIBLE);
            }
            EventBus.getDefault().post(new MessageEvent(MessageEvent.TOPICDELETESUCCESS, null));
        } else {
            ToastUtils.showToast(getContext(), bean.getMessage());
        }
    }


    private void setTopicList(BaseArrayBean<TopicMoreBean> bean) {
        // Indicators are stopped first, so they finish even when the reply is null or an error.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }

        if (bean == null) {
            return;
        }
        if (bean.getCode() == 0) {
            List<TopicMoreBean> listTemp = bean.getData();
            // Worked case: page 1 with 10 items clears, scrolls to the top and shows 10. Page 2
            // with 3 items then appends to give 13. An empty page 2 changes nothing, while an
            // empty page 1 clears the list and shows the empty view.
            if (listTemp != null && listTemp.size() > 0) {
                llEmptData.setVisibility(View.GONE);
                if (pageNum == 1) {
                    topicMoreBeanList.clear();
                    rvNews.scrollToPosition(0);
                }
                topicMoreBeanList.addAll(listTemp);
                homeTopicListAdapter.notifyDataSetChanged();
            } else {
                if (pageNum == 1) {
                    topicMoreBeanList.clear();
                    homeTopicListAdapter.notifyDataSetChanged();
                    llEmptData.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A non-zero code leaves the list as it was and shows only the server message.
            ToastUtils.showToast(getContext(), bean.getMessage());
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> bean) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> bean) {

    }

    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> bean) {

    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> bean) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> bean) {

    }

    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> bean) {

    }

    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> bean) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in initView, so the bus stops delivering
        // events to this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        // ALLSEARCH and TOPICRESEASE both reload from page 1 with a new timestamp, and ALLSEARCH
        // also replaces keywords, which getData uses only for "topiclist". TOPICDELETE expects an
        // Integer row index in event.data, saves it and sends the delete call that matches the
        // type. "topiclist" and "userTopic" send no delete call, though the index is still saved.
        // Other event types are ignored.
        switch (event.type) {
            case MessageEvent.ALLSEARCH:
                keywords = (String) event.data;
                timestamp = System.currentTimeMillis();
                pageNum = 1;
                getData();
                break;
            case MessageEvent.TOPICRESEASE:
                timestamp = System.currentTimeMillis();
                pageNum = 1;
                getData();
                break;
            case MessageEvent.TOPICDELETE:
                deletePosition = (int) event.data;
                int deleteId = topicMoreBeanList.get(deletePosition).getTopicId();
                if (type.equals("sc")) {
                    mPresenter.topicFaviroteDelete(deleteId);
                } else if (type.equals("zj")) {
                    mPresenter.topicHistoryDelete(deleteId);
                } else if (type.equals("myTopic")) {
                    mPresenter.myTopicDelete(deleteId);
                }
                break;
        }
    }
}

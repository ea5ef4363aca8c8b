/*
 * A paged list of team topics. On each topic the user votes for one of two sides, with
 * pull-to-refresh, load-more and a share action. initView attaches the presenter, wires the clicks
 * and the list, and then requests page 1. The presenter answers through getBattlionList, which
 * fills topicMoreBeanList, and postVote, which adjusts one item. Before the vote request goes out,
 * a vote tap stores the tapped item in selectBean and the chosen side in currentPosition, and
 * postVote relies on both to update counts locally. Most other contract callbacks are empty on
 * this screen.
 */
package com.android.firmService.activitys.topic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.BattlionListAdapter;
import com.android.firmService.base.BaseMvpActivity;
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
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 战队
 */
public class BattlionActivity extends BaseMvpActivity<HomeTopicPresenter> implements HomeTopicContract.View, View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.topicFm)
    FrameLayout topicFm;

    /**
     * One-based page index: reset to 1 on refresh and raised by one on load-more before the
     * request.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * This list is handed to the adapter, so changing it and then calling notifyDataSetChanged is
     * how the screen updates.
     */
    List<BattlionListBean> topicMoreBeanList = new ArrayList<>();
    private BattlionListAdapter battlionListAdapter;
    /**
     * Item last tapped for a vote; postVote applies the server result to this item.
     */
    private BattlionListBean selectBean;
    private String currentPosition;//当前投票立场

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        tvTitle.setText("战队");
        // The presenter must be attached before getData, which calls it straight away.
        mPresenter = new HomeTopicPresenter();
        mPresenter.attachView(this);
        ivRight.setImageResource(R.mipmap.share);
        ivRight.setVisibility(View.VISIBLE);
        viewClick();
        initRecycList();
        // Runs last so the adapter and refresh listeners exist before any response arrives.
        getData();
    }

    private void viewClick() {
        leftRl.setOnClickListener(this);
        ivRight.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_battlion;
    }

    //获取数据
    private void getData() {
        mPresenter.getBattlionList(pageNum, pageSize);
    }

    //初始化列表控件
    private void initRecycList() {
        // The screen width is passed to the adapter along with the shared list.
        int screenWidth = ScreenUtil.getScreenWidth(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNews.setLayoutManager(layoutManager);
        battlionListAdapter = new BattlionListAdapter(this, topicMoreBeanList, screenWidth);
        rvNews.setAdapter(battlionListAdapter);
        //下拉控件
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // Resetting to 1 makes getBattlionList clear the list instead of appending.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // The page is advanced before the request, so the response is handled as a later
                // page and appended.
                pageNum++;
                getData();
            }
        });
        battlionListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter shows, so it picks the tapped topic.
                BattlionListBean battlionListBean = topicMoreBeanList.get(position);
                int id = battlionListBean.getId();
                boolean isEnd = battlionListBean.isEnd();
                long endTime = battlionListBean.getEndTime();
                // Saved on every child click, even when no vote request follows.
                selectBean = battlionListBean;
                String position1 = battlionListBean.getPosition();
                long cuurentTime = System.currentTimeMillis();
                switch (view.getId()) {
                    // The red area votes POSITION_TWO and the blue area votes POSITION_ONE.
                    case R.id.rlRed:
                        topicVote(id, isEnd, position1, "POSITION_TWO");
                        break;
                    case R.id.rlBlue:
                        topicVote(id, isEnd, position1, "POSITION_ONE");
                        break;
                }
            }
        });
    }

    //议题投票
    private void topicVote(int id, boolean isEnd, String position1, String vote) {
        // A vote is sent only for an open topic the user has not voted on. An ended topic shows a
        // toast, and an open topic already voted on does nothing at all.
        if (isEnd == false) {
            if (position1.equals("NOT_VOTED")) {
                // Recorded before the request so postVote knows which side was chosen.
                currentPosition = vote;
                clanTopicVote(id, vote);
            }


        } else {
            ToastUtils.showToast(this, "投票结束");
        }

    }

    //议题投票
    private void clanTopicVote(int id, String vote) {
        // The result arrives later in postVote(BaseObjectBean).
        mPresenter.postVote(id, vote);
    }

    /**
     * The contract callbacks from here on that have empty bodies do nothing on this screen.
     */
    @Override
    public void getAliOss(BaseObjectBean<AliOSSBean> xBean) {

    }

    @Override
    public void myTopicDelete(BaseObjectBean<Object> xBean) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> xBean, int position) {

    }

    @Override
    public void topicPostDelete(BaseObjectBean<Object> xBean) {

    }

    @Override
    public void topicHistoryDelete(BaseObjectBean<Object> xBean) {

    }

    @Override
    public void topicFaviroteDelete(BaseObjectBean<Object> xBean) {

    }

    @Override
    public void topicRelease(BaseObjectBean<Object> xBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void topicList(BaseArrayBean<TopicMoreBean> xBean) {

    }

    @Override
    public void topicDetail(BaseObjectBean<TopicDetailBean> xBean) {

    }

    @Override
    public void postPulish(BaseObjectBean<PosPulishBean> xBean) {

    }

    @Override
    public void userTopicList(BaseArrayBean<TopicMoreBean> xBean) {

    }

    @Override
    public void topicMyList(BaseArrayBean<TopicMoreBean> xBean) {

    }

    @Override
    public void myTopicList(BaseArrayBean<TopicPostListBean> xBean) {

    }

    @Override
    public void postList(BaseArrayBean<TopicPostListBean> xBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void setTopicFavorite(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void topicFavorite(BaseArrayBean<TopicMoreBean> xBean) {

    }

    @Override
    public void topicHoistory(BaseArrayBean<TopicMoreBean> xBean) {

    }

    @Override
    public void homePageList(BaseArrayBean<TopicPostListBean> xBean) {

    }

    @Override
    public void getBattlionList(BaseArrayBean<BattlionListBean> xBean) {
        // Both refresh and load-more indicators are stopped whatever the response is, including
        // null.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (xBean == null) {
            return;
        }
        if (xBean.getCode() == 0) {
            List<BattlionListBean> data = xBean.getData();
            if (data != null && data.size() > 0) {
                llEmptData.setVisibility(View.GONE);
                // Page 1 replaces the list and scrolls to the top; later pages append. For
                // example, a refresh returning 10 items leaves 10, and loading page 2 with 10 more
                // leaves 20.
                if (pageNum == 1) {
                    topicMoreBeanList.clear();
                    rvNews.scrollToPosition(0);
                }
                topicMoreBeanList.addAll(data);
                battlionListAdapter.notifyDataSetChanged();
            } else {

                // An empty page 1 clears the list and shows the empty view; an empty later page
                // leaves the list as it is.
                if (pageNum == 1) {
                    topicMoreBeanList.clear();
                    battlionListAdapter.notifyDataSetChanged();
                    llEmptData.setVisibility(View.VISIBLE);

                }
            }
        } else {
            // A non-zero code shows the server message and leaves the list unchanged.
            ToastUtils.showToast(this, xBean.getMessage());
        }
    }

    @Override
    public void postVote(BaseObjectBean<Object> xBean) {
        if (xBean == null) {
            return;
        }
        // The message is shown as a toast on both success and failure.
        String msg = xBean.getMessage();
        if (xBean.getCode() == 0) {
            // Uses the item saved at tap time; if the list was refreshed or cleared in between,
            // that item is no longer shown and the update has no visible effect.
            BattlionListBean battlionListBean = selectBean;
            // Each pair of prior position and chosen side is covered. Choosing the side already
            // held resets it to NOT_VOTED and removes one vote; choosing the other side moves one
            // vote across. For example, POSITION_ONE with counts 5/3 choosing POSITION_TWO becomes
            // POSITION_TWO with 4/4.
            String position1 = battlionListBean.getPosition();
            if (position1.equals("NOT_VOTED")) {
                // From NOT_VOTED, the chosen side is recorded and its count rises by one.
                if (currentPosition.equals("POSITION_ONE")) {
                    battlionListBean.setPosition(currentPosition);
                    int positionOneCount = battlionListBean.getPositionOneCount();
                    battlionListBean.setPositionOneCount(positionOneCount + 1);
                } else if (currentPosition.equals("POSITION_TWO")) {
                    battlionListBean.setPosition(currentPosition);
                    int positionTwoCount = battlionListBean.getPositionTwoCount();
                    battlionListBean.setPositionTwoCount(positionTwoCount + 1);
                }

            } else if (position1.equals("POSITION_ONE")) {
                // Same side again: the vote is withdrawn.
                if (currentPosition.equals("POSITION_ONE")) {
                    battlionListBean.setPosition("NOT_VOTED");
                    int positionOneCount = battlionListBean.getPositionOneCount();
                    battlionListBean.setPositionOneCount(positionOneCount - 1);
                } else if (currentPosition.equals("POSITION_TWO")) {
                    battlionListBean.setPosition("POSITION_TWO");
                    int positionOneCount = battlionListBean.getPositionOneCount();
                    battlionListBean.setPositionOneCount(positionOneCount - 1);
                    int positionTwoCount = battlionListBean.getPositionTwoCount();
                    battlionListBean.setPositionTwoCount(positionTwoCount + 1);


                }

            } else if (position1.equals("POSITION_TWO")) {
                // Switching from side two to side one moves one vote from the second count to the
                // first.
                if (currentPosition.equals("POSITION_ONE")) {
                    battlionListBean.setPosition("POSITION_ONE");
                    int positionOneCount = battlionListBean.getPositionOneCount();
                    battlionListBean.setPositionOneCount(positionOneCount + 1);
                    int positionTwoCount = battlionListBean.getPositionTwoCount();
                    battlionListBean.setPositionTwoCount(positionTwoCount - 1);
                } else if (currentPosition.equals("POSITION_TWO")) {
                    battlionListBean.setPosition("NOT_VOTED");
                    int positionTwoCount = battlionListBean.getPositionTwoCount();
                    battlionListBean.setPositionTwoCount(positionTwoCount - 1);


                }

            }
            // The whole list is redrawn to show the changed counts and position.
            battlionListAdapter.notifyDataSetChanged();

        }
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void expressView(BaseObjectBean<ExpressViewpointBean> tBean, int type) {

    }

    @Override
    public void gossIp(BaseObjectBean<RoastIdBean> xBean) {

    }

    @Override
    public void bannerSuccess(BaseArrayBean<BannerBean> xBean) {

    }

    @Override
    public void getMealHonorTop(BaseObjectBean<MeadalHonorTopBean> xBean) {

    }

    @Override
    public void getMedalHonor(BaseObjectBean<MedalHonorBean> xBean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_rl:
                // The back area closes the screen.
                finish();
                break;
            case R.id.ivRight:
                // The share icon opens the team share dialog.
                new DialogUtils(this).shareTopicBattlion();
                break;
        }

    }
}

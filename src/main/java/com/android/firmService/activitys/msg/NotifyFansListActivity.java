/*
 * Shows the paged list of "FOLLOW" notifications and lets the user open a sender's profile, delete
 * a notification or follow the sender back. Every request goes through NotifyPresenter, which
 * answers through the NotifyContract.View callbacks: onNotifyList, onRemoveNotify, onFollowSuccess
 * and onError. notifyList is the one list the adapter renders, and it is changed in place: page 1
 * replaces it, later pages append to it, and a follow-back edits one row. The presenter must be
 * attached in initView before the first getData call, because every request is sent through
 * mPresenter.
 */
package com.android.firmService.activitys.msg;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.msg.NotifyListFansAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.bean.net_bean.NotifyRemoveReq;
import com.android.firmService.mvp.notify.NotifyContract;
import com.android.firmService.mvp.notify.NotifyPresenter;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NotifyFansListActivity extends BaseMvpActivity<NotifyPresenter> implements NotifyContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.data_null_iv)
    ImageView dataNullIV;
    private NotifyListResp notifyListResp;

    private NotifyListFansAdapter notifyListFansAdapter;
    /**
     * One-based page index; refresh resets it to 1, load-more adds 1 before each request and a
     * failed one gives it back.
     */
    int pageNum = 1;
    /**
     * Rows asked for per page; onError also uses it to tell whether the rows of the last requested
     * page have arrived.
     */
    int pageSize = 10;
    /**
     * The same instance is handed to the adapter, so rows are added or cleared here and then shown
     * with notifyDataSetChanged; row positions from the adapter index into it.
     */
    ArrayList<NotifyListResp> notifyList = new ArrayList<>();
    /**
     * The sender a 回关 tap follows; set before the follow is sent, read by onFollowSuccess.
     */
    private String operationUserId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_list;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        ButterKnife.bind(this);
        ButterKnife.bind(this);
        // Created and attached before initRecycler and getData, because the listeners and the
        // first load both call mPresenter.
        mPresenter = new NotifyPresenter();
        mPresenter.attachView(this);
        initRecycler();
        tvTitle.setText("粉丝");

        getData();
        dataNullIV.setBackground(getResources().getDrawable(R.mipmap.data_null_notify_fs));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getData() {
        // Asks for the "FOLLOW" notifications of page pageNum, pageSize rows at a time; the answer
        // arrives in onNotifyList or onError.
        mPresenter.getNotifyList("FOLLOW","", pageNum, pageSize);
    }

    private void initRecycler() {
        notifyListFansAdapter = new NotifyListFansAdapter(this,notifyList);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);//设置滚动方向
        rvNews.setLayoutManager(linearLayoutManager);//设置布局管理器
        // With no item animator, the full-list notifyDataSetChanged calls redraw rows without
        // change animations.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(notifyListFansAdapter);//显示adapter

        //下拉刷新
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh(rfLayout);
                // pageNum must be 1 before the request, because onNotifyList clears the list only
                // when pageNum is 1.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore(rfLayout);
                // The page goes up before the request, e.g. from 2 to 3 to ask for page 3; onError
                // and a non-zero response code give it back.
                pageNum = pageNum + 1;
                getData();
            }
        });

        notifyListFansAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes notifyList, the list the adapter shows, so the sender id
                // belongs to the tapped row.
                String senderId = notifyList.get(position).getSenderId();
                switch (view.getId()) {
                    case R.id.cirHead:
                        //跳转会员信息
                        Intent intent = new Intent(NotifyFansListActivity.this, UserCenterActivity.class);
                        intent.putExtra("userId", senderId);
                        startActivity(intent);
                        break;
                    case R.id.tvDelete:
                        NotifyRemoveReq notifyRemoveReq = new NotifyRemoveReq();
                        // The notification is removed by its notify id; onRemoveNotify then
                        // reloads from page 1.
                        notifyRemoveReq.setNotifyId(notifyList.get(position).getNotifyId());
                        mPresenter.removeNotify(notifyRemoveReq);
                        break;
                    case R.id.ll_bg:
                        //回关
                        FollowReq followReq = new FollowReq();
                        followReq.setUserId(senderId);
                        // Stored before the follow is sent so that onFollowSuccess can find the
                        // row to update.
                        operationUserId = senderId;
                        mPresenter.follow(followReq);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.left_rl})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_rl:
                finish();
                break;
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(String error) {
        // A failed load-more has no rows of its page yet (a failed delete or follow has), so it
        // gives the page back and the next load-more asks for it again.
        if (pageNum > 1 && notifyList.size() <= (pageNum - 1) * pageSize) {
            pageNum--;
        }
        ToastUtils.showToast(this, error);
    }

    @Override
    public void onNotifyList(BaseArrayBean<NotifyListResp> notifyBaseArray) {
        // Both indicators are stopped, since the same callback answers a refresh and a load-more.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();//传入false表示刷新失败
        }
        if (notifyBaseArray.getCode() == 0) {
            if (notifyBaseArray != null) {
                List<NotifyListResp> data = notifyBaseArray.getData();
                if (data != null && data.size() > 0) {
                    rvNews.setVisibility(View.VISIBLE);

                    dataNullIV.setVisibility(View.GONE);
                    // Page 1 replaces the rows, which drops stale ones after a refresh or delete;
                    // any later page is appended.
                    if (pageNum == 1) {
                        notifyList.clear();
                    }
                    notifyList.addAll(data);
                    notifyListFansAdapter.notifyDataSetChanged();
                } else if (notifyBaseArray.getTotal() == 0) {
                    if (notifyList != null) notifyList.clear();
                    rvNews.setVisibility(View.GONE);
                    dataNullIV.setVisibility(View.VISIBLE);
                    notifyListFansAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // A non-zero code on a later page gives that page back so the next load-more asks for
            // it again.
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(this, notifyBaseArray.getMessage());
        }
    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> newFollowResp) {
        // Nothing happens if no follow-back was recorded; otherwise only the first row with that
        // sender is updated, and the new status is derived from the old one rather than read from
        // the response.
        if (!StringUtils.isEmpty(operationUserId)){
            boolean isSetAfter =false;
            for (int i =0;i<notifyList.size();i++){
                if (operationUserId.equals(notifyList.get(i).getSenderId())){
                    String said = notifyList.get(i).getFollowStatus();
                    notifyList.get(i).setFollowStatus(setStatus(said));
                    isSetAfter = true;
                    break;
                }
            }
            if (isSetAfter){
                notifyListFansAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRemoveNotify(BaseObjectBean<Object> removeNotify) {
        // On success the list is reloaded from page 1, so the removed row disappears and the list
        // is rebuilt; on failure a toast is shown only when there is a message.
        if (removeNotify.getCode() == 0) {
            ToastUtils.showToast(this, "删除成功");
            pageNum = 1;
            getData();
        } else if (!StringUtils.isEmpty(removeNotify.getMessage())) {
            ToastUtils.showToast(this, "" + removeNotify.getMessage());
        }
    }

    /**
     * Swaps the pairs MUTUAL_FOLLOW and FOLLOWED_ME, and FOLLOWED_USER and UNFOLLOW, e.g. a
     * follow-back on a FOLLOWED_ME row makes it MUTUAL_FOLLOW; any other value is returned
     * unchanged.
     */
    private String setStatus(String said){
        String status ;
        if (said.equals("MUTUAL_FOLLOW")){
            status = "FOLLOWED_ME";
        } else if (said.equals("FOLLOWED_USER")){
            status = "UNFOLLOW";
        } else if (said.equals("FOLLOWED_ME")){
            status = "MUTUAL_FOLLOW";
        } else if (said.equals("UNFOLLOW")){
            status = "FOLLOWED_USER";
        }else {
            status =said;
        }
        return status;
    }
}

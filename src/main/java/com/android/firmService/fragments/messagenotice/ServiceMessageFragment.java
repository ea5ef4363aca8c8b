/*
 * Shows a paged list of service notifications from MsgPresenter.getNotifyMessage, kept in
 * notifyList, which the adapter reads directly. initView binds the views, attaches the presenter,
 * sets up the list and sends the first request; pull-to-refresh resets pageNum to 1 and load-more
 * raises it before calling getData again. Replies arrive in onNotifyMessage, which replaces the
 * rows on page 1 and appends them on later pages. Tapping a medal-grant item posts a MessageEvent
 * through EventBus for subscribers elsewhere; the other MsgContract.View callbacks do nothing
 * here.
 */
package com.android.firmService.fragments.messagenotice;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.adapter.msg.NotifyMessageAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.MsgListResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.bean.net_bean.NotifyMessageResp;
import com.android.firmService.bean.net_bean.NotifyNumberResp;
import com.android.firmService.mvp.msg.MsgContract;
import com.android.firmService.mvp.msg.MsgPresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务消息
 */
public class ServiceMessageFragment extends BaseMvpFragment<MsgPresenter> implements MsgContract.View {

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

    /**
     * The 1-based page that getData sends. Load-more raises it and refresh resets it; pageSize
     * stays 10.
     */
    int pageNum = 1;
    int pageSize = 10;
    private NotifyMessageAdapter notifyMessageAdapter;
    /**
     * Shared with the adapter. Only a page-1 reply that contains data clears it.
     */
    ArrayList<NotifyMessageResp> notifyList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_message;
    }

    @Override
    protected void initView(View v) {
        // Views must be bound before initRecycler touches them, and the presenter must be attached
        // before the first getData.
        ButterKnife.bind(this, v);
        mPresenter = new MsgPresenter();
        mPresenter.attachView(this);
        initRecycler();

        getData();
    }

    private void getData() {
        // The reply comes back through onNotifyMessage, the only callback in this class that does
        // anything with it.
        mPresenter.getNotifyMessage("", pageNum, pageSize);
    }

    private void initRecycler() {
        notifyMessageAdapter = new NotifyMessageAdapter(getContext(), notifyList);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(notifyMessageAdapter);

        //下拉刷新
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(rfLayout);
                // Set back to 1 before the request so that the reply clears the old rows.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                pageNum++;
                getData();
            }
        });

        notifyMessageAdapter.setOnClickLinster(new NotifyMessageAdapter.onClickLinster() {
            @Override
            public void itemClick(int position, ArrayList<NotifyMessageResp> notifyList) {
                NotifyMessageResp notifyListResp = notifyList.get(position);
                String internalLinkType = notifyListResp.getInternalLinkType();
                String internalLinkParam = notifyListResp.getInternalLinkParam();
                if (TextUtils.isEmpty(internalLinkType) || TextUtils.isEmpty(internalLinkParam))
                    return;
                //勋章发放消息，按类型发送事件
                if (internalLinkType.equals("MEDAL_GIVE")) {
                    switch (internalLinkParam) {
                        case "TOPIC":
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.MSGMEDALMEDAL, 1));
                            break;
                        case "SPEAK":
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.MSGMEDALMEDAL, 2));
                            break;
                        case "CLAN_TOPIC":
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.MSGMEDALMEDAL, 3));
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onMsgListSuccess(BaseArrayBean<MsgListResp> response) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> response) {

    }

    @Override
    public void onNotifyList(BaseArrayBean<NotifyListResp> response) {

    }

    @Override
    public void onRemoveNotify(BaseObjectBean<Object> response) {

    }

    @Override
    public void getNewMessageNum(BaseObjectBean<NotifyNumberResp> messageNum) {

    }

    @Override
    public void onNotifyNumberSuccess(BaseObjectBean<NotifyNumberResp> response) {

    }

    @Override
    public void onNotifyMessage(BaseArrayBean<NotifyMessageResp> response) {
        // Both indicators are stopped before the reply is checked, so neither keeps spinning after
        // an error reply.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (response.getCode() != 0) {
            ToastUtils.showToast(getContext(), response.getMessage());
            return;
        }
        if (response != null) {
            List<NotifyMessageResp> data = response.getData();
            // Only a non-empty page changes the list. For example, a page-2 reply of 3 rows after
            // 10 leaves 13, while an empty reply leaves the rows and the empty-state view
            // unchanged.
            if (data != null && data.size() > 0) {
                llEmptData.setVisibility(View.GONE);
                if (pageNum == 1) {
                    notifyList.clear();
                }
                notifyList.addAll(data);
                notifyMessageAdapter.notifyDataSetChanged();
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
    public void onError(String msg) {

    }
}

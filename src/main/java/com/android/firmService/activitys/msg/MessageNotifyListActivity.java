/*
 * Shows a paged list of comment notifications fetched through NotifyPresenter, with
 * pull-to-refresh, load-more, a tap that opens the sender's user page, and delete. initView binds
 * views, attaches the presenter, wires the list and requests page 1. onNotifyList replaces the
 * list on page 1 and appends on later pages, switching to the empty view when the server reports
 * no rows. pageNum is shared state: the listeners set or raise it before each request, and the
 * callbacks lower it when a request fails. Delete events from EventBus remove matching rows
 * locally; a successful delete here reloads from page 1.
 */
package com.android.firmService.activitys.msg;

import android.content.Intent;
import android.view.View;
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
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.msg.MessageNotifiListAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageNotifyListActivity extends BaseMvpActivity<NotifyPresenter> implements NotifyContract.View, View.OnClickListener {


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
    @BindView(R.id.recycCommentContent)
    RecyclerView recycCommentContent;
    @BindView(R.id.rfCommentContent)
    SmartRefreshLayout rfCommentContent;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;

    private MessageNotifiListAdapter messageNotifiListAdapter;


    /**
     * The adapter is built over this same list. Changes made here show after notifyDataSetChanged,
     * and click positions index into it directly.
     */
    ArrayList<NotifyListResp> notifyList = new ArrayList<>();
    /**
     * One-based page counter sent with every request; pageSize is the row count asked per page.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_notify_list;
    }

    @Override
    public void initView() {
        // The guard keeps a re-run of initView from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must precede the first use of tvTitle on the next line and of the list views in
        // initRecycler.
        ButterKnife.bind(this);
        tvTitle.setText("评论");
        // The presenter is attached before getData() at the end of initView, which calls into it.
        mPresenter = new NotifyPresenter();
        mPresenter.attachView(this);
        viewClick();
        initRecycler();

        getData();
    }

    private void viewClick() {
        leftRl.setOnClickListener(this);
    }

    private void initRecycler() {

        messageNotifiListAdapter = new MessageNotifiListAdapter(this, notifyList);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycCommentContent.setLayoutManager(manager);
        recycCommentContent.setItemAnimator(null);
        recycCommentContent.setAdapter(messageNotifiListAdapter);

        // Setting pageNum to 1 makes onNotifyList clear the list before adding, so a refresh
        // replaces the list instead of appending to it.
        rfCommentContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfCommentContent);
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfCommentContent);
                // pageNum is raised before the request is sent. If the call returns nothing, it
                // stays raised, so the next load-more asks for the page after that; a failed call
                // gives it back.
                pageNum++;
                getData();
            }
        });

        messageNotifiListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the avatar or the row body opens the user centre for that row's sender
                // id.
                switch (view.getId()) {
                    case R.id.cirHead:
                    case R.id.item_ll:
                        //跳转会员信息
                        Intent intent = new Intent(MessageNotifyListActivity.this, UserCenterActivity.class);
                        intent.putExtra("userId", notifyList.get(position).getSenderId());
                        startActivity(intent);
                        break;
                    case R.id.tvDelete:
                        NotifyRemoveReq notifyRemoveReq = new NotifyRemoveReq();
                        notifyRemoveReq.setNotifyId(notifyList.get(position).getNotifyId());
                        // The result arrives in onRemoveNotify, which reloads the list on success.
                        mPresenter.removeNotify(notifyRemoveReq);
                        break;
                }
            }
        });
    }

    private void getData() {
        // Requests the COMMENT type with an empty second argument, using the current page fields.
        mPresenter.getNotifyList("COMMENT",  "", pageNum, pageSize);
    }

    @Override
    public void onNotifyList(BaseArrayBean<NotifyListResp> notifyListRespBaseArrayBean) {

        // Stops both the refresh and load-more indicators, whichever one started the request.
        if (rfCommentContent != null) {
            rfCommentContent.finishLoadMore();
            rfCommentContent.finishRefresh();
        }
        // A non-zero code is a failure. The page number is handed back, never below 1, and the
        // server message is shown. For example, a load-more that moved pageNum from 2 to 3 and
        // then fails returns it to 2.
        if (notifyListRespBaseArrayBean.getCode() != 0) {
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(this, notifyListRespBaseArrayBean.getMessage());
            return;
        }
        if (notifyListRespBaseArrayBean != null) {
            List<NotifyListResp> data = notifyListRespBaseArrayBean.getData();
            if (data != null && data.size() > 0) {
                llEmptData.setVisibility(View.GONE);
                recycCommentContent.setVisibility(View.VISIBLE);
                // Page 1 replaces the list and later pages append. Ten rows already shown plus a
                // ten-row page 2 gives twenty.
                if (pageNum == 1) {
                    notifyList.clear();
                }
                notifyList.addAll(data);
                messageNotifiListAdapter.notifyDataSetChanged();
            } else {
                    // An empty page with a total of 0 clears the list and shows the empty view. An
                    // empty page with a non-zero total, as past the last page, leaves the shown
                    // rows as they are.
                    if (notifyListRespBaseArrayBean.getTotal() == 0) {
                        if (notifyList != null) {
                            notifyList.clear();
                        }
                        recycCommentContent.setVisibility(View.GONE);
                        llEmptData.setVisibility(View.VISIBLE);
                        messageNotifiListAdapter.notifyDataSetChanged();
                    }

            }
        }
    }

    @Override
    public void onError(String error) {
        // A failed load-more has no rows of its page yet (a failed delete has), so it gives the
        // page back and the next load-more asks for it again.
        if (pageNum > 1 && notifyList.size() <= (pageNum - 1) * pageSize) {
            pageNum--;
        }
        ToastUtils.showToast(this, error);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> response) {

    }

    @Override
    public void onRemoveNotify(BaseObjectBean<Object> objectBaseObjectBean) {
        // A successful delete reloads page 1, which clears the list. With 25 rows loaded, only the
        // first page of up to 10 rows remains afterwards.
        if (objectBaseObjectBean.getCode() == 0) {
            ToastUtils.showToast(this, "删除成功");
            pageNum = 1;
            getData();
        } else {
            // The failure toast appears only when the server sent a non-empty message.
            if (objectBaseObjectBean != null) {
                if (!StringUtils.isEmpty(objectBaseObjectBean.getMessage())) {
                    ToastUtils.showToast(this, "" + objectBaseObjectBean.getMessage());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back area closes the screen.
            case R.id.left_rl:
                finish();
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to, or keeping a reference to, the
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because the handler changes the list and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {

            // a notification was deleted elsewhere; event.data holds its object id
            case MessageEvent.MESSAGEDETAILDELETE:
                // Unboxes event.data as an Integer. A null or a different type throws here.
                int objectId = (int)event.data;
                // Matches on object id, not notify id, and removes only the first matching row.
                for (int i = 0; i < notifyList.size(); i++){
                    if (notifyList.get(i).getObjectId() == objectId) {
                        notifyList.remove(i);
                        break;
                    }
                }
                messageNotifiListAdapter.notifyDataSetChanged();
                break;
        }
    }

}

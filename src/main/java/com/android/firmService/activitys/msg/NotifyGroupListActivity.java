/*
 * Shows the paged notification messages of one group; the group id comes from the
 * "Activity_Type_MSG_Group" extra and the title from "noticename". Requests go through
 * MsgPresenter.getNotifyMessage and the pages arrive in onNotifyMessage, which replaces notifyList
 * on page 1 and appends any later page to it. A tapped message is routed by its link type:
 * EXTERNAL opens its URL in MWebViewActivity, and INTERNAL is handed to NotifyIntentUtil. The
 * other MsgContract.View callbacks have empty bodies in this screen.
 */
package com.android.firmService.activitys.msg;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.adapter.msg.NotifyMessageAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.MsgListResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.bean.net_bean.NotifyMessageResp;
import com.android.firmService.bean.net_bean.NotifyNumberResp;
import com.android.firmService.mvp.msg.MsgContract;
import com.android.firmService.mvp.msg.MsgPresenter;
import com.android.firmService.utils.NotifyIntentUtil;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NotifyGroupListActivity extends BaseMvpActivity<MsgPresenter> implements MsgContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_rl)
    RelativeLayout leftRL;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    private NotifyMessageAdapter notifyMessageAdapter;
    /**
     * Holds this activity so the anonymous click listener can pass it to NotifyIntentUtil.
     */
    private Activity myActivity;
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Replaced in initView by the intent extra, which is null when the extra is missing; every
     * request sends it.
     */
    private String groupId="";
    ArrayList<NotifyMessageResp> notifyList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_group;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        groupId = getIntent().getStringExtra("Activity_Type_MSG_Group");
        String noticeName =getIntent().getStringExtra("noticename");
        myActivity=this;
        // Attached before initRecycler and getData, since both go through mPresenter.
        mPresenter = new MsgPresenter();
        mPresenter.attachView(this);
        initRecycler();
        // Without a "noticename" extra the title falls back to "通知".
        if (TextUtils.isEmpty(noticeName)) {
            tvTitle.setText("通知");
        }else {
            tvTitle.setText(noticeName);
        }

        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches from page 1 on every resume, so the list is replaced rather than appended to.
        pageNum = 1;
        getData();
    }

    void getData() {
        // Asks for page pageNum of this group's messages, pageSize rows at a time; results come
        // back in onNotifyMessage.
        mPresenter.getNotifyMessage(groupId,pageNum, pageSize);
    }

    private void initRecycler() {
        notifyMessageAdapter = new NotifyMessageAdapter(this,notifyList);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);//设置滚动方向
        rvNews.setLayoutManager(linearLayoutManager);//设置布局管理器
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(notifyMessageAdapter);//显示adapter
        //下拉刷新
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh(rfLayout);
                // pageNum must be 1 before the request, because onNotifyMessage clears the list
                // only on page 1.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore(rfLayout);
                // The next page is asked for by raising pageNum first, e.g. from 1 to 2.
                pageNum = pageNum + 1;
                getData();
            }
        });
        notifyMessageAdapter.setOnClickLinster(new NotifyMessageAdapter.onClickLinster() {
            @Override
            public void itemClick(int postion, ArrayList<NotifyMessageResp> list) {
                // postion indexes the list the adapter passes in, the one the tapped row comes
                // from.
                NotifyMessageResp messageResp = list.get(postion);
                String internalLinkType=list.get(postion).getInternalLinkType();
                String linkType=list.get(postion).getLinkType();
                String jsonstr=list.get(postion).getInternalLinkParam();
                String metaData = list.get(postion).getLinkUrl();
                // EXTERNAL rows open their link URL in the web view under the "openUrl" extra.
                if ("EXTERNAL".equals(linkType)) {
                    Intent intent = new Intent(NotifyGroupListActivity.this, MWebViewActivity.class);
                    intent.putExtra("openUrl", metaData);
                    startActivity(intent);
                } else if ("INTERNAL".equals(linkType)) {
                    // sendIntent is given the internal link type, its JSON parameter string, the
                    // row and an empty string, and it runs before startActivity.
                    NotifyIntentUtil notifyIntentUtil = new NotifyIntentUtil(myActivity);
                    notifyIntentUtil.sendIntent(internalLinkType, jsonstr, messageResp,"");
                    notifyIntentUtil.startActivity();
                } else if ("NOT".equals(linkType)) {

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

    }

    @Override
    public void onNotifyNumberSuccess(BaseObjectBean<NotifyNumberResp> notifyNumberResp) {

    }

    @Override
    public void onNotifyList(BaseArrayBean<NotifyListResp> listBaseArray) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> newFollowResp) {

    }

    @Override
    public void onRemoveNotify(BaseObjectBean<Object> toString) {

    }

    @Override
    public void onNotifyMessage(BaseArrayBean<NotifyMessageResp> notifyMessageRespBaseArrayBean) {
        // Both indicators are stopped, since the same callback answers a refresh and a load-more.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();//传入false表示刷新失败
        }
        if (notifyMessageRespBaseArrayBean.getCode() == 0) {
            if (notifyMessageRespBaseArrayBean != null) {
                List<NotifyMessageResp> data = notifyMessageRespBaseArrayBean.getData();
                // An empty or missing page changes nothing, on page 1 as well; only a non-empty
                // page 1 clears the old rows before adding.
                if (data!=null&&data.size()>0){
                    if (pageNum==1) notifyList.clear();
                    notifyList.addAll(data);
                    notifyMessageAdapter.notifyDataSetChanged();
                }
            }
        }else {
            // A non-zero code only shows the message; the list and pageNum stay as they are.
            ToastUtils.showToast(this,notifyMessageRespBaseArrayBean.getMessage());
        }
    }

    @Override
    public void getNewMessageNum(BaseObjectBean<NotifyNumberResp> notifyBaseArray) {

    }

    @Override
    public void onMsgListSuccess(BaseArrayBean<MsgListResp> listBaseArray) {

    }
}

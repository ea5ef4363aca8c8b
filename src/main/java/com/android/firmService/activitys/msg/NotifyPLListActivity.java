/*
 * Shows a paged list of "COMMENT" notifications, fetched through NotifyPresenter, in a
 * RecyclerView inside a pull-to-refresh layout. pageNum drives the paging. Pull-to-refresh, a
 * return to the screen after the first load, and a successful delete all reset it to 1, so the
 * reply replaces the list. Load-more raises it, so the reply is appended. Every reply lands in
 * onNotifyList, which stops both refresh animations and switches between the list and the
 * empty-state image. Tapping a row opens the sender's user centre; tapping delete sends a remove
 * request, and if it succeeds page 1 is reloaded.
 */
package com.android.firmService.activitys.msg;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.msg.NotifyPLAdapter;
import com.android.firmService.base.BaseMvpActivity;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NotifyPLListActivity extends BaseMvpActivity<NotifyPresenter> implements NotifyContract.View {

    /**
     * One-based page index sent with every request; onNotifyList clears the list only when it is
     * 1.
     */
    int pageNum = 1;
    /**
     * Rows per page; onError also uses it to judge whether the current page's rows have arrived.
     */
    int pageSize = 10;
    private boolean resumedOnce = false;
    private String type = "";
    /**
     * This very list instance is handed to the adapter, so each change here must be followed by
     * notifyDataSetChanged to show up.
     */
    ArrayList<NotifyListResp> notifyList = new ArrayList<>();
    private NotifyListResp notifyListResp;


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
    private NotifyPLAdapter notifyListFansAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_list;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(NotifyPLListActivity.this, ContextCompat.getColor(NotifyPLListActivity.this,R.color.white));
        // 安卓6.0以上，状态栏字体设置成深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding must come before initRecycler and the title, which both touch bound views.
        ButterKnife.bind(this);
        // The presenter is created and attached before getData, which calls it straight away.
        mPresenter = new NotifyPresenter();
        mPresenter.attachView(this);
        initRecycler();
        tvTitle.setText("评论");
        getData();
        dataNullIV.setBackground(getResources().getDrawable(R.mipmap.data_null_notify_pl));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView already loads the first page, so only a later return to the screen reloads,
        // and it starts again from page 1 so the list is replaced rather than appended to.
        if (resumedOnce) {
            pageNum = 1;
            getData();
        }
        resumedOnce = true;
    }


    /**
     * Asks for the current pageNum with an empty second argument; the reply comes back through
     * onNotifyList, or through onError.
     */
    void getData() {
        mPresenter.getNotifyList("COMMENT", "", pageNum, pageSize);
    }

    private void initRecycler() {
        notifyListFansAdapter = new NotifyPLAdapter(NotifyPLListActivity.this, notifyList);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(NotifyPLListActivity.this, LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(notifyListFansAdapter);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onNotifyList clear the old rows before adding the new
                // ones.
                refresh(rfLayout);
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // pageNum goes up before the request is sent, and it is not rolled back if the
                // request comes back empty; a failed request gives it back.
                pageNum++;
                getData();
            }
        });

        notifyListFansAdapter.setOnClickItemLisener(new NotifyPLAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.cirHead:
                    case R.id.item_ll:
                        //跳转会员信息
                        Intent intent = new Intent(NotifyPLListActivity.this, UserCenterActivity.class);
                        // position indexes notifyList directly, so the adapter's rows must follow
                        // the list's order.
                        intent.putExtra("userId", notifyList.get(position).getSenderId());
                        startActivity(intent);
                        break;
                    case R.id.tvDelete:
                        Log.e("tvDelete", "点击了删除");
                        // Only the id is sent; the row is not removed here, and the list is
                        // rebuilt when onRemoveNotify reports success.
                        String notifyId = notifyList.get(position).getNotifyId();
                        NotifyRemoveReq notifyRemoveReq = new NotifyRemoveReq();
                        notifyRemoveReq.setNotifyId(notifyId);
                        mPresenter.removeNotify(notifyRemoveReq);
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
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }


    @Override
    public void onError(String error) {
        // A failed load-more has no rows of its page yet (a failed delete has), so it gives the
        // page back and the next load-more asks for it again.
        if (pageNum > 1 && notifyList.size() <= (pageNum - 1) * pageSize) {
            pageNum--;
        }
        ToastUtils.showToast(NotifyPLListActivity.this, error);
    }

    @Override
    public void onNotifyList(BaseArrayBean<NotifyListResp> notifyRespBaseBean) {
        // The binding's unbind sets rfLayout to null; in that case the animations are not
        // finished.
        if (rfLayout != null) {
            // Both are finished whichever gesture started the request.
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (notifyRespBaseBean.getCode() != 0) {
            // A non-zero code is handled like an error: a later page is given back, so a failed
            // page 3 is asked for again next time.
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(NotifyPLListActivity.this, notifyRespBaseBean.getMessage());
        } else {
            if (notifyRespBaseBean != null) {
                List<NotifyListResp> data = notifyRespBaseBean.getData();
                if (data != null && data.size() > 0) {
                    rvNews.setVisibility(View.VISIBLE);
                    dataNullIV.setVisibility(View.GONE);
                    // Page 1 replaces the current rows; any later page is appended to them.
                    if (pageNum == 1) {
                        notifyList.clear();
                    }
                    notifyList.addAll(data);
                    notifyListFansAdapter.notifyDataSetChanged();
                } else {
                    // An empty page with a non-zero total, such as a load-more past the last page,
                    // leaves the rows and pageNum as they are. Only a total of 0 empties the list
                    // and shows the image.
                    if (notifyRespBaseBean.getTotal() == 0) {
                        if (notifyList != null) {
                            notifyList.clear();
                        }
                        rvNews.setVisibility(View.GONE);
                        dataNullIV.setVisibility(View.VISIBLE);
                        notifyListFansAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> baseObjectBean) {
    }

    @Override
    public void onRemoveNotify(BaseObjectBean<Object> baseObjectBean) {
        if (baseObjectBean.getCode() == 0) {
            ToastUtils.showToast(NotifyPLListActivity.this, "删除成功");
            // The reload starts from page 1, so after a delete only the first page is shown again.
            pageNum = 1;
            getData();
        } else {
            // A failure is reported only when the server sent a non-empty message.
            if (baseObjectBean != null && !StringUtils.isEmpty(baseObjectBean.getMessage())) {
                ToastUtils.showToast(NotifyPLListActivity.this, "" + baseObjectBean.getMessage());
            }
        }
    }

}

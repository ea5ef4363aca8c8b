/*
 * Shows a paged list of "LIKE" notifications and lets the user open the sender, open a liked
 * video, or delete an entry. initView binds the views, attaches a NotifyPresenter, sets up the
 * list and its listeners, then requests page 1. Pull-to-refresh resets pageNum to 1 and load-more
 * raises it; both go through getData. Results come back in onNotifyList, which fills notifyList,
 * the list the adapter was built on. Errors come back in onError, and a delete's result in
 * onRemoveNotify. The pageNum and notifyList fields are shared by all these callbacks, so their
 * updates must stay in step.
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
import com.android.firmService.activitys.VideoDetailActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.msg.NotifyDZAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.Empty;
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

/**
 * 点赞列表
 */
public class NotifyDZListActivity extends BaseMvpActivity<NotifyPresenter> implements NotifyContract.View {

    @BindView(R.id.tv_title)   TextView tvTitle;
    @BindView(R.id.left_rl)   RelativeLayout leftRL ;
    @BindView(R.id.rv_news)   RecyclerView rvNews ;
    @BindView(R.id.rf_layout)    SmartRefreshLayout rfLayout ;
    @BindView(R.id.data_null_iv)    ImageView dataNullIV ;

    /**
     * Built in initRecycler on notifyList itself, so changing notifyList and then calling
     * notifyDataSetChanged is how new data reaches the screen.
     */
    private NotifyDZAdapter notifyListFansAdapter ;
    /**
     * One-based page index sent with every request; onNotifyList, onError and the refresh
     * listeners all read or change it.
     */
    int pageNum = 1 ;
    int pageSize = 10 ;
    private String type = "" ;
    /**
     * Rows loaded so far; page 1 results replace it, later pages append to it, and a response with
     * total 0 empties it.
     */
    ArrayList<NotifyListResp> notifyList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_list;
    }
    @Override
    public void initView() {

        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binding has to run before dataNullIV and the list views are touched below, since those
        // fields stay null until it does.
        ButterKnife.bind(this);
        dataNullIV.setBackground(getResources().getDrawable(R.mipmap.data_null_notify_dz)) ;
        // The presenter must be attached before getData runs, or mPresenter would still be null
        // when the first request is sent.
        mPresenter = new NotifyPresenter();
        mPresenter.attachView(this) ;
        initRecycler();
        tvTitle.setText("点赞");
        getData();
    }

    @Override
    protected void onResume() {super.onResume();}

    void getData(){
        // The page and size come from the fields, so callers set pageNum first and then call this.
        mPresenter.getNotifyList("LIKE" , "" , pageNum , pageSize);
    }

    private void initRecycler() {
        notifyListFansAdapter = new NotifyDZAdapter(this,notifyList);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(manager);
        // With no item animator, the full notifyDataSetChanged redraws the rows without change
        // animations.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(notifyListFansAdapter);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                // Back to page 1, so onNotifyList clears the old rows before adding the new ones
                // instead of appending a duplicate page.
                pageNum = 1 ;
                getData() ;
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//上拉加载
                // The page number is raised before the request and is not rolled back if it comes
                // back empty (a failed request gives it back); e.g. after pages 1 and 2 a third
                // pull asks for page 3.
                pageNum = pageNum + 1 ;
                getData() ;
            }
        });

        //点击事件监听
        notifyListFansAdapter.setOnClickItemLisener(new NotifyDZAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int i , ArrayList<NotifyListResp> notifyList) {
                NotifyListResp notifyListResp = notifyList.get(i);//选中的
                String notifyId = notifyList.get(i).getNotifyId();// 通知id
                String resourceId = notifyList.get(i).getResourceId();//资源id
                String resourceType = notifyList.get(i).getResourceType();
                switch (view.getId()){
                    // Tapping either the avatar or the row opens the sender's user centre, passing
                    // the sender id as "userId".
                    case R.id.cirHead://头像点击
                    case R.id.item_ll:
                        Intent intent = new Intent(NotifyDZListActivity.this , UserCenterActivity.class) ;
                        intent.putExtra("userId", NotifyDZListActivity.this.notifyList.get(i).getSenderId());
                        startActivity(intent);
                        break;
                    case R.id.ll_bg://点击进入详情页面
                        // Only VIDEO resources open a detail page; for other types a tap here does
                        // nothing. For a video, resourceId must be a decimal integer, because
                        // Integer.parseInt throws on any other text.
                        if("VIDEO".equals(resourceType)){
                            Intent videoIntent = new Intent(NotifyDZListActivity.this , VideoDetailActivity.class) ;
                            videoIntent.putExtra("videoid", Integer.parseInt(resourceId));
                            videoIntent.putExtra("videoCover", notifyListResp.getVideoCoverUrl());
                            videoIntent.putExtra("videoPath", notifyListResp.getVideoPath());
                            startActivity(videoIntent);
                        }
                        break;
                    case R.id.tvDelete:
                        //删除
                        NotifyRemoveReq req = new NotifyRemoveReq() ;
                        req.setNotifyId(notifyId);
                        mPresenter.removeNotify(req);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.left_rl})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The back area closes the screen.
            case R.id.left_rl:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() { }
    @Override
    public void hideLoading() { }
    @Override
    public void onError(String msg) {
        // Both the refresh and the load-more animations are stopped, since this callback does not
        // know which action started the request.
        if(null!=rfLayout){
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A failed load-more has no rows of its page yet (a failed delete has), so it gives the
        // page back and the next load-more asks for it again.
        if(pageNum > 1 && notifyList.size() <= (pageNum - 1) * pageSize){
            pageNum-- ;
        }
        if(!StringUtils.isEmpty(msg)){
            ToastUtils.showToast(this , msg);
        }
    }
    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> baseObjectBean) {}

    @Override
    public void onNotifyList(BaseArrayBean<NotifyListResp> baseArrayBean) {
/*          关闭下拉刷新和加载 */
        if(null!=rfLayout){
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A non-zero code counts as a failed load. The page is handed back without checking the
        // row count, e.g. pageNum 2 becomes 1, so the next load-more asks for page 2 again.
        if(baseArrayBean.getCode() != 0){
            if(pageNum > 1){
                pageNum-- ;
            }
            ToastUtils.showToast(this , baseArrayBean.getMessage());
            return;
        }
        if(baseArrayBean != null){
            List<NotifyListResp> dataList = baseArrayBean.getData();
            if(dataList != null && dataList.size() > 0){
                // A non-empty page means there is data, so the list is shown and the empty-state
                // image is hidden.
                dataNullIV.setVisibility(View.GONE);
                rvNews.setVisibility(View.VISIBLE);

                // For example, after a pull-to-refresh, page 1's ten rows replace everything shown
                // before.
                if(pageNum==1){
                    notifyList.clear();
                }
                notifyList.addAll(dataList);
                notifyListFansAdapter.notifyDataSetChanged();
            }else if(baseArrayBean.getTotal() == 0){
                if(notifyList != null){
                    notifyList.clear();
                }
                rvNews.setVisibility(View.GONE);
                dataNullIV.setVisibility(View.VISIBLE);
                notifyListFansAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRemoveNotify(BaseObjectBean<Object> baseObjectBean) {
        // On success the whole list is reloaded from page 1 so the deleted row disappears. On
        // failure only a non-empty server message is shown.
        if(baseObjectBean.getCode() == 0){
            ToastUtils.showToast(this , "删除成功");
            pageNum = 1 ;
            getData();
        }else if(baseObjectBean != null && !StringUtils.isEmpty(baseObjectBean.getMessage())){
            ToastUtils.showToast(this , "" + baseObjectBean.getMessage());
        }
    }

}

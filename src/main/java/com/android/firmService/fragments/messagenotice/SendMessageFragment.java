/*
 * Shows a paged list of the notifications the user has sent, requested through MsgPresenter with
 * type "SEND" and kept in notifyList, which the adapter reads directly. initView binds the views,
 * attaches the presenter, sets up the list and sends the first request; pull-to-refresh resets
 * pageNum to 1, load-more raises it, and both then call getData. Replies come back in
 * onNotifyList, which replaces the rows on page 1 and appends them on later pages, or in
 * onRemoveNotify after a delete, which reloads from page 1. The other MsgContract.View callbacks
 * do nothing here.
 */
package com.android.firmService.fragments.messagenotice;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.msg.CommentMessageDetailActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.msg.MessageNotifiListAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.MsgListResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.bean.net_bean.NotifyMessageResp;
import com.android.firmService.bean.net_bean.NotifyNumberResp;
import com.android.firmService.bean.net_bean.NotifyRemoveReq;
import com.android.firmService.mvp.msg.MsgContract;
import com.android.firmService.mvp.msg.MsgPresenter;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知消息，已发送
 */
public class SendMessageFragment extends BaseMvpFragment<MsgPresenter> implements MsgContract.View{

    /**
     * ButterKnife.bind in initView fills these views from the layout ids; onNotifyList shows
     * either the list or the llEmptData group, never both.
     */
    @BindView(R.id.rv_news)
    RecyclerView recycCommentContent;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfCommentContent;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    /**
     * Built in initRecycler over notifyList itself, so changes to that list appear only after
     * notifyDataSetChanged is called.
     */
    MessageNotifiListAdapter messageNotifiListAdapter;

    /**
     * Backing list shared with the adapter. A page-1 reply or a zero total clears it, later pages
     * append to it, and click positions index straight into it.
     */
    ArrayList<NotifyListResp> notifyList = new ArrayList<>();

    /**
     * The 1-based page that getData sends. With pageSize fixed at 10, a third load-more after the
     * first request sends pageNum 3.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_message;
    }

    @Override
    protected void initView(View v) {
        // Views must be bound before initRecycler uses the RecyclerView and refresh layout, and
        // the presenter must be attached before getData sends the first request.
        ButterKnife.bind(this,v);
        mPresenter = new MsgPresenter();
        mPresenter.attachView(this);
        initRecycler();
        getData();
    }

    //设置adapter
    private void initRecycler() {
        messageNotifiListAdapter = new MessageNotifiListAdapter(getContext(),notifyList);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recycCommentContent.setLayoutManager(linearLayoutManager);
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        recycCommentContent.setItemAnimator(null);
        recycCommentContent.setAdapter(messageNotifiListAdapter);
        //下拉刷新
        rfCommentContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(rfCommentContent);
                // Page 1 is set before the request so that the reply clears the old rows instead
                // of appending to them.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(rfCommentContent);
                // The counter is raised before the request; if the reply has an error code it is
                // lowered again, so the next load-more asks for the same page.
                pageNum++;
                getData();
            }
        });

        // One listener handles taps on a row's child views: the delete button, the row body and
        // the sender avatar.
        messageNotifiListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                NotifyListResp notifyListResp = notifyList.get(position);
                boolean deleted = notifyListResp.isDeleted();
                String resourceId = notifyListResp.getResourceId();
                String resourceType = notifyListResp.getResourceType();
                boolean parentComment = notifyListResp.isParentComment();
                switch (view.getId()){
                    // Only the notify id is sent here; the list changes later, when onRemoveNotify
                    // reports success.
                    case R.id.tvDelete:
                        String notifyId = notifyList.get(position).getNotifyId();
                        NotifyRemoveReq notifyRemoveReq = new NotifyRemoveReq();
                        notifyRemoveReq.setNotifyId(notifyId);
                        mPresenter.removeNotify(notifyRemoveReq);
                        break;
                    case R.id.item_ll:
                        // Deleted content opens nothing and only shows a toast.
                        if(deleted){
                            ToastUtils.showToast(getContext(),"内容已删除");
                        }else {
                            // A POSTING that is a parent comment opens the post detail by
                            // resourceId and returns. Every other case, including a POSTING that
                            // is not a parent comment, opens CommentMessageDetailActivity with the
                            // whole item as JSON under "databean".
                            if(resourceType.equals("POSTING")){
                                if(parentComment){
                                    IntentUtils.intentInfomationDetail(mContext, Tools.getTopicPostDetail(),resourceId,10, "帖子");
                                    return;
                                }
                            }
                            Intent intent = new Intent(getContext(), CommentMessageDetailActivity.class);
                            intent.putExtra("databean",new Gson().toJson(notifyListResp));
                            startActivity(intent);
                        }
                        break;
                    case R.id.cirHead:
                        // Opens the sender's user center and passes senderId as "userId".
                        Intent intent = new Intent(getContext(), UserCenterActivity.class);
                        intent.putExtra("userId",notifyList.get(position).getSenderId());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Requests the current page of sent notifications; the reply arrives in onNotifyList.
     */
    private void getData() {
        mPresenter.getNotifyList("SEND","",pageNum,pageSize);
    }

    @Override
    public void onMsgListSuccess(BaseArrayBean<MsgListResp> response) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> response) {

    }

    @Override
    public void onNotifyList(BaseArrayBean<NotifyListResp> response) {
        // Both indicators are stopped before the reply is checked, so neither keeps spinning after
        // an error. The null check covers a reply that arrives after the views were unbound.
        if(rfCommentContent != null){
            rfCommentContent.finishLoadMore();
            rfCommentContent.finishRefresh();
        }
        if(response.getCode() != 0){
            ToastUtils.showToast(getContext(),response.getMessage());
            if(pageNum > 1){
                pageNum--;
            }
            return;
        }
        if(response != null){
            List<NotifyListResp> data = response.getData();
            if(data != null && data.size() > 0){
                llEmptData.setVisibility(View.GONE);
                recycCommentContent.setVisibility(View.VISIBLE);
                // Page 1 replaces the rows and later pages append. For example, with 10 rows
                // shown, a page-2 reply of 4 rows leaves 14.
                if(pageNum == 1){
                    notifyList.clear();
                }
                notifyList.addAll(data);
                messageNotifiListAdapter.notifyDataSetChanged();
            }else if(response.getTotal() == 0) {
                if(notifyList != null){
                    notifyList.clear();
                }
                recycCommentContent.setVisibility(View.GONE);
                llEmptData.setVisibility(View.VISIBLE);
                messageNotifiListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRemoveNotify(BaseObjectBean<Object> response) {
        if(response.getCode() == 0){ //删除成功
            ToastUtils.showToast(getContext(),"删除成功");
            // After a delete the list reloads from page 1 instead of dropping the row locally; the
            // page-1 reply then clears and refills notifyList.
            pageNum = 1;
            getData();
        }else{
            // A failed delete shows a toast only when the server message is non-empty.
            if(response != null && !StringUtils.isEmpty(response.getMessage())){
                ToastUtils.showToast(getContext(),""+response.getMessage());
            }
        }
    }

    @Override
    public void getNewMessageNum(BaseObjectBean<NotifyNumberResp> messageNum) {

    }

    @Override
    public void onNotifyNumberSuccess(BaseObjectBean<NotifyNumberResp> response) {

    }

    @Override
    public void onNotifyMessage(BaseArrayBean<NotifyMessageResp> response) {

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

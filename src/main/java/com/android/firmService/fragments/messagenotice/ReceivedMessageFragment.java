/*
 * Shows a paged list of comment notifications. A tap on a row opens the topic, post or comment it
 * refers to, a tap on the avatar opens the sender's profile, and the delete control removes the
 * notification on the server. Requests go through a MsgPresenter attached in initView, and only
 * its onNotifyList and onRemoveNotify callbacks act here. pageNum is reset to 1 on refresh and
 * incremented on load-more, and onNotifyList uses it to decide whether to replace or append rows.
 */
package com.android.firmService.fragments.messagenotice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * 收到的评论
 */
public class ReceivedMessageFragment extends BaseMvpFragment<MsgPresenter> implements MsgContract.View {


    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfCommentContent;
    @BindView(R.id.rv_news)
    RecyclerView recycCommentContent;
    @BindView(R.id.llEmptData)
    LinearLayout llEmptData;
    @BindView(R.id.ivEmptImage)
    ImageView ivEmptImage;
    @BindView(R.id.tvEmptContent)
    TextView tvEmptContent;


    /**
     * Adapter built over notifyList in initRecycler.
     */
    MessageNotifiListAdapter messageNotifiListAdapter;

    /**
     * Rows given to the adapter; click positions index directly into this list.
     */
    ArrayList<NotifyListResp> notifyList = new ArrayList<>();
    /**
     * Page index for the next request; while it is 1, the reply replaces the rows.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        mPresenter = new MsgPresenter();
        // Attached before getData so the first reply has a view to reach.
        mPresenter.attachView(this);
        initRecycler();
        getData();
    }

    private void initRecycler() {
        messageNotifiListAdapter = new MessageNotifiListAdapter(getContext(), notifyList);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recycCommentContent.setLayoutManager(layoutManager);
        // Item animations are off; rows are redrawn with notifyDataSetChanged.
        recycCommentContent.setItemAnimator(null);
        recycCommentContent.setAdapter(messageNotifiListAdapter);
        rfCommentContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh(rfCommentContent);
                // Reset before the request so the reply replaces the current rows.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfCommentContent);
                // Advances to the next page, which onNotifyList appends; an empty page leaves the
                // counter advanced.
                pageNum++;
                getData();
            }
        });
        messageNotifiListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row fields are read up front; resourceId, deleted, resourceType and
                // parentComment are used only by the item_ll branch.
                NotifyListResp item = notifyList.get(position);
                String resourceId = item.getResourceId();
                boolean deleted = item.isDeleted();
                String resourceType = item.getResourceType();
                boolean parentComment = item.isParentComment();
                switch (view.getId()) {
                    case R.id.cirHead:
                        Intent intent = new Intent(getContext(), UserCenterActivity.class);
                        intent.putExtra("userId", notifyList.get(position).getSenderId());
                        startActivity(intent);
                        break;
                    case R.id.item_ll:
                        // A deleted resource only produces a toast and opens nothing.
                        if (deleted) {
                            ToastUtils.showToast(getContext(), "内容已删除");
                            return;
                        }
                        //跳话题  TOPIC    resource_id话题id
                        if (resourceType.equals("TOPIC") && !TextUtils.isEmpty(resourceId)) {
                            // resourceId has to be a decimal integer here, since Integer.parseInt
                            // throws NumberFormatException otherwise; a TOPIC row with an empty id
                            // falls through to the comment detail branch.
                            IntentUtils.topicDetil(getContext(), Integer.parseInt(resourceId));
                            //跳转帖子详情   POSTING     resource_id是帖子的ID
                        } else if (resourceType.equals("POSTING") && parentComment) {

                            // Only a POSTING row flagged parentComment opens the post detail; a
                            // POSTING row without the flag, like any other type, opens the comment
                            // detail.
                            IntentUtils.intentInfomationDetail(mContext, Tools.getTopicPostDetail(), resourceId, 10, "帖子");

                            //跳转评论详情
                        } else {
                            // The whole row goes as JSON under "databean" for the detail screen to
                            // rebuild.
                            intent = new Intent(getContext(), CommentMessageDetailActivity.class);
                            intent.putExtra("databean", new Gson().toJson(item));
                            startActivity(intent);
                        }
                        break;

                    case R.id.tvDelete:
                        // The deletion goes to the server; the list is reloaded in onRemoveNotify.
                        String notifyId = notifyList.get(position).getNotifyId();
                        NotifyRemoveReq removeReq = new NotifyRemoveReq();
                        removeReq.setNotifyId(notifyId);
                        mPresenter.removeNotify(removeReq);
                        break;
                }
            }
        });
    }

    private void getData() {
        // Requests page pageNum of COMMENT notifications; the reply arrives in onNotifyList.
        mPresenter.getNotifyList("COMMENT", "", pageNum, pageSize);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_message;
    }

    @Override
    public void onMsgListSuccess(BaseArrayBean<MsgListResp> baseBean) {

    }

    @Override
    public void getNewMessageNum(BaseObjectBean<NotifyNumberResp> baseBean) {

    }

    @Override
    public void onNotifyList(BaseArrayBean<NotifyListResp> listBaseBean) {
        // Indicators are stopped before the error check, so a failed reply still ends the spinner.
        if (rfCommentContent != null) {
            rfCommentContent.finishLoadMore();
            rfCommentContent.finishRefresh();
        }
        // A nonzero code is a failure: the server message is shown and the rows are kept.
        if (listBaseBean.getCode() != 0) {
            ToastUtils.showToast(getContext(), listBaseBean.getMessage());
            return;
        }
        if (listBaseBean == null) return;
        List<NotifyListResp> listRowsBean = listBaseBean.getData();
        if (listRowsBean != null && listRowsBean.size() > 0) {
            llEmptData.setVisibility(View.GONE);
            recycCommentContent.setVisibility(View.VISIBLE);
            // Page 1 replaces the rows and later pages append, e.g. a refresh over 20 rows with a
            // 10-row reply leaves 10.
            if (pageNum == 1)
                notifyList.clear();
            notifyList.addAll(listRowsBean);
            messageNotifiListAdapter.notifyDataSetChanged();

        } else {
            // Total 0 empties the rows and shows the placeholder; an empty page with a nonzero
            // total, e.g. a load-more past the end, changes nothing.
            if (listBaseBean.getTotal() == 0) {
                if (notifyList != null) {
                    notifyList.clear();
                }
                recycCommentContent.setVisibility(View.GONE);
                llEmptData.setVisibility(View.VISIBLE);
                messageNotifiListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRemoveNotify(BaseObjectBean<Object> objectBaseBean) {
        // On success the list is fetched again from page 1, so the removed row disappears and
        // paging restarts.
        if (objectBaseBean.getCode() == 0) {
            ToastUtils.showToast(getContext(), "删除成功");
            pageNum = 1;
            getData();
        } else {
            // On failure a toast appears only when the server sent a non-empty message.
            if (objectBaseBean != null) {
                if (!StringUtils.isEmpty(objectBaseBean.getMessage())) {
                    ToastUtils.showToast(getContext(), "" + objectBaseBean.getMessage());
                }

            }
        }
    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> listBaseBean) {

    }

    @Override
    public void onNotifyNumberSuccess(BaseObjectBean<NotifyNumberResp> listBaseBean) {
    }

    @Override
    public void onNotifyMessage(BaseArrayBean<NotifyMessageResp> listBaseBean) {

    }


    @Override
    public void onError(String msg) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}

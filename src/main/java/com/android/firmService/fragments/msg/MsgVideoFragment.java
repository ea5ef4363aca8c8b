/*
 * Shows a paged list of notifications about videos: comments on videos or likes on videos, chosen
 * by type. The user can open the sender's profile, open the video or delete an entry. initView
 * binds the views, attaches a NotifyPresenter and requests page 1. Refresh, load-more and delete
 * go through getData, and the presenter answers through onNotifyList, onRemoveNotify or onError.
 * These callbacks share pageNum and notifyList with the listeners; the adapter draws notifyList
 * directly, so it is changed in place and the adapter is then notified. Every successful list
 * reply sends the total count to the hosting activity.
 */
package com.android.firmService.fragments.msg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.VideoDetailActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.msg.MsgVideoAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.IntentMsgBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.bean.net_bean.NotifyRemoveReq;
import com.android.firmService.mvp.notify.NotifyContract;
import com.android.firmService.mvp.notify.NotifyPresenter;
import com.android.firmService.mvp.notifyDetail.NotifyDetailPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MsgVideoFragment extends BaseMvpFragment<NotifyPresenter> implements NotifyContract.View {
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.data_null_iv)
    ImageView dataNullIV;
    private MsgVideoAdapter msgVideoAdapter;
    /**
     * Stays 0 unless onCreate finds a stored non-zero user id; it is passed on as authorUserId
     * when a video is opened.
     */
    private Integer userId = 0;
    /**
     * Handed by reference to the adapter, so each change must be followed by notifyDataSetChanged
     * on msgVideoAdapter.
     */
    ArrayList<NotifyListResp> notifyList = new ArrayList<>();
    private NotifyDetailPresenter notifyDetailPresenter;
    private int selectPosition;
    /**
     * Pages are 1-based: refresh and a successful delete reset this to 1, and load-more increments
     * it before requesting; a failed load-more gives it back.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Chooses the request getData sends; set by the one-argument constructor and carried across
     * recreation in the saved-state bundle.
     */
    public String type;

    /**
     * Android recreates fragments through this constructor, which leaves type null until onCreate
     * restores it.
     */
    public MsgVideoFragment() {
    }

    public MsgVideoFragment(String type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout as MsgQuestionsFragment, so the same three view ids are bound.
        return R.layout.fragment_msg_questions_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores type before initView uses it; without a saved value the field keeps its current
        // value.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type", type);
        }
        // A missing entry yields "0" and leaves userId at 0; a stored value that is not a number
        // makes parseInt throw NumberFormatException.
        String userid = (String) SharedPreferencesUtils.getParam(getContext(), "userid", "0");
        if (!TextUtils.isEmpty(userid) && !userid.equals("0")) {
            userId = Integer.parseInt(userid);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
    }

    @Override
    protected void initView(View view) {
        // Binding comes first because every later step uses dataNullIV, rvNews or rfLayout.
        ButterKnife.bind(this, view);
        dataNullIV.setBackground(getResources().getDrawable(R.mipmap.data_null_all));

        // The presenter is attached before the first getData so that the reply reaches this view.
        mPresenter = new NotifyPresenter();
        mPresenter.attachView(this);

        initRecycler();
        getData();

    }

    private void initRecycler() {
        // The adapter gets notifyList itself, so rows added in onNotifyList show after
        // notifyDataSetChanged.
        msgVideoAdapter = new MsgVideoAdapter(mContext, notifyList);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(manager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(msgVideoAdapter);
        // Refresh goes back to page 1 and load-more steps to the next page; onNotifyList then
        // replaces or appends rows accordingly.
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                getData();
            }
        });
        // Taps are told apart by the id of the child view touched inside row pos.
        msgVideoAdapter.setOnClickItemLisener(new MsgVideoAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int pos, ArrayList<NotifyListResp> mDatas) {
                switch (view.getId()) {
                    case R.id.cirHead:
                        Intent intent = new Intent(mContext, UserCenterActivity.class);
                        intent.putExtra("userId",notifyList.get(pos).getSenderId());
                        startActivity(intent);
                        break;
                    case R.id.item_ll:
                        // Rows without a resource id open nothing. The id must be numeric, because
                        // parseInt throws NumberFormatException on any other text.
                        if (!StringUtils.isEmpty(mDatas.get(pos).getResourceId())) {
                            Intent intent1 = new Intent(MsgVideoFragment.this.getContext(), VideoDetailActivity.class);
                            intent1.putExtra("videoid", Integer.parseInt(mDatas.get(pos).getResourceId()));
                            intent1.putExtra("isUserDetail",1);
                            intent1.putExtra("authorUserId",userId);
                            // Appending "" makes each extra a String; a null cover URL or path
                            // arrives as the text "null".
                            intent1.putExtra("videoCover",mDatas.get(pos).getVideoCoverUrl()+"");
                            intent1.putExtra("videoPath",mDatas.get(pos).getVideoPath()+"");
                            startActivity(intent1);
                        }
                        break;
                    case R.id.tvDelete:
                        Log.e("tvDelete", "点击了删除");
                        // Only sends the removal; the row stays until onRemoveNotify reloads from
                        // page 1.
                        String notifyId = notifyList.get(pos).getNotifyId();
                        NotifyRemoveReq notifyRemoveReq = new NotifyRemoveReq();
                        notifyRemoveReq.setNotifyId(notifyId);
                        mPresenter.removeNotify(notifyRemoveReq);

                        break;
                    default:
                        break;

                }

            }
        });
    }

    /**
     * Maps type to the notification type and object type sent to the presenter; both branches ask
     * for VIDEO objects. Any other type, including null, sends nothing.
     */
    private void getData() {
        if ("3".equals(type)) {//评论：type:COMMENT  objectType:VIDEO
            mPresenter.getNotifyList("COMMENT", "VIDEO", pageNum, pageSize);
        } else if ("4".equals(type)) {//点赞： type:LIKE objectType:VIDEO
            mPresenter.getNotifyList("LIKE", "VIDEO", pageNum, pageSize);
        }
    }


    /**
     * Required by NotifyContract.View; this and the next two callbacks do nothing here.
     */
    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> followRespBaseObjectBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {
        // rfLayout is null after unbind, so the spinners are stopped only while it is still bound.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A failed load-more has no rows of its page yet (a failed delete has), so it gives the
        // page back and the next load-more asks for it again.
        if (pageNum > 1 && notifyList.size() <= (pageNum - 1) * pageSize) {
            // Example: pageNum 2, pageSize 10 and 10 rows held gives 10 <= 10, so pageNum returns
            // to 1; with 15 rows held it stays 2.
            pageNum--;
        }
        ToastUtils.showToast(mContext, msg);
    }

    @Override
    public void onNotifyList(BaseArrayBean<NotifyListResp> bean) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }

        // A non-zero code is a failed request: give back any page a load-more took, show the
        // server message and leave the rows as they are.
        if (bean.getCode() != 0) {
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(this.getContext(), bean.getMessage());
            return;
        }
        if (bean != null) {
            // Passes the total count, as text, to the hosting activity, tagged with this class's
            // name.
            sendMessageToActivity(new IntentMsgBean(MsgVideoFragment.this.getClass().getName(), "MsgVideoFragment", bean.getTotal() + ""));
             List<NotifyListResp> list = bean.getData();
            if (list != null && list.size() > 0) {
                dataNullIV.setVisibility(View.GONE);
                rvNews.setVisibility(View.VISIBLE);
                // Page 1 replaces the rows and later pages append; for example, 10 rows after
                // refresh become 20 after a load-more of page 2.
                if (pageNum == 1) {
                    notifyList.clear();
                }
                notifyList.addAll(list);
                msgVideoAdapter.notifyDataSetChanged();
            }else if (bean.getTotal()==0){
                if (notifyList != null) {
                    notifyList.clear();
                }
                rvNews.setVisibility(View.GONE);
                dataNullIV.setVisibility(View.VISIBLE);
                msgVideoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRemoveNotify(BaseObjectBean<Object> bean) {
        // A successful delete reloads from page 1 instead of removing the row locally, so the
        // shown rows and the reported total come from a fresh first page.
        if (bean.getCode() == 0) {
            ToastUtils.showToast(mContext, "删除成功");
            pageNum = 1;
            getData();
        } else {
            // On failure a toast appears only when the server sent a non-empty message.
            if (bean != null && !StringUtils.isEmpty(bean.getMessage())) {
                ToastUtils.showToast(mContext, bean.getMessage() + "");
            }
        }
    }

}

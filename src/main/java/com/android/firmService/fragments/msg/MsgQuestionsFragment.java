/*
 * Shows a paged list of notifications about questions: comments on answers or likes on questions,
 * chosen by type. The user can open the sender, open the question or delete an entry. initView
 * binds the views, attaches a NotifyPresenter and fetches page 1. Refresh, load-more and delete
 * all go through getData, and the presenter replies through onNotifyList, onRemoveNotify or
 * onError. These callbacks share pageNum and notifyList with the listeners; notifyList is the list
 * the adapter draws, so it is changed in place and the adapter is then told. Each successful list
 * reply also sends the total count up to the hosting activity.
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
import com.android.firmService.activitys.policy_answer.QuestionsListActivity;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.msg.MsgQuesttionsAdapter;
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

public class MsgQuestionsFragment extends BaseMvpFragment<NotifyPresenter> implements NotifyContract.View{
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.data_null_iv)
    ImageView dataNullIV;
    private MsgQuesttionsAdapter questtionsAdapter;
    private Integer userId = 0;
    /**
     * Owned by this fragment and handed by reference to the adapter, so every change must be
     * followed by notifyDataSetChanged on that adapter.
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
     * Selects which notifications getData asks for; set by the one-argument constructor and kept
     * across recreation through the saved-state bundle.
     */
    public String type;

    /**
     * Android recreates fragments through this no-argument constructor, so type is null here until
     * onCreate reads it back from the saved bundle.
     */
    public MsgQuestionsFragment() {
    }

    public MsgQuestionsFragment(String type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_questions_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores type before initView reads it; with no saved value the current field is kept.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type", type);
        }
        // A missing entry yields "0", which leaves userId at 0; a stored value that is not a
        // number makes parseInt throw NumberFormatException.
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
        // Views must be bound first, since every later step touches dataNullIV, rvNews or
        // rfLayout.
        ButterKnife.bind(this, view);
        dataNullIV.setBackground(getResources().getDrawable(R.mipmap.data_null_all));
        // The presenter is created and attached before the first getData so that its replies reach
        // this view.
        mPresenter = new NotifyPresenter();
        mPresenter.attachView(this);

        initRecycler();
        getData();

    }

    private void initRecycler() {
        // The adapter gets notifyList itself, not a copy, so onNotifyList can fill it in place.
        questtionsAdapter = new MsgQuesttionsAdapter(mContext, notifyList);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(manager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(questtionsAdapter);
        // Refresh restarts at page 1 and load-more moves to the next page; onNotifyList later
        // decides whether the rows replace the list or extend it.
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
        questtionsAdapter.setOnClickItemLisener(new MsgQuesttionsAdapter.OnClickItemLisener() {
            @Override
            public void onClick(View view, int pos, ArrayList<NotifyListResp> mDatas) {
                switch (view.getId()) {
                    case R.id.cirHead:
                        // Opens the profile of the user who caused this notification.
                        Intent intent = new Intent(mContext, UserCenterActivity.class);
                        intent.putExtra("userId", notifyList.get(pos).getSenderId());
                        startActivity(intent);
                        break;
                    case R.id.item_ll:
                        // Opens the question named by questionId from the tapped row.
                        Intent detailIntent = new Intent(mContext, QuestionsListActivity.class);
                        detailIntent.putExtra("pageType", "MsgQuestionsFragment");
                        detailIntent.putExtra("questionId", mDatas.get(pos).getQuestionId());
                        detailIntent.putExtra("pageType", "88");
                        startActivity(detailIntent);
                        break;
                    case R.id.tvDelete:
                        Log.e("tvDelete", "点击了删除");
                        // Only sends the removal request; the row stays shown until onRemoveNotify
                        // reloads the list from page 1.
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
     * Maps type to the notification type and object type the presenter sends. Any other type, null
     * included, sends no request.
     */
    private void getData() {
        if ("1".equals(type)) {//评论：type:COMMENT  objectType:ANSWER_COMMENT
            mPresenter.getNotifyList("COMMENT", "ANSWER_COMMENT", pageNum, pageSize);
        } else if ("2".equals(type)) {//点赞： type:LIKE objectType:QUESTION
            mPresenter.getNotifyList("LIKE", "QUESTION", pageNum, pageSize);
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
        // rfLayout is null after unbind, so the refresh and load-more spinners are stopped only
        // while it is still bound.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A failed load-more has no rows of its page yet (a failed delete has), so it gives the
        // page back and the next load-more asks for it again.
        if (pageNum > 1 && notifyList.size() <= (pageNum - 1) * pageSize) {
            // Example: pageNum 3, pageSize 10 and 20 rows held gives 20 <= 20, so pageNum goes
            // back to 2; with 25 rows held it stays 3.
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

        // A non-zero code means the request failed: give back the page a load-more took, show the
        // server message and keep the current rows.
        if (bean.getCode() != 0) {
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(this.getContext(), bean.getMessage());
            return;
        }

        if (bean != null) {
            // Reports the total notification count, as text, to the hosting activity, tagged with
            // this class's name.
            sendMessageToActivity(new IntentMsgBean(MsgQuestionsFragment.this.getClass().getName(), "MsgQuestionsFragment", bean.getTotal() + ""));
            List<NotifyListResp> list = bean.getData();
            if (list != null && list.size() > 0) {
                dataNullIV.setVisibility(View.GONE);
                rvNews.setVisibility(View.VISIBLE);
                // Page 1 replaces the rows and later pages append; for example, refresh leaves 10
                // rows and a load-more of page 2 brings them to 20.
                if (pageNum == 1) {
                    notifyList.clear();
                }
                notifyList.addAll(list);
                questtionsAdapter.notifyDataSetChanged();
            }else if (bean.getTotal()==0){
                if (notifyList != null) {
                    notifyList.clear();
                }
                rvNews.setVisibility(View.GONE);
                dataNullIV.setVisibility(View.VISIBLE);
                questtionsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRemoveNotify(BaseObjectBean<Object> bean) {
        // On success the list is not trimmed locally; it is fetched again from page 1, so the rows
        // and the count sent to the activity come from a fresh first page.
        if (bean.getCode()==0){
            ToastUtils.showToast(mContext,"删除成功");
            pageNum = 1;
            getData();
        }else {
            // A failed delete shows the server's message only when it has one.
            if (bean!=null && !StringUtils.isEmpty(bean.getMessage())){
                ToastUtils.showToast(mContext,bean.getMessage()+"");
            }
        }
    }

}

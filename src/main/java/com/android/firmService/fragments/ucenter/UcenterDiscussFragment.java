/*
 * Shows one user's evaluations in a paged list with pull-to-refresh. initView registers with
 * EventBus, binds the views, attaches a new UcenterPresenter, builds the list and asks for page 1.
 * Refresh sets pageNum to 1 and load-more raises it, and both call getData. The presenter answers
 * through onEvaluateListSuccess or onError. Both stop the refresh spinners and step pageNum back
 * on failure; on success the handler reports the total to the host activity and replaces or
 * extends evaluateList, the list the adapter shares. userId is kept across recreation through the
 * saved-instance bundle.
 */
package com.android.firmService.fragments.ucenter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.adapter.ucenter.UcenterDiscussAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.IntentMsgBean;
import com.android.firmService.bean.LikeBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.net_bean.EvaluateListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.mvp.ucenter.UcenterContract;
import com.android.firmService.mvp.ucenter.UcenterPresenter;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心-评价界面
 */
public class UcenterDiscussFragment extends BaseMvpFragment<UcenterPresenter> implements UcenterContract.View {
    private Unbinder unbinder;
    /**
     * Starts empty so a fragment built with the no-arg constructor has a value until onCreate
     * reads the bundle.
     */
    private String userId = "";

    @BindView(R.id.rv_news)
    RecyclerView rvNews;

    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    private UcenterDiscussAdapter discussAdapter;

    public UcenterDiscussFragment() {
    }

    /**
     * The id is kept only in this field, not in fragment arguments, so onSaveInstanceState is the
     * only way it reaches a recreated instance.
     */
    public UcenterDiscussFragment(String userId) {
        this.userId = userId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is the fallback, so a bundle without the key leaves userId
            // unchanged.
            userId = savedInstanceState.getString("userId", userId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("userId", userId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_synthesize;
    }

    @Override
    protected void initView(View view) {
        // The isRegistered check lets initView run again for a new view without a second register,
        // which EventBus rejects for a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new UcenterPresenter();
        mPresenter.attachView(this);
        // initRecycler must run before getData so the adapter and listeners exist by the time the
        // presenter answers.
        initRecycler();
        getData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initRecycler() {
        // The adapter holds this same evaluateList instance, so clear/addAll on the field followed
        // by notifyDataSetChanged is how pages reach the screen; assigning a new list to the field
        // would leave the adapter showing the old one.
        discussAdapter = new UcenterDiscussAdapter(getActivity(), evaluateList);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNews.setLayoutManager(manager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(discussAdapter);

        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With pageNum back at 1, the success handler clears evaluateList before adding
                // the fresh page, so the list is replaced rather than extended.
                pageNum = 1;
                getData();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is raised before the request, so an empty page (the list's end) still
                // counts as loaded; a failed page gives it back.
                pageNum++;
                getData();
            }
        });
    }

    ArrayList<EvaluateListResp> evaluateList = new ArrayList<>();
    /**
     * 1-based page index sent with every request; load-more and failures move it up and down by
     * one.
     */
    int pageNum = 1;
    int pageSize = 10;

    private void getData() {
        // userId goes to the presenter as the String it is stored in.
        mPresenter.getEvaluateList(userId, pageNum, pageSize);
    }

    @Override
    public void onEvaluateListSuccess(BaseArrayBean<EvaluateListResp> baseArrayBean) {
        // rfLayout is null before binding or after the binding's unbind clears it, so the spinners
        // are stopped only while the view exists.
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        // A non-zero code is a refused page: pageNum steps back, never below 1, so the next
        // load-more asks for the same page. Example: load-more moves 2 to 3, code 1 arrives,
        // pageNum returns to 2.
        if (baseArrayBean.getCode() != 0) {
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showToast(getActivity(), baseArrayBean.getMessage());
            return;
        }
        if (baseArrayBean != null) {
            //把总数通知给宿主Activity
            sendMessageToActivity(new IntentMsgBean(getClass().getName(), "UcenterDiscussFragment", baseArrayBean.getTotal() + ""));

            List<EvaluateListResp> videoList = baseArrayBean.getData();
            // A null or empty page changes nothing: the rows on screen stay and pageNum keeps its
            // raised value.
            if (videoList != null && videoList.size() > 0) {
                // Only page 1 clears the list, so a refresh replaces the rows and a load-more
                // appends them.
                if (pageNum == 1) {
                    evaluateList.clear();
                }
                evaluateList.addAll(videoList);
                discussAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> baseBean) {

    }

    @Override
    public void onUserVideosSuccess(BaseArrayBean<VideoListBean> baseArrayBean) {

    }

    @Override
    public void onUserQuestionsSuccess(BaseArrayBean<QuestionsAnswers> baseArrayBean) {

    }

    @Override
    public void onUserOutlineSuccess(BaseObjectBean<OutlineResp> baseBean) {

    }

    /**
     * A failed request is handled like a refused page: spinners stop, pageNum steps back if above
     * 1, and the message is shown.
     */
    @Override
    public void onError(String message) {
        if (rfLayout != null) {
            rfLayout.finishLoadMore();
            rfLayout.finishRefresh();
        }
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onInformationList(BaseArrayBean<InformationListResp> response) {

    }

    @Override
    public void audioList(BaseArrayBean<AudioListBean> response) {

    }

    /**
     * Runs on the main thread; for QUESTDETAILLIKE the event data must be a LikeBean or the cast
     * throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        switch (messageEvent.type) {
            case MessageEvent.QUESTDETAILLIKE:
                LikeBean msgBean = (LikeBean) messageEvent.data;
                break;
            default:
                break;
        }
    }
}

/*
 * Shows the followers of one user in a vertical list and lets the viewer open a follower's profile
 * or follow that follower. onCreate fixes the user id, taken from the profile id passed in or,
 * failing that, from the stored login id. initView binds the views, attaches a FansPresenter and
 * asks it for the list, and the list is requested again on every resume. The presenter answers
 * through onGetFansList, which swaps the list contents, toggles the empty-state image and reports
 * the total to the host activity. A follow tap goes through the presenter to onFollowSuccess,
 * which reloads the list and tells the activity to refresh.
 */
package com.android.firmService.fragments.fans_follow;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.ucenter.UserCenterActivity;
import com.android.firmService.adapter.FansFollowAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.IntentMsgBean;
import com.android.firmService.bean.net_bean.FansFollowerResp;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.mvp.fans.FansContract;
import com.android.firmService.mvp.fans.FansPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FansFragment extends BaseMvpFragment<FansPresenter> implements FansContract.View {

    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.data_null_iv)
    ImageView dataNullIV;
    private FansFollowAdapter fansFollowAdapter;
    private Unbinder unbinder;
    /**
     * Id whose fans are listed; it stays 0 when no profile id is given and the stored login id is
     * empty or "0".
     */
    private Integer userId=0;
    /**
     * List handed to the adapter; it is cleared and refilled in place, and each change is followed
     * by notifyDataSetChanged.
     */
    ArrayList<FansFollowerResp> fansFollowerList = new ArrayList<>();
    private FansFollowerResp fansFollowerResp;
    private String operationUserId ="";
    private String uCenterId = "";
    /**
     * With pageNum 1 and pageSize 10000, each request asks for the whole list in one page, so
     * onGetFansList replaces the rows instead of appending them.
     */
    int pageNum = 1;
    int pageSize = 10000;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, for example after returning from UserCenterActivity, so follow
        // changes made there appear.
        getData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the no-argument constructor leaves uCenterId empty, so the profile id
        // is read back from the saved state here.
        if (savedInstanceState != null) {
            uCenterId = savedInstanceState.getString("uCenterId", uCenterId);
        }
        if (!StringUtils.isEmpty(uCenterId)) {//个人主页传过来的id
            // parseInt throws NumberFormatException if the id is not a decimal integer.
            userId = Integer.parseInt(uCenterId);
        } else {
            // Falls back to the logged-in user's id, and an empty value or "0" leaves userId at 0.
            // For example, with no profile id and a stored "42", userId becomes 42 and requests go
            // out with "42".
            String userid = (String) SharedPreferencesUtils.getParam(getContext(), "userid", "");
            if (!TextUtils.isEmpty(userid)) {
                if (!(userid).equals("0")) {
                    userId = Integer.parseInt(userid);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only uCenterId is saved, because onCreate derives userId from it again.
        outState.putString("uCenterId", uCenterId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fans;
    }

    /**
     * Android recreates fragments through the no-argument constructor; uCenterId is kept in the
     * saved state, so onCreate takes the profile's id back.
     */
    public FansFragment(String uCenterId) {
        this.uCenterId = uCenterId;
    }

    public FansFragment() {
    }

    @Override
    protected void initView(@NonNull View view) {
        // The guard keeps a repeated initView on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        // getData calls mPresenter directly, so the presenter is created and attached before the
        // first request.
        this.mPresenter = new FansPresenter();
        this.mPresenter.attachView(this);
        initRecycler();
        getData();
        // The layout is shared with the follow tab, and only this empty-state image differs.
        Drawable drawable = getResources().getDrawable(R.mipmap.data_null_notify_fs);
        dataNullIV.setBackground(drawable);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Refreshes from page 1 with size 10000, the same request getData sends with the field
     * defaults.
     */
    public void dataChange() {//有操作时刷新列表
        mPresenter.getFansList(1, 10000, userId.toString());
    }

    private void initRecycler() {
        fansFollowAdapter = new FansFollowAdapter(getActivity(), fansFollowerList);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        // With no item animator, each full notifyDataSetChanged redraws the rows without
        // animation.
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(fansFollowAdapter);
        fansFollowAdapter.setOnClickItemLisener(new FansFollowAdapter.OnClickItemLisener() {             //点击相应的条目
            @Override
            public void onClick(View view, int position) {
                // position is used as an index into fansFollowerList, the same list the adapter
                // was given.
                fansFollowerResp = fansFollowerList.get(position);
                String userIdItem = fansFollowerResp.getUserId();
                boolean follower = fansFollowerResp.isFollower();
                switch (view.getId()) {
                    case R.id.item_ll:
                        //查看用户的详细信息
                        Intent intent = new Intent(getContext(), UserCenterActivity.class);
                        intent.putExtra("userId", userIdItem);
                        startActivity(intent);
                        break;
                    //关注其他人
                    case R.id.ll_bg:
                        // The progress shown here is dismissed in onFollowSuccess when the
                        // presenter answers.
                        showUpLoading();
                        Log.i("fansFollowAdapter", "点击了用户id" + userIdItem + "boolean-->" + follower);
                        FollowReq followReq = new FollowReq();
                        followReq.setUserId(userIdItem);
                        operationUserId = userIdItem;
                        mPresenter.follow(followReq);
                        break;
                }
            }
        });
    }


    private void getData() {
        //获取粉丝列表
        mPresenter.getFansList(pageNum, pageSize, userId.toString());
    }

    @Override
    public void showLoading() {
        getData();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }


    @Override
    public void onGetFollowersList(BaseArrayBean<FansFollowerResp> baseArrayBean) {
        //我关注的页面会调用到这里
    }

    @Override
    public void onGetFansList(BaseArrayBean<FansFollowerResp> baseArrayBean) {
        // Code 0 means success, and any other code only shows the server message.
        if (baseArrayBean != null) {
            if (baseArrayBean.getCode() == 0) {
                List<FansFollowerResp> listArray = baseArrayBean.getData();
                if (listArray != null && listArray.size() > 0) {
                    rvNews.setVisibility(View.VISIBLE);
                    dataNullIV.setVisibility(View.GONE);
                    if (pageNum == 1) {
                        fansFollowerList.clear();
                    }
                    fansFollowerList.addAll(listArray);
                    fansFollowAdapter.notifyDataSetChanged();
                } else {
                    // An empty page with a nonzero total leaves the current rows and visibility
                    // unchanged; only a total of 0 shows the empty-state image.
                    if (baseArrayBean.getTotal() == 0) {
                        if (fansFollowerList != null) {
                            fansFollowerList.clear();
                        }
                        rvNews.setVisibility(View.GONE);
                        dataNullIV.setVisibility(View.VISIBLE);
                        fansFollowAdapter.notifyDataSetChanged();
                    }
                }
                // Reports the total to the host activity, tagged "FansFragment", on every
                // successful response, empty or not.
                sendMessageToActivity(new IntentMsgBean(getClass().getName(), "FansFragment", "" + baseArrayBean.getTotal()));
            } else {
                ToastUtils.showToast(mContext, baseArrayBean.getMessage());
            }
        }


    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> baseObjectBean) {
        dismissUpLoading();
        if (baseObjectBean != null) {
            if (baseObjectBean.getCode() == 0) {
                //更新粉丝列表数据
                mPresenter.getFansList(1, 10000, userId.toString());
                // Tells the host activity to refresh its other data, only when the follow call
                // returned code 0.
                sendMessageToActivity(new IntentMsgBean(getClass().getName(), "changeData", "FansFragment"));
            } else {
                ToastUtils.showToast(mContext, baseObjectBean.getMessage());
            }
        }
        if (baseObjectBean.getCode() != 0 && !StringUtils.isEmpty(baseObjectBean.getMessage())) {
            ToastUtils.showToast(getContext(), baseObjectBean.getMessage() + "");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
    }

}

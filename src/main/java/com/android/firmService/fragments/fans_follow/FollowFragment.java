/*
 * Shows the users that one user follows in a vertical list. Tapping a row opens that user's
 * profile, and tapping its button sends a follow request through the presenter. The user id comes
 * from onCreate: the profile id passed in or restored from saved state, or else the stored login
 * id. initView binds the views, attaches a FansPresenter and requests the list, which is requested
 * again on every resume. Replies arrive in onGetFollowersList, which reports the total to the host
 * activity and swaps the rows or shows the empty-state image, while onFollowSuccess reloads the
 * list and signals the activity.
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
import com.android.firmService.bean.LikeBean;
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

public class FollowFragment extends BaseMvpFragment<FansPresenter> implements FansContract.View {

    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.data_null_iv)
    ImageView dataNullIV;
    private FansFollowAdapter fansFollowAdapter;
    private Unbinder unbinder;
    /**
     * Id whose followed users are listed; it stays 0 when no profile id is given and the stored
     * login id is empty or "0".
     */
    private Integer userId=0;
    ArrayList<FansFollowerResp> fansFollowerList = new ArrayList<>();
    private FansFollowerResp fansFollowerResp;
    private String operationUserId ="";
    private String uCenterId = "";
    int pageNum = 1;
    /**
     * pageSize 10000 with pageNum 1 asks for the whole list at once, so each response replaces the
     * rows.
     */
    int pageSize = 10000;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume so changes made on another screen, such as a profile opened from
        // this list, are shown.
        getData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After system recreation the no-argument constructor leaves uCenterId empty, so it is
        // read back here before userId is chosen.
        if (savedInstanceState != null) {
            uCenterId = savedInstanceState.getString("uCenterId", uCenterId);
        }
        if (!StringUtils.isEmpty(uCenterId)) {//个人主页传过来的id
            // parseInt throws NumberFormatException for a non-numeric id.
            userId = Integer.parseInt(uCenterId);
        } else {
            // Falls back to the stored login id. For example, a stored "7" makes userId 7, while
            // an empty value or "0" keeps it at 0.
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
        // userId is not saved; onCreate derives it again from this id or from the stored login id.
        outState.putString("uCenterId", uCenterId);
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout as the fans tab, and initView sets a different empty-state image on
        // it.
        return R.layout.fragment_fans;
    }


    /**
     * uCenterId is kept in the saved state, so after system recreation, when the no-argument
     * constructor runs, onCreate takes the profile's id back.
     */
    public FollowFragment(String uCenterId) {
        this.uCenterId = uCenterId;
    }

    public FollowFragment() {
    }

    @Override
    protected void initView(@NonNull View view) {
        // EventBus throws when one instance is registered twice, so registration happens only if
        // it is not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        // The presenter is attached before getData, which calls it directly.
        this.mPresenter = new FansPresenter();
        this.mPresenter.attachView(this);
        initRecycler();
        getData();
        Drawable drawable = getResources().getDrawable(R.mipmap.data_null_notify_gz);
        dataNullIV.setBackground(drawable);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void dataChange() {//有操作时刷新列表
        // Reloads the full list from page 1 with size 10000, matching getData's defaults.
        mPresenter.getGetFollowersList(1, 10000, userId.toString());
    }

    private void initRecycler() {
        fansFollowAdapter = new FansFollowAdapter(getActivity(), fansFollowerList);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvNews.setLayoutManager(linearLayoutManager);
        rvNews.setItemAnimator(null);
        rvNews.setAdapter(fansFollowAdapter);
        fansFollowAdapter.setOnClickItemLisener(new FansFollowAdapter.OnClickItemLisener() {             //点击相应的条目
            @Override
            public void onClick(View view, int position) {
                // position indexes fansFollowerList, the list the adapter was built with.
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
                    //关注其他人、取消关注
                    case R.id.ll_bg:
                        // This progress indicator is dismissed in onFollowSuccess.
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
        // Followed users are fetched with getGetFollowersList, and the presenter's reply comes
        // back through onGetFollowersList, not onGetFansList.
        mPresenter.getGetFollowersList(pageNum, pageSize, userId.toString());
    }

    @Override
    public void onGetFollowersList(BaseArrayBean<FansFollowerResp> baseArrayBean) {

        if (baseArrayBean.getCode() == 0) {
            if (baseArrayBean != null) {
                // The total goes to the host activity, tagged "FollowFragment", before the list is
                // inspected, so it is sent for empty pages too.
                sendMessageToActivity(new IntentMsgBean(getClass().getName(), "FollowFragment", "" + baseArrayBean.getTotal()));
                List<FansFollowerResp> listArray = baseArrayBean.getData();
                if (listArray != null && listArray.size() > 0) {
                    dataNullIV.setVisibility(View.GONE);
                    rvNews.setVisibility(View.VISIBLE);

                    if (pageNum == 1) {
                        fansFollowerList.clear();
                    }
                    fansFollowerList.addAll(listArray);
                    fansFollowAdapter.notifyDataSetChanged();
                } else {
                    // An empty page with a nonzero total keeps the current rows; only a total of 0
                    // clears them and shows the empty-state image.
                    if (baseArrayBean.getTotal() == 0) {
                        if (fansFollowerList != null) {
                            fansFollowerList.clear();
                        }
                        rvNews.setVisibility(View.GONE);
                        dataNullIV.setVisibility(View.VISIBLE);
                        fansFollowAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            // A failed code shows the server message, using the activity as the context.
            ToastUtils.showToast(getActivity(), baseArrayBean.getMessage());
        }


    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> baseObjectBean) {
        dismissUpLoading();
        if (baseObjectBean != null) {
            if (baseObjectBean.getCode() == 0) {
                // Reloads the whole list so each row's follow state matches the server.
                mPresenter.getGetFollowersList(1, 10000, userId.toString());
            } else {
                ToastUtils.showToast(mContext, baseObjectBean.getMessage());
            }
        }
        //更新页面数据
        sendMessageToActivity(new IntentMsgBean(getClass().getName(), "changeData", "FollowFragment"));
    }

    /**
     * Registered in initView and unregistered in onDestroy, it runs on the main thread, so it may
     * read the list and touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {

        if (messageEvent.type ==MessageEvent.QUESTDETAILLIKE) {
            LikeBean likeBean = (LikeBean) messageEvent.data;
            if (likeBean != null) {
                for (int i = 0; i < fansFollowerList.size(); i++) {
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetFansList(BaseArrayBean<FansFollowerResp> baseArrayBean) {
        //我的粉丝调用这里
    }

    @Override
    public void onError(String msg) {
    }
}

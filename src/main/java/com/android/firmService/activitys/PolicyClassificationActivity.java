/*
 * Shows a user's policy topics in a four-column grid that can be reordered by dragging. On each
 * onStart the presenter fetches the topics for the stored user id. getPolicyClassifi then rebuilds
 * one shared list as a "my channel" header, the selected topics (type 3), an "all channels" header
 * and the unselected topics (type 4). Drag callbacks edit that same list in place. When an
 * EventBus edit-success event arrives, the ids of the type-3 items, in their current order, go
 * back to the presenter, and every onStop posts a policy-refresh event.
 */
package com.android.firmService.activitys;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.PolicyClassifiAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.base.listener.ItemDragHelperCallBack;
import com.android.firmService.base.listener.OnChannelDragListener;
import com.android.firmService.base.listener.OnChannelListener;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PolicyClassifiBean;
import com.android.firmService.contract.PolicyClassifiContract;
import com.android.firmService.presenter.PolicyClassifiPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PolicyClassificationActivity extends BaseMvpActivity<PolicyClassifiPresenter> implements PolicyClassifiContract.View, View.OnClickListener, OnChannelDragListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.recyc)
    RecyclerView mRecyclerView;

    /**
     * The adapter is built on policyClassifiBeanList itself, so changes to that list show up after
     * a notify call.
     */
    private PolicyClassifiAdapter policyClassifiAdapter;
    /**
     * Stays null unless a stored "userid" other than "0" has been read; it is passed on to the
     * presenter as it is.
     */
    Integer userId;
    /**
     * Scratch lists that are refilled on each successful load and used to order the display list.
     */
    List<PolicyClassifiBean> selectPolicyClassifiList = new ArrayList<>();
    List<PolicyClassifiBean> unSelectPolicyClassifiList = new ArrayList<>();
    List<PolicyClassifiBean> policyClassifiBeanList = new ArrayList<>();
    /**
     * Rebuilt from the adapter data on each edit-success event.
     */
    List<Integer> selectIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy_classification;
    }

    @Override
    public void initView() {
        // White status bar with the light-status-bar flag, so the status icons are drawn dark.
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        // Guarded so a second call cannot register twice; onDestroy unregisters the same way.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册
        }
        // onStart and eventMessage both use mPresenter, so they depend on it being set here first.
        mPresenter = new PolicyClassifiPresenter();
        mPresenter.attachView(this);
        tvTitle.setText("我的专题");
        viewClick();
        initRecyclerview();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        String id = (String) SharedPreferencesUtils.getParam(this, "userid", "0");
        if (!TextUtils.isEmpty(id) && !id.equals("0")) {
            userId = Integer.parseInt(id);
        }
        // Runs on every start, so coming back to this screen reloads the topics and replaces the
        // current order.
        mPresenter.getPolicyClassifi(userId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    private void initRecyclerview() {
        policyClassifiAdapter = new PolicyClassifiAdapter(policyClassifiBeanList);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(policyClassifiAdapter);
        //频道项每行四个，标题项占满一行
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Item types are assigned in getPolicyClassifi: topics (3 and 4) fill one of the
                // four spans each, and the two header rows (1 and 2) fill a whole row.
                int viewtype = policyClassifiAdapter.getItemViewType(position);
                if (viewtype == 3 || viewtype == 4) {
                    return 1;
                } else {
                    return 4;
                }
            }
        });
        // onStarDrag uses mHelper, so the helper has to exist before the adapter can start a drag.
        ItemDragHelperCallBack callback = new ItemDragHelperCallBack(PolicyClassificationActivity.this);
        mHelper = new ItemTouchHelper(callback);
        policyClassifiAdapter.setOnChannelDragListener(this);
        mHelper.attachToRecyclerView(mRecyclerView);
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getPolicyClassifi(BaseArrayBean<PolicyClassifiBean> baseArrayBean) {
        // A null response or a non-zero code leaves the list that is shown unchanged.
        if (baseArrayBean == null || baseArrayBean.getCode() != 0) {
            return;
        }
        // Clearing first keeps repeated loads, one per onStart, from piling up duplicate rows.
        selectPolicyClassifiList.clear();
        unSelectPolicyClassifiList.clear();
        policyClassifiBeanList.clear();

        // This local shadows the field, which is why the field is written through this. below.
        List<PolicyClassifiBean> policyClassifiBeanList = baseArrayBean.getData();
        for (int i = 0; i < policyClassifiBeanList.size(); i++) {
            PolicyClassifiBean policyClassifiBen = policyClassifiBeanList.get(i);
            if (policyClassifiBen.isSelected()) {
                policyClassifiBen.setItemType(3);
                selectPolicyClassifiList.add(policyClassifiBen);
            } else {
                policyClassifiBen.setItemType(4);
                unSelectPolicyClassifiList.add(policyClassifiBen);
            }
        }
        //添加默认typ
        PolicyClassifiBean policyClassifiBean = new PolicyClassifiBean();
        policyClassifiBean.setItemType(1);
        policyClassifiBean.setPolicyClassifyName("我的频道");
        // Resulting order: header, selected, header, unselected. With 2 selected and 3 unselected,
        // the headers sit at 0 and 3, the selected topics at 1–2 and the others at 4–6.
        this.policyClassifiBeanList.add(policyClassifiBean);
        this.policyClassifiBeanList.addAll(selectPolicyClassifiList);

        PolicyClassifiBean policyClassifiBeans = new PolicyClassifiBean();
        policyClassifiBeans.setItemType(2);
        policyClassifiBeans.setPolicyClassifyName("全部频道");
        this.policyClassifiBeanList.add(policyClassifiBeans);
        this.policyClassifiBeanList.addAll(unSelectPolicyClassifiList);
        policyClassifiAdapter.notifyDataSetChanged();
    }

    @Override
    public void upDatePolicyClassifi(BaseObjectBean<Object> baseObjectBean) {
        // A successful update changes nothing on this screen.
        if (baseObjectBean != null) {
            if (baseObjectBean.getCode() == 0) {

            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posted on every stop, whether the user finishes this screen or just leaves it, so
        // subscribers refresh their topic lists.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.POLICYREFRESH, null));
    }

    private ItemTouchHelper mHelper;
    /**
     * Optional and set only through setOnChannelListener; every use is null-checked.
     */
    private OnChannelListener mOnChannelListener;

    public void setOnChannelListener(OnChannelListener onChannelListener) {
        mOnChannelListener = onChannelListener;
    }

    @Override
    public void onStarDrag(BaseViewHolder vh) {
        mHelper.startDrag(vh);

    }

    @Override
    public void onItemMove(int startPos, int endPos) {
        // A move whose target is position 1, the first slot under the top header, is ignored
        // completely. For other moves the listener gets both positions shifted down by one to skip
        // that header.
        if (endPos != 1) {
            if (mOnChannelListener != null) {
                mOnChannelListener.onItemMove(startPos - 1, endPos - 1);
            }
            onMove(startPos, endPos);
        }

    }

    private void onMove(int startPos, int endPos) {
        // The topic named "政策" is never moved; the method returns before changing the list or
        // notifying the adapter.
        PolicyClassifiBean policyClassifiBean = policyClassifiBeanList.get(startPos);
        if (policyClassifiBean.getPolicyClassifyName().equals("政策")) {
            return;
        }
        // Remove and then insert at endPos. For example, start 2 and end 4 places the item at
        // index 4 of the shortened list, after the items that were at 3 and 4.
        policyClassifiBeanList.remove(startPos);
        policyClassifiBeanList.add(endPos, policyClassifiBean);
        policyClassifiAdapter.notifyItemMoved(startPos, endPos);

    }

    @Override
    public void onMoveToMyChannel(int startPos, int endPos) {
        onMove(startPos, endPos);
        if (mOnChannelListener != null) {
            // With getMyChannelSize() at 2, startPos 4 and endPos 3 become 1 and 2 for the
            // listener.
            mOnChannelListener.onMoveToMyChannel(startPos - 1 - policyClassifiAdapter.getMyChannelSize(),
                    endPos - 1);
        }

    }

    @Override
    public void onMoveToOtherChannel(int startPos, int endPos) {
        onMove(startPos, endPos);
        if (mOnChannelListener != null) {
            // With getMyChannelSize() at 2, startPos 1 and endPos 5 become 0 and 1 for the
            // listener.
            mOnChannelListener.onMoveToOtherChannel(startPos - 1,
                    endPos - 2 - policyClassifiAdapter.getMyChannelSize());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent bean) {
        // Only POLICYEDITSUCCESS is handled; other event types are ignored.
        switch (bean.type) {
            case MessageEvent.POLICYEDITSUCCESS:
                List<PolicyClassifiBean> data = policyClassifiAdapter.getData();
                selectIds.clear();
                for (int i = 0; i < data.size(); i++) {
                    PolicyClassifiBean policyClassifiBean = data.get(i);
                    // Ids are gathered in the adapter's current order, so the order built up by
                    // dragging decides the order of the ids sent.
                    if (policyClassifiBean.getItemType() == 3) {
                        selectIds.add(policyClassifiBean.getPolicyClassifyId());
                    }
                }
                // userId can still be null here if no valid stored id was ever read.
                mPresenter.upDatePolicyClassifi(selectIds, userId);

                break;
        }
    }
}

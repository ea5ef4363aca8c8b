/*
 * Shows the user's point balance, a grid of withdrawal packages and a short task list, and decides
 * whether the exchange button can open the withdrawal form. Each time the screen starts, it asks
 * the presenter for withdrawal info and the task list. When the info arrives, it stores the
 * balance, new-user and withdrew flags, then asks for the share status. That answer sets the share
 * flag and the exchange button's label. The exchange click reads all of these fields, plus the
 * grid selection, before starting WithDrawalActivity. EventBus is registered in initView and
 * released in onDestroy, and some events close the screen.
 */
package com.android.firmService.activitys.withdrawal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.StatusBarUtils;
import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.integral.IntegralTaskActivity;
import com.android.firmService.adapter.IntegralTakListAdapter;
import com.android.firmService.adapter.WithDrawalHomeAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.IntegralTaskListBean;
import com.android.firmService.bean.MoneyWithdrawalDetailResp;
import com.android.firmService.bean.WXAccessToken;
import com.android.firmService.bean.WechatUserInfo;
import com.android.firmService.bean.WithDrawableShareBean;
import com.android.firmService.bean.WithdralLaunchBean;
import com.android.firmService.bean.WithdrawalDetailBean;
import com.android.firmService.bean.WithdrawalInfoBean;
import com.android.firmService.bean.WithdrawalRecordBean;
import com.android.firmService.bean.WithdrawalSuccessResp;
import com.android.firmService.bean.WithdrawalWayBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.WalletDetailResp;
import com.android.firmService.bean.net_bean.WalletResp;
import com.android.firmService.bean.net_bean.WalletTypeListResp;
import com.android.firmService.mvp.wallet.WalletContract;
import com.android.firmService.mvp.wallet.WalletPresenter;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.IntegralTaskIntentUtils;
import com.android.firmService.utils.PosterShareUtils;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.ShareTools;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the wallet presenter's view. Only getWithdrawalInfo, withdrawableShare and
 * getIntegralTaskList change the screen, and every result is gated on code 0.
 */
public class WithDrawalHomeActivity extends BaseMvpActivity<WalletPresenter> implements WalletContract.View, View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.recycRigthsType)
    RecyclerView recycRigthsType;
    @BindView(R.id.tvExChange)
    TextView tvExChange;
    @BindView(R.id.tvIntegralNum)
    TextView tvIntegralNum;
    @BindView(R.id.rlResult)
    RelativeLayout rlResult;
    @BindView(R.id.tvCloseResult)
    TextView tvCloseResult;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ivTaskList)
    ImageView ivTaskList;
    @BindView(R.id.tvResultContent)
    TextView tvResultContent;
    @BindView(R.id.recycIntegralTask)
    RecyclerView recycIntegralTask;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.llDialog)
    LinearLayout llDialog;
    @BindView(R.id.llTaskList)
    LinearLayout llTaskList;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvCategoryContent)
    TextView tvCategoryContent;
    @BindView(R.id.wxhy_tv)
    TextView wxhyTv;
    @BindView(R.id.pyq_tv)
    TextView pyqTv;
    @BindView(R.id.shoucang_tv)
    TextView shoucangTv;
    @BindView(R.id.close_tv)
    TextView closeTv;
    @BindView(R.id.llSharPreview)
    LinearLayout llSharPreview;
    @BindView(R.id.ivBackImage)
    ImageView ivBackImage;
    @BindView(R.id.ivContent)
    ImageView ivContent;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    /**
     * The adapter is built on this same list instance, so refreshes clear and refill it in place
     * instead of replacing it.
     */
    private List<WithdrawalInfoBean.WithdrawalPackagesBean> withdrawalPackages = new ArrayList<>();
    private WithDrawalHomeAdapter withDrawalHomeAdapter;
    /**
     * The package the user last tapped in the grid. It stays null until the first tap, and the
     * exchange click refuses to go on while it is null.
     */
    private WithdrawalInfoBean.WithdrawalPackagesBean withdrawalPackagesBean;
    private List<IntegralTaskListBean> integralTaskListBeanList;
    /**
     * Backing list of the task adapter, handed over through setNewData. The child-click handler
     * indexes into it by adapter position, so it must stay the adapter's data.
     */
    private List<IntegralTaskListBean> collect = new ArrayList<>();
    private IntegralTakListAdapter integralTakListAdapter;
    /**
     * Point balance from the last successful info call. Package costs are compared against it both
     * on selection and on exchange.
     */
    private int integralNum;
    /**
     * 注册状态奖励
     */
    private boolean newUser;
    /**
     * 是否分享或被分享
     */
    private boolean share;
    /**
     * Set from the server's withdrew flag. When true, the exchange click only shows a toast,
     * whatever package is selected.
     */
    private boolean withdrew;
    /**
     * Login state taken in onStart. Task clicks use this copy, while the other click handlers ask
     * SharedPreferencesUtils.isLogin() at click time.
     */
    private boolean login;
    private String ruleDesc;
    /**
     * Compressed share-preview image. It is null until the Glide load in posterShareInit finishes,
     * and it is passed as is to the share dialogs.
     */
    Bitmap bitmap1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_drawal_home;
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        YCAppBar.translucentStatusBar(this, true);
        StatusBarUtils.StatusBarLightMode(this, 3);

        // Views must be bound before viewClick and the recycler setup touch them.
        ButterKnife.bind(this);
        // onStart calls the presenter, so it has to be created and attached here first.
        mPresenter = new WalletPresenter();
        mPresenter.attachView(this);


        tvTitle.setText("我的红包");
        vLine.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提现明细");
        viewClick();
        initRecyclerView();
        initRecyclerTask();
        posterShareInit();

    }

    private void viewClick() {
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // Scales the task banner to the screen width minus 32 dp of margin, converted to pixels.
        GlideUtils.imageAdapationResource(this, R.mipmap.withdrawhome_task, ivTaskList, screenWidth - Tools.dip2px(this, 32.0f));
        leftRl.setOnClickListener(this);
        tvResult.setOnClickListener(this);
        ivTaskList.setOnClickListener(this);
        tvExChange.setOnClickListener(this);
        tvCloseResult.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        rlResult.setOnClickListener(this);
        llTaskList.setOnClickListener(this);
        wxhyTv.setOnClickListener(this);
        pyqTv.setOnClickListener(this);
        closeTv.setOnClickListener(this);
        llSharPreview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every listener set in viewClick lands here. The branches differ only by view id.
        switch (v.getId()) {
            case R.id.left_rl:
                finish();
                break;
            case R.id.close_tv:
                PosterShareUtils.closeTimeList(llSharPreview);
                break;
            case R.id.wxhy_tv:
                // The preview panel is closed before the dialog opens. bitmap1 may still be null
                // if the image load has not finished.
                PosterShareUtils.closeTimeList(llSharPreview);
                DialogUtils dialogUtils1 = new DialogUtils(this);
                dialogUtils1.taskPosterShare(this, bitmap1, 2);
                break;
            case R.id.pyq_tv:
                PosterShareUtils.closeTimeList(llSharPreview);
                DialogUtils dialogUtils2 = new DialogUtils(this);
                dialogUtils2.taskPosterShare(this, bitmap1, 1);
                break;
            case R.id.llTaskList:
                // Not logged in: the handler posts a login request event and returns without
                // opening the task screen.
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                startActivity(IntegralTaskActivity.class);
                break;
            case R.id.tvResult:
                rlResult.setVisibility(View.VISIBLE);
                break;
            case R.id.tvCloseResult:
                rlResult.setVisibility(View.GONE);
                break;
            // The overlay has a listener but no action. Being clickable, it takes taps so they do
            // not reach the views beneath it.
            case R.id.rlResult:
                break;
            case R.id.tvRight:
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                startActivity(WithDrawalRecordActivity.class);
                break;
            case R.id.tvExChange:
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                // Only users who have shared or are new may withdraw. Everyone else falls through
                // to the share flow below.
                if (share || newUser) {
                    if (withdrew) {
                        ToastUtils.showToast(WithDrawalHomeActivity.this,"您今天已提现过，请明天再来吧");
                    } else {
                        // The checks run in order: selection, balance, then remaining quota. The
                        // first one that fails shows its toast and stops.
                        if (withdrawalPackagesBean == null) {
                            ToastUtils.showToast(WithDrawalHomeActivity.this,"请选择提现金额");
                            return;
                        }
                        // Example: a package costing 500 points with integralNum 300 fails here,
                        // and no screen is opened.
                        if (withdrawalPackagesBean.getConsumeIntegralNum() > integralNum) {
                            ToastUtils.showToast(WithDrawalHomeActivity.this,"可兑换金额不足，做任务去赚钱");
                            return;
                        }
                        if (withdrawalPackagesBean.getRemainCount() == 0) {
                            ToastUtils.showToast(WithDrawalHomeActivity.this,"今日额度已用完");
                            return;
                        }
                        // Passes the chosen package id and its amount under the keys packageId and
                        // prices.
                        Intent intent = new Intent(WithDrawalHomeActivity.this, WithDrawalActivity.class);
                        intent.putExtra("packageId", withdrawalPackagesBean.getPackageId());
                        intent.putExtra("prices", withdrawalPackagesBean.getAmount());
                        startActivity(intent);
                    }
                    return;
                }
                // Reached only when neither share nor newUser is set. It opens the web share,
                // tells the presenter with true, and logs the click.
                ShareTools.shareInstance().shareWebpage(this, Tools.getRedBagShare(), "乐享汇积分提现当天到账", "我在乐享汇获得了10元，你也快来玩吧~", 2, "REDBAGSHARE");
                mPresenter.withdrawableShare(true);
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.RedPacket_share);
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the slide-in share preview panel and its images, then starts the preview bitmap load
     * in the background.
     */
    private void posterShareInit() {
        PosterShareUtils.setAnimation(llSharPreview);
        PosterShareUtils.posterBackImageShow(this, ivBackImage, ivContent);

        //用于分享预览的图片
        Glide.with(this).asBitmap().load("https://oss.example/apk/share-preview.png").into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Only the compressed copy is kept. A failed load leaves bitmap1 null.
                bitmap1 = Utils.compressImage(resource);//生成缩略图
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        login = SharedPreferencesUtils.isLogin();
        mPresenter.getWithdrawalInfo();
        mPresenter.getIntegralTaskList();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errMsg) {

    }

    /**
     * Packages are shown in a three-column grid backed by withdrawalPackages.
     */
    private void initRecyclerView() {
        withDrawalHomeAdapter = new WithDrawalHomeAdapter(this, withdrawalPackages);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recycRigthsType.setLayoutManager(gridLayoutManager);
        recycRigthsType.setAdapter(withDrawalHomeAdapter);
        withDrawalHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped package as selected. Example: with ids 1, 2 and 3, tapping
                // the second sets select true on id 2 and false on ids 1 and 3, then redraws the
                // grid.
                withdrawalPackagesBean = withdrawalPackages.get(position);
                int packageId = withdrawalPackagesBean.getPackageId();
                for (int i = 0; i < withdrawalPackages.size(); i++) {
                    WithdrawalInfoBean.WithdrawalPackagesBean withdrawalPackagesBean = withdrawalPackages.get(i);
                    if (withdrawalPackagesBean.getPackageId() == packageId) {
                        withdrawalPackagesBean.setSelect(true);
                    } else {
                        withdrawalPackagesBean.setSelect(false);
                    }
                }
                withDrawalHomeAdapter.notifyDataSetChanged();
                // These toasts only warn. The selection stays set, and the exchange click repeats
                // the same checks.
                if (withdrawalPackagesBean.getConsumeIntegralNum() > integralNum) {
                    ToastUtils.showToast(WithDrawalHomeActivity.this, "可兑换金额不足，做任务去赚钱");
                    return;
                }
                if (withdrawalPackagesBean.getRemainCount() == 0) {
                    ToastUtils.showToast(WithDrawalHomeActivity.this, "今日额度已用完");
                    return;
                }

            }
        });

    }


    private void initRecyclerTask() {
        // The adapter starts with whatever integralTaskListBeanList holds now, which is unset
        // before the first response. getIntegralTaskList later swaps in collect.
        integralTakListAdapter = new IntegralTakListAdapter(this, integralTaskListBeanList,0);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        recycIntegralTask.setLayoutManager(gridLayoutManager);
        recycIntegralTask.setAdapter(integralTakListAdapter);
        integralTakListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the login state saved in onStart, not the live value.
                if (!login) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                // collect is the adapter's data, so the position maps straight onto it.
                IntegralTaskListBean integralTaskListBean = collect.get(position);
                String taskType = integralTaskListBean.getTaskType();
                boolean complete = integralTaskListBean.isIsComplete();
                // Only the status child acts. A task already complete is ignored, and any other
                // one is routed by its task type.
                if (view.getId() == R.id.tvTaskStatus) {
                    if (complete) {
                        return;
                    }
                    IntegralTaskIntentUtils.setIntent(WithDrawalHomeActivity.this,taskType,llSharPreview);
                }
            }
        });

    }

    @Override
    public void getAliAuthInfo(BaseObjectBean<String> authInfoBean) {

    }

    @Override
    public void getWithdrawalInfo(BaseObjectBean<WithdrawalInfoBean> withdrawalInfoBean) {
        if (withdrawalInfoBean == null) {
            return;
        }
        if (withdrawalInfoBean.getCode() == 0) {
            WithdrawalInfoBean data = withdrawalInfoBean.getData();
            if (data == null) {
                return;
            }
            newUser = data.isNewUser();
            integralNum = data.getIntegralNum();
            // Concatenating with an empty string turns the int into text. Passing a raw int to
            // setText would be read as a resource id.
            tvIntegralNum.setText(integralNum + "");

            ruleDesc = data.getRuleDesc();
            if (!TextUtils.isEmpty(ruleDesc)) {
                tvResultContent.setText(ruleDesc);
            }
            List<WithdrawalInfoBean.WithdrawalPackagesBean> withdrawalPackages = data.getWithdrawalPackages();
            // A null or empty package list leaves the previous packages on screen.
            if (withdrawalPackages != null && withdrawalPackages.size()>0) {
                this.withdrawalPackages.clear();
                this.withdrawalPackages.addAll(withdrawalPackages);
                withDrawalHomeAdapter.notifyDataSetChanged();
            }
            withdrew = data.isWithdrew();
            // A null exchange amount is shown as 0. Otherwise the BigDecimal's string form is
            // shown as is.
            BigDecimal exchangeAmount = data.getExchangeAmount();
            if (exchangeAmount != null) {
                tvPrice.setText(exchangeAmount + "");
            }else{
                tvPrice.setText("0");
            }
            // The share status is asked for only after newUser is stored. The label logic in
            // withdrawableShare reads newUser.
            mPresenter.withdrawableShare(false);
        } else {
            ToastUtils.showToast(this, withdrawalInfoBean.getMessage());
        }

    }

    @Override
    public void postWithdrawlLaunch(BaseObjectBean<WithdralLaunchBean> baseObjectBean) {

    }

    /**
     * 检查可提现分享
     */
    @Override
    public void withdrawableShare(BaseObjectBean<WithDrawableShareBean> withDrawableShareBeanBaseObjectBean) {
        if (withDrawableShareBeanBaseObjectBean == null) {
            return;
        }
        if (withDrawableShareBeanBaseObjectBean.getCode() == 0) {

            WithDrawableShareBean data = withDrawableShareBeanBaseObjectBean.getData();
            if (data == null) {
                return;
            }
            share = data.isShared();
            if (newUser) {
                tvExChange.setText("立即提现");
            } else {
                if (share) {
                    tvExChange.setText("立即提现");
                } else {
                    tvExChange.setText("分享后立即提现");
                }
            }
        }
    }

    @Override
    public void postWithDrawalBind(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public void getWxAccessToken(WXAccessToken wxAccessToken) {

    }

    @Override
    public void getWxUserInfo(WechatUserInfo wechatUserInfo) {

    }

    @Override
    public void withdrawalRecord(BaseArrayBean<WithdrawalRecordBean> baseArrayBean) {

    }

    @Override
    public void getWithdrawlWay(BaseArrayBean<WithdrawalWayBean> withdrawalRecordBeanBaseArrayBean) {

    }

    @Override
    public void getWithdrawalRecordDetail(BaseObjectBean<WithdrawalDetailBean> withdrawalDetailBeanBaseObjectBean) {

    }

    @Override
    public void getIntegralTaskList(BaseArrayBean<IntegralTaskListBean> integralTaskListBeanBaseObjectBean) {
        if (integralTaskListBeanBaseObjectBean == null) {
            return;
        }
        if (integralTaskListBeanBaseObjectBean.getCode() == 0) {
            // collect is cleared before the data check, and on empty data the adapter is given
            // the emptied list so no old rows stay.
            collect.clear();
            integralTaskListBeanList = integralTaskListBeanBaseObjectBean.getData();
            if (integralTaskListBeanList == null || integralTaskListBeanList.size() == 0) {
                integralTakListAdapter.setNewData(collect);
                return;
            }

            // Each group filter keeps the server order of its tasks.
            List<IntegralTaskListBean> collect1 = integralTaskListBeanList.stream().filter(count -> count.getTaskGroup().equals("NEW_USER")).collect(Collectors.toList());
            List<IntegralTaskListBean> collect2 = integralTaskListBeanList.stream().filter(count -> count.getTaskGroup().equals("EVERYDAY")).collect(Collectors.toList());
            List<IntegralTaskListBean> collect3 = integralTaskListBeanList.stream().filter(count -> count.getTaskGroup().equals("TIME_LIMIT")).collect(Collectors.toList());


            // show at most the first three tasks of the group
            if (collect1 != null && collect1.size() > 0) {
                tvCategoryContent.setText("新人专属任务");
                // Example: five NEW_USER tasks give the first three, under the new-user heading.
                collect.addAll(collect1.subList(0, Math.min(3, collect1.size())));
            } else {
                tvCategoryContent.setText("日常任务");
                // With no NEW_USER tasks the daily group is used. Example: two EVERYDAY tasks give
                // both, and zero give an empty list under the daily heading.
                collect.addAll(collect2.subList(0, Math.min(3, collect2.size())));
            }
            integralTakListAdapter.setNewData(collect);
        }
    }

    @Override
    public void onWalletTypeSuccess(BaseArrayBean<WalletTypeListResp> baseArrayBean) {

    }

    @Override
    public void onWalletAdd(BaseArrayBean<Empty> baseArrayBean) {

    }

    @Override
    public void onRemoveWalletTypeSuccess(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void onBalanceSuccess(BaseObjectBean<WalletResp> baseObjectBean) {

    }

    @Override
    public void onWalletDetailSuccess(BaseArrayBean<WalletDetailResp> baseArrayBean) {

    }

    @Override
    public void onWithdrawalSuccess(BaseObjectBean<WithdrawalSuccessResp> baseObjectBean) {

    }

    @Override
    public void onMoneyWithdrawalDetail(BaseObjectBean<MoneyWithdrawalDetailResp> baseObjectBean) {

    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView, so the bus drops its reference once the
        // activity is destroyed.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent message) {
        switch (message.type) {
            case MessageEvent.DAILUSE:
            case MessageEvent.DAILREADING:
            case MessageEvent.PUBLISH_COMMENT:
            case MessageEvent.PULISH_TASK:
            case MessageEvent.NEW_TEST_HOME:
                finish();
                break;
        }
    }

}

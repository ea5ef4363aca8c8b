/*
 * Shows the points home screen: sign-in state and week record, the point total, up to three prizes
 * and the current-period task list, plus a poster share panel. initView binds the views, attaches
 * an IntegralPresenter and has each init helper send one presenter request. The presenter answers
 * through the IntegralContract.View callbacks, which fill the views. onResume repeats the info and
 * task requests and reloads the login flag, and that flag gates every click routed through
 * onClick. The screen registers with EventBus in initView, unregisters in onDestroy, and closes
 * itself on a fixed set of event types.
 */
package com.android.firmService.activitys.integral;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.IntegralTakListAdapter;
import com.android.firmService.adapter.SignInWeekRecordAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.IntegalPrizeDetailBean;
import com.android.firmService.bean.IntegralBillBean;
import com.android.firmService.bean.IntegralExchangeCenterBean;
import com.android.firmService.bean.IntegralInfoBean;
import com.android.firmService.bean.IntegralPrizeListBean;
import com.android.firmService.bean.IntegralSignInBean;
import com.android.firmService.bean.IntegralTaskListBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.SigninRecordBean;
import com.android.firmService.bean.StudentInfoBean;
import com.android.firmService.bean.qualification.QualificationStatusBean;
import com.android.firmService.contract.IntegralContract;
import com.android.firmService.presenter.IntegralPresenter;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.DoubleClickUtil;
import com.android.firmService.utils.IntegralTaskIntentUtils;
import com.android.firmService.utils.PosterShareUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc   : 我的积分首页
 */
public class IntegralHomeActivity extends BaseMvpActivity<IntegralPresenter> implements IntegralContract.View,View.OnClickListener {
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.btn_checkin)
    TextView btnCheckin;
    @BindView(R.id.llSignRecord)
    LinearLayout llSignRecord;
    /**
     * Compressed share poster, set only by the Glide callback in posterShareInit; until that load
     * finishes it is null, and the share branches in onClick pass it to
     * DialogUtils.taskPosterShare as it is.
     */
    Bitmap bitmap1;

    //日积月累
    @BindView(R.id.recycRecord)
    RecyclerView recycRecord;
    //积分明细
    @BindView(R.id.tvSelectDate)
    TextView tvSelectDate;
    @BindView(R.id.tvIntegralTotal)
    TextView tvIntegralTotal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvSignDay)
    TextView tvSignDay;
    //积分任务
    @BindView(R.id.recycIntegralTask)
    RecyclerView recycIntegralTask;

    @BindView(R.id.llDialog)
    LinearLayout llDialog;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.llGoodsMore)
    LinearLayout llGoodsMore;
    @BindView(R.id.tvGoodsContentOne)
    TextView tvGoodsContentOne;
    @BindView(R.id.tvIntegralNumOne)
    TextView tvIntegralNumOne;
    @BindView(R.id.ivGoodsOne)
    ImageRadiusView ivGoodsOne;
    @BindView(R.id.tvGoodsContentTwo)
    TextView tvGoodsContentTwo;
    @BindView(R.id.tvIntegralNumTwo)
    TextView tvIntegralNumTwo;
    @BindView(R.id.ivGoodsTwo)
    ImageRadiusView ivGoodsTwo;
    @BindView(R.id.tvGoodsContentThree)
    TextView tvGoodsContentThree;
    @BindView(R.id.tvIntegralNumThree)
    TextView tvIntegralNumThree;
    @BindView(R.id.ivGoodsThree)
    ImageRadiusView ivGoodsThree;
    @BindView(R.id.llTaskMore)
    LinearLayout llTaskMore;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.ivTotal)
    ImageView ivTotal;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.llOne)
    LinearLayout llOne;
    @BindView(R.id.llTwo)
    LinearLayout llTwo;
    @BindView(R.id.llThree)
    LinearLayout llThree;
    @BindView(R.id.ivRule)
    ImageView ivRule;
    @BindView(R.id.llTimeTitle)
    RelativeLayout llTimeTitle;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.ivContent)
    ImageView ivContent;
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
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    /**
     * Overlay shown by postSignIn after a successful sign-in; tapping either the overlay itself or
     * tvKnow hides it again through onClick.
     */
    @BindView(R.id.llSignDiaolog)
    LinearLayout llSignDiaolog;
    @BindView(R.id.tvCountOne)
    TextView tvCountOne;
    @BindView(R.id.tvCountTwo)
    TextView tvCountTwo;
    @BindView(R.id.tvKnow)
    TextView tvKnow;


    private IntegralTakListAdapter integralTakListAdapter;
    /**
     * Starts as seven placeholder flags so the week row can draw before data arrives;
     * getIntegralInfo reassigns this field to the server list and pushes it to the adapter only
     * when that list is non-empty.
     */
    private List<Boolean> weekSignInRecordList = new ArrayList<>();
    /**
     * Prizes from the last successful getIntegralPrize, cut to at most three; taskDetail reads it
     * by slot index 0 to 2, and it stays null until a response with code 0 arrives.
     */
    private List<IntegralPrizeListBean> integralPrizeListBeanList;
    /**
     * Full task list exactly as the server returned it, before any filtering.
     */
    private List<IntegralTaskListBean> integralTaskListBeanList;
    /**
     * Only tasks whose isIsPeriod() is true; this is the list handed to the adapter, so click
     * positions in the task list index into this field, not the full one.
     */
    private List<IntegralTaskListBean> integralTaskListBeanList1;
    private SignInWeekRecordAdapter signInWeekRecordAdapter;

    /**
     * Refreshed from SharedPreferencesUtils on every onResume; when false, onClick and the task
     * item clicks post the login event instead of acting.
     */
    private boolean login;
    boolean isPeriod=true;
    /**
     * Today's sign-in state from the last info response; while true the check-in button does not
     * send postSignIn.
     */
    private boolean isSignIn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_home;
    }


    @Override
    public void initView() {
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initView call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // White status bar combined with the light-status-bar flag so the status icons draw dark
        // and stay readable on white.
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Views must be bound before the title, click wiring and adapters below touch them.
        ButterKnife.bind(this);
        tvTitle.setText("我的积分");
        rlTitel.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // Created and attached before the init helpers because each of them sends a presenter
        // request.
        mPresenter = new IntegralPresenter();
        mPresenter.attachView(this);
        viewClick();
        initRecyclerRecord();
        initRecyclerIntegralGoods();
        initRecyclerTask();
        posterShareInit();
    }

    private void posterShareInit() {
        // Prepares the share preview panel's animation and background; the panel is opened from a
        // task item through IntegralTaskIntentUtils and closed by the share buttons.
        PosterShareUtils.setAnimation(llSharPreview);
        PosterShareUtils.posterBackImageShow(this, ivBackImage, ivContent);
        // Loads the poster asynchronously as a Bitmap; the result is only stored in bitmap1 and
        // nothing on screen is redrawn.
        Glide.with(this).asBitmap().load("https://static.example/apk/20b8714e6921ca8b84d125141887db25.png")
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Stored compressed so the share dialog receives the smaller image.
                        bitmap1 = Utils.compressImage(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On failure bitmap1 keeps its previous value, which is null on the first
                        // load.
                        super.onLoadFailed(errorDrawable);
                    }
                });
    }

    private void initRecyclerTask() {
        // onResume sends this request again, so each return to the screen refreshes the tasks.
        mPresenter.getIntegralTaskList();
        // Begins with the full-list field, still unset here; server data replaces it later through
        // setNewData in getIntegralTaskList.
        integralTakListAdapter = new IntegralTakListAdapter(this, integralTaskListBeanList, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycIntegralTask.setLayoutManager(linearLayoutManager);
        recycIntegralTask.setAdapter(integralTakListAdapter);
        integralTakListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Logged-out users get the login event instead of any task action.
                if (!login) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                } else {
                    // Reads the filtered list because that is what the adapter shows; e.g. for
                    // tasks A (period), B (not period), C (period), position 1 is C.
                    IntegralTaskListBean integralTaskListBean = integralTaskListBeanList1.get(position);
                    String taskType = integralTaskListBean.getTaskType();
                    boolean complete = integralTaskListBean.isIsComplete();
                    // Only the status view of an unfinished task reacts; taskType picks the
                    // target, and llSharPreview is passed so a share task can open the preview
                    // panel.
                    if (view.getId() == R.id.tvTaskStatus) {
                        if (!complete) {
                            IntegralTaskIntentUtils.setIntent(IntegralHomeActivity.this, taskType, llSharPreview);
                        }
                    }
                }
            }
        });
    }

    private void initRecyclerIntegralGoods() {
        // Prizes go into three fixed slot views rather than a list; getIntegralPrize fills them
        // when the response arrives.
        mPresenter.getIntegralPrize();
    }

    private void initRecyclerRecord() {
        // The info response supplies sign-in state, point total, week record and rule text.
        mPresenter.getIntegralInfo();
        // Seven false entries, one per weekday, so the horizontal row shows every day as unsigned
        // until data arrives.
        for (int i = 0; i < 7; i++) {
            weekSignInRecordList.add(false);
        }
        signInWeekRecordAdapter = new SignInWeekRecordAdapter(this, weekSignInRecordList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycRecord.setLayoutManager(linearLayoutManager);
        recycRecord.setAdapter(signInWeekRecordAdapter);
        signInWeekRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private void viewClick() {
        // Each view registered here is handled by onClick below, which applies the double-click
        // check and the login check first.
        tvSelectDate.setOnClickListener(this);
        llSignRecord.setOnClickListener(this);
        llGoodsMore.setOnClickListener(this);
        llSignDiaolog.setOnClickListener(this);
        tvKnow.setOnClickListener(this);
        btnCheckin.setOnClickListener(this);
        llTaskMore.setOnClickListener(this);
        llOne.setOnClickListener(this);
        llTwo.setOnClickListener(this);
        llThree.setOnClickListener(this);
        wxhyTv.setOnClickListener(this);
        pyqTv.setOnClickListener(this);
        pyqTv.setOnClickListener(this);
        closeTv.setOnClickListener(this);
        llSharPreview.setOnClickListener(this);

        // The rule icon has its own listener, so it works without login, but it still passes
        // through the DoubleClickUtil check.
        ivRule.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DoubleClickUtil.clickIsNetWork(IntegralHomeActivity.this)) { return;}
                //规则
                if(!TextUtils.isEmpty(ruleDesc)){
                    Intent intent = new Intent(IntegralHomeActivity.this, IntegralRuleActivity.class);
                    intent.putExtra("ruleDesc",ruleDesc);
                    startActivity(intent);
                }else {
                    ToastUtils.showToast(IntegralHomeActivity.this,"积分规则内容获取失败，请稍后重试！");
                }
            }
        });
        //返回键
        leftRl.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Rule text from the latest info response with code 0 and non-null data, stored whether or not
     * the user is logged in; null before then.
     */
    private String ruleDesc;

    @Override
    public void onClick(View view) {
        // Any click rejected by DoubleClickUtil.clickIsNetWork is dropped before the login check
        // runs.
        if (!DoubleClickUtil.clickIsNetWork(this)) { return;}
        // When logged out, every view routed here, including the overlay close and share buttons,
        // only posts the login event.
        if (!login) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
        } else {
            switch (view.getId()) {
                case R.id.tvSelectDate:
                    //积分明细
                    startActivity(IntegralBillActivity.class);
                    break;
                case R.id.llSignRecord:
                    //签到详情
                    startActivity(SignInDetailActivity.class);
                    break;
                // Tapping the overlay and tapping its confirm text both just hide the sign-in
                // overlay.
                case R.id.llSignDiaolog:
                    llSignDiaolog.setVisibility(View.GONE);
                    break;
                case R.id.tvKnow:
                    llSignDiaolog.setVisibility(View.GONE);
                    break;
                case R.id.llGoodsMore:
                    //更多
                    startActivity(IntegralExchangeListActivity.class);
                    break;

                case R.id.llTaskMore:
                    //更多
                    startActivity(IntegralTaskActivity.class);
                    break;
                //兑换物品的选择
                case R.id.llOne:
                    // Slots 0, 1 and 2 match the three prize views filled in order by
                    // getIntegralPrize.
                    taskDetail(0);
                    break;
                case R.id.llTwo:
                    taskDetail(1);
                    break;
                case R.id.llThree:
                    taskDetail(2);
                    break;
                case R.id.wxhy_tv:
                    //分享到好友
                    PosterShareUtils.closeTimeList(llSharPreview);
                    DialogUtils dialogUtils2 = new DialogUtils(this);
                    dialogUtils2.taskPosterShare(this, bitmap1,2);
                    break;
                case R.id.pyq_tv:
                    //分享到朋友圈
                    PosterShareUtils.closeTimeList(llSharPreview);
                    DialogUtils dialogUtils3 = new DialogUtils(this);
                    dialogUtils3.taskPosterShare(this, bitmap1,1);
                    break;
                case R.id.close_tv:
                    PosterShareUtils.closeTimeList(llSharPreview);
                    break;
                //签到
                case R.id.btn_checkin:
                    //签到
                    if(!isSignIn){
                        mPresenter.postSignIn();
                    }
                    break;

            }
        }

    }

    private void taskDetail(int i) {
        // Covers both a missing list and a slot past its end; e.g. with two prizes, tapping
        // llThree gives i = 2 and size 2, so nothing opens.
        if (integralPrizeListBeanList == null || i >= integralPrizeListBeanList.size()) {
            return;
        }
        // The detail screen receives the prize id under the extra key prizeId.
        int prizeId = integralPrizeListBeanList.get(i).getPrizeId();
        Intent intent = new Intent(this, IntegralGoodsDetailActivity.class);
        intent.putExtra("prizeId", prizeId);
        startActivity(intent);
    }

    private void setContentIntegralTask(IntegralPrizeListBean integralPrizeListBean,
                                        ImageView imageView,
                                        TextView tvName,
                                        TextView tvIntegral) {
        // Fills one slot with the prize name, the point cost with the 积分 suffix (500 becomes
        // 500积分), and the image, falling back to an error drawable if the load fails.
        String prizeName = integralPrizeListBean.getPrizeName();
        tvName.setText(prizeName);
        int integralNum = integralPrizeListBean.getIntegralNum();
        tvIntegral.setText(integralNum + "积分");
        String imageUrl = integralPrizeListBean.getImageUrl();
        Glide.with(this).load(imageUrl)
                .error(R.mipmap.contract_narket_error)
                .into(imageView);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //先查接口
        mPresenter.getIntegralTaskList();
        mPresenter.getIntegralInfo();
        //获取登录状态
        login = SharedPreferencesUtils.isLogin();
        // Logged out shows placeholder text and "--" days; getIntegralInfo skips the personal
        // fields when logged out, so these placeholders stay.
        if(!login){
            tvIntegralTotal.setText("登录查看积分");
            tvSignDay.setText(Html.fromHtml("您已连续签到<font color=\"#FF2908\">" + "--" + "天 </font>"));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {

    }


    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBean) {

    }

    @Override
    public void getStudentInfo(BaseObjectBean<StudentInfoBean> studentInfoBean) {

    }

    @Override
    public void getQualification(BaseObjectBean<QualificationStatusBean> qualificationStatusBean) {

    }

    @Override
    public void postPrizeExchange(BaseObjectBean<Object> prizeExchangeBean) {

    }

    @Override
    public void getPricesDetail(BaseObjectBean<IntegalPrizeDetailBean> integalPrizeDetailBeanBaseObjectBean) {

    }

    @Override
    public void getIntegralBill(BaseObjectBean<IntegralBillBean> integralInfoBeanBaseObjectBean) {

    }

    @Override
    public void getSigninRecord(BaseArrayBean<SigninRecordBean> signinRecordBeanBaseArrayBean) {

    }

    @Override
    public void getPrizeOrderList(BaseArrayBean<IntegralExchangeCenterBean> integralExchangeCenterBeanBaseArrayBean) {

    }

    @Override
    public void getIntegralNum(BaseObjectBean<Integer> integerBaseObjectBean) {

    }

    @Override
    public void postSignIn(BaseObjectBean<IntegralSignInBean> integralSignInBeanBaseObjectBean) {
        // A null response is ignored.
        if (integralSignInBeanBaseObjectBean != null) {
            int code = integralSignInBeanBaseObjectBean.getCode();
            // Code 0 shows the overlay with the awarded points (signInIntegral 5 shows +5) and
            // reloads info so the button switches to its signed-in style; code 10301 reloads info
            // and shows the server message; any other code only shows the message.
            if (code == 0) {
                IntegralSignInBean data = integralSignInBeanBaseObjectBean.getData();
                if (data != null) {
                    llSignDiaolog.setVisibility(View.VISIBLE);
                    tvCountOne.setText("+"+data.getSignInIntegral());
                    tvCountTwo.setText(Html.fromHtml("恭喜您获<font color='#F7CD4D'>" + "得" + data.getSignInIntegral() + "积分！</font>"));
                }
                //刷新积分首页的数据
                mPresenter.getIntegralInfo();
            }else if (code == 10301) {
                //重新获取积分信息
                mPresenter.getIntegralInfo();
                ToastUtils.showToast(this, integralSignInBeanBaseObjectBean.getMessage());
            }else{
                ToastUtils.showToast(this, integralSignInBeanBaseObjectBean.getMessage());
            }
        }
    }


    @Override
    public void getIntegralInfo(BaseObjectBean<IntegralInfoBean> integralInfoBeanBaseObjectBean) {
        // A null response is ignored; a non-zero code only shows the server message and leaves the
        // views unchanged.
        if(integralInfoBeanBaseObjectBean == null){return;}
        int code = integralInfoBeanBaseObjectBean.getCode();
        if (code == 0) {
            IntegralInfoBean data = integralInfoBeanBaseObjectBean.getData();
            if (data != null) {
              // Personal fields are filled only when logged in, while the rule text below is
              // stored either way so the rule page also works for guests.
              if (SharedPreferencesUtils.isLogin()){
                  //日积月累
                  int continuousDay = data.getContinuousDay();
                  //您已连续签到N天
                  tvSignDay.setText(Html.fromHtml("您已连续签到<font color=\"#FF2908\">" + continuousDay + "天 </font>"));
                  int integralNum = data.getIntegralNum();
                  tvIntegralTotal.setText("我的积分：" + integralNum);
                  //今日是否已经签到
                  isSignIn= data.isIsSignIn();
                  // The button's background, text colour and label follow isSignIn, and the same
                  // flag blocks repeat requests in onClick.
                  if (isSignIn){
                      //签到成功
                      btnCheckin.setBackgroundResource(R.drawable.shape_go_signin_success);
                      btnCheckin.setTextColor(Color.parseColor("#FE5212"));
                      btnCheckin.setText("签到成功");
                  }else {
                      btnCheckin.setBackgroundResource(R.drawable.shape_go_signin);
                      btnCheckin.setTextColor(Color.parseColor("#FFFFFF"));
                      btnCheckin.setText("今日签到");
                  }
                  weekSignInRecordList =  data.getWeekSignInRecord();
                  // A null or empty week list leaves the adapter showing its previous entries.
                  if(weekSignInRecordList != null && weekSignInRecordList.size() >0){
                      signInWeekRecordAdapter.setNewData(weekSignInRecordList);
                  }
              }
                ruleDesc = data.getRuleDesc();
            }
        } else {
            ToastUtils.showToast(this, integralInfoBeanBaseObjectBean.getMessage());
        }
    }

    @Override
    public void getIntegralTaskList(BaseArrayBean<IntegralTaskListBean> integralTaskListBeanBaseArrayBean) {
        if (integralTaskListBeanBaseArrayBean != null) {
            int code = integralTaskListBeanBaseArrayBean.getCode();
            if (code == 0) {
                // Null responses and non-zero codes are ignored without a message.
                integralTaskListBeanList = integralTaskListBeanBaseArrayBean.getData();
                // An empty or null list leaves the filtered list and the adapter as they were.
                if (integralTaskListBeanList != null && integralTaskListBeanList.size() > 0) {
                    // Keeps only tasks whose isIsPeriod() is true; e.g. five tasks with two in
                    // period give a two-row list.
                    integralTaskListBeanList1 = integralTaskListBeanList.stream().filter(it -> {
                        return it.isIsPeriod();
                    }).collect(Collectors.toList());
                    //积分任务列表
                    integralTakListAdapter.setNewData(integralTaskListBeanList1);
                }
            }
        }
    }

    @Override
    public void getIntegralPrize(BaseArrayBean<IntegralPrizeListBean> integralPrizeListBeanBaseArrayBean) {
        if (integralPrizeListBeanBaseArrayBean != null) {
            int code = integralPrizeListBeanBaseArrayBean.getCode();
            if (code == 0) {
                // Replaces the stored list on every successful response; the cut below keeps slots
                // and taskDetail reading the same three prizes.
                integralPrizeListBeanList = integralPrizeListBeanBaseArrayBean.getData();
                if (integralPrizeListBeanList != null && integralPrizeListBeanList.size() > 0) {
                    // More than three prizes are cut to the first three; e.g. five prizes keep
                    // indexes 0 to 2.
                    if (integralPrizeListBeanList.size() > 3) {
                        //只展示前3条
                        integralPrizeListBeanList = integralPrizeListBeanList.subList(0, 3);
                    }
                        // Slots are filled in order; with fewer than three prizes the remaining
                        // slots keep whatever they showed before.
                        for (int i = 0; i < integralPrizeListBeanList.size(); i++) {
                            IntegralPrizeListBean integralPrizeListBeanListList = integralPrizeListBeanList.get(i);
                            switch (i) {
                                case 0:
                                    setContentIntegralTask(integralPrizeListBeanListList, ivGoodsOne, tvGoodsContentOne, tvIntegralNumOne);
                                    break;
                                case 1:
                                    setContentIntegralTask(integralPrizeListBeanListList, ivGoodsTwo, tvGoodsContentTwo, tvIntegralNumTwo);
                                    break;
                                case 2:
                                    setContentIntegralTask(integralPrizeListBeanListList, ivGoodsThree, tvGoodsContentThree, tvIntegralNumThree);
                                    break;
                            }
                        }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView, so events stop reaching this screen once it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //事件的处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        // Any of these five event types closes this screen; all other types are ignored.
        switch (messageEvent.type) {
            case MessageEvent.DAILUSE:
            case MessageEvent.DAILREADING:
            case MessageEvent.PUBLISH_COMMENT:
            case MessageEvent.PULISH_TASK:
            case MessageEvent.NEW_TEST_HOME:
                finish();
                break;
            default:
                break;

        }
    }
}

/*
 * Shows the point-earning task list in three groups (new user, everyday and time-limited), each in
 * its own RecyclerView and adapter, and reacts when the user taps a task's status button. The
 * presenter's task list response is split by task group and handed to the matching adapter.
 * onStart refreshes the login flag, the qualification fields and the student info, and the tap
 * handler reads them to pick a certification screen or a generic task route. A share preview panel
 * uses a bitmap downloaded once in initView, and EventBus events close the screen.
 */
package com.android.firmService.activitys.integral;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.android.firmService.activitys.enterprisesenter.EnterpriseActivity;
import com.android.firmService.activitys.enterprisesenter.EnterpriseStudentActivity;
import com.android.firmService.activitys.qualification.QualificationAuthenticationActivity;
import com.android.firmService.adapter.IntegralTakListAdapter;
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
import com.android.firmService.utils.IntegralTaskIntentUtils;
import com.android.firmService.utils.PosterShareUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Utils;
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

public class IntegralTaskActivity extends BaseMvpActivity<IntegralPresenter> implements IntegralContract.View, View.OnClickListener{
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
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
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.recycIntegralTask)
    RecyclerView recycIntegralTask;
    /**
     * One adapter per RecyclerView; all three start on the same shared list, and
     * getIntegralTaskList later hands each its own filtered group.
     */
    private IntegralTakListAdapter integralTakListAdapter;
    private IntegralTakListAdapter newUserTakListAdapter;
    private IntegralTakListAdapter timeLimitTaskAdapter;
    @BindView(R.id.ivBackImage)
    ImageView ivBackImage;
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
    @BindView(R.id.llDialog)
    LinearLayout llDialog;
    @BindView(R.id.llSharPreview)
    LinearLayout llSharPreview;
    /**
     * Incremented in every onStop, so any value above 0 means the screen has been hidden at least
     * once and onResume should reload the tasks.
     */
    private int isShow = 0;
    /*** 是否登录 */
    private boolean login;
    /**
     * Initial data for all three adapters; cleared on each successful task list response.
     */
    private List<IntegralTaskListBean> integralTaskListBeanList = new ArrayList<>();
    /*** 资质认证状态 */
    private int qualificationStatus;
    /*** 认证类型 */
    private Integer qualificationType;
    /*** 资质id */
    private Integer qualificationId;
    /*** 学生认证信息 */
    private StudentInfoBean studentInfoBean;
    /**
     * Poster image for the share dialog; null until the Glide download finishes, and it stays null
     * if the download fails.
     */
    Bitmap bitmap1;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.recycNewUserTask)
    RecyclerView recycNewUserTask;
    @BindView(R.id.recycTimeLimitTask)
    RecyclerView recycTimeLimitTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_task;
    }

    /**
     * EventBus is registered before anything else so that eventMessage can close the screen.
     * ButterKnife must bind before any view field is used, and the presenter must be attached
     * before initRecyclerTask sends the first request.
     */
    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);

        tvTitle.setText("任务列表");
        rlTitel.setBackgroundColor(Color.parseColor("#FFFFFF"));
        //  实例化
        mPresenter = new IntegralPresenter();
        // Attaching routes the presenter's callbacks (getIntegralTaskList, getQualification,
        // getStudentInfo, onError) back to this activity.
        mPresenter.attachView(this);

        viewClick();
        initRecyclerTask();
        posterShareInit();

    }

//  获取分享背景图
    private void posterShareInit() {
        // Prepares the show and hide animation of the share panel, then fills its background and
        // content images.
        PosterShareUtils.setAnimation(llSharPreview);
        PosterShareUtils.posterBackImageShow(this,ivBackImage,ivContent);
        Glide.with(this).asBitmap().load("https://assets.example/apk/20b8714e6921ca8b84d125141887db25.png")
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The compressed copy is what both share buttons pass to DialogUtils.
                        bitmap1 = Utils.compressImage(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Nothing else happens on failure, so bitmap1 keeps its previous value.
                        super.onLoadFailed(errorDrawable);
                    }
                });
    }

    /**
     * The preview panel gets a listener too, but onClick has no case for it, so a tap on the panel
     * falls to default and does nothing. The shoucang and cancel views get no listener here.
     */
    private void viewClick() {
        leftRl.setOnClickListener(this);
        wxhyTv.setOnClickListener(this);
        pyqTv.setOnClickListener(this);
        closeTv.setOnClickListener(this);
        llSharPreview.setOnClickListener(this);
    }
    /**
     * The two share buttons differ only in the mode they pass to taskPosterShare: 2 for the friend
     * button and 1 for the moments button. Both close the panel first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_rl:
                finish();
                break;
            // 微信好友
            case R.id.wxhy_tv:
                PosterShareUtils.closeTimeList(llSharPreview);
                DialogUtils dialogUtils = new DialogUtils(this);
                dialogUtils.taskPosterShare(this,bitmap1,2);
                break;
            // 朋友圈
            case R.id.pyq_tv:
                PosterShareUtils.closeTimeList(llSharPreview);
                dialogUtils = new DialogUtils(this);
                dialogUtils.taskPosterShare(this,bitmap1,1);
                break;
            // 关闭弹窗
            case R.id.close_tv:
                PosterShareUtils.closeTimeList(llSharPreview);
                break;
            default:
                break;
        }
    }

    /**
     * The task list request goes out first. The three lists are then set up the same way, and all
     * route child clicks through setAdapterItem with the tapped adapter's own data, so position
     * indexes the right group.
     */
    private void initRecyclerTask() {
        mPresenter.getIntegralTaskList();
        newUserTakListAdapter = new IntegralTakListAdapter(this, integralTaskListBeanList, 1);
        recycNewUserTask.setLayoutManager(new LinearLayoutManager(this));
        recycNewUserTask.setAdapter(newUserTakListAdapter);
        newUserTakListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<IntegralTaskListBean> data = adapter.getData();
                setAdapterItem(view, position, data);
            }
        });
        integralTakListAdapter = new IntegralTakListAdapter(this, integralTaskListBeanList, 1);
        recycIntegralTask.setLayoutManager(new LinearLayoutManager(this));
        recycIntegralTask.setAdapter(integralTakListAdapter);
        integralTakListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<IntegralTaskListBean> data = adapter.getData();
                setAdapterItem(view, position, data);
            }
        });
        timeLimitTaskAdapter = new IntegralTakListAdapter(this, integralTaskListBeanList, 1);
        recycTimeLimitTask.setLayoutManager(new LinearLayoutManager(this));
        recycTimeLimitTask.setAdapter(timeLimitTaskAdapter);
        timeLimitTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<IntegralTaskListBean> data = adapter.getData();
                setAdapterItem(view, position, data);
            }
        });
    }

    /**
     * Acts only for an uncompleted task whose tvTaskStatus child was tapped. Taps on other child
     * views and on completed tasks do nothing.
     */
    private void setAdapterItem(View view, int position, List<IntegralTaskListBean> data) {
        if (!login) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
            return;
        }
        IntegralTaskListBean integralTaskListBean = data.get(position);
        String taskType = integralTaskListBean.getTaskType();
        boolean complete = integralTaskListBean.isIsComplete();
        if (view.getId() == R.id.tvTaskStatus) {
            if (!complete) {
                if (taskType.equals("CONSULTANT_CERTIFICATION")) {
                    // The detailType comes from the cached qualification fields. Status 0 gives 1,
                    // status 2 gives 12, and status 3 picks by type (1→7, 2→9, 3→10). For example,
                    // status 3 with type 2 opens the detail screen with detailType 9. Any other
                    // status or type opens nothing.
                    if (qualificationStatus == 0) {
                        qualificationDetail(1);
                    } else if (qualificationStatus == 2) {
                        qualificationDetail(12);
                    } else if (qualificationStatus == 3) {
                        if (qualificationType == 1) {
                            qualificationDetail(7);
                        }else if (qualificationType == 2){
                            qualificationDetail(9);
                        }else if (qualificationType == 3){
                            qualificationDetail(10);
                        }
                    }
                } else if (taskType.equals("SKILL_CERTIFICATION")) {
                    startActivity(EnterpriseActivity.class);
                } else if (taskType.equals("STUDENT_CERTIFICATION")) {
                    // Passes the last studentInfoBean fetched in onStart; it is null if no
                    // successful response has arrived yet.
                    Intent intent = new Intent(this, EnterpriseStudentActivity.class);
                    intent.putExtra("studentInfoBean",studentInfoBean);
                    startActivity(intent);
                } else {
                    // Every other task type is handed to IntegralTaskIntentUtils along with the
                    // share panel, so share-type tasks can open it.
                    IntegralTaskIntentUtils.setIntent(this, taskType, llSharPreview);
                }
            }
        }
    }

    //    跳转资质认证详情页面
    private void qualificationDetail(int detailType){
        // Carries the cached status, type and id together with the chosen detailType, so the
        // target screen gets the values that decided the route.
        Intent intent = new Intent(this, QualificationAuthenticationActivity.class);
        intent.putExtra("status", qualificationStatus);
        intent.putExtra("type",qualificationType);
        intent.putExtra("id",qualificationId);
        intent.putExtra("detailType",detailType);
        intent.putExtra("isPush",1);
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-read on each start, so a login or certification finished on another screen is known
        // when the user comes back. The two requests update the fields asynchronously through
        // their callbacks.
        login = SharedPreferencesUtils.isLogin();
        mPresenter.getQualification();
        mPresenter.getStudentInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume isShow is 0 and the request from initRecyclerTask is enough. After
        // the screen has been stopped (for example, user opens a certification screen, so isShow
        // becomes 1, then returns), the list is reloaded and each adapter is told to refresh
        // through setIsShow.
        if (isShow != 0) {
            mPresenter.getIntegralTaskList();
            integralTakListAdapter.setIsShow();
            newUserTakListAdapter.setIsShow();
            timeLimitTaskAdapter.setIsShow();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Sets up the reload that onResume performs when the screen becomes visible again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isShow++;
    }

    /**
     * Only the error, task list, qualification and student info callbacks of IntegralContract.View
     * do anything on this screen; the rest are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Any presenter failure is shown to the user as a toast.
     */
    @Override
    public void onError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBean) {

    }

    @Override
    public void getSigninRecord(BaseArrayBean<SigninRecordBean> SigninRecord) {

    }

    @Override
    public void postSignIn(BaseObjectBean<IntegralSignInBean> signInRecord) {

    }

    @Override
    public void getIntegralNum(BaseObjectBean<Integer> num) {

    }

    @Override
    public void getIntegralInfo(BaseObjectBean<IntegralInfoBean> IntegralInfoBean) {

    }

    @Override
    public void getIntegralPrize(BaseArrayBean<IntegralPrizeListBean> prizeList) {

    }

    @Override
    public void getPricesDetail(BaseObjectBean<IntegalPrizeDetailBean> pricesDetail) {

    }

    @Override
    public void postPrizeExchange(BaseObjectBean<Object> integralExchange) {

    }

    @Override
    public void getPrizeOrderList(BaseArrayBean<IntegralExchangeCenterBean> centerBeanList) {

    }

    @Override
    public void getIntegralBill(BaseObjectBean<IntegralBillBean> billBeanList) {

    }

    @Override
    public void getIntegralTaskList(BaseArrayBean<IntegralTaskListBean> taskListBeanList) {
        // Only a non-null response with code 0 changes anything. If a group has no matching tasks,
        // its adapter is not given new data and keeps its previous contents.
        if(taskListBeanList != null && taskListBeanList.getCode() ==0){
            integralTaskListBeanList.clear();
            List<IntegralTaskListBean> data = taskListBeanList.getData();
            if (data != null && data.size() > 0) {
                // Each pass filters the full response by exact taskGroup string; a task whose
                // group matches none of the three strings appears in no list.
                List<IntegralTaskListBean> collect = data.stream().filter(o ->
                        o.getTaskGroup().equals("NEW_USER")).collect(Collectors.toList());
                if (collect != null && collect.size() > 0){
                    newUserTakListAdapter.setNewData(collect);
                }
                List<IntegralTaskListBean> collect1 = data.stream().filter(o ->
                        o.getTaskGroup().equals("EVERYDAY")).collect(Collectors.toList());
                if (collect1 != null && collect1.size() > 0){
                    integralTakListAdapter.setNewData(collect1);
                }
                List<IntegralTaskListBean> collect3 = data.stream().filter(o ->
                        o.getTaskGroup().equals("TIME_LIMIT")).collect(Collectors.toList());
                if (collect3 != null && collect3.size() > 0){
                    timeLimitTaskAdapter.setNewData(collect3);
                }
            }
        }
    }

    @Override
    public void getQualification(BaseObjectBean<QualificationStatusBean> status) {
        // Only a code 0 response updates the three fields; otherwise the earlier values (initially
        // 0 and null) stay in use for routing.
        if (status != null && status.getCode() == 0) {
            QualificationStatusBean data = status.getData();
            qualificationStatus = data.getStatus();
            qualificationType = data.getType();
            qualificationId = data.getId();
        }
    }

    @Override
    public void getStudentInfo(BaseObjectBean<StudentInfoBean> studentInfo) {
        // On failure the earlier studentInfoBean is kept.
        if (studentInfo != null && studentInfo.getCode() == 0) {
            studentInfoBean = studentInfo.getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in initView so the destroyed activity no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //  事件总线
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent) {
        // Delivered on the main thread. Each of the five listed event types closes this screen,
        // and every other type is ignored.
        int type = messageEvent.type;
        switch (type) {
            case MessageEvent.DAILUSE:
                finish();
                break;
            case MessageEvent.DAILREADING:
                finish();
                break;
            case MessageEvent.PUBLISH_COMMENT:
                finish();
                break;
            case MessageEvent.NEW_TEST_HOME:
                finish();
                break;
            case MessageEvent.PULISH_TASK:
                finish();
                break;
            default:
                break;
        }
    }

}

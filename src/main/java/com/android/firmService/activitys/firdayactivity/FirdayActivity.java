/*
 * Shows a points-based booking and purchase event screen, where the user spends points to book a
 * place and, during the buy window, sends a buy request whose reply says whether a prize was won.
 * On every start it asks the presenter for the point balance. That callback then requests the
 * event info, which fills the dates, prize card, winners list and status button, and stores the
 * id, status and point cost that later clicks read. The status button sends a booking or a buy
 * request depending on the stored status, and each reply triggers another info request so the page
 * shows the new state. Overlays are opened and closed by toggling visibility, and poster sharing
 * sets a flag that makes the next onStart open the record screen.
 */
package com.android.firmService.activitys.firdayactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.android.firmService.activitys.integral.IntegralTaskActivity;
import com.android.firmService.adapter.FirdayWinPrizeAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.FlashSaleBuyBean;
import com.android.firmService.bean.FlashSaleInfoBean;
import com.android.firmService.bean.FlashSaleRecordBean;
import com.android.firmService.bean.FlashSaleRuleBean;
import com.android.firmService.bean.IntegralInfoBean;
import com.android.firmService.bean.WinPrizeBean;
import com.android.firmService.contract.FirdayActivityContract;
import com.android.firmService.presenter.FirdayActivityPresenter;
import com.android.firmService.utils.DataUtils;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.PosterShareUtils;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.ShareTools;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 周五来抢
 */
public class FirdayActivity extends BaseMvpActivity<FirdayActivityPresenter> implements FirdayActivityContract.View, View.OnClickListener {


    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.ivBackImage)
    ImageView ivBackImage;
    @BindView(R.id.tvRecord)
    TextView tvRecord;
    @BindView(R.id.tvActivityStatus)
    TextView tvActivityStatus;
    @BindView(R.id.tvStatusDesc)
    TextView tvStatusDesc;
    @BindView(R.id.tvAppointmentTime)
    TextView tvAppointmentTime;
    @BindView(R.id.tvRobTime)
    TextView tvRobTime;
    @BindView(R.id.tvRobTimeDesc)
    TextView tvRobTimeDesc;
    @BindView(R.id.llIntegralCount)
    LinearLayout llIntegralCount;
    @BindView(R.id.tvIntegralCount)
    TextView tvIntegralCount;
    @BindView(R.id.ivContent)
    ImageView ivContent;
    @BindView(R.id.llSharPreview)
    LinearLayout llSharPreview;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.rlContentPrize)
    RelativeLayout rlContentPrize;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.ivWinners)
    ImageView ivWinners;
    @BindView(R.id.llWinners)
    LinearLayout llWinners;
    @BindView(R.id.recycWinners)
    RecyclerView recycWinners;
    /**
     * Created in initWinPrizeRecycler and given the winners list only by getFlashSaleInfo, so
     * initView must have run before any info reply arrives.
     */
    private FirdayWinPrizeAdapter firdayWinPrizeAdapter;
    @BindView(R.id.ivGife)
    ImageRadiusView ivGife;
    @BindView(R.id.tvNumberPeople)
    TextView tvNumberPeople;
    @BindView(R.id.tvGiftName)
    TextView tvGiftName;
    @BindView(R.id.tvGiftDesc)
    TextView tvGiftDesc;
    @BindView(R.id.tvParticipateCount)
    TextView tvParticipateCount;
    @BindView(R.id.tvGiftCount)
    TextView tvGiftCount;
    @BindView(R.id.rlWinPrize)
    RelativeLayout rlWinPrize;
    @BindView(R.id.ivGiftConverDialog)
    ImageRadiusView ivGiftConverDialog;
    @BindView(R.id.tvGiftNameDialog)
    TextView tvGiftNameDialog;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvLookPrize)
    TextView tvLookPrize;
    @BindView(R.id.rlNoWinPrize)
    RelativeLayout rlNoWinPrize;
    @BindView(R.id.tvKnow)
    TextView tvKnow;
    @BindView(R.id.rlNoIntegra)
    RelativeLayout rlNoIntegra;
    @BindView(R.id.ivCloseNoIntegra)
    ImageView ivCloseNoIntegra;
    @BindView(R.id.tvCompleteTask)
    TextView tvCompleteTask;
    @BindView(R.id.rlCommitSolicitation)
    RelativeLayout rlCommitSolicitation;
    @BindView(R.id.ivSolicitationClose)
    ImageView ivSolicitationClose;
    @BindView(R.id.etGiftDesc)
    EditText etGiftDesc;
    @BindView(R.id.tvSureCommit)
    TextView tvSureCommit;
    @BindView(R.id.ivSolicitation)
    ImageView ivSolicitation;
    @BindView(R.id.llCurrentGift)
    LinearLayout llCurrentGift;
    @BindView(R.id.close_tv)
    TextView closeTv;
    @BindView(R.id.shoucang_tv)
    TextView shoucangTv;
    @BindView(R.id.llRight)
    LinearLayout llRight;
    @BindView(R.id.wxhy_tv)
    TextView wxhyTv;
    @BindView(R.id.pyq_tv)
    TextView pyqTv;
    @BindView(R.id.ivTitleGif)
    ImageView ivTitleGif;
    @BindView(R.id.ivActivityStatus)
    ImageView ivActivityStatus;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.llDialog)
    LinearLayout llDialog;
    @BindView(R.id.ivNoWinActivityStatus)
    ImageView ivNoWinActivityStatus;
    @BindView(R.id.llEveryGift)
    LinearLayout llEveryGift;
    @BindView(R.id.rlLeft)
    RelativeLayout rlLeft;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.rlResult)
    RelativeLayout rlResult;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvResultKnow)
    TextView tvResultKnow;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvResultClick)
    TextView tvResultClick;
    @BindView(R.id.llResult)
    LinearLayout llResult;
    @BindView(R.id.llWinnerImage)
    LinearLayout llWinnerImage;
    @BindView(R.id.ivWinnerImage)
    ImageView ivWinnerImage;
    @BindView(R.id.ivWinnerImageContent)
    ImageView ivWinnerImageContent;
    /**
     * 预约时间
     */
    String appointmentStart="1666195200";
    String appointmentEnd="1666281600";
    /**
     * 抢购时间
     */
    String robStart ="1666346400";
    String robEnd="1666351800";
    //海报bitmap
    Bitmap bitmap1;
    /**
     * Page link taken from the last info reply; while it is empty the top-right share button shows
     * a toast instead of the share dialog.
     */
    String shareLike;
    List<WinPrizeBean> winPrizeBeanList = new ArrayList<>();
    /**
     * Point balance from getIntegralInfo; it stays 0 until a reply with data arrives and keeps its
     * old value when a later reply has no data.
     */
    private int cuttentIntegralNum;
    /**
     * Points a booking costs, from the info reply; the status button compares the balance against
     * it while booking is open.
     */
    private int consumeIntegralNum;
    /**
     * Event id sent with booking and buy requests; it is 0 until the first info reply with data.
     */
    private int flashSaleId;
    /**
     * Server status code such as APPOINTMENT_PROGRESS or BUY_PROGRESS; while it is null or empty
     * the status button does nothing and showActivityStatus changes nothing.
     */
    private String activityStatus;
    private String activityStatusDesc;
    /**
     * Read once in initView and used to size the status images and the last-winner image to the
     * screen width minus a margin.
     */
    private int screenWidth;
    /**
     * 标识分享后返回时是否打开记录
     */
    boolean isOpenActivityRecord=false;
    /**
     * 分享链接
     */
    private String sharePageUrl;
    @Override
    public int getLayoutId() {
        return R.layout.activity_firday;
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this activity is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Binds every @BindView field; all view access below, including viewClick and
        // initWinPrizeRecycler, depends on this running first.
        ButterKnife.bind(this);
        mPresenter=new FirdayActivityPresenter();
        // Attaching lets the presenter deliver its results to the callback methods of this class,
        // such as getIntegralInfo and postBuy.
        mPresenter.attachView(this);
        tvTitle.setText("周五来抢");
        ivRight.setVisibility(View.VISIBLE);
        rlTitel.setBackgroundColor(Color.parseColor("#FFFFFF"));
        ivRight.setBackgroundResource(R.mipmap.share);
        viewClick();
        initWinPrizeRecycler();
        screenWidth = ScreenUtil.getScreenWidth(this);
        // Both status images get the screen width minus a margin; for example, a 1080 width with
        // Tools.dip2px returning 240 gives a width of 840.
        GlideUtils.imageAdapationResource(this,R.mipmap.activity_status_dialog,ivActivityStatus,screenWidth-Tools.dip2px(this,80));
        GlideUtils.imageAdapationResource(this,R.mipmap.activity_status_dialog,ivNoWinActivityStatus,screenWidth-Tools.dip2px(this,80));
        /**
         * 加载GIf
         */
        Glide.with(this).load("https://assets.example/apk/21331b2ed713d52137433c508c294275.gif")
                .placeholder(R.mipmap.friday_title)
                .into(ivTitleGif);
    }
    /**
     * Sends every listed view to onClick. The overlay backgrounds rlWinPrize, rlNoWinPrize,
     * rlNoIntegra, rlCommitSolicitation and rlResult are registered too but have no case there, so
     * a tap on them only clears the record flag and does not reach the views beneath.
     */
    private void viewClick() {
        llReturn.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        tvRecord.setOnClickListener(this);
        rlWinPrize.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvLookPrize.setOnClickListener(this);
        rlNoWinPrize.setOnClickListener(this);
        tvKnow.setOnClickListener(this);
        rlNoIntegra.setOnClickListener(this);
        ivCloseNoIntegra.setOnClickListener(this);
        tvCompleteTask.setOnClickListener(this);
        rlCommitSolicitation.setOnClickListener(this);
        ivSolicitationClose.setOnClickListener(this);
        tvSureCommit.setOnClickListener(this);
        ivSolicitation.setOnClickListener(this);
        closeTv.setOnClickListener(this);
        wxhyTv.setOnClickListener(this);
        pyqTv.setOnClickListener(this);
        tvActivityStatus.setOnClickListener(this);
        tvResultClick.setOnClickListener(this);
        tvResultKnow.setOnClickListener(this);
        rlResult.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cleared on every click, so only the two poster share cases below, which set it back to
        // true, leave it set for the next onStart.
        isOpenActivityRecord=false;
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ivRight:
                shareMethodUrl();
                break;
            // Opens the record screen without the type extra that setFirdayRecord adds.
            case R.id.tvRecord:
                startActivity(FirdayActivityRecordActivity.class);
                break;
            // Both this case and tvLookPrize close the win overlay and open the poster preview.
            case R.id.tvShare:
                rlWinPrize.setVisibility(View.GONE);
                shareMethodPoster();
                break;
            case R.id.ivClose:
                rlWinPrize.setVisibility(View.GONE);
                break;
            case R.id.tvLookPrize:
                rlWinPrize.setVisibility(View.GONE);
                shareMethodPoster();
                break;
            case R.id.tvKnow:
                rlNoWinPrize.setVisibility(View.GONE);
                break;
            case R.id.ivCloseNoIntegra:
                rlNoIntegra.setVisibility(View.GONE);
                break;
            case R.id.tvCompleteTask:
                startActivity(IntegralTaskActivity.class);
                break;
            case R.id.ivSolicitationClose:
                rlCommitSolicitation.setVisibility(View.GONE);
                break;
            case R.id.tvSureCommit:
                // The text is trimmed. Blank input only closes the dialog, while any other text is
                // sent and the dialog closes at once, before the reply arrives.
                String giftTitle =etGiftDesc.getText().toString().trim();
                if(TextUtils.isEmpty(giftTitle)){
                    rlCommitSolicitation.setVisibility(View.GONE);
                }else{
                    mPresenter.postCollectPrize(giftTitle);
                    rlCommitSolicitation.setVisibility(View.GONE);
                }
                break;
            case R.id.ivSolicitation:
                rlCommitSolicitation.setVisibility(View.VISIBLE);
                break;
            case R.id.close_tv:
                // Cancel on the poster preview also opens the record screen and closes the win
                // overlay before hiding the preview.
                setFirdayRecord();
                //点击取消关闭海报
                PosterShareUtils.closeTimeList(llSharPreview);
                break;
            case R.id.tvActivityStatus:
                // Before the first info reply there is no status, so the click is ignored.
                if(TextUtils.isEmpty(activityStatus)){
                    return;
                }else{
                    if(activityStatus.equals("APPOINTMENT_PROGRESS")){
                        // Booking needs the balance to reach the cost. With 50 points and a cost
                        // of 30 the request is sent, equal values also pass, and with 20 the
                        // too-few-points overlay shows instead. Statuses other than these two do
                        // nothing on click.
                        if(cuttentIntegralNum>=consumeIntegralNum){
                            mPresenter.postAppointment(flashSaleId);
                        }else{
                            rlNoIntegra.setVisibility(View.VISIBLE);
                        }
                    }else if(activityStatus.equals("BUY_PROGRESS")){
                        mPresenter.postBuy(flashSaleId);
                    }
                }
                break;
            case R.id.wxhy_tv:
                //点击微信好友
                PosterShareUtils.closeTimeList(llSharPreview);
                // The preview is hidden and the poster goes to ShareTools with share type 2 (type
                // 1 in the next case). The flag then makes onStart open the record screen when the
                // user comes back.
                ShareTools.shareInstance().shareImage(FirdayActivity.this,bitmap1,2);
                isOpenActivityRecord=true;
                break;
            case R.id.pyq_tv:
                //点击朋友圈
                PosterShareUtils.closeTimeList(llSharPreview);
                ShareTools.shareInstance().shareImage(FirdayActivity.this,bitmap1,1);
                isOpenActivityRecord=true;
                break;
            case R.id.tvResultClick:
                // Shows the rules overlay, whose text was set from getRuleDesc in the last info
                // reply.
                rlResult.setVisibility(View.VISIBLE);
                break;
            case R.id.tvResultKnow:
                rlResult.setVisibility(View.GONE);
                break;

            default:
                break;
        }

    }

    private void initWinPrizeRecycler() {
        // 创建布局管理
        recycWinners.setLayoutManager(new LinearLayoutManager(this));
        // 设置adapter
        firdayWinPrizeAdapter = new FirdayWinPrizeAdapter();
        // The list shows nothing until getFlashSaleInfo supplies a non-empty winners list.
        recycWinners.setAdapter(firdayWinPrizeAdapter);
    }
    /**
     * 海报分享
     */
    private void shareMethodPoster() {
        // bitmap1 is filled asynchronously, so a tap before the poster finishes loading, or after
        // the load failed, only shows the failure toast.
        if(bitmap1==null){
            ToastUtils.showToast(this,"海报分享失败");
            return;
        }
        //显示海报
        PosterShareUtils.showTimeList(llSharPreview);
    }

    private void shareMethodUrl() {
        // shareLike is set from the info reply, so this toast shows until that reply has arrived
        // with data.
        if(TextUtils.isEmpty(shareLike)){
            ToastUtils.showToast(this,"数据不完整，暂无法分享");
        }else{
            // A new DialogUtils is built for each tap and shows the share dialog for the stored
            // page link.
            DialogUtils dialogUtils = new DialogUtils(this);
            /**
             * 显示分享弹框
             */
            dialogUtils.activityFirdayShare(shareLike);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen or from sharing, so the
        // balance and, through getIntegralInfo, the event info are reloaded each time.
        mPresenter.getIntegralInfo();
        // Only the two poster share buttons set this flag, so the record screen opens on the first
        // start after a poster share.
        if(isOpenActivityRecord){
            setFirdayRecord();
        }
    }

    /**
     * Closes the win overlay and opens the record screen with extra type 1. It then clears the
     * flag so one share opens the record screen only once.
     */
    private void setFirdayRecord() {
        rlWinPrize.setVisibility(View.GONE);
        Intent intent = new Intent(this, FirdayActivityRecordActivity.class);
        intent.putExtra("type",1);
        startActivity(intent);
        isOpenActivityRecord=false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getIntegralInfo(BaseObjectBean<IntegralInfoBean> integralInfoBeanBaseObjectBean) {
        /**
         * 获取活动信息
         */
        mPresenter.getFlashSaleInfo();
        // The info request above is made whatever this reply holds; a null reply or null data
        // leaves the previous balance untouched.
        if(integralInfoBeanBaseObjectBean==null){
        }else{
            IntegralInfoBean data =integralInfoBeanBaseObjectBean.getData();
            if(data==null){
                return;
            }else{
                cuttentIntegralNum=data.getIntegralNum();
            }
        }
    }
    /**
     * Fills the whole page from one info reply and stores the values that later clicks need. A
     * null reply or null data changes nothing, and a non-zero code only shows the server message.
     */
    @Override
    public void getFlashSaleInfo(BaseObjectBean<FlashSaleInfoBean> activityInfoBeanBaseObjectBean) {
        if(activityInfoBeanBaseObjectBean==null){
        }else{
            if(activityInfoBeanBaseObjectBean.getCode()==0){
                FlashSaleInfoBean data = activityInfoBeanBaseObjectBean.getData();
                if(data==null){
                }else{
                    // The booking range is shown as two DataUtils.getMouthDay strings joined by a
                    // dash, and the buy time line uses the start and end hours of the buy window.
                    tvAppointmentTime.setText(DataUtils.getMouthDay(data.getAppointmentStartTime())+"-"+DataUtils.getMouthDay(data.getAppointmentEndTime()));
                    tvRobTime.setText(DataUtils.getMouthDay(data.getBuyStartTime()));
                    tvRobTimeDesc.setText("本周五 "+DataUtils.gethourMinute(data.getBuyStartTime())+"-"+DataUtils.gethourMinute(data.getBuyEndTime()) +" 福利开抢");
                    /**
                     * 加载分享图
                     */
                    String sharePosterUrl = data.getSharePosterUrl();
                    /**
                     * 获取海报bitmap
                     */
                    Glide.with(this)
                            .asBitmap()
                            .load(sharePosterUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                // Runs later, on the main thread. The compressed copy replaces
                                // bitmap1, which both poster share buttons use.
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    bitmap1 =  Utils. compressImage(resource);
                                }
                                // A failed load leaves bitmap1 unchanged, which is still null if
                                // no earlier load succeeded.
                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                }
                            });
                    // The visible poster in the preview is loaded on its own, apart from the
                    // bitmap kept for sharing.
                    GlideUtils.imageShare(this,sharePosterUrl,ivContent);
                    PosterShareUtils.setAnimation(llSharPreview);
                    shareLike =data.getSharePageUrl();
                    /**
                     * 活动规则
                     */
                    tvResult.setText(data.getRuleDesc());
                    /**
                     * 加载礼物
                     */
                    Glide.with(this)
                            .load(data.getPrizeImage())
                            .placeholder(R.mipmap.contract_narket_error)
                            .error(R.mipmap.contract_narket_error)
                            .into(ivGife);
                    /**
                     * 加载预约人数
                     */
                    tvNumberPeople.setText("满"+Utils.formatNumberThousand(data.getMinimumAppointmentNum())+"人");
                    tvGiftName.setText(data.getPrizeName());
                    tvGiftDesc.setText(data.getPrizeIntro());
                    // Html.fromHtml renders the font tag, so only the number after the label is
                    // drawn in the orange-red color.
                    tvParticipateCount.setText(Html.fromHtml("参与人数:<font color=\"#ff4a0d\">"+ Utils.formatNumberThousand(data.getAppointmentNum())+"</font>"));
                    tvGiftCount.setText(Html.fromHtml("奖品数量:<font color=\"#ff4a0d\">"+data.getPrizeNum()+"</font>"));
                    /**
                     * 当前消耗积分
                     */
                    consumeIntegralNum=data.getConsumeIntegralNum();
                    tvIntegralCount.setText(""+data.getConsumeIntegralNum());
                    /**
                     * 加载列表
                     */
                    List<FlashSaleInfoBean.WinnersBean> winners = data.getWinners();
                    // A null or empty winners list leaves the section's visibility and the
                    // adapter's data as they were.
                    if(winners==null||winners.size()<=0){
                    }else{
                        ivWinners.setVisibility(View.VISIBLE);
                        llWinners.setVisibility(View.VISIBLE);
                        firdayWinPrizeAdapter.setNewData(winners);
                    }
                    /**
                     * 加载中奖
                     */
                    String lastWinningRecordImage = data.getLastWinningRecordImage();
                    // The last-winner section is only made visible here, and only when an image
                    // link is present.
                    if(TextUtils.isEmpty(lastWinningRecordImage)){
                    }else{
                        llWinnerImage.setVisibility(View.VISIBLE);
                        ivWinnerImage.setVisibility(View.VISIBLE);
                        GlideUtils.imageAdapation(this,lastWinningRecordImage,ivWinnerImageContent,screenWidth-Tools.dip2px(this,92));
                    }
                    // Id, status and description are stored last, just before showActivityStatus
                    // reads the last two.
                    flashSaleId =data.getFlashSaleId();
                    activityStatus=data.getActivityStatus();
                    activityStatusDesc=data.getActivityStatusDesc();
                    /**
                     * 显示活动状态
                     */
                    showActivityStatus();
                }
            }else{
                ToastUtils.showToast(this,activityInfoBeanBaseObjectBean.getMessage());
            }
        }
    }

    /**
     * Acts only when both status and description are non-empty. The button label is always the
     * server's description, and the status picks the button background and whether the points row
     * or the hint line shows.
     */
    private void showActivityStatus() {
        if(!TextUtils.isEmpty(activityStatus)&&!TextUtils.isEmpty(activityStatusDesc)){
            /**
             * 刷新底部
             */
            tvActivityStatus.setText(activityStatusDesc);
            if(activityStatus.equals("APPOINTMENT_WAIT")){
                llIntegralCount.setVisibility(View.VISIBLE);
                tvStatusDesc.setVisibility(View.GONE);
                tvActivityStatus.setBackgroundResource(R.drawable.activity_wait);
            }else if (activityStatus.equals("APPOINTMENT_PROGRESS")){
                llIntegralCount.setVisibility(View.VISIBLE);
                tvStatusDesc.setVisibility(View.GONE);
                tvActivityStatus.setBackgroundResource(R.drawable.activity_start);
            }
            else  if(activityStatus.equals("APPOINTMENT_ALREADY")){
                llIntegralCount.setVisibility(View.GONE);
                tvStatusDesc.setVisibility(View.VISIBLE);
                tvActivityStatus.setBackgroundResource(R.drawable.activity_wait);
                tvStatusDesc.setText("拼的是运气不是手速哦！");
            }else  if(activityStatus.equals("BUY_WAIT")){
                llIntegralCount.setVisibility(View.GONE);
                tvStatusDesc.setVisibility(View.VISIBLE);
                tvActivityStatus.setBackgroundResource(R.drawable.activity_wait);
                tvStatusDesc.setText("拼的是运气不是手速哦！");
            }else if(activityStatus.equals("BUY_PROGRESS")){
                llIntegralCount.setVisibility(View.GONE);
                tvStatusDesc.setVisibility(View.VISIBLE);
                tvActivityStatus.setBackgroundResource(R.drawable.activity_start);
                tvStatusDesc.setText("拼的是运气不是手速哦！");
            }else if(activityStatus.equals("BUY_ALREADY")){
                llIntegralCount.setVisibility(View.GONE);
                tvStatusDesc.setVisibility(View.VISIBLE);
                tvActivityStatus.setBackgroundResource(R.drawable.activity_wait);
                tvStatusDesc.setText("拼的是运气不是手速哦！");
            }else if(activityStatus.equals("ACTIVITY_FINISH")){
                llIntegralCount.setVisibility(View.GONE);
                tvStatusDesc.setVisibility(View.VISIBLE);
                tvActivityStatus.setBackgroundResource(R.drawable.activity_wait);
                tvStatusDesc.setText("拼的是运气不是手速哦！");
            }else if(activityStatus.equals("ACTIVITY_FAIL")){
                llIntegralCount.setVisibility(View.GONE);
                tvStatusDesc.setVisibility(View.VISIBLE);
                tvActivityStatus.setBackgroundResource(R.drawable.activity_wait);
                tvStatusDesc.setText("参与人数未达标");
            }
        }
    }

    @Override
    public void getFlashRecord(BaseArrayBean<FlashSaleRecordBean> flashSaleRecordBeanBaseArrayBean) {

    }
    @Override
    public void getFlashSaleRule(BaseObjectBean<FlashSaleRuleBean> flashSaleRuleBeanBaseObjectBean) {

    }

    /**
     * Clears the wish text and hides the keyboard; the dialog was already closed when the request
     * was sent.
     */
    @Override
    public void postCollectPrize(BaseObjectBean<Object> objectBaseObjectBean) {
        etGiftDesc.setText("");
        ToastUtils.showToast(this,objectBaseObjectBean.getMessage());
        Utils.closeInputMethod(this,etGiftDesc);
    }

    /**
     * The info is reloaded first so the status button can move on from booking, and the reply's
     * message is shown whatever its code.
     */
    @Override
    public void postAppointment(BaseObjectBean<Object> objectBaseObjectBean) {
        /**
         * 预约以后重新刷新数据
         */
        mPresenter.getFlashSaleInfo();
        if(objectBaseObjectBean==null){
        }else{
            objectBaseObjectBean.getCode();
            ToastUtils.showToast(this,objectBaseObjectBean.getMessage());
        }
    }

    /**
     * The info reload runs first in every case. A zero code opens the win overlay with the prize
     * name and image, or the no-win overlay, and a non-zero code shows the server message instead.
     */
    @Override
    public void postBuy(BaseObjectBean<FlashSaleBuyBean> flashSaleBuyBeanBaseObjectBean) {
        /**
         * 购买以后重新刷新数据
         */
        mPresenter.getFlashSaleInfo();
        if(flashSaleBuyBeanBaseObjectBean==null){
        }else{
            if(flashSaleBuyBeanBaseObjectBean.getCode()==0){
                FlashSaleBuyBean data = flashSaleBuyBeanBaseObjectBean.getData();
                if(data.isWinner()){
                    rlWinPrize.setVisibility(View.VISIBLE);
                    tvGiftNameDialog.setText(data.getPrizeName());
                    Glide.with(this)
                            .load(data.getPrizeImage())
                            .placeholder(R.mipmap.contract_narket_error)
                            .into(ivGiftConverDialog);
                }else{
                    rlNoWinPrize.setVisibility(View.VISIBLE);
                }
            }else{
                ToastUtils.showToast(this,flashSaleBuyBeanBaseObjectBean.getMessage());
            }
        }
    }

    /**
     * A request error (a failed prize wish, appointment or purchase) is shown and the activity
     * info is reloaded.
     */
    @Override
    public void onError(String error) {
        ToastUtils.showToast(this, error);
        mPresenter.getFlashSaleInfo();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed activity no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Back closes only the first visible overlay, checked in the order win, no-win, too few
     * points, then prize wish, and finishes the screen only when none of these is open. The rules
     * overlay and the poster preview are not checked.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (rlWinPrize.getVisibility() == View.VISIBLE) {
                rlWinPrize.setVisibility(View.GONE);
            } else if (rlNoWinPrize.getVisibility() == View.VISIBLE) {
                rlNoWinPrize.setVisibility(View.GONE);
            } else if (rlNoIntegra.getVisibility() == View.VISIBLE) {
                rlNoIntegra.setVisibility(View.GONE);
            } else if (rlCommitSolicitation.getVisibility() == View.VISIBLE) {
                rlCommitSolicitation.setVisibility(View.GONE);
            } else {
                finish();
            }
        }
        return false;
    }
    /**
     * EventBus消息传递
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent messageEvent){
        int type = messageEvent.type;
    }
}

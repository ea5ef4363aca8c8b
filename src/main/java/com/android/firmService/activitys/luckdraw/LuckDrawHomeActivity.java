/*
 * Runs the lucky-wheel screen. Each time the screen starts, it loads draw info through
 * LuckDrawHomePresenter: the rules, the remaining draws and the recent winners. The wheel's
 * rotateBefore callback becomes a draw request, whose result spins the wheel to the prize's slot,
 * and rotateEnd then shows a prize overlay. Flags shared by the wheel listener and the presenter
 * callbacks gate this flow: the rules checkbox must be ticked, at least one draw must remain, and
 * only one draw request may be pending. A Handler cycles the winners in an auto text view, and
 * four EventBus event types close the screen.
 */
package com.android.firmService.activitys.luckdraw;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.integral.IntegralTaskActivity;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LuckDrawDetailBean;
import com.android.firmService.bean.LuckDrawInfoBean;
import com.android.firmService.bean.LuckDrawRecordBean;
import com.android.firmService.bean.LuckDrawResultBean;
import com.android.firmService.contract.LuckDrawHomeContract;
import com.android.firmService.presenter.LuckDrawHomePresenter;
import com.android.firmService.utils.DoubleClickUtil;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.AutoTextView;
import com.android.firmService.widget.wheel.RotateListener;
import com.android.firmService.widget.wheel.WheelSurfView;
import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckDrawHomeActivity extends BaseMvpActivity<LuckDrawHomePresenter> implements LuckDrawHomeContract.View, View.OnClickListener {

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
    @BindView(R.id.wheelSurfView)
    WheelSurfView wheelSurfView;
    @BindView(R.id.tv_auto)
    AutoTextView tvAuto;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.llSelect)
    LinearLayout llSelect;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tvLuckQuery)
    TextView tvLuckQuery;
    @BindView(R.id.llTips)
    RelativeLayout llTips;
    @BindView(R.id.ivTipClose)
    ImageView ivTipClose;
    @BindView(R.id.tvKnow)
    TextView tvKnow;
    @BindView(R.id.tvLuckDrawCount)
    TextView tvLuckDrawCount;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.rlLuckResult)
    RelativeLayout rlLuckResult;
    @BindView(R.id.ivLuckClose)
    ImageView ivLuckClose;
    @BindView(R.id.ivLuckResult)
    ImageView ivLuckResult;
    @BindView(R.id.tvLuckName)
    TextView tvLuckName;
    @BindView(R.id.llInvitationRule)
    RelativeLayout llInvitationRule;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvLook)
    TextView tvLook;
    /**
     * The ticked state of the rules checkbox, toggled by llSelect; a draw is refused while it is
     * false.
     */
    boolean isSelect;
    /**
     * Index of the next winner for the ticker, kept within 0..size-1 by nextAutoText.
     */
    private int sCount = 0;
    /**
     * Becomes true after the first successful draw result and is never reset. It selects the
     * second startRotate argument and stops later info replies from restarting the ticker.
     */
    boolean isLuckDrag;
    private Handler handler = new Handler();
    /**
     * Remaining draws from the latest info reply. It is 0 until a reply arrives, so a draw
     * attempted before then opens the tips overlay instead.
     */
    private int drawNum;
    private List<LuckDrawInfoBean.WinnersBean> winners;
    private String ruleDesc;
    /**
     * True while no draw request is pending. It is cleared when a request is sent and set again by
     * any non-null result, by onError and after a prize is shown.
     */
    private boolean isClickLuckDraw = true;
    /**
     * The latest draw result, which rotateEnd reads when the wheel stops.
     */
    private LuckDrawResultBean data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_luck_draw_home;
    }

    @Override
    public void initView() {
        // The guard keeps a repeated initView from registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(LuckDrawHomeActivity.this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        mPresenter = new LuckDrawHomePresenter();
        mPresenter.attachView(this);
        tvTitle.setText("幸运大转盘");
        ivRight.setVisibility(View.VISIBLE);
        rlTitel.setBackgroundColor(Color.parseColor("#FFFFFF"));
        ivRight.setBackgroundResource(R.mipmap.taxrevenus_rult);
        viewClick();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from a screen opened from here refreshes the
        // remaining draws and the winners.
        mPresenter.luckDrawInfo();
    }

    private void viewClick() {
        // Shows 0 draws until the first info reply rewrites this text with drawNum.
        tvLuckDrawCount.setText(Html.fromHtml("您还有<font color='#AB6006'>" + 0 + "次" + "</font>中奖机会"));
        startLuckDrak();
        ivRight.setOnClickListener(this);
        leftRl.setOnClickListener(this);
        llTips.setOnClickListener(this);
        ivTipClose.setOnClickListener(this);
        tvKnow.setOnClickListener(this);
        rlLuckResult.setOnClickListener(this);
        ivLuckClose.setOnClickListener(this);
        tvLuckQuery.setOnClickListener(this);
        llSelect.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvLook.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLuckQuery:
            case R.id.tvLook:
                //中奖记录
                startActivity(LuckDrawRecordActivity.class);
                // Both record links open the record list, and hiding the result overlay does no
                // harm when it is already gone.
                rlLuckResult.setVisibility(View.GONE);
                break;
            case R.id.ivRight:
                //规则说明
                if (TextUtils.isEmpty(ruleDesc)) {
                    ToastUtils.showToast(this, "抽奖规则获取异常，请稍后重试!");
                    return;
                }
                llInvitationRule.setVisibility(View.VISIBLE);
                break;
            case R.id.left_rl:
                LuckDrawHomeActivity.this.finish();
                break;
            case R.id.llSelect:
                //复选
                if (isSelect) {
                    ivSelect.setBackgroundResource(R.mipmap.luck_draw_nomal);
                    isSelect = false;
                } else {
                    ivSelect.setBackgroundResource(R.mipmap.luck_draw_select);
                    isSelect = true;
                }
                break;
            case R.id.ivTipClose:
                //关闭提示
                llTips.setVisibility(View.GONE);
                break;
            case R.id.tvKnow:
                //跳积分任务
                llTips.setVisibility(View.GONE);
                startActivity(IntegralTaskActivity.class);
                break;
            case R.id.ivLuckClose:
                //关闭中奖弹窗
                rlLuckResult.setVisibility(View.GONE);
                break;
            case R.id.ivClose:
                //关闭规则弹窗
                llInvitationRule.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows one winner and reposts itself every 4000 ms, cycling sCount 0..size-1; with 3 winners
     * it shows 0, 1, 2, 0, and so on. It reads winners on each call and stops when the list is
     * null or empty.
     */
    private void nextAutoText() {
        if (tvAuto != null) {
            if (winners == null || winners.isEmpty()) {
                return;
            }
            // Handles a list that was replaced by a shorter one between posts: with sCount at 4
            // and a new list of 3, it restarts at 0.
            if (sCount >= winners.size()) {
                sCount = 0;
            }
            LuckDrawInfoBean.WinnersBean winnersBean = winners.get(sCount);
            tvAuto.next();
            tvAuto.setText(winnersBean.getPhone() + "    " + winnersBean.getPrizeName());
            sCount++;
            if (sCount == winners.size()) {
                sCount = 0;
            }
            // The posted runnable is removed in onDestroy or before a new loop starts.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextAutoText();
                }
            }, 4000);
        }
    }

    private void prizeDetail(String prizeName, String imageUrl) {
        tvLuckName.setText(prizeName);
        // Glide loads the image into ivLuckResult asynchronously, while the overlay becomes
        // visible at once.
        Glide.with(LuckDrawHomeActivity.this).load(imageUrl).into(ivLuckResult);
        rlLuckResult.setVisibility(View.VISIBLE);
    }

    private void startLuckDrak() {
        wheelSurfView.setRotateListener(new RotateListener() {
            @Override
            public void rotating(ValueAnimator va) {

            }

            @Override
            public void rotateEnd(int position, String des) {
                // Refreshes the remaining draws and the winners after each spin, before the result
                // is shown.
                mPresenter.luckDrawInfo();
                if (data != null) {
                    String prizeName = data.getPrizeName();
                    String imageUrl = data.getImageUrl();
                    // A result with an empty prize name or image URL still spins the wheel, but it
                    // shows no overlay and leaves isClickLuckDraw as luckDrawResult set it.
                    if (!TextUtils.isEmpty(prizeName) && !TextUtils.isEmpty(imageUrl)) {
                        if (!isFinishing()) {
                            prizeDetail(data.getPrizeName(), data.getImageUrl());
                            isClickLuckDraw = true;
                        }
                    }
                }
            }

            @Override
            public void rotateBefore(ImageView goImg) {
                //防止重复点击
                if (!DoubleClickUtil.clickIsNetWork(LuckDrawHomeActivity.this)) {
                    return;
                }
                if (!isSelect) {
                    ToastUtils.showToast(LuckDrawHomeActivity.this, "请勾选下方提示，确认相关规则后再参与活动");
                    return;
                }
                if (drawNum == 0) {
                    // With no draws left, the tips overlay is shown, and its tvKnow button leads
                    // to the integral task screen.
                    llTips.setVisibility(View.VISIBLE);
                    return;
                }
                if (isClickLuckDraw) {
                    // Cleared before the request, so further callbacks during the network call
                    // send no second request.
                    isClickLuckDraw = false;
                    mPresenter.luckDrawResult();
                }
            }
        });
    }

    @Override
    public void onError(String error) {
        // Lets the next draw be tried after a failed request.
        isClickLuckDraw = true;
    }

    @Override
    public void luckDrawInfo(BaseObjectBean<LuckDrawInfoBean> jsonObject) {
        if (jsonObject != null) {
            if (jsonObject.getCode() == 0) {
                // This local shadows the field data, which holds only draw results.
                LuckDrawInfoBean data = jsonObject.getData();
                if (data == null) {
                    return;
                }
                ruleDesc = data.getRuleDesc();
                tvRule.setText(ruleDesc);
                drawNum = data.getDrawNum();
                tvLuckDrawCount.setText(Html.fromHtml("您还有<font color='#AB6006'>" + drawNum + "次" + "</font>中奖机会"));
                winners = data.getWinners();
                if (winners != null && winners.size() > 0) {
                    // Once a draw has been made, later info replies, such as the one sent from
                    // rotateEnd, update winners without restarting the ticker, and the running
                    // loop reads the new list on its next step.
                    if (!isLuckDrag) {
                        // Dropping every pending post first keeps a single ticker loop.
                        handler.removeCallbacksAndMessages(null);
                        nextAutoText();
                    }
                }
            }
        }
    }

    @Override
    public void luckDrawResult(BaseObjectBean<LuckDrawResultBean> jsonObject) {
        if (jsonObject != null) {
            if (jsonObject.getCode() == 0) {
                data = jsonObject.getData();
                if (data == null) {
                    return;
                }
                if (isLuckDrag) {
                    // The slot comes from getLuckDrawPosition. The first spin passes 30 as the
                    // second argument, and later spins pass 0.
                    wheelSurfView.startRotate(getLuckDrawPosition(data.getPrizeId()), 0);
                } else {
                    wheelSurfView.startRotate(getLuckDrawPosition(data.getPrizeId()), 30);
                }
                isLuckDrag = true;
            } else {
                ToastUtils.showToast(LuckDrawHomeActivity.this, jsonObject.getMessage());
            }
            // Reached for any non-null response, whether success or an error code, so a server
            // refusal does not lock the wheel.
            isClickLuckDraw = true;
        }
    }

    @Override
    public void luckDrawRecord(BaseArrayBean<LuckDrawRecordBean> jsonObject) {

    }

    @Override
    public void luckDrawDetail(BaseObjectBean<LuckDrawDetailBean> jsonObject) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the topmost open overlay in the order rule, tips, result, and it closes the
        // screen only when none of them is open. The method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llInvitationRule.getVisibility() == View.VISIBLE) {
                llInvitationRule.setVisibility(View.GONE);
            } else if (llTips.getVisibility() == View.VISIBLE) {
                llTips.setVisibility(View.GONE);
            } else if (rlLuckResult.getVisibility() == View.VISIBLE) {
                rlLuckResult.setVisibility(View.GONE);
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending ticker post so that it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        // Each of these four event types closes the screen; other types fall through and are
        // ignored.
        switch (event.type) {
            case MessageEvent.DAILUSE:
            case MessageEvent.DAILREADING:
            case MessageEvent.PUBLISH_COMMENT:
            case MessageEvent.PULISH_TASK:
                LuckDrawHomeActivity.this.finish();
                break;
        }
    }

    /**
     * Maps a prize id to a wheel slot: 1 to 1, 2 to 5, 3 to 3, 4 to 2, 5 to 4, and any other id,
     * including 0 or a negative one, to 6. For example, a result with prizeId 2 spins to slot 5.
     */
    private int getLuckDrawPosition(int prizeId) {
        if (prizeId == 1) {
            return 1;
        } else if (prizeId == 2) {
            return 5;
        } else if (prizeId == 3) {
            return 3;
        } else if (prizeId == 4) {
            return 2;
        } else if (prizeId == 5) {
            return 4;
        } else {
            return 6;
        }

    }
}

package com.android.firmService.activitys.msg;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.CollegeWorkplactAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.MsgListResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.bean.net_bean.NotifyMessageResp;
import com.android.firmService.bean.net_bean.NotifyNumberResp;
import com.android.firmService.fragments.messagenotice.FansAttentionFragment;
import com.android.firmService.fragments.messagenotice.ReceivedMessageFragment;
import com.android.firmService.fragments.messagenotice.SendMessageFragment;
import com.android.firmService.fragments.messagenotice.ServiceMessageFragment;
import com.android.firmService.mvp.msg.MsgContract;
import com.android.firmService.mvp.msg.MsgPresenter;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.PosterShareUtils;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.NoScrollViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息模块
 */
public class MsgActivity extends BaseMvpActivity<MsgPresenter> implements MsgContract.View {

    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.tvKnow)
    TextView tvKnow;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.tvMedal)
    TextView tvMedal;
    @BindView(R.id.ivMedal)
    ImageView ivMedal;
    @BindView(R.id.llDialog)
    LinearLayout llDialog;
    @BindView(R.id.rlMedal)
    LinearLayout rlMedal;
    @BindView(R.id.ivService)
    ImageView ivService;
    @BindView(R.id.tvServiceNum)
    TextView tvServiceNum;
    @BindView(R.id.rlServicer)
    RelativeLayout rlServicer;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.vp)
    NoScrollViewPager viewPager;


    ArrayList<Fragment> fragmentsList = new ArrayList<>();


    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivServiceIndctor)
    ImageView ivServiceIndctor;
    @BindView(R.id.ivFsIndcotr)
    ImageView ivFsIndcotr;
    @BindView(R.id.ivCommentIndcotr)
    ImageView ivCommentIndcotr;
    @BindView(R.id.ivSendIndcotr)
    ImageView ivSendIndcotr;

    @BindView(R.id.fs_icon_iv)
    ImageView fsIconIv;
    @BindView(R.id.fs_number)
    TextView fsNumber;
    @BindView(R.id.fs_fl)
    RelativeLayout fsFl;
    @BindView(R.id.dz_icon_iv)
    ImageView dzIconIv;
    @BindView(R.id.dz_number)
    TextView dzNumber;
    @BindView(R.id.dz_fl)
    RelativeLayout dzFl;
    @BindView(R.id.pl_icon_iv)
    ImageView plIconIv;
    @BindView(R.id.pl_number)
    TextView plNumber;
    @BindView(R.id.pl_fl)
    RelativeLayout plFl;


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
    @BindView(R.id.llSharPreview)
    LinearLayout llSharPreview;
    Bitmap bitmap1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        butterknife.ButterKnife.bind(this);

        tvTitle.setText("所有消息");
        ButterKnife.bind(this);

        mPresenter = new MsgPresenter();
        mPresenter.attachView(this);

        initTabViewPager();


    }


    private void initTabViewPager() {
        ServiceMessageFragment serviceMessageFragment = new ServiceMessageFragment();
        fragmentsList.add(serviceMessageFragment);


        FansAttentionFragment fansAttentionFragment = new FansAttentionFragment();
        fragmentsList.add(fansAttentionFragment);


        ReceivedMessageFragment receivedMessageFragment = new ReceivedMessageFragment();
        fragmentsList.add(receivedMessageFragment);


        SendMessageFragment sendMessageFragment = new SendMessageFragment();
        fragmentsList.add(sendMessageFragment);


        CollegeWorkplactAdapter topicAdapter = new CollegeWorkplactAdapter(getSupportFragmentManager(), fragmentsList);
        viewPager.setAdapter(topicAdapter);
        viewPager.setOffscreenPageLimit(fragmentsList.size());
        topicAdapter.notifyDataSetChanged();

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setTitleSelect(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }


        });
    }

    private void setTitleSelect(int position) {
        switch (position) {
            case 0:
                setIndctor(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                break;
            case 1:
                setIndctor(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);

                break;
            case 2:
                setIndctor(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);

                break;
            case 3:
                setIndctor(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
                break;
        }


    }

    private void setIndctor(int serviceVisibility, int fsVisibility, int commentVisibility, int send) {
        ivServiceIndctor.setVisibility(serviceVisibility);
        ivFsIndcotr.setVisibility(fsVisibility);
        ivCommentIndcotr.setVisibility(commentVisibility);
        ivSendIndcotr.setVisibility(send);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onNotifyList(BaseArrayBean<NotifyListResp> bean) {

    }

    @Override
    public void onFollowSuccess(BaseObjectBean<NewFollowResp> newFollowResp) {

    }

    @Override
    public void onMsgListSuccess(BaseArrayBean<MsgListResp> bean) {
        //无用
    }

    @Override
    public void onNotifyMessage(BaseArrayBean<NotifyMessageResp> bean) {

    }

    @Override
    public void onRemoveNotify(BaseObjectBean<Object> bean) {

    }

    @Override
    public void onNotifyNumberSuccess(BaseObjectBean<NotifyNumberResp> bean) {
        if (null != bean && bean.getCode() == 0) {
            if (null != bean.getData()) {
                if (bean.getData().getFansNum() > 0) {
                    fsNumber.setText("" + bean.getData().getFansNum());
                    fsNumber.setVisibility(View.VISIBLE);
                } else {
                    fsNumber.setVisibility(View.INVISIBLE);
                }
                if (bean.getData().getCommentNum() > 0) {
                    plNumber.setText("" + bean.getData().getCommentNum());
                    plNumber.setVisibility(View.VISIBLE);
                } else {
                    plNumber.setVisibility(View.INVISIBLE);
                }
            }

        }
    }

    @Override
    public void getNewMessageNum(BaseObjectBean<NotifyNumberResp> bean) {
        if (bean == null) {
            return;
        }
        NotifyNumberResp data = bean.getData();
        if (data == null) {
            return;
        }
        data.getMessageNum();
    }


    @Override
    protected void onResume() {
        super.onResume();

        mPresenter.getNotifyNumber();
        mPresenter.getNewMessageNum();
    }

    @OnClick({R.id.wxhy_tv, R.id.rlMedal, R.id.rlServicer, R.id.left_rl, R.id.fs_fl, R.id.dz_fl, R.id.pl_fl, R.id.pyq_tv, R.id.close_tv, R.id.tvKnow, R.id.ll_return, R.id.rlTitel})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.wxhy_tv:
                PosterShareUtils.closeTimeList(llSharPreview);

                new DialogUtils(this).taskPosterShare(MsgActivity.this, bitmap1, 2);

                break;
            case R.id.pyq_tv:
                //分享到朋友圈
                PosterShareUtils.closeTimeList(llSharPreview);

                new DialogUtils(this).taskPosterShare(MsgActivity.this, bitmap1, 1);

                break;
            case R.id.close_tv:
                PosterShareUtils.closeTimeList(llSharPreview);
                break;
            case R.id.tvKnow:
                rlMedal.setVisibility(View.GONE);
                PosterShareUtils.showTimeList(llSharPreview);
                break;
            case R.id.rlMedal:
                rlMedal.setVisibility(View.GONE);
                break;
            case R.id.left_rl:


                finish();
                break;
            case R.id.fs_fl:
                fsNumber.setVisibility(View.INVISIBLE);

                viewPager.setCurrentItem(1);
                break;
            case R.id.dz_fl:
                viewPager.setCurrentItem(3);
                break;
            case R.id.pl_fl:

                plNumber.setVisibility(View.INVISIBLE);

                viewPager.setCurrentItem(2);
                break;
            case R.id.rlServicer:
                viewPager.setCurrentItem(0);
                break;
        }
    }


    /**
     * 预览接口
     */
    private void posterShareInit(String url) {
        PosterShareUtils.setAnimation(llSharPreview);
        PosterShareUtils.posterNoBackImageShow(MsgActivity.this, url, ivContent);

        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                bitmap1 = Utils.compressImage(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent msgEvent) {
        if (msgEvent.type == MessageEvent.MSGMEDALMEDAL) {
            int MEDALTYPE = (Integer) msgEvent.data;
            if (MEDALTYPE == 1) {
                ivMedal.setImageResource(R.mipmap.topic_medal_msg);
                rlMedal.setVisibility(View.VISIBLE);
                tvMedal.setText("话题勋章+1");
                posterShareInit("https://cdn.example/apk/be32cf9c54026e5f664f5101af2acb3f.png");
            } else if (MEDALTYPE == 2) {
                ivMedal.setImageResource(R.mipmap.speak_medal_msg);

                rlMedal.setVisibility(View.VISIBLE);
                tvMedal.setText("发言勋章+1");
                posterShareInit("https://cdn.example/apk/ef4262d11454c2cd5748c4cb468e2539.png");

            } else if (MEDALTYPE == 3) {
                ivMedal.setImageResource(R.mipmap.battalion_medal_msg);

                rlMedal.setVisibility(View.VISIBLE);
                tvMedal.setText("战队勋章+1");
                posterShareInit("https://cdn.example/apk/d4f4b5a1f9737da08b9235fec8749675.png");
            }


        }
    }


}

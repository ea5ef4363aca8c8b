/*
 * Shows one MBTI report as a full-width result image plus a share poster, and lets the user send
 * the poster to a friend chat or to the moments feed from a slide-in panel. initView reads two
 * image URLs from the launching intent and returns before loading anything unless both are
 * non-empty. It then loads the share image twice: once as a compressed bitmap kept in bitmap1 for
 * sharing, and once into ivContent for display. The share panel's visibility is the state shared
 * by onClick, onKeyDown and isFinsh. Back and the return row first hide a visible panel, and only
 * close the screen once the panel is hidden.
 */
package com.android.firmService.activitys.activityfile;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.presenter.MainPresenter;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.PosterShareUtils;
import com.android.firmService.utils.ShareTools;
import com.android.firmService.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class MbtiDetailActivity extends BaseMvpActivity<MainPresenter> implements View.OnClickListener {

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
    @BindView(R.id.ivContent)
    ImageView ivContent;
    @BindView(R.id.ivBackImage)
    ImageView ivBackImage;
    @BindView(R.id.ivContentOne)
    ImageView ivContentOne;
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
     * A compressed copy of the share image, filled when the Glide callback delivers it. It stays
     * null until then, and it is what both share buttons send.
     */
    private Bitmap bitmap1;

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);

        tvTitle.setText("MBTI报告");
        rlTitel.setBackgroundResource(R.color.white);
        // Shows the share icon in the title bar; tapping it opens the share panel in onClick.
        ivRight.setBackground(getResources().getDrawable(R.mipmap.icon_top_share));
        ivRight.setVisibility(View.VISIBLE);

        //设置分享布局显示隐藏的动画
        PosterShareUtils.setAnimation(llSharPreview);

        viewClick();

        // Both URLs arrive from MbtiRecordActivity's item click under these exact extra keys.
        String resultImageUrl = getIntent().getStringExtra("resultImageUrl");
        String shareImageUrl = getIntent().getStringExtra("shareImageUrl");

        //两个图片地址都有时才展示
        if (TextUtils.isEmpty(resultImageUrl) || TextUtils.isEmpty(shareImageUrl))
            return;
        //设置背景
        ivBackImage.setBackgroundResource(R.mipmap.mbti_share_back);

        // asBitmap makes Glide deliver a decoded Bitmap rather than a Drawable, so onResourceReady
        // can compress it for sharing.
        Glide.with(this).asBitmap().load(shareImageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load only runs the default handling and leaves bitmap1 unchanged.
                super.onLoadFailed(errorDrawable);
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                bitmap1 = Utils.compressImage(resource);
            }
        });

        //加载分享图片
        GlideUtils.imageShare(this, shareImageUrl, ivContent);
        //按屏幕宽度加载结果图片
        int width = ivContentOne.getResources().getDisplayMetrics().widthPixels;
        GlideUtils.imageAdapation(this, resultImageUrl, ivContentOne, width);

    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        closeTv.setOnClickListener(this);
        wxhyTv.setOnClickListener(this);
        pyqTv.setOnClickListener(this);
        ivBackImage.setOnClickListener(this);
        ivRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                //分享面板显示时先隐藏，否则关闭页面
                isFinsh();
                break;
            case R.id.ivRight:
                // Opens the panel with the animation set in initView; close_tv and both share
                // buttons close it again before doing anything else.
                PosterShareUtils.showTimeList(llSharPreview);
                break;
            case R.id.close_tv:
                PosterShareUtils.closeTimeList(llSharPreview);
                break;
            // 微信好友
            case R.id.wxhy_tv:
                PosterShareUtils.closeTimeList(llSharPreview);
                // The last argument selects the target: 2 goes with the friend button and 1 with
                // the moments button.
                ShareTools.shareInstance().shareImage(this, bitmap1, 2);
                break;
            //微信朋友圈
            case R.id.pyq_tv:
                PosterShareUtils.closeTimeList(llSharPreview);
                ShareTools.shareInstance().shareImage(this, bitmap1, 1);
                break;
            default:
                break;
        }
    }

    /***
     * 点击返回键时先隐藏分享面板，否则退出该页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //分享面板显示时先隐藏，否则关闭页面
            if (event.getRepeatCount() == 0) {
                isFinsh();
            }
            return true;
        }
        // Back is consumed above; other keys return false and go on to the default handling.
        return false;
    }

    /**
     * Shared by the return row and the back key so both behave the same: one press hides a visible
     * panel, and the next one finishes the activity.
     */
    private void isFinsh() {
        if (llSharPreview.getVisibility() == View.VISIBLE) {
            llSharPreview.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mbti_detail;
    }

}

/*
 * Shows one recommendation as a title and a full-width image, and lets the user share it. The
 * intent's "type" extra picks where the content comes from. A value of 0 asks ExclusivePresenter
 * for the detail by "diagramId" and fills the screen in getExcluRecommDetail, while any other
 * value loads the "bigUrl" image straight away. shareLink is set only by that callback, so onClick
 * can share only after a successful detail response.
 */
package com.android.firmService.activitys;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ExcluRecommDetailBean;
import com.android.firmService.bean.IndustriesBean;
import com.android.firmService.contract.ExclusiveContract;
import com.android.firmService.presenter.ExclusivePresenter;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.ToastUtils;

public class ExclusiveRecommDetailActivity extends BaseMvpActivity<ExclusivePresenter> implements ExclusiveContract.View, View.OnClickListener {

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
    @BindView(R.id.ivContent)
    ImageView ivContent;
    /**
     * Null until getExcluRecommDetail receives a code-0 response. The share click checks it before
     * opening the dialog, so in the bigUrl path it stays null and sharing only shows the toast.
     */
    private String shareLink;
    /**
     * Detail id read from the intent, 0 when the extra is missing; it is also passed to the share
     * dialog.
     */
    private int diagramId;

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // The light-status-bar flag makes the status bar icons dark so they show on the white bar
        // set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Views must be bound here, before any of them is used below.
        ButterKnife.bind(this);
        mPresenter = new ExclusivePresenter();
        // The presenter is attached before the request so the result can be delivered back to this
        // view.
        mPresenter.attachView(this);
        ivRight.setBackgroundResource(R.mipmap.share);
        viewClick();
        // A missing extra counts as 0 and takes the detail-request path.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            ivRight.setVisibility(View.VISIBLE);
            /**
             * 接收活动id
             */
            diagramId = getIntent().getIntExtra("diagramId", 0);
            mPresenter.getExcluRecommDetail(diagramId);
        } else {
            String bigUrl = getIntent().getStringExtra("bigUrl");
            // The screen width in pixels is passed as the target width for the image; for example,
            // a 1080-pixel-wide screen passes 1080.
            int width = ivContent.getResources().getDisplayMetrics().widthPixels;
            GlideUtils.imageAdapation(ExclusiveRecommDetailActivity.this, bigUrl, ivContent, width);
        }
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        ivRight.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exclusive_recomm_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void industriesSuccess(BaseArrayBean<IndustriesBean> industriesBean) {

    }

    @Override
    public void putIndustriesSuccess(BaseObjectBean<Object> bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ivRight:
                /**
                 * 点击分享
                 */
                if (!TextUtils.isEmpty(shareLink)) {
                    // The title comes from tvTitle, which getExcluRecommDetail filled in the same
                    // response that set shareLink.
                    new DialogUtils(ExclusiveRecommDetailActivity.this).shareRecommend(tvTitle.getText().toString(), shareLink, diagramId);
                } else {
                    ToastUtils.showToast(ExclusiveRecommDetailActivity.this, "数据获取失败");
                }

                break;
            default:
                break;

        }
    }

    @Override
    public void getExcluRecommDetail(BaseObjectBean<ExcluRecommDetailBean> bean) {
        // Code 0 counts as success. A null bean or any other code leaves the title, the image and
        // shareLink untouched.
        if (bean != null && bean.getCode() == 0) {
            ExcluRecommDetailBean excluRecommDetailBean = bean.getData();
            String contentImage = excluRecommDetailBean.getContentImage();
            tvTitle.setText(excluRecommDetailBean.getTitle());
            shareLink = excluRecommDetailBean.getShareLink();
            int width = ivContent.getResources().getDisplayMetrics().widthPixels;
            GlideUtils.imageAdapation(ExclusiveRecommDetailActivity.this, contentImage, ivContent, width);
        }
    }
}

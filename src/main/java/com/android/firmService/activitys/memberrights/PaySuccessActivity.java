package com.android.firmService.activitys.memberrights;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.activitys.MyDownloadActivity;
import com.android.firmService.activitys.integral.IntegralExchangeCenterActivity;
import com.android.firmService.activitys.invitationfriends.InvitationFriendsActivity;
import com.android.firmService.activitys.order.UserOrderActivity;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.contract.PaySuccessServiceContract;
import com.android.firmService.presenter.PaySuccessPresenter;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

/**
 * 支付结果页。type：1~4 商品（3、4 拼团），5、6 简历，7、8 合同；没有 type 时是会员/服务支付
 */
public class PaySuccessActivity extends BaseMvpActivity<PaySuccessPresenter> implements PaySuccessServiceContract.View, View.OnClickListener {
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.rlGood)
    RelativeLayout rlGood;
    @BindView(R.id.llMember)
    LinearLayout llMember;
    @BindView(R.id.tvMemberSure)
    TextView tvMemberSure;
    @BindView(R.id.ivServiceCode)
    ImageView ivServiceCode;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAddWx)
    TextView tvAddWx;
    @BindView(R.id.tvInvitation)
    TextView tvInvitation;
    @BindView(R.id.llGoodsBottom)
    LinearLayout llGoodsBottom;
    @BindView(R.id.llGoodspt)
    LinearLayout llGoodspt;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.rlResume)
    RelativeLayout rlResume;
    @BindView(R.id.tvResumeSure)
    TextView tvResumeSure;
    @BindView(R.id.tvResumeIntegral)
    TextView tvResumeIntegral;
    @BindView(R.id.tvGoodIntegral)
    TextView tvGoodIntegral;
    @BindView(R.id.tvGoodShop)
    TextView tvGoodShop;
    @BindView(R.id.tvResume)
    TextView tvResume;
    /**
     * Read once from the "type" extra with default 0. It decides which block is shown and what
     * tvResume does.
     */
    private int type;
    /**
     * 简历支付时 commodityId 就是简历 id
     */
    private int resumeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new PaySuccessPresenter();
        mPresenter.attachView(this);
        // A missing extra reads as 0, which shows the member block.
        type = getIntent().getIntExtra("type", 0);
        int integralNum = getIntent().getIntExtra("integralNum", 0);
        tvTitle.setText("支付成功");
        tvStatus.setText("支付成功");
        // The service QR image is loaded from a saved URL. When none is stored, the image view
        // keeps what the layout gives it.
        String qrCode = (String) SharedPreferencesUtils.getParam(this, SharedPreferencesUtils.SERVICEQRCODE, "");
        if (!TextUtils.isEmpty(qrCode)) {
            Glide.with(this).load(qrCode).into(ivServiceCode);
        }
        // For types 0 to 8, exactly one of the three blocks is visible. For any other value, for
        // example 9, all three are hidden.
        rlGood.setVisibility(type >= 1 && type <= 4 ? View.VISIBLE : View.GONE);
        rlResume.setVisibility(type >= 5 && type <= 8 ? View.VISIBLE : View.GONE);
        llMember.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        // Group-buy types 3 and 4 swap the normal goods bottom bar for the group-buy bar. For
        // every other type llGoodsBottom stays visible, even inside a hidden goods block.
        llGoodspt.setVisibility(type == 3 || type == 4 ? View.VISIBLE : View.GONE);
        llGoodsBottom.setVisibility(type == 3 || type == 4 ? View.GONE : View.VISIBLE);
        // Both labels are set whatever the type, and only the visible one is seen. A missing count
        // shows as 获得0积分.
        tvGoodIntegral.setText("获得" + integralNum + "积分");
        tvResumeIntegral.setText("获得" + integralNum + "积分");
        if (type == 5 || type == 6) {
            resumeId = getIntent().getIntExtra("commodityId", 0);
            String json = getIntent().getStringExtra("resumeDownLoad");
            // Without the resume JSON the title is fetched by id. With it, the title is taken
            // straight from the JSON.
            if (TextUtils.isEmpty(json)) {
                mPresenter.getResumeDetail(resumeId);
            } else {
                tvDesc.setText(new Gson().fromJson(json, ResumeListBean.class).getTitle());
            }
            tvResume.setText("下载简历");
        } else if (type == 7 || type == 8) {
            String json = getIntent().getStringExtra("contractDownLoad");
            // Contracts have no fallback request. Without the JSON the description stays as laid
            // out.
            if (!TextUtils.isEmpty(json)) {
                tvDesc.setText(new Gson().fromJson(json, DocFavoritesListResp.class).getDocumentName());
            }
            tvResume.setText("查看合同");
        }
        tvSure.setOnClickListener(this);
        tvMemberSure.setOnClickListener(this);
        tvInvitation.setOnClickListener(this);
        tvResumeSure.setOnClickListener(this);
        tvGoodShop.setOnClickListener(this);
        tvResume.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSure://查看订单
                startActivity(UserOrderActivity.class);
                finish();
                break;
            case R.id.tvGoodShop:
                startActivity(IntegralExchangeCenterActivity.class);
                finish();
                break;
            // Unlike the other buttons, this one keeps the result page open behind the invitation
            // page.
            case R.id.tvInvitation:
                startActivity(InvitationFriendsActivity.class);
                break;
            // Resumes first go through the download request and move on only when it returns code
            // 0. Contracts go straight to the download page.
            case R.id.tvResume:
                if (type == 5 || type == 6) {
                    mPresenter.resumeDownload(resumeId);
                } else {
                    toDownload();
                }
                break;
            case R.id.tvMemberSure:
            case R.id.tvResumeSure:
                finish();
                break;
        }
    }

    /**
     * 我的下载：0 简历，1 合同
     */
    private void toDownload() {
        // The page finishes after starting the download page, so going back from there skips this
        // result page.
        Intent intent = new Intent(this, MyDownloadActivity.class);
        intent.putExtra("position", type == 5 || type == 6 ? 0 : 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void getResumeDetail(BaseObjectBean<ResumeListBean> value) {
        if (value != null && value.getCode() == 0 && value.getData() != null) {
            tvDesc.setText(value.getData().getTitle());
        }
    }

    @Override
    public void resumeDownload(BaseObjectBean<Object> value) {
        if (value == null) {
            return;
        }
        // On failure the page stays open and shows the server message.
        if (value.getCode() == 0) {
            toDownload();
        } else {
            ToastUtils.showToast(this, value.getMessage());
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String errMessage) {
    }
}

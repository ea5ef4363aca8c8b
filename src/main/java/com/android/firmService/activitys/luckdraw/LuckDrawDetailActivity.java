/*
 * Shows the detail of one lucky-draw record that arrives in the launching intent. The prize name
 * comes from the intent at once. A detail request through LuckDrawHomePresenter then refreshes
 * that name, fills the rule text and keeps a share link. Of the LuckDrawHomeContract.View
 * callbacks, only luckDrawDetail does anything. The share icon needs the stored link, so sharing
 * works only after a successful detail response that carries a non-empty link, and the back area
 * closes the screen.
 */
package com.android.firmService.activitys.luckdraw;

import android.text.TextUtils;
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
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LuckDrawDetailBean;
import com.android.firmService.bean.LuckDrawInfoBean;
import com.android.firmService.bean.LuckDrawRecordBean;
import com.android.firmService.bean.LuckDrawResultBean;
import com.android.firmService.contract.LuckDrawHomeContract;
import com.android.firmService.presenter.LuckDrawHomePresenter;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.ToastUtils;

public class LuckDrawDetailActivity extends BaseMvpActivity<LuckDrawHomePresenter> implements LuckDrawHomeContract.View, View.OnClickListener {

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
    @BindView(R.id.ivTitle)
    ImageView ivTitle;
    @BindView(R.id.tvLuckName)
    TextView tvLuckName;
    @BindView(R.id.ivResult)
    ImageView ivResult;
    @BindView(R.id.tvResultTitle)
    TextView tvResultTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    /**
     * Set only from a successful detail response, so it is null until then and the share button
     * refuses while it is empty.
     */
    private String shareUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_luck_draw_detail;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(LuckDrawDetailActivity.this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // ButterKnife fills the annotated fields here, so no bound view may be touched before this
        // call.
        ButterKnife.bind(this);
        mPresenter=new LuckDrawHomePresenter();
        // The presenter is attached before viewClick, which may send a request through it straight
        // away.
        mPresenter.attachView(this);
        tvTitle.setText("商品详情");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setBackgroundResource(R.mipmap.icon_top_share);
        // The screen width is passed with the header image resource to GlideUtils for ivTitle.
        int screenWidth = ScreenUtil.getScreenWidth(this);
        GlideUtils.imageAdapationResource(this,R.mipmap.luckdraw_detail_title,ivTitle,screenWidth);
        viewClick();
    }


    private void viewClick() {
        // The record is read as a Serializable extra under the key "luckDrawRecordBean". When it
        // is absent, nothing is shown or requested, but the click listeners are still set.
        LuckDrawRecordBean luckDrawRecordBean=(LuckDrawRecordBean)getIntent().getSerializableExtra("luckDrawRecordBean");
        if(luckDrawRecordBean!=null){
            tvLuckName.setText("商品："+luckDrawRecordBean.getPrizeName());
            // The name shown from the intent is replaced by the one in the detail response if that
            // response succeeds.
            mPresenter.luckDrawDetail(luckDrawRecordBean.getDrawRecordId());
        }
        ivRight.setOnClickListener(this);
        leftRl.setOnClickListener(this);
    }



    @Override
    public void onError(String error) {

    }

    @Override
    public void luckDrawInfo(BaseObjectBean<LuckDrawInfoBean> jsonObject) {

    }

    @Override
    public void luckDrawResult(BaseObjectBean<LuckDrawResultBean> jsonObject) {

    }

    @Override
    public void luckDrawRecord(BaseArrayBean<LuckDrawRecordBean> jsonObject) {

    }

    @Override
    public void luckDrawDetail(BaseObjectBean<LuckDrawDetailBean> jsonObject) {
        // A null response is ignored. Code 0 counts as success, and any other code shows the
        // server message as a toast.
        if(jsonObject!=null){
            if(jsonObject.getCode()==0){
                LuckDrawDetailBean data = jsonObject.getData();
                // A success with no data leaves the screen as filled from the intent and leaves
                // shareUrl unchanged.
                if(data==null){
                    return;
                }
                tvLuckName.setText("商品："+data.getPrizeName());
                tvContent.setText(data.getRuleDesc());
                shareUrl = data.getShareUrl();
            }else {
                ToastUtils.showToast(LuckDrawDetailActivity.this,jsonObject.getMessage());
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivRight:
                //分享
                if(TextUtils.isEmpty(shareUrl)){
                    ToastUtils.showToast(LuckDrawDetailActivity.this,"分享失败，内容获取异常！");
                    return;
                }
                DialogUtils dialogUtils=new DialogUtils(LuckDrawDetailActivity.this);
                dialogUtils.shareLuckDraw(shareUrl);
                break;
            case R.id.left_rl:
                finish();
                break;
        }

    }
}

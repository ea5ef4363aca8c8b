/*
 * Product page for resume optimization or a workplace plan, chosen by the intent extra "type".
 * initView reads the extras and asks the presenter for resume info (type 0 or 1) or workplace
 * detail (type 2). Each reply fills the detail image, the share fields and the specification
 * chips. onStart re-queries membership every time the screen becomes visible. isMember decides
 * whether tvOptimization opens the member-rights page or checkout, and whether the regular-price
 * button shows. The rlProduct panel, toggled by showHideService, works in two steps: the first tap
 * opens it, and a tap while it is open serializes the selected specification into an order and
 * opens the order page.
 */
package com.android.firmService.activitys.activityfile;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.memberrights.MemberRightsActivity;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.base.ResumeProductBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.ResumeCategoryBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.bean.ResumeOptimizeInfoBean;
import com.android.firmService.bean.SpecificationsBean;
import com.android.firmService.bean.WorkplaceDetailBean;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.bean.net_bean.ProOrderListResp;
import com.android.firmService.contract.ResumeOptimizationContract;
import com.android.firmService.presenter.ResumeOptimizationPresenter;
import com.android.firmService.utils.CustomerServiceUtils;
import com.android.firmService.utils.DialogUtils;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @fileName com.android.firmService.activitys.activityfile.ResumeOptimizationDetailActivity (简历优化 - 详情 、 工作计划)
 * @packageName com.android.firmService.activitys.activityfile
 * @description 简历优化、工作计划 产品介绍
 */
public class ResumeOptimizationDetailActivity extends BaseMvpActivity<ResumeOptimizationPresenter> implements
        ResumeOptimizationContract.View, View.OnClickListener{

    /**
     * Assigned when ButterKnife.bind runs in initView.
     */
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.vLine)
    View vLine;

    @BindView(R.id.ivContent)
    ImageView ivContent;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.rlPrompt)
    RelativeLayout rlPrompt;
    @BindView(R.id.tvKnow)
    TextView tvKnow;
    @BindView(R.id.tvExperienceNow)
    TextView tvExperienceNow;
    @BindView(R.id.tvOptimization)
    TextView tvOptimization;
    @BindView(R.id.rlProduct)
    RelativeLayout rlProduct;
    @BindView(R.id.llProduct)
    LinearLayout llProduct;
    @BindView(R.id.llSpecification)
    LinearLayout llSpecification;
    @BindView(R.id.llSearvice)
    LinearLayout llSearvice;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.tvMemberPrice)
    TextView tvMemberPrice;
    @BindView(R.id.iv)
    ImageRadiusView iv;
    @BindView(R.id.tvLocationContent)
    TextView tvLocationContent;
    @BindView(R.id.llPayType)
    LinearLayout llPayType;
    @BindView(R.id.llServiceMore)
    LinearLayout llServiceMore;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.llSearviceContent)
    RelativeLayout llSearviceContent;

    /**
     * Filled by getResumeInfo or getWorkplaceDetail. Sharing is refused while any of these, or
     * specificationImageUrl, is empty.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareDescription;
    private String imageUrl;
    /**
     * Starts from the intent extra and is overwritten with the server's product id by
     * getResumeInfo.
     */
    private int productId;

    /**
     * Set by onIsMemberSuccess after each onStart request, and false until the first answer
     * arrives.
     */
    private boolean isMember;
    private List<SpecificationsBean> specificationsBeanList; //规格列表
    /**
     * Set from the selected specification's values by showSpecification, and stay null until some
     * specification is selected.
     */
    private String price;
    private String memberPrice;
    private String specificationsBeanName;
    private String specificationImageUrl;
    /**
     * Replaced by the "title" extra, which is null when the extra is absent. It becomes the
     * toolbar title for type 2 and the product name in orders.
     */
    private String title="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_optimization_detail;
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //状态栏设置
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white));
        // The light-status-bar flag switches the status bar icons to dark so they stay visible on
        // the white bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        mPresenter = new ResumeOptimizationPresenter();
        mPresenter.attachView(this);
        ivRight.setBackground(getResources().getDrawable(R.mipmap.icon_top_share));
        ivRight.setVisibility(View.VISIBLE);
        imageUrl = getIntent().getStringExtra("imageUrl"); //图片地址
        // type defaults to 0. A type outside 0–2 requests nothing and leaves the title unset.
        int type = getIntent().getIntExtra("type", 0); //0：简历优化、 1是：简历下载成功、 2是：工作计划详情
        productId = getIntent().getIntExtra("productId", 0);
        title = getIntent().getStringExtra("title");
        // Html.fromHtml colors only the bracketed part of the hint.
        tvLocationContent.setText(Html.fromHtml("可到<font color='#2D31F6'>【我的-我的下载】</font>中查看"));

        // Types 0 and 1 make the same request and show the prompt. Type 1 also replaces the prompt
        // text.
        if (type == 0){
            mPresenter.getResumeInfo();
            rlPrompt.setVisibility(View.VISIBLE);
            tvTitle.setText("简历优化");
        } else if (type == 1){
            mPresenter.getResumeInfo();
            rlPrompt.setVisibility(View.VISIBLE);
            tvContent.setText("简历下载成功");
            tvTitle.setText("简历优化");
        } else if (type == 2){
            mPresenter.getWordplaceDetail(productId);
            tvTitle.setText(title);
        }

        viewClick();
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        tvOptimization.setOnClickListener(this);
        rlPrompt.setOnClickListener(this);
        rlProduct.setOnClickListener(this);
        llProduct.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        tvKnow.setOnClickListener(this);
        tvOriginalPrice.setOnClickListener(this);
        llSearvice.setOnClickListener(this);
        tvExperienceNow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRight:
                //判断是否弹出分享
                if (TextUtils.isEmpty(shareTitle) || TextUtils.isEmpty(shareDescription) || TextUtils.isEmpty(specificationImageUrl) || TextUtils.isEmpty(shareUrl)){
                    ToastUtils.showToast(this, "分享失败，分享内容获取异常！");
                    return;
                }
                DialogUtils linkDialog = new DialogUtils(this);
                linkDialog.shareAudio(shareTitle,shareDescription,specificationImageUrl, productId, shareUrl);
                break;
            case R.id.ll_return:
                finish();
                break;
            // Tapping either the prompt overlay or its button dismisses the prompt.
            case R.id.rlPrompt:
            case R.id.tvKnow:
                rlPrompt.setVisibility(View.GONE);
                break;
            case R.id.tvExperienceNow:
                showHideService(View.VISIBLE); //显示服务界面
                break;
            case R.id.llSearvice:
                CustomerServiceUtils.openChart(this);
                break;
            case R.id.rlProduct:
                showHideService(View.GONE);
                break;
            // Non-members are sent to MemberRightsActivity. For members, the first tap opens the
            // price panel, and a tap while the panel is open closes it and starts checkout at
            // memberPrice.
            case R.id.tvOptimization:
                //只有当前会员才能去购买立即优化
                if (!isMember){
                    startActivity(MemberRightsActivity.class); //跳转会员权益
                } else{
                    //点击了后，显示价格框
                    if (rlProduct.getVisibility() == View.VISIBLE){
                        showHideService(View.GONE); //隐藏服务界面

                        ProOrderListResp proOrderListResp = new ProOrderListResp();
                        proOrderListResp.setProductId(productId+"");
                        proOrderListResp.setProductName(title);
                        proOrderListResp.setPayAmount(memberPrice);
                        proOrderListResp.setSpecificationName(specificationsBeanName);
                        proOrderListResp.setProductImage(specificationImageUrl);
                        // The order is passed as a Gson JSON string, together with the amount and
                        // the fixed value 2.
                        IntentUtils.intentCommodityDetail(this, new Gson().toJson(proOrderListResp), memberPrice, 2); //跳转到订单详情界面

                    } else{
                        showHideService(View.VISIBLE); //显示服务界面
                    }
                }
                break;
            // Same two-step flow as tvOptimization, but checkout uses the regular price.
            // showHideService only shows this button to non-members.
            case R.id.tvOriginalPrice:
                if (rlProduct.getVisibility() == View.VISIBLE){
                    showHideService(View.GONE); //隐藏服务界面

                    ProOrderListResp proOrderListResp = new ProOrderListResp();
                    proOrderListResp.setProductId(productId+"");
                    proOrderListResp.setProductName(title);
                    proOrderListResp.setPayAmount(price);
                    proOrderListResp.setSpecificationName(specificationsBeanName);
                    proOrderListResp.setProductImage(specificationImageUrl);
                    IntentUtils.intentCommodityDetail(this, new Gson().toJson(proOrderListResp), price, 2);

                } else{
                    showHideService(View.VISIBLE); //显示服务界面
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Membership is checked on every start, so returning from MemberRightsActivity refreshes
        // isMember.
        mPresenter.isMember();
    }

    /**
     *显示规格
     */
    private void showSpecification(){
        // Adds one chip to llSpecification for each specification. The selected chip copies its
        // price, member price and name into the fields and price labels. Existing chips are not
        // removed here, so a redraw must clear the container first, as the click handler does.
        if (specificationsBeanList != null){
            for (int i = 0; i < specificationsBeanList.size(); i++) {
                SpecificationsBean specificationsBean = specificationsBeanList.get(i);
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0,0, Tools.dip2px(this,12),Tools.dip2px(this,12));
                textView.setLayoutParams(layoutParams);
                textView.setTextSize(14);
                textView.setText(specificationsBean.getName());
                // The tag holds the name, and clicks match specifications by name. If two
                // specifications share a name, both become selected.
                textView.setTag(specificationsBean.getName());

                if (specificationsBean.isSelect()){
                    textView.setTextColor(Color.parseColor("#F54F5A"));
                    textView.setBackgroundResource(R.drawable.shape_feedee_8radiu);
                    // String concatenation turns the numeric price into text, and that text is
                    // later sent as the order amount.
                    price = specificationsBean.getPrice()+"";
                    memberPrice = specificationsBean.getMemberPrice()+"";
                    specificationsBeanName = specificationsBean.getName();
                    tvProductPrice.setText(price); //简历优化显示价格
                    tvMemberPrice.setText(memberPrice+""); //显示会员价格
                } else{
                    textView.setTextColor(Color.parseColor("#999999"));
                    textView.setBackgroundResource(R.drawable.shape_f8f8ff_8radiu);
                }

                llSpecification.addView(textView);

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tag = (String)textView.getTag();
                        // Every specification's flag is rewritten, so after the loop only entries
                        // with the tapped name are selected.
                        for (int j = 0; j < specificationsBeanList.size(); j++) {
                            SpecificationsBean specificationsBeanL = specificationsBeanList.get(j);
                            if (tag.equals(specificationsBeanL.getName())){
                                specificationsBeanL.setSelect(true);
                            } else{
                                specificationsBeanL.setSelect(false);
                            }
                        }
                        // The old chips are removed before the redraw so they are not duplicated.
                        llSpecification.removeAllViews();
                        showSpecification();
                    }
                });
            }
        }
    }

    @Override
    public void getResumeInfo(BaseObjectBean<ResumeOptimizeInfoBean> bean) {
        if (bean == null){
            return;
        }
        if (bean.getCode() == 0){
            ResumeOptimizeInfoBean data = bean.getData();
            if (data != null){
                // Replaces the intent's productId, so the share link and orders use the server's
                // id.
                productId = data.getProductId();
                price = data.getPrice();
                String detailsImageUrl = data.getIntroImageUrl();
                setImageContent(detailsImageUrl);
                specificationImageUrl = data.getSpecificationImageUrl(); //规格图片
                shareDescription = data.getShareDescription(); //分享描述
                shareTitle = data.getShareTitle(); //分享标题
                // The share link is derived from the product id by Tools.getGoodesShare.
                shareUrl = Tools.getGoodesShare(data.getProductId());

                // Must run after specificationImageUrl is assigned, because setSpecifiShare loads
                // that field.
                setSpecifiShare();
                specificationsBeanList = data.getSpecifications(); //规格
                setSpecification(specificationsBeanList);
            }
        }
    }

    @Override
    public void getWorkplaceDetail(BaseObjectBean<WorkplaceDetailBean> result) {
        if (result == null){
            return;
        }
        // A non-zero code shows the server message. Null data returns quietly.
        if (result.getCode() == 0){
            WorkplaceDetailBean data = result.getData();
            if (data == null){
                return;
            }
            setImageContent(data.getDetailsImageUrl()); //产品图片

            specificationImageUrl = data.getSpecificationImageUrl(); //规格图片
            // Runs after the image URL is set, for the same reason as in getResumeInfo.
            setSpecifiShare();

            specificationsBeanList = data.getSpecifications(); //规格
            shareDescription = data.getShareDescription(); //分享描述
            shareTitle = data.getShareTitle(); //分享标题
            shareUrl = Tools.getGoodesShare(data.getProductId());
            setSpecification(specificationsBeanList);
        } else{
            ToastUtils.showToast(this, result.getMessage());
        }
    }

    @Override
    public void onIsMemberSuccess(BaseObjectBean<IsMemberResp> memberRespBase) {
        // A null bean or null data keeps the previous isMember value and button state.
        if (memberRespBase == null){
            return;
        }
        IsMemberResp member = memberRespBase.getData();
        if (member == null){
            return;
        }
        isMember = member.isMember();
        if (isMember){
            tvOriginalPrice.setVisibility(View.GONE);
        } else{
            tvOriginalPrice.setVisibility(View.VISIBLE);
        }
    }

    private void setImageContent(String detailsImageUrl) {
        // The full screen width is passed so GlideUtils can scale the image to fill the width.
        int width = ivContent.getResources().getDisplayMetrics().widthPixels; //获取屏幕的宽度
        GlideUtils.imageAdapation(this, detailsImageUrl, ivContent, width);
    }

    private void setSpecifiShare(){
        // The placeholder is shown until the image loads, and also while the URL is still null.
        Glide.with(this).load(specificationImageUrl).placeholder(R.mipmap.contract_narket_error).into(iv); //规格图片
    }

    private void setSpecification(List<SpecificationsBean> specs){
        // The first specification is marked selected so a price shows by default. A null or empty
        // list draws nothing and leaves price as already set.
        if (specs != null && specs.size() > 0){
            specs.get(0).setSelect(true);
            showSpecification(); //显示规格
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the open price panel first and finishes the activity only when the panel is
        // hidden.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (rlProduct.getVisibility() == View.VISIBLE){
                showHideService(View.GONE); //隐藏服务界面
            } else{
                finish();
            }
        }
        // Other keys get no handling here, because super.onKeyDown is never called.
        return false;
    }

    /**
     * An open panel shows the pay-type row and hides the more-services row. A closed panel does
     * the reverse.
     */
    private void showHideService(int visible){
        //显示或者隐藏
        rlProduct.setVisibility(visible);
        // The visibility just set is read back, so passing INVISIBLE takes the else branch and
        // counts as open.
        if (rlProduct.getVisibility() == View.GONE){
            llServiceMore.setVisibility(View.VISIBLE);
            llPayType.setVisibility(View.GONE);
        } else{
            llServiceMore.setVisibility(View.GONE);
            llPayType.setVisibility(View.VISIBLE);
            // The regular-price button follows isMember as last reported, matching
            // onIsMemberSuccess.
            if (isMember){
                tvOriginalPrice.setVisibility(View.GONE);
            } else{
                tvOriginalPrice.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getClassSuccess(BaseArrayBean<ExploreWorkplaceBean> bean) {

    }

    @Override
    public void getResumeCategory(BaseArrayBean<ResumeCategoryBean> bannerBean) {

    }

    @Override
    public void getResumeDetail(BaseObjectBean<ResumeListBean> bean) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginObjectTBaseReturnBean) {

    }

    @Override
    public void getRsumeProduct(BaseObjectBean<ResumeProductBean> listBaseObjectBean) {

    }

    @Override
    public void getRumeList(BaseArrayBean<ResumeListBean> baseReturnBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void resumeDownload(BaseObjectBean<Object> stringBaseObjectBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering stops bus delivery to the destroyed activity.
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.MEMBERBUYSUCCESS:
                showHideService(View.VISIBLE); //显示服务界面
                break;
            case MessageEvent.RESUMEPAYSUCCESS: //关闭界面
                finish();
                break;
        }
    }

}

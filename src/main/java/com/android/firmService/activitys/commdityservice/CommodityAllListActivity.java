/*
 * Shows the full commodity service list with a header video. initView binds views, creates and
 * attaches a CommodityPresenter, sets click handling, builds an empty RecyclerView and asks the
 * presenter for the list. The presenter answers through getCommodityListAll, which loads the video
 * thumbnail, sets up the player and fills the adapter. The other contract callbacks are left
 * empty, as are the loading and error hooks. Pausing the screen releases all videos, and tapping
 * the phone text dials the support number.
 */
package com.android.firmService.activitys.commdityservice;

import android.graphics.Bitmap;
import android.text.Html;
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

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.adapter.commodityservice.CommodityListAllAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.ResumeProductBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ContractProductBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.bean.commodityservice.CommodityDetailBean;
import com.android.firmService.bean.commodityservice.CommodityEvaluateListBean;
import com.android.firmService.bean.commodityservice.CommodityListBean;
import com.android.firmService.bean.commodityservice.CommodityProblemBean;
import com.android.firmService.bean.memberrights.CommodityAgainPayBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.bean.net_bean.DownloadResp;
import com.android.firmService.bean.net_bean.ProductListResp;
import com.android.firmService.contract.CommodityServiceContract;
import com.android.firmService.presenter.CommodityPresenter;
import com.android.firmService.utils.AppPackageUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.widget.JZMediaExo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

/**
 * Implements the shared CommodityServiceContract.View, so it must provide every callback even
 * though only the list callback does anything here.
 */
public class CommodityAllListActivity extends BaseMvpActivity<CommodityPresenter> implements CommodityServiceContract.View, View.OnClickListener {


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
    @BindView(R.id.jzv)
    JzvdStd jzv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    /**
     * Created once in initRecyclerView and later refilled with data, never replaced.
     */
    private CommodityListAllAdapter commodityListAllAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_all_list;
    }

    @Override
    public void initView() {
        //状态栏的变色
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        tvTitle.setText("优企盈");
        // The presenter must be attached before getDataList, since the request's answer comes back
        // through this view.
        mPresenter = new CommodityPresenter();
        mPresenter.attachView(this);
        viewClick();
        initRecyclerView();
        // Runs after initRecyclerView so the adapter already exists when getCommodityListAll fills
        // it.
        getDataList();

        // This listener only records a statistics event for taps on the video area.
        jzv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击其中的视频部分
                UmClickStatisticsUtil.startStatistics(UmClickStatisticsUtil.service_top_video_click);
            }
        });


    }

    /**
     * Holds the rows from the latest successful response that were handed to the adapter.
     */
    private List<CommodityListBean.ListBeanX> list;

    private void getDataList() {
        mPresenter.getCommodityListAll();
    }

    private void initRecyclerView() {

        // list has not been assigned yet at this point, so the adapter starts with no rows. Data
        // arrives later through setNewData.
        commodityListAllAdapter = new CommodityListAllAdapter(this,list);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(commodityListAllAdapter);
    }

    /**
     * Shown in tvPhone and dialled on tap. The onClick branch checks that it is not empty first.
     */
    String phone ="010-55501234";
    private void viewClick() {
        llReturn.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        // Html.fromHtml renders the font tag, so only the number appears in the given color.
        tvPhone.setText(Html.fromHtml("如有疑问请联系：<font color=\"#2378F5\">"+phone+"</font>"));
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // ll_return finishes the screen; tvPhone passes the number to AppPackageUtils.callPhone.
        switch (v.getId()) {
            //返回按钮
            case R.id.ll_return:
                finish();
                break;

            case R.id.tvPhone:
                //客服电话
                if(!StringUtils.isEmpty(phone))
                    AppPackageUtils.callPhone(this,phone);
                break;
        }

    }

    @Override
    public void getCommodityListAll(BaseObjectBean<CommodityListBean> value) {
        // Only code 0 counts as success. Any other code or a null response leaves the screen
        // unchanged.
        if(value != null && value.getCode()==0){
            CommodityListBean data = value.getData();
            if(data != null){
                String url = data.getUrl();
                String videoUrl = data.getVideoUrl();
                RoundedCorners roundedCorners = new RoundedCorners(16);
                // The thumbnail is center-cropped first and then given rounded corners of radius
                // 50. In that order, the rounding applies to the cropped image.
                Glide.with(this).load(url)
                        .transform(new MultiTransformation<Bitmap>(
                                new CenterCrop(),
                                new RoundedCorners(50)
                        ))
                        .into(jzv.thumbImageView);
                // Prepares the player with the video URL, an empty title, normal screen mode and
                // the JZMediaExo media engine.
                jzv.setUp(videoUrl, "", Jzvd.SCREEN_NORMAL, JZMediaExo.class);

                list = data.getList();
                // A null or empty list keeps whatever the adapter already shows.
                if(list != null && list.size() >0 ){
                    commodityListAllAdapter.setNewData(list);
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases every Jzvd player, so the video does not keep playing after the
        // screen leaves the foreground.
        Jzvd.releaseAllVideos();
        System.out.println("VideoItemFragment: 5");
    }




    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String reason) {

    }

    @Override
    public void getMethodList(BaseArrayBean<MemberMethodListBean> methodListBean) {

    }

    @Override
    public void commotPay(BaseObjectBean<PayInfoBean> refundsBean) {

    }

    @Override
    public void createCommodityOrder(BaseObjectBean<Object> refundsBean) {

    }

    @Override
    public void getCommodityAgain(BaseObjectBean<CommodityAgainPayBean> refundsBean) {

    }

    @Override
    public void getCommdityDetail(BaseObjectBean<CommodityDetailBean> refundsBean) {

    }

    @Override
    public void getEvaluateList(BaseArrayBean<CommodityEvaluateListBean> refundsBean) {

    }


    @Override
    public void getCommodityProblem(BaseObjectBean<CommodityProblemBean> refundsBean) {

    }

    @Override
    public void getRepay(BaseObjectBean<PayInfoBean> refundsBean) {

    }

    @Override
    public void onProductList(BaseArrayBean<ProductListResp> refundsBean) {

    }

    @Override
    public void onProductSearchList(BaseArrayBean<ProductListResp> refundsBean) {

    }

    @Override
    public void productExchange(BaseObjectBean<Object> refundsBean) {

    }

    @Override
    public void contractProduct(BaseObjectBean<ContractProductBean> refundsBean) {

    }

    @Override
    public void onDocDetailSuccess(BaseObjectBean<DocFavoritesListResp> refundsBean) {

    }

    @Override
    public void onDownloadSuccess(BaseObjectBean<DownloadResp> refundsBean) {

    }

    @Override
    public void getResumeDetail(BaseObjectBean<ResumeListBean> refundsBean) {

    }

    @Override
    public void getRsumeProduct(BaseObjectBean<ResumeProductBean> refundsBean) {

    }

}

/*
 * Shows the detail screen for one commodity service, identified by the "commodityId" intent extra,
 * and lets the user order it, pay for it, claim it for free, share its poster or browse its
 * evaluations. initView binds the views, attaches a CommodityPresenter and fires two requests: the
 * product detail and the first page of evaluations. The presenter answers through the
 * CommodityServiceContract.View callbacks, and getCommdityDetail fills the banner, price,
 * evaluation summary, questions, recommendations and poster bitmap. That callback also sets the
 * shared fields price, isAdminssion, activity, exchange, posterUrl and bitmap1, which onClick
 * later reads to pick what the commit, claim and share buttons do. An EventBus subscription closes
 * the screen when a payment-success event arrives.
 */
package com.android.firmService.activitys.commdityservice;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.InvitationActivity;
import com.android.firmService.adapter.commodityservice.CommodityEvaluateAdapter;
import com.android.firmService.adapter.commodityservice.CommodityRecommedAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.base.ResumeProductBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ContractProductBean;
import com.android.firmService.bean.CustomViewsInfo;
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
import com.android.firmService.utils.CustomerServiceUtils;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.PosterShareUtils;
import com.android.firmService.utils.ShareTools;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Utils;
import com.android.firmService.utils.dialog.AlertDialogUtil;
import com.android.firmService.widget.CircleImageView;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 */
public class CommodityServiceDetailActivity extends BaseMvpActivity<CommodityPresenter>
        implements CommodityServiceContract.View, View.OnClickListener, XBanner.OnItemClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.banner_loop)
    XBanner bannerLoop;
    @BindView(R.id.tvPrices)
    TextView tvPrices;
    @BindView(R.id.tvServiceCount)
    TextView tvServiceCount;
    @BindView(R.id.tvServiceName)
    TextView tvServiceName;
    @BindView(R.id.tvProblem)
    TextView tvProblem;
    @BindView(R.id.llProblem)
    LinearLayout llProblem;
    @BindView(R.id.rlQuestTitle)
    RelativeLayout rlQuestTitle;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.tvRecommentRate)
    TextView tvRecommentRate;
    @BindView(R.id.cirHead)
    CircleImageView cirHead;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.vRecommentLine)
    View vRecommentLine;
    @BindView(R.id.tvRecommentContent)
    TextView tvRecommentContent;
    @BindView(R.id.tvRecommentCount)
    TextView tvRecommentCount;
    @BindView(R.id.llProEvaluate)
    LinearLayout llProEvaluate;
    @BindView(R.id.recycRecommendService)
    RecyclerView recycRecommendService;
    @BindView(R.id.tvServiceDetail)
    TextView tvServiceDetail;
    @BindView(R.id.llServiceDetail)
    LinearLayout llServiceDetail;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.riDetail)
    ImageRadiusView riDetail;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvServicesLine)
    TextView tvServicesLine;
    @BindView(R.id.llServiceCommit)
    LinearLayout llServiceCommit;
    @BindView(R.id.llCommodityService)
    LinearLayout llCommodityService;
    @BindView(R.id.ivService)
    ImageView ivService;
    @BindView(R.id.llDetailIsShow)
    LinearLayout llDetailIsShow;
    @BindView(R.id.llRecommendServices)
    LinearLayout llRecommendServices;
    @BindView(R.id.rlEvaluateList)
    RelativeLayout rlEvaluateList;
    @BindView(R.id.llDialog)
    LinearLayout llDialog;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.rlRecommentContent)
    RelativeLayout rlRecommentContent;
    @BindView(R.id.rlContact)
    LinearLayout rlContact;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;

    @BindView(R.id.llSharPreview)
    LinearLayout llSharPreview;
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

    /**
     * Banner models rebuilt from the detail response's image URLs; each entry carries only the
     * URL, and the other CustomViewsInfo fields are empty.
     */
    List<CustomViewsInfo> bannerdata = new ArrayList();
    private CommodityRecommedAdapter commodityRecommedAdapter;
    /**
     * Read from the intent in initView (0 when the extra is absent). It keys every presenter
     * request here and is passed on to the problem list, exchange, free order and payment screen.
     */
    private int commodityId;
    private CommodityEvaluateAdapter commodityEvaluateAdapter;
    /**
     * 0 means a free product, so the commit button sends a name and phone; 1 means a paid product,
     * so it opens payment. Only getCommdityDetail changes it, and only to 1 when the price is
     * above zero.
     */
    int isAdminssion = 0;

    @Override
    public void initView() {
        // EventBus throws when the same subscriber registers twice, so the check guards a second
        // initView call; onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );
        // Must run before any @BindView field is touched; the header styling below already uses
        // bound views.
        ButterKnife.bind(this);
        rlTitel.setBackgroundColor(getResources().getColor(R.color.white));
        ivRight.setBackgroundResource(R.mipmap.share);
        ivRight.setVisibility(View.VISIBLE);


        // The presenter is attached before getDataDetail and getEvaluateList run, so their
        // responses come back to this activity's callbacks.
        mPresenter = new CommodityPresenter();
        mPresenter.attachView(this);
        commodityId = getIntent().getIntExtra("commodityId", 0);
        String title = getIntent().getStringExtra("title");
        // An empty or missing "title" extra falls back to the default heading; getCommdityDetail
        // later overwrites it with the product name either way.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("商品详情");
        }

        viewClick();
        // Both adapters are created before the requests go out, so the response callbacks always
        // find a non-null adapter to call setNewData on.
        initEvaluateRecycler();
        initRecommentServiceRecyc();
        getDataDetail();
        getEvaluateList();
        PosterShareUtils.setAnimation(llSharPreview);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press hides the share preview panel if it is open; only a press with the
        // panel hidden closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llSharPreview.getVisibility() == View.VISIBLE) {
                llSharPreview.setVisibility(View.GONE);
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Null until a detail response arrives; the recommend adapter starts with it. The click
     * handler reads this field at click time, so it sees the list assigned in getCommdityDetail.
     */
    List<CommodityDetailBean.ListBean> listBeans;

    private void initRecommentServiceRecyc() {
        commodityRecommedAdapter = new CommodityRecommedAdapter(this, listBeans);
        recycRecommendService.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycRecommendService.setAdapter(commodityRecommedAdapter);
        commodityRecommedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens another instance of this same screen for the tapped recommendation,
                // stacked on top of the current one, which stays in the back stack.
                int id = listBeans.get(position).getId();
                Intent intent = new Intent(CommodityServiceDetailActivity.this, CommodityServiceDetailActivity.class);
                intent.putExtra("commodityId", id);
                startActivity(intent);
            }
        });
    }

    /**
     * Holds every evaluation page loaded so far; the adapter is pointed back at it after each
     * page.
     */
    List<CommodityEvaluateListBean> dataAll = new ArrayList<>();

    private void initEvaluateRecycler() {
        commodityEvaluateAdapter = new CommodityEvaluateAdapter(this, dataAll);
        rvVideo.setLayoutManager(new LinearLayoutManager(this));
        rvVideo.setAdapter(commodityEvaluateAdapter);
        //刷新
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1 so the response callback clears the old
                // list. Load-more asks for the next page, e.g. after pages 1 and 2 pageNum becomes
                // 3 and the new items are appended.
                refresh(rfLayout);
                pageNum = 1;
                getEvaluateList();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                pageNum++;
                getEvaluateList();
            }
        });
    }

    /**
     * Page number of the most recent evaluation request; pageSize fixes 10 items per page.
     */
    int pageNum = 1;
    int pageSize = 10;

    private void getEvaluateList() {
        mPresenter.getEvaluateList(commodityId, pageNum, pageSize);
    }

    private void getDataDetail() {
        mPresenter.CommodityDetail(commodityId);
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        llDetailIsShow.setOnClickListener(this);
        rlQuestTitle.setOnClickListener(this);
        llCommodityService.setOnClickListener(this);
        tvServicesLine.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        llProEvaluate.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        closeTv.setOnClickListener(this);
        wxhyTv.setOnClickListener(this);
        pyqTv.setOnClickListener(this);
        ivBackImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Handles every view registered in viewClick; views not listed there never reach this
        // switch.
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.ivRight:
                //商品海报分享
                if (TextUtils.isEmpty(posterUrl)) {
                    ToastUtils.showToast(this, "分享失败");
                    return;
                }
                PosterShareUtils.showTimeList(llSharPreview);

                break;
            case R.id.llDetailIsShow:
                //展开或收起服务详情
                if (riDetail.getVisibility() == View.GONE) {
                    riDetail.setVisibility(View.VISIBLE);
                    tvServiceDetail.setText("收起");
                    ivService.setBackgroundResource(R.mipmap.commodity_up);
                } else {
                    riDetail.setVisibility(View.GONE);
                    tvServiceDetail.setText("服务详情");
                    ivService.setBackgroundResource(R.mipmap.commodity_down);
                }
                break;
            case R.id.rlQuestTitle:
                //常见问题列表
                Intent intent = new Intent(this, CommodityProblemListActivity.class);
                intent.putExtra("commodityId", commodityId);
                startActivity(intent);
                break;
            case R.id.llCommodityService:
                //在线客服聊天界面
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                CustomerServiceUtils.openChart(this);
                break;
            case R.id.tvServicesLine:
                //根据活动状态领取产品或跳转至邀请页面
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                // Button behaviour after login: with no activity it always opens the invitation
                // page. With an activity, it claims the product when exchange is true and
                // otherwise opens the invitation page. This mirrors the styling set in
                // receiveStatus.
                if(!activity){
                    //跳转至邀请页面
                    startActivity(InvitationActivity.class);
                    return;
                }
                if(exchange){
                    exchangeProduct();

                }else {
                    startActivity(InvitationActivity.class);
                }

                break;
            case R.id.llProEvaluate:
                //服务评价
                if (rlEvaluateList.getVisibility() == View.GONE) {
                    rlEvaluateList.setVisibility(View.VISIBLE);
                } else {
                    rlEvaluateList.setVisibility(View.GONE);
                }

                break;
            case R.id.ivClose:
                rlEvaluateList.setVisibility(View.GONE);
                break;
            case R.id.tvCommit:
                //免费产品提交联系方式，收费产品立即支付
                if (isAdminssion == 0) {
                    String strName = etName.getText().toString().trim();
                    if (TextUtils.isEmpty(strName)) {
                        ToastUtils.showToast(this, "请输入姓名");
                        return;
                    }
                    String strPhone = etPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(strPhone)) {
                        ToastUtils.showToast(this, "请输入联系方式");
                        return;
                    }
                    // The response arrives in createCommodityOrder, which shows the success
                    // dialog.
                    mPresenter.createCommodityOrder(commodityId, strPhone, strName);
                    return;
                }
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                // Both values are passed as strings; price is non-null here because isAdminssion
                // becomes 1 only in the branch that found a price above zero.
                IntentUtils.intentCommodityDetail(this, commodityId+"", String.valueOf(price), 0);
                break;
            case R.id.pyq_tv:
                PosterShareUtils.closeTimeList(llSharPreview);
                // bitmap1 is the compressed poster from the Glide load in getCommdityDetail and
                // stays null until that load delivers. The last argument selects the share target:
                // 1 here and 2 for the other button.
                ShareTools.shareInstance().shareImage(this, bitmap1, 1);
                break;
            case R.id.wxhy_tv:
                PosterShareUtils.closeTimeList(llSharPreview);
                ShareTools.shareInstance().shareImage(this, bitmap1, 2);
                break;
            case R.id.close_tv:
                PosterShareUtils.closeTimeList(llSharPreview);
                break;
        }
    }

    /**
     * 领取产品
     */
    private void exchangeProduct() {
        // The server reply comes back through productExchange, which reloads the detail on
        // success.
        mPresenter.productExchange(commodityId);
    }

    /**
     * Set in getCommdityDetail from the server data. price and secondPrice form the displayed
     * range. activity and exchange drive receiveStatus and the claim button. bitmap1 and posterUrl
     * feed the share buttons.
     */
    BigDecimal price;
    BigDecimal secondPrice;
    private boolean activity;
    private boolean exchange;
    private Bitmap bitmap1 = null;
    private String posterUrl;

    @Override
    public void getCommdityDetail(BaseObjectBean<CommodityDetailBean> bean) {
        // A null bean is ignored silently; a non-zero code only shows the server's message, and no
        // field is changed.
        if (bean != null) {
            if (bean.getCode() == 0) {
                CommodityDetailBean data = bean.getData();
                if (data != null) {
                    activity = data.isActivity();
                    exchange =data.isExchange();
                    posterUrl = data.getPosterUrl();
                    // Loaded as a raw Bitmap into a target rather than into a view, so it can be
                    // compressed and kept for sharing; the preview image shown on screen is loaded
                    // separately below.
                    Glide.with(this)
                            .asBitmap()//强制Glide返回一个Bitmap对象
                            .load(posterUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    bitmap1 = Utils.compressImage(resource);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                }

                            });
                    //背景图
                    String posterBackgroundUrl = data.getPosterBackgroundUrl();
                    Glide.with(this)
                            .load(posterBackgroundUrl)
                            .into(ivBackImage);
                    //海报预览图
                    String posterPreviewUrl = data.getPosterPreviewUrl();
                    GlideUtils.imageShare(this, posterPreviewUrl, ivContent);
                    // Runs after activity and exchange are assigned above, since it styles the
                    // claim button from those two fields.
                    receiveStatus();
                    List<String> urls = data.getUrls();
                    // Cleared first so that a reload (for example after a successful claim)
                    // replaces the banner pages instead of adding to them.
                    bannerdata.clear();
                    for (int i = 0; i < urls.size(); i++) {
                        String imgUrl = urls.get(i);
                        bannerdata.add(new CustomViewsInfo(imgUrl, "", "", "", false, ""));
                    }
                    //轮播图
                    bannerLoop.setBannerData(R.layout.image_fresco, bannerdata);
                    bannerLoop.setAutoPlayAble(true);
                    bannerLoop.setOnItemClickListener(this);
                    // XBanner calls this for each page view; the model is one of the
                    // CustomViewsInfo entries built above, so the cast holds.
                    bannerLoop.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            ImageView imageView = view.findViewById(R.id.iv_image);
                            Glide.with(CommodityServiceDetailActivity.this)
                                    .load(((CustomViewsInfo) model).getXBannerUrl())
                                    .into(imageView);
                        }
                    });
                    //价格
                    price = data.getPrice();
                    if (price != null) {
                        //价格大于0
                        if (price.compareTo(BigDecimal.ZERO) == 1) {
                            secondPrice = data.getSecondPrice();
                            if (secondPrice != null) {
                                if (secondPrice.compareTo(BigDecimal.ZERO) == 0) {
                                    tvPrices.setText("¥" + price);
                                } else {
                                    tvPrices.setText("¥" + price.toString() + "-" + secondPrice.toString());
                                }
                            } else {
                                tvPrices.setText("¥" + price);
                            }
                            // The paid layout also shows recommendations and turns the commit
                            // button into a pay button; the flag change makes onClick take the
                            // payment path.
                            llRecommendServices.setVisibility(View.VISIBLE);
                            tvCommit.setText("立即支付");
                            isAdminssion = 1;
                        } else {
                            // A null, zero or negative price counts as free: the contact form is
                            // shown and isAdminssion keeps its current value.
                            freeProductText();
                        }
                    } else {
                        freeProductText();
                    }

                    //商品名称
                    String productName = data.getName();
                    tvServiceName.setText(productName);
                    switch (productName) {
                        case "创业套餐":
                            break;
                        case "公司注册":
                            break;
                        case "代理记账":
                            break;
                        case "税务报到":
                            break;
                        case "\u7a0e\u60be\u4ee3\u529e":
                            break;
                        case "\u7a0e\u60be\u6258\u7ba1":
                            break;
                    }
                    //标题名称

                    tvTitle.setText(data.getName());

                    //已注册
                    tvServiceCount.setText("已注册" + data.getNum());
                    //评价
                    CommodityDetailBean.EvaluateBean evaluate = data.getEvaluate();
                    //评价数量
                    String resCount = evaluate.getCount();
                    tvRecommentCount.setText("服务评价(" + resCount + ")");
                    tvRecommentRate.setText("好评" + evaluate.getAvg() + "%");
                    Glide.with(this).load(evaluate.getUrl()).error(R.mipmap.commodity_comment_head).into(cirHead);
                    tvPhone.setText(evaluate.getMobile());//手机号
                    tvRecommentContent.setText(evaluate.getContent());
                    //评分
                    int num = evaluate.getNum();
                    // The integer score becomes the number of filled stars.
                    ratingBar.setRating(num);
                    //问题
                    CommodityDetailBean.QuestionBean question = data.getQuestion();
                    //问题数量
                    String proCount = question.getCount();
                    tvProblem.setText("常见问题（" + proCount + "）");
                    setQuestionsData(question.getQuestions());
                    //相关推荐
                    listBeans = data.getListBeans();
                    // A null or empty recommendation list leaves whatever the adapter already
                    // holds.
                    if (listBeans != null && listBeans.size() > 0) {
                        commodityRecommedAdapter.setNewData(listBeans);
                    }
                    //服务详情图片
                    String url = data.getUrl();
                    DisplayMetrics defaultDisplay = riDetail.getResources().
                            getDisplayMetrics();
                    // The detail image width is the screen width minus 34 dp. For example, on a
                    // 1080-pixel-wide screen where Utils.dip2px returns 102, the width is 978
                    // pixels.
                    int width = defaultDisplay.widthPixels - Utils.dip2px(CommodityServiceDetailActivity.this, 34);
                    GlideUtils.imageAdapation(this, url, riDetail, width);

                }

            } else {
                ToastUtils.showToast(this, bean.getMessage());
            }
        }
    }

    /**
     * 产品状态
     */
    private void receiveStatus() {
        // Three states: activity with exchange gives the highlighted button with white text;
        // activity without exchange gives the plain button with grey text; no activity gives the
        // highlighted "更多活动" button that leads to invitations.
        if(activity){
            if(exchange){
                tvServicesLine.setBackground(getResources().getDrawable(R.drawable.shape_product_receive_select));
                tvServicesLine.setTextColor(Color.parseColor("#FFFFFF"));
            }else {
                tvServicesLine.setBackground(getResources().getDrawable(R.drawable.shape_product_receive_nomal));
                tvServicesLine.setTextColor(Color.parseColor("#888888"));
            }
            tvServicesLine.setText("免费领取");


        }else {
            tvServicesLine.setBackground(getResources().getDrawable(R.drawable.shape_product_receive_select));
            tvServicesLine.setTextColor(Color.parseColor("#FFFFFF"));
            tvServicesLine.setText("更多活动");
        }
    }


    /**
     * 免费产品显示
     */
    private void freeProductText() {
        //显示联系方式输入
        rlContact.setVisibility(View.VISIBLE);

    }

    /**
     * On success the dialog's button closes this screen; on a server error only the message is
     * shown and the form stays filled.
     */
    @Override
    public void createCommodityOrder(BaseObjectBean<Object> bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                AlertDialogUtil.showTips(this, "提交成功", "专业财会人员会在30分钟内联系您，希望我们共同配合，我司可以尽快帮您到工商部门注册，以免造成您时间上的延迟。", "我知道了", view -> finish());
            } else {
                ToastUtils.showToast(this, bean.getMessage());
            }
        }
    }

    @Override
    public void getMethodList(BaseArrayBean<MemberMethodListBean> bean) {

    }

    @Override
    public void commotPay(BaseObjectBean<PayInfoBean> bean) {

    }

    @Override
    public void getCommodityAgain(BaseObjectBean<CommodityAgainPayBean> bean) {

    }

    @Override
    public void getCommodityListAll(BaseObjectBean<CommodityListBean> bean) {

    }


    @Override
    public void getCommodityProblem(BaseObjectBean<CommodityProblemBean> bean) {

    }

    @Override
    public void getEvaluateList(BaseArrayBean<CommodityEvaluateListBean> bean) {
        // Both indicators are stopped first, so the spinner ends even for a null bean, an error
        // code or an empty page.
        rfLayout.finishRefresh();
        rfLayout.finishLoadMore();
        if (bean != null) {
            if (bean.getCode() == 0) {
                List<CommodityEvaluateListBean> data = bean.getData();
                // An empty or missing page changes nothing in the list.
                if (data != null && data.size() > 0) {
                    // Page 1 replaces the old list (the refresh case); any later page is appended
                    // to it.
                    if (pageNum == 1) {
                        dataAll.clear();
                    }
                    dataAll.addAll(data);
                    commodityEvaluateAdapter.setNewData(dataAll);
                }
            }

        }
    }

    @Override
    public void contractProduct(BaseObjectBean<ContractProductBean> bean) {

    }

    /**
     * A successful claim reloads the detail, so the claim button restyles from the server's
     * updated activity and exchange flags.
     */
    @Override
    public void productExchange(BaseObjectBean<Object> bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                getDataDetail();
                ToastUtils.showToast(CommodityServiceDetailActivity.this, "领取成功");

            } else {
                ToastUtils.showToast(CommodityServiceDetailActivity.this, bean.getMessage());
            }
        }
    }

    @Override
    public void getRepay(BaseObjectBean<PayInfoBean> bean) {


    }

    /**
     * 常见问题布局设置
     */
    private void setQuestionsData(List<String> question) {
        // Old rows are removed before the empty check, so an empty or null list clears the section
        // instead of leaving stale questions.
        llProblem.removeAllViews();
        if (question == null || question.size() <= 0) {
            return;
        }
        for (int i = 0; i < question.size(); i++) {
            String s = question.get(i);
            // Passing a null parent means the item root's own layout attributes are dropped, and
            // the LinearLayout's default child parameters apply when it is added.
            View inflate = LayoutInflater.from(this).inflate(R.layout.commodity_question_item, null);
            TextView tvQueContent = inflate.findViewById(R.id.tvQuestContent);
            tvQueContent.setText(s);
            llProblem.addView(inflate);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in initView, so the activity is never left subscribed after
        // destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }


    /**
     * Delivered on the main thread; any payment-success event posted elsewhere in the app closes
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        switch (event.type) {
            case MessageEvent.COMMODITYSERVICEPAYSUCCESS:
                finish();
                break;
        }
    }

    /**
     * 点击轮播图
     */
    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {

    }

    @Override
    public int getLayoutId() {
        // The base activity inflates this layout; all @BindView ids above must exist in it.
        return R.layout.activity_commodity_service_detail;
    }


    @Override
    public void onDocDetailSuccess(BaseObjectBean<DocFavoritesListResp> baseObjectBean) {

    }

    @Override
    public void onDownloadSuccess(BaseObjectBean<DownloadResp> baseObjectBean) {

    }

    @Override
    public void getResumeDetail(BaseObjectBean<ResumeListBean> bean) {

    }

    @Override
    public void getRsumeProduct(BaseObjectBean<ResumeProductBean> bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Presenter failures are only shown as a toast; no state is reset, and the refresh indicators
     * are not stopped here.
     */
    @Override
    public void onError(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onProductList(BaseArrayBean<ProductListResp> bean) {

    }

    @Override
    public void onProductSearchList(BaseArrayBean<ProductListResp> bean) {

    }


}

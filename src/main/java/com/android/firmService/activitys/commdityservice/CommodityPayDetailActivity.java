/*
 * Runs a checkout screen for several purchase flows, chosen by the integer "skipType" intent
 * extra. The goods card is filled from a JSON order record passed in the intent, or the presenter
 * is asked for commodity, reorder, resume or contract data. Presenter callbacks write price, order
 * number and payment method into shared fields. The confirm button reads those fields and either
 * repays an existing order or submits a new one, and the presenter's reply goes to PayUtils with a
 * code for each flow. Success events over EventBus close this screen and open result screens;
 * contract flows first fetch the contract document and its download link.
 */
package com.android.firmService.activitys.commdityservice;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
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

import cn.peldatix.ycstatusbarlib.bar.YCAppBar;

import com.android.firmService.R;
import com.android.firmService.activitys.memberrights.MemberRightsActivity;
import com.android.firmService.activitys.memberrights.PaySuccessActivity;
import com.android.firmService.activitys.order.UserOrderActivity;
import com.android.firmService.adapter.commodityservice.CommoditySureTypeAdapter;
import com.android.firmService.adapter.memberrights.PayTypeAdapter;
import com.android.firmService.base.BaseMvpActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.base.ResumeProductBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ContractProductBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.bean.commodityservice.CommitPayServiceBean;
import com.android.firmService.bean.commodityservice.CommodityCommitTypeBean;
import com.android.firmService.bean.commodityservice.CommodityDetailBean;
import com.android.firmService.bean.commodityservice.CommodityEvaluateListBean;
import com.android.firmService.bean.commodityservice.CommodityListBean;
import com.android.firmService.bean.commodityservice.CommodityProblemBean;
import com.android.firmService.bean.memberrights.CommodityAgainPayBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.bean.net_bean.DownloadResp;
import com.android.firmService.bean.net_bean.ProOrderListResp;
import com.android.firmService.bean.net_bean.ProductListResp;
import com.android.firmService.contract.CommodityServiceContract;
import com.android.firmService.presenter.CommodityPresenter;
import com.android.firmService.utils.CustomerServiceUtils;
import com.android.firmService.utils.DoubleClickUtil;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.PayUtils;
import com.android.firmService.utils.ScreenUtil;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view of CommodityPresenter; contract callbacks this screen does not use are left
 * empty. The skipType values handled are 1 (existing order, repaid), 2 to 4 (product record passed
 * in), 5 and 6 (resume payment), 7 and 8 (contract payment), and any other value, which loads the
 * commodity by id.
 */
public class CommodityPayDetailActivity extends BaseMvpActivity<CommodityPresenter> implements CommodityServiceContract.View, View.OnClickListener {
    @BindView(R.id.tvService)
    TextView tvService;
    @BindView(R.id.comTypeRecyc)
    RecyclerView comTypeRecyc;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.pay_money_tv)
    TextView payMoneyTv;
    @BindView(R.id.logo_iv)
    ImageRadiusView logoIv;
    @BindView(R.id.rlGoods)
    RelativeLayout rlGoods;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.left_rl)
    RelativeLayout leftRl;
    @BindView(R.id.rlTitel)
    RelativeLayout rlTitel;
    @BindView(R.id.payTypeRecyc)
    RecyclerView payTypeRecyc;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.tvPrices)
    TextView tvPrices;
    @BindView(R.id.ivOpenMember)
    ImageView ivOpenMember;
    /**
     * Amount that must be non-null before confirm does anything. It comes from the "price" extra,
     * the commodity detail reply or the reorder payAmount.
     */
    private BigDecimal price;
    private String productName;
    private String coverUrl;
    /**
     * Which of two price options is chosen, 1 by default. It is changed by COMMDITYSWITCHPRICE
     * events and only matters while secondPrice is above zero.
     */
    private int data = 1;
    private BigDecimal secondPrice;
    /**
     * Starts as the "commodityId" extra and is replaced by the record's product id whenever
     * setGoodsDetail receives a non-empty one.
     */
    private int commodityId;
    private List<MemberMethodListBean> payTypeList;
    /**
     * 1 selects WeChat Pay and 2 selects Alipay in onClick. It stays 0 until the method list
     * arrives, and while it is 0 the confirm button starts no payment.
     */
    private int payMethodId;
    private PayTypeAdapter payTypeAdapter;
    /**
     * Can change after start-up: getRsumeProduct switches 5 to 6 once an existing order is found,
     * which moves confirm onto the repay path.
     */
    private int skipType;
    private ProOrderListResp proOrderListResp;
    /**
     * Holds the order number used by repay and isContractPay. setGoodsDetail overwrites the intent
     * value with the record's orderNo, and the resume and contract lookups overwrite it again.
     */
    private String orderId;
    private String goodsSpecifi;
    private String groupAction;
    private int productGroupId;
    private int integralNum;
    /**
     * Filled in two steps: the document detail in onDocDetailSuccess, then its download URL and
     * name in onDownloadSuccess. After that it is serialized for the success screen.
     */
    private DocFavoritesListResp docFavoritesListResp;
    /**
     * JSON of the resume detail, passed to the success screen as "resumeDownLoad".
     */
    private String downLoadJson;
    /**
     * Option groups read from the GoodsOrderData.json asset and shown in comTypeRecyc.
     */
    List<CommodityCommitTypeBean> commodityCommitTypeBeansList = new ArrayList<>();
    private CommoditySureTypeAdapter commoditySureTypeAdapter;
    /**
     * Sent unchanged with every new order built in memberBuyType.
     */
    private String comType = "";
    private String taxpayerType = "";
    private Integer resumeId;
    private Integer contractId;
    private String orderNo;
    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_pay_detail;
    }

    /**
     * The order of steps matters. Views are bound and the presenter is attached before
     * getIntentData, because it fills views and may call the presenter. initData runs after it so
     * the option adapter gets the final skipType. initPayType runs before getMethodList so the
     * adapter exists when the list comes back.
     */
    @Override
    public void initView() {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        rlTitel.setBackgroundColor(getResources().getColor(R.color.white));
        tvTitle.setText("订单支付");
        mPresenter = new CommodityPresenter();
        mPresenter.attachView(this);
        getIntentData();
        //视图点击事件
        viewClick();
        initData();
        initPayType();
        mPresenter.getMethodList();

        // Sizes the member banner to the screen width less 32dp.
        int screenWidth = ScreenUtil.getScreenWidth(this);
        GlideUtils.imageAdapationResource(this, R.mipmap.open_member_icon, ivOpenMember, screenWidth - Tools.dip2px(this, 32));
    }

    private void getIntentData() {
        Intent intent = getIntent();
        commodityId = intent.getIntExtra("commodityId", 0);
        String proOrderListRespStr = intent.getStringExtra("proOrderListResp");
        orderId = intent.getStringExtra("orderId");
        skipType = intent.getIntExtra("skipType", 0);
        // Local string that shadows the price field; it is parsed into this.price below only when
        // it is non-empty.
        String price = intent.getStringExtra("price");
        // Flow 1 hides the member banner and loads the passed order record. A missing record
        // returns early and leaves price null, so confirm only shows a toast.
        if (skipType == 1) {
            ivOpenMember.setVisibility(View.GONE);
            if (proOrderListRespStr == null) {
                return;
            }
            Gson gson = new Gson();
            proOrderListResp = gson.fromJson(proOrderListRespStr, ProOrderListResp.class);
            String productId = proOrderListResp.getProductId();
            String orderNo = proOrderListResp.getOrderNo();
            String payAmount = proOrderListResp.getPayAmount();
            //商品封面
            String productImage = proOrderListResp.getProductImage();
            String productName = proOrderListResp.getProductName();
            String specificationName = proOrderListResp.getSpecificationName();
            setGoodsDetail(productId, orderNo, payAmount, productImage, productName, specificationName);
            //这个接口也是拿下单信息
            mPresenter.getCommodityAgain(orderId);
        } else if (skipType == 2) {
            if (proOrderListRespStr == null) {
                return;
            }
            Gson gson = new Gson();
            proOrderListResp = gson.fromJson(proOrderListRespStr, ProOrderListResp.class);
            String productId = proOrderListResp.getProductId();
            String orderNo = proOrderListResp.getOrderNo();
            String payAmount = proOrderListResp.getPayAmount();
            //商品封面
            String productImage = proOrderListResp.getProductImage();
            String productName = proOrderListResp.getProductName();
            String specificationName = proOrderListResp.getSpecificationName();
            setGoodsDetail(productId, orderNo, payAmount, productImage, productName, specificationName);
            // new BigDecimal throws on a non-numeric string. A value such as "99.00" shows as
            // "¥99.00".
            if (!TextUtils.isEmpty(price)) {
                this.price = new BigDecimal(price);
                tvPrices.setText("¥" + this.price);
            }
        } else if (skipType == 3) {
            if (proOrderListRespStr == null) {
                return;
            }
            Gson gson = new Gson();
            proOrderListResp = gson.fromJson(proOrderListRespStr, ProOrderListResp.class);
            // Flow 3 also carries groupAction and uses the first specification's name, the list
            // price and coverUrl. An empty specification list leaves goodsSpecifi as it was.
            groupAction = proOrderListResp.getGroupAction();
            List<ProOrderListResp.SpecificationsBean> specifications = proOrderListResp.getSpecifications();
            if (specifications != null && specifications.size() > 0) {
                goodsSpecifi = specifications.get(0).getName();
            }
            setGoodsDetail(proOrderListResp.getProductId(), proOrderListResp.getOrderNo(), proOrderListResp.getPrice(), proOrderListResp.getCoverUrl(), proOrderListResp.getProductName(), goodsSpecifi);
            if (!TextUtils.isEmpty(price)) {
                this.price = new BigDecimal(price);
                tvPrices.setText("¥" + this.price);
            }
        } else if (skipType == 4) {
            if (proOrderListRespStr == null) {
                return;
            }
            Gson gson = new Gson();
            proOrderListResp = gson.fromJson(proOrderListRespStr, ProOrderListResp.class);
            groupAction = proOrderListResp.getGroupAction();
            // Flow 4 differs from flow 3 only by also keeping productGroupId and by taking the
            // image from productCoverUrl.
            productGroupId = proOrderListResp.getProductGroupId();
            List<ProOrderListResp.SpecificationsBean> specifications = proOrderListResp.getSpecifications();
            if (specifications != null && specifications.size() > 0) {
                goodsSpecifi = specifications.get(0).getName();
            }
            setGoodsDetail(proOrderListResp.getProductId(), proOrderListResp.getOrderNo(), proOrderListResp.getPrice(), proOrderListResp.getProductCoverUrl(), proOrderListResp.getProductName(), goodsSpecifi);
            if (!TextUtils.isEmpty(price)) {
                this.price = new BigDecimal(price);
                tvPrices.setText("¥" + this.price);
            }
        } else if (skipType == 5 || skipType == 6) {
            if (skipType == 6) {
                ivOpenMember.setVisibility(View.GONE);
            }
            Gson gson = new Gson();
            proOrderListResp = gson.fromJson(proOrderListRespStr, ProOrderListResp.class);
            resumeId = proOrderListResp.getResumeId();
            productName = proOrderListResp.getProductName();
            setGoodsDetail(proOrderListResp.getProductId(), proOrderListResp.getOrderNo(), proOrderListResp.getPayAmount(), proOrderListResp.getProductImage(), proOrderListResp.getProductName(), proOrderListResp.getSpecificationName());
            if (!TextUtils.isEmpty(price)) {
                this.price = new BigDecimal(price);
                tvPrices.setText("¥" + this.price);
            }
            mPresenter.getResumeDetail(resumeId);
        } else if (skipType == 7 || skipType == 8) {
            //这个是合同支付
            if(skipType==8){
                ivOpenMember.setVisibility(View.GONE);
            }
            Gson gson = new Gson();
            proOrderListResp = gson.fromJson(proOrderListRespStr, ProOrderListResp.class);
            productName = proOrderListResp.getProductName();
            contractId = proOrderListResp.getContractId();
            setGoodsDetail(proOrderListResp.getProductId(), proOrderListResp.getOrderNo(), proOrderListResp.getPayAmount(), proOrderListResp.getProductImage(), proOrderListResp.getProductName(), proOrderListResp.getSpecificationName());
            if (!TextUtils.isEmpty(price)) {
                this.price = new BigDecimal(price);
                tvPrices.setText("¥" + this.price);
            }
        } else {
            // Any other skipType loads the commodity by id; the reply fills price and secondPrice.
            mPresenter.CommodityDetail(commodityId);
        }
    }

    /**
     * Shows the goods card and hides the separate price line, so the price texts set later in
     * these flows are not visible. It also stores the cover, product id, order number and
     * specification in fields that are reused when ordering and after payment.
     */
    private void setGoodsDetail(String productId, String orderNo, String payAmount, String productImage, String productName, String specificationName) {
        rlGoods.setVisibility(View.VISIBLE);
        tvPrices.setVisibility(View.GONE);
        coverUrl = productImage;
        if (!TextUtils.isEmpty(productId)) {
            // parseInt throws on a non-numeric product id. An empty id keeps the intent's
            // commodityId.
            commodityId = Integer.parseInt(productId);
        }
        this.orderId = orderNo;
        payMoneyTv.setText("¥" + payAmount);
        // Contract flows always show a fixed contract icon instead of the record's image.
        if(skipType==7||skipType==8){
           Glide.with(this).load(R.mipmap.contract_complete_icon).into(logoIv);
        }else{
           Glide.with(this).load(productImage).into(logoIv);
        }

        titleTv.setText(productName);
        goodsSpecifi = specificationName;
        // An empty specification leaves numberTv with its layout text.
        if (!TextUtils.isEmpty(goodsSpecifi)) {
            numberTv.setText(goodsSpecifi);
        }
    }

    /**
     * Runs on every resume, so coming back to this screen re-checks whether an order already
     * exists. The resume lookup needs productName and may switch skipType to 6. The contract
     * lookup refreshes orderId, which decides isContractPay.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (skipType== 5 || skipType== 6) {
            if(!TextUtils.isEmpty(productName)){
                mPresenter.getResumeProduct(resumeId,productName);
            }
        }
        if(skipType==7||skipType==8){
            mPresenter.contractProduct(contractId,productName);
        }
    }

    /**
     * The adapter starts with payTypeList, which is still null here, and gets its data in
     * getMethodList. A tap moves the highlight and records that method's id for confirm.
     */
    private void initPayType() {
        payTypeAdapter = new PayTypeAdapter(this, payTypeList, 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        payTypeRecyc.setLayoutManager(layoutManager);
        payTypeRecyc.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //切换支付方式
                payTypeAdapter.selectPosition(position);
                //获取商品支付   方式
                payMethodId = payTypeList.get(position).getPayMethodId();
            }
        });
    }

    /**
     * The asset's group order matters: isTypeSelect matches group 0 against comType and group 1
     * against taxpayerType.
     */
    private void initData() {
        String shouldBankJson = Utils.getJson(this, "GoodsOrderData.json");
        Type type = new TypeToken<ArrayList<CommodityCommitTypeBean>>() {}.getType();
        commodityCommitTypeBeansList = new Gson().fromJson(shouldBankJson, type);
        commoditySureTypeAdapter = new CommoditySureTypeAdapter(this, commodityCommitTypeBeansList, skipType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        comTypeRecyc.setLayoutManager(linearLayoutManager);
        comTypeRecyc.setAdapter(commoditySureTypeAdapter);
    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvService.setOnClickListener(this);
        // Colours only the trailing link text through an HTML font tag.
        tvService.setText(Html.fromHtml("如果您需要对公账户进行对账，请联系<font color='#2D31F6'>人工客服</font>"));
        ivOpenMember.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivOpenMember:
                //打开会员购买窗口
                startActivity(MemberRightsActivity.class);
                break;
            case R.id.ll_return:
                finish();
                break;
            case R.id.tvService:
                //客服
                CustomerServiceUtils.openChart(this);
                break;
            // The null-price check comes first, so a screen whose price never arrived cannot start
            // an order.
            case R.id.tvSure:
                //确认支付
                if (price == null) {
                    ToastUtils.showToast(this, "价格获取失败，无法完成支付，请联系客服");
                    return;
                }
                DoubleClickUtil.shakeClick(view, 1500);
                boolean isContractPay = isContractPay();
                // An existing order (flows 1, 6 and 8, or 7 with an order number) is repaid by
                // orderId. Every other flow submits a new order. A payMethodId other than 1 or 2
                // falls through both branches with no request.
                if(skipType == 1
                   ||skipType == 6
                   ||skipType == 8
                   ||isContractPay){
                    //已有订单，走重新支付接口
                    if (payMethodId == 1) {
                        //微信支付
                        repay("WECHAT_PAY");
                    } else if (payMethodId == 2) {
                        //支付宝支付
                        repay("ALI_PAY");
                    }
                }else {
                    //走下单接口
                    if (payMethodId == 1) {
                        //微信支付
                        memberBuyType("WECHAT_PAY");
                    } else if (payMethodId == 2) {
                        //支付宝支付
                        memberBuyType("ALI_PAY");
                    }

                }
                break;
        }
    }


    /**
     * True only for flow 7 once orderId is non-null, for example after contractProduct returned an
     * order number. Flow 7 without one takes the new-order path.
     */
    private boolean isContractPay() {
        if (skipType == 7) {
            if (orderId != null) {
                //如果是合同跳过来的，而且还有orderId，那么就走重新支付
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private void repay(String payMethod) {
        mPresenter.getRepay(orderId, payMethod);
    }

    /**
     * Picks the amount. secondPrice is used only when it is above zero and option 2 is chosen;
     * otherwise price is used. Example: price 199, secondPrice 99, data 2 sends "99"; with
     * secondPrice 0 it sends "199".
     */
    private void memberBuyType(String payMethod) {
        CommitPayServiceBean commitPayServiceBean = new CommitPayServiceBean();
        if (secondPrice != null) {
            commitPayServiceBean.setAmount(String.valueOf(price));
            if (secondPrice.compareTo(BigDecimal.ZERO) == 1) {
                if (data == 1) {
                    commitPayServiceBean.setAmount(String.valueOf(price));
                } else {
                    commitPayServiceBean.setAmount(String.valueOf(secondPrice));
                }
            } else {
                commitPayServiceBean.setAmount(String.valueOf(price));
            }
        } else {
            commitPayServiceBean.setAmount(String.valueOf(price));
        }
        // Fields that do not apply to the current flow go out as they are: resumeId and contractId
        // as null, productGroupId as 0, groupAction as null.
        commitPayServiceBean.setComType(comType);
        commitPayServiceBean.setId(commodityId);
        commitPayServiceBean.setTaxpayerType(taxpayerType);
        commitPayServiceBean.setSpecificationName(goodsSpecifi);
        commitPayServiceBean.setPayMethod(payMethod);
        commitPayServiceBean.setGroupAction(groupAction);
        commitPayServiceBean.setResumeId(resumeId);
        commitPayServiceBean.setContractId(contractId);
        commitPayServiceBean.setProductGroupId(productGroupId);
        mPresenter.commitPay(commitPayServiceBean);
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    /**
     * Every presenter error is shown directly as a toast.
     */
    @Override
    public void onError(String errInfo) {
        ToastUtils.showToast(this, errInfo);
    }

    @Override
    public void onProductList(BaseArrayBean<ProductListResp> arrayBean) {}

    @Override
    public void onProductSearchList(BaseArrayBean<ProductListResp> arrayBean) {}

    /**
     * Ignores replies with a non-zero code. A missing price leaves the price text unchanged and
     * keeps confirm blocked.
     */
    @Override
    public void getCommdityDetail(BaseObjectBean<CommodityDetailBean> objectBean) {
        // 商品详情
        if (objectBean != null) {
            if (objectBean.getCode() == 0) {
                CommodityDetailBean commodityDetailBean = objectBean.getData();
                if (commodityDetailBean != null) {
                    price = commodityDetailBean.getPrice();
                    secondPrice = commodityDetailBean.getSecondPrice();
                    if (price != null) {
                        tvPrices.setText("¥" + price);
                    }
                }
            }
        }
    }

    /**
     * The first method in the list becomes the default selection, so confirm works without a tap.
     * An empty or failed list leaves payMethodId at 0.
     */
    @Override
    public void getMethodList(BaseArrayBean<MemberMethodListBean> arrayBean) {
        if (arrayBean != null) {
            if (arrayBean.getCode() == 0) {
                payTypeList = arrayBean.getData();
                if (payTypeList != null && payTypeList.size() > 0) {
                    payTypeAdapter.setNewData(payTypeList);
                    payTypeAdapter.selectPosition(0);
                    //默认先取第一个
                    payMethodId = payTypeList.get(0).getPayMethodId();
                }
            }
        }
    }

    @Override
    public void getEvaluateList(BaseArrayBean<CommodityEvaluateListBean> arrayBean) {}

    @Override
    public void productExchange(BaseObjectBean<Object> objectBean) {}

    @Override
    public void getCommodityProblem(BaseObjectBean<CommodityProblemBean> objectBean) {}

    @Override
    public void createCommodityOrder(BaseObjectBean<Object> objectBean) {}


    /**
     * Reply to a new order. integralNum is kept for the success screen. The flow code given to
     * PayUtils is "7" for flows 2 to 4, "8" for 5 and 6, "9" for 7, and "2" otherwise. Code 10001
     * posts a login event instead of paying.
     */
    @Override
    public void commotPay(BaseObjectBean<PayInfoBean> objectBean) {
        if (objectBean != null) {
            int code = objectBean.getCode();
             if (code == 0) {
                PayInfoBean payInfoBean = objectBean.getData();
                if (payInfoBean != null) {
                    integralNum = payInfoBean.getIntegralNum();
                    if (skipType == 2 || skipType == 3 || skipType == 4) {
                        PayUtils.pay(this, payInfoBean, payMethodId, "7");
                    } else if (skipType == 5 || skipType == 6) {
                        PayUtils.pay(this, payInfoBean, payMethodId, "8");
                    }else if(skipType==7){
                        PayUtils.pay(CommodityPayDetailActivity.this,payInfoBean,payMethodId,"9");
                    } else {
                        PayUtils.pay(this, payInfoBean, payMethodId, "2");
                    }
                }
            } else if (code == 10001) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
            } else {
                ToastUtils.showToast(this, objectBean.getMessage());
            }
        }
    }

    /**
     * Reply to a repay request, using the same integralNum handling as commotPay. Flow codes are
     * "7" for 2 to 4, "8" for 5 and 6, "10" for 8, and "2" for every other flow, including 1 and
     * 7.
     */
    @Override
    public void getRepay(BaseObjectBean<PayInfoBean> objectBean) {
        if (objectBean != null) {
            if (objectBean.getCode() == 0) {
                PayInfoBean payInfoBean = objectBean.getData();
                if (payInfoBean != null) {
                    integralNum = payInfoBean.getIntegralNum();
                    if (skipType == 2 || skipType == 3 || skipType == 4) {
                        PayUtils.pay(this, payInfoBean, payMethodId, "7");
                    } else if (skipType == 5 || skipType == 6) {
                        //履历支付
                        PayUtils.pay(this, payInfoBean, payMethodId, "8");
                    }else if(skipType==8){
                        //合同支付
                        PayUtils.pay(this,payInfoBean,payMethodId,"10");
                    } else {
                        PayUtils.pay(this, payInfoBean, payMethodId, "2");
                    }
                }
            } else {
                ToastUtils.showToast(this, objectBean.getMessage());
            }
        }
    }

    /**
     * Keeps the resume detail as JSON so the resume payment success screen can receive it.
     */
    @Override
    public void getResumeDetail(BaseObjectBean<ResumeListBean> objectBean) {
        if (objectBean == null) {
            return;
        }
        if (objectBean.getCode() == 0) {
            ResumeListBean data = objectBean.getData();
            if (data == null) {
                return;
            }
            Gson gson = new Gson();
            downLoadJson = gson.toJson(data);
        }
    }

    /**
     * A non-empty order number switches the flow to 6 and stores that number in orderId, so the
     * next confirm repays it instead of creating a second order.
     */
    @Override
    public void getRsumeProduct(BaseObjectBean<ResumeProductBean> objectBean) {
        //查询用户有无履历支付订单
        if (objectBean == null) {
            return;
        }
        if (objectBean.getCode() == 0) {
            ResumeProductBean data = objectBean.getData();
            if (data == null) {
                return;
            }
            String orderNo = data.getOrderNo();
            this.orderId=orderNo;
            int productId = data.getProductId();
            String productName = data.getProductName();
            String resumeProductStatus = data.getResumeProductStatus();
            String specImageUrl = data.getSpecImageUrl();
            String specName = data.getSpecName();
            if(!TextUtils.isEmpty(orderNo)){
                //已有订单，走重新支付的流程
                skipType=6;
            }
        } else {
            ToastUtils.showToast(this, objectBean.getMessage());
        }
    }

    /**
     * Sets orderId from the reply even when the order number is null. A null value keeps flow 7 on
     * the new-order path.
     */
    @Override
    public void contractProduct(BaseObjectBean<ContractProductBean> objectBean) {
        if(objectBean==null){
            return;
        }
        if(objectBean.getCode()==0){
            ContractProductBean contractProductBean = objectBean.getData();
            if(contractProductBean==null){
                return;
            }
            String orderId = contractProductBean.getOrderNo();
            this.orderId=orderId;
        }else{
            ToastUtils.showToast(this,objectBean.getMessage());
        }
    }

    /**
     * Runs after a contract payment event. The first banner image becomes the file cover, then the
     * document's download link is requested by id.
     */
    @Override
    public void onDocDetailSuccess(BaseObjectBean<DocFavoritesListResp> objectBean) {
        if(objectBean==null){
            return;
        }
        docFavoritesListResp = objectBean.getData();
        if(docFavoritesListResp==null){
            return;
        }
        List<String> bannerList = docFavoritesListResp.getBannerList();
        if(bannerList!=null&&bannerList.size()>0){
            String imgUrl = bannerList.get(0);
            docFavoritesListResp.setFileConver(imgUrl);
        }
        mPresenter.download(docFavoritesListResp.getId());
    }

    /**
     * Completes docFavoritesListResp from the previous step with the download URL and file name.
     * contractSuccessStatus then picks the screens: a first payment also opens the order list, a
     * repayment opens only the success screen.
     */
    @Override
    public void onDownloadSuccess(BaseObjectBean<DownloadResp> objectBean) {
        if(objectBean==null){
            return;
        }
        DownloadResp downloadResp = objectBean.getData();
        if(downloadResp==null){
            return;
        }
        String downloadUrl = downloadResp.getDownloadUrl();
        String fileName = downloadResp.getFileName();
        docFavoritesListResp.setDownloadUrl(downloadUrl);
        docFavoritesListResp.setName(fileName);
        if(contractSuccessStatus.equals("CONTRACTPAYSUCCESS")){
            finish();
            startActivity(UserOrderActivity.class);
            contract();
        }else if(contractSuccessStatus.equals("CONTRACTREPAYMENTSUCCESS")){
            finish();
            contract();
        }
    }

    /**
     * 比较选择跟那个id一样，然后比较选择
     *
     * @param comType
     * @param taxpayerType
     */
    private void isTypeSelect(String comType, String taxpayerType) {
        for (int i = 0; i < commodityCommitTypeBeansList.size(); i++) {
            List<CommodityCommitTypeBean.ListBean> list = commodityCommitTypeBeansList.get(i).getList();
            for (int j = 0; j < list.size(); j++) {
                CommodityCommitTypeBean.ListBean listBean = list.get(j);
                if (listBean != null) {
                    String title = listBean.getTitle();
                    if (i == 0) {
                        if (title.equals(comType)) {
                            listBean.setSelect(1);
                        } else {
                            listBean.setSelect(0);
                        }
                    } else if (i == 1) {
                        if (title.equals(taxpayerType)) {
                            listBean.setSelect(1);
                        } else {
                            listBean.setSelect(0);
                        }
                    }
                }
            }
        }
    }

    /**
     * Unregisters from EventBus to match the registration in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 合同支付成功后，合同充值成功也会来这里
     */
    String contractSuccessStatus = "";
    /**
     * Delivered on the main thread, so the handlers below can touch views and start activities
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent eventInfo) {
        switch (eventInfo.type) {
            case MessageEvent.COMMODITYSERVICEPAYSUCCESS:
            case MessageEvent.COMMODITYREPAY:
            case MessageEvent.RESUMEPAYSUCCESS:
                // Generic, repay and resume success all lead to the same follow-up: the order
                // list, then the success screen.
                paysuccessDetail();
                break;
            case MessageEvent.MEMBERBUYSUCCESS:
                finish();
                break;
            case MessageEvent.COMMDITYSWITCHPRICE:
                // Assumes the event carries an Integer. The price text changes only while
                // secondPrice is above zero, which matches the amount rule in memberBuyType.
                data = (Integer) eventInfo.data;
                if (secondPrice != null && secondPrice.compareTo(BigDecimal.ZERO) == 1) {
                    //选择第一个
                    if (data == 1) {
                        tvPrices.setText("¥" + price);
                    } else {
                        //选择第二个
                        tvPrices.setText("¥" + secondPrice);
                    }
                }
                break;
            // Resume payment completion opens the resume detail and then the success screen with
            // the resume JSON from getResumeDetail.
            case MessageEvent.RESUMECOMPLATEPAY:
                finish();
                IntentUtils.intentResumeDetail(this,resumeId,coverUrl,1);
                Intent intent = new Intent(this,PaySuccessActivity.class);
                intent.putExtra("type",skipType);
                intent.putExtra("commodityId",commodityId);
                intent.putExtra("integralNum",integralNum);
                intent.putExtra("resumeDownLoad",downLoadJson);
                startActivity(intent);
                break;
            // Contract success does not navigate yet. It records which event arrived and starts
            // the document-detail then download chain.
            case MessageEvent.CONTRACTPAYSUCCESS:
                contractSuccessStatus = "CONTRACTPAYSUCCESS";
                mPresenter.getDocDetail(contractId+"");
                break;
            case MessageEvent.CONTRACTREPAYMENTSUCCESS:
                contractSuccessStatus = "CONTRACTREPAYMENTSUCCESS";
                mPresenter.getDocDetail(contractId+"");
                break;
        }
    }
    /**
     * Needs docFavoritesListResp filled by onDownloadSuccess, because it is serialized whole into
     * "contractDownLoad".
     */
    private void contract(){
        Intent intent = new Intent(this,PaySuccessActivity.class);
        intent.putExtra("type",skipType);
        intent.putExtra("commodityId",commodityId);
        intent.putExtra("integralNum",integralNum);
        intent.putExtra("contractDownLoad", new Gson().toJson(docFavoritesListResp));
        startActivity(intent);
    }

    /**
     * Starts the order list before the success screen, so closing the success screen leads back to
     * the order list. finish() runs first, yet both activities are still launched.
     */
    private void paysuccessDetail() {
        finish();
        startActivity(UserOrderActivity.class);
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("type", skipType);
        intent.putExtra("commodityId", commodityId);
        intent.putExtra("integralNum", integralNum);
        startActivity(intent);
    }

    @Override
    public void getCommodityListAll(BaseObjectBean<CommodityListBean> objectBean) {}

    /**
     * Reply for flow 1. It restores the saved company and taxpayer choices in the option list,
     * refreshes it, and replaces price with the amount still due. A null amount keeps price null
     * and leaves confirm blocked.
     */
    @Override
    public void getCommodityAgain(BaseObjectBean<CommodityAgainPayBean> objectBean) {
        //接口获取订单信息
        if (objectBean != null) {
            if (objectBean.getCode() == 0) {
                CommodityAgainPayBean commodityAgainPayBean = objectBean.getData();
                if (commodityAgainPayBean != null) {
                    //会员单号
                    String orderNo = commodityAgainPayBean.getOrderNo();
                    //企业类型
                    String comType = commodityAgainPayBean.getComType();
                    //纳税规则
                    String taxpayerType = commodityAgainPayBean.getTaxpayerType();
                    isTypeSelect(comType, taxpayerType);
                    commoditySureTypeAdapter.notifyDataSetChanged();
                    //会员待支付的价格
                    BigDecimal payAmount = commodityAgainPayBean.getPayAmount();
                    if (payAmount != null) {
                        price = payAmount;
                        tvPrices.setText("¥" + price);
                    }
                }
            }
        }
    }
}

/*
 * Lists the products of one service category and opens a detail screen when an item is tapped.
 * initView registers with EventBus, binds the views, attaches a CommodityPresenter and requests up
 * to 100 products. The reply arrives in onProductList, which fills listAll, the same list the
 * adapter holds. A tap on an item's content view marks that item as clicked, starts
 * CommodityServiceDetailActivity with its id and name, and records a click statistic chosen from
 * the product name. onDestroy undoes the EventBus registration made in initView.
 */
package com.android.firmService.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.InvitationActivity;
import com.android.firmService.activitys.commdityservice.CommodityServiceDetailActivity;
import com.android.firmService.adapter.YouQiServiceAdapter;
import com.android.firmService.base.BaseMvpFragment;
import com.android.firmService.base.MessageEvent;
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
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.utils.UmClickStatisticsUtil;
import com.android.firmService.widget.ImageRadiusView;
import com.android.firmService.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements every callback of CommodityServiceContract.View, but only onProductList acts on its
 * data; the interface requires the others, and they are left empty.
 */
public class YouQiServiceFragment extends BaseMvpFragment<CommodityPresenter> implements CommodityServiceContract.View {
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
    @BindView(R.id.recyc)
    RecyclerView recyc;
    @BindView(R.id.ivInvitation)
    ImageRadiusView ivInvitation;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    private Unbinder unbinder;
    private YouQiServiceAdapter youQiServiceAdapter;
    /**
     * Shared with YouQiServiceAdapter, so it is only cleared and refilled in place, never
     * reassigned. The adapter sees each change once notifyDataSetChanged runs.
     */
    private ArrayList<ProductListResp> listAll = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_you_qi_service;
    }

    public static YouQiServiceFragment getInstance() {
        return new YouQiServiceFragment();
    }

    @Override
    protected void initView(View view) {
        // EventBus throws if the same subscriber registers twice, so this check lets initView run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        ivLeft.setVisibility(View.GONE);
        tvTitle.setText("优企服务");
        // The presenter must be attached before getData, or the reply would have no view to
        // deliver to.
        mPresenter = new CommodityPresenter();
        mPresenter.attachView(this);
        initRecyclerView();
        getData();

        ivInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(InvitationActivity.class);
            }
        });
    }

    private void getData() {
        // One request for page 1 with size 100 loads the whole list; this screen has no refresh or
        // load-more to ask for further pages.
        mPresenter.getProductList(1, 100, "YQY_SERVICE");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initView, so the bus stops holding this fragment once it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    private void initRecyclerView() {

        // The adapter is built over listAll, so the positions passed to itemClick index straight
        // into it.
        youQiServiceAdapter = new YouQiServiceAdapter(getContext(), listAll);

        WrapContentLinearLayoutManager linearLayoutManager =
                new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyc.setLayoutManager(linearLayoutManager);
        recyc.setItemAnimator(null);
        recyc.setAdapter(youQiServiceAdapter);

        youQiServiceAdapter.setOnClickLinster(new YouQiServiceAdapter.onClickLinster() {
            @Override
            public void itemClick(View v, int position) {
                // -1 matches no case in the second switch. A product whose name is not listed
                // still opens its detail screen but records no statistic.
                int index = -1;
                // position comes from the adapter and must lie within listAll; the item is read
                // before the view id is checked.
                ProductListResp productListResp = listAll.get(position);
                int id = v.getId();
                // Clicks on any other view id are ignored.
                if (id == R.id.llContent) {

                    // Clearing every flag first keeps at most one item marked as clicked, and the
                    // notifyDataSetChanged call below redraws the marks.
                    for (int i = 0; i < listAll.size(); i++) {
                        listAll.get(i).setClick(false);

                    }
                    productListResp.setClick(true);
                    Intent intent = new Intent(getContext(), CommodityServiceDetailActivity.class);
                    // The product id is held as a string and parsed here; a non-numeric id throws
                    // NumberFormatException before the activity starts.
                    intent.putExtra("commodityId", Integer.parseInt(productListResp.getId()));
                    intent.putExtra("title", productListResp.getName());
                    startActivity(intent);
                    youQiServiceAdapter.notifyDataSetChanged();

                    // A switch on a String calls hashCode on it, so a null name throws
                    // NullPointerException. Each listed name maps to one index; for example "税务报到"
                    // gives 2.
                    switch (productListResp.getName()) {
                        case "银行开户":
                            index = 1;
                            break;
                        case "税务报到":
                            index = 2;
                            break;
                        case "税控代办":
                            index = 3;
                            break;
                        case "社保开户":
                            index = 4;
                            break;
                        case "公积金开户":
                            index = 5;
                            break;
                        case "代理记账":
                            index = 6;
                            break;
                        case "公司注册":
                            index = 0;
                            break;
                    }
                    // Each index picks one UmClickStatisticsUtil key. Continuing the example,
                    // index 2 sends YouQiServic_TaxRegistration, and "公司注册" with index 0 sends
                    // YouQiServic_CompanyRegistration.
                    switch (index) {
                        case 0:
                            UmClickStatisticsUtil.startStatistics(
                                    UmClickStatisticsUtil.YouQiServic_CompanyRegistration);
                            break;
                        case 1:
                            UmClickStatisticsUtil.startStatistics(
                                    UmClickStatisticsUtil.YouQiServic_BankAccount);
                            break;
                        case 2:
                            UmClickStatisticsUtil.startStatistics(
                                    UmClickStatisticsUtil.YouQiServic_TaxRegistration);
                            break;
                        case 3:
                            UmClickStatisticsUtil.startStatistics(
                                    UmClickStatisticsUtil.YouQiServic_TaxControlAgency);
                            break;
                        case 4:
                            UmClickStatisticsUtil.startStatistics(
                                    UmClickStatisticsUtil.YouQiServic_SocialSecurity);
                            break;
                        case 5:
                            UmClickStatisticsUtil.startStatistics(
                                    UmClickStatisticsUtil.YouQiServic_ProvidentFund);
                            break;
                        case 6:
                            UmClickStatisticsUtil.startStatistics(
                                    UmClickStatisticsUtil.YouQiServic_Bookkeeping);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void getCommodityListAll(BaseObjectBean<CommodityListBean> commodityListBean) {

    }

    @Override
    public void getCommdityDetail(BaseObjectBean<CommodityDetailBean> commodityDetailBean) {

    }

    @Override
    public void getEvaluateList(BaseArrayBean<CommodityEvaluateListBean> commodityEvaluateListBean) {

    }

    @Override
    public void getMethodList(BaseArrayBean<MemberMethodListBean> memberMethodListBean) {

    }

    @Override
    public void createCommodityOrder(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void commotPay(BaseObjectBean<PayInfoBean> baseObjectBean) {

    }

    @Override
    public void productExchange(BaseObjectBean<Object> baseObjectBean) {

    }

    @Override
    public void getResumeDetail(BaseObjectBean<ResumeListBean> resumeDetail) {

    }

    @Override
    public void getRepay(BaseObjectBean<PayInfoBean> payInfoBeanBaseObjectBean) {

    }

    @Override
    public void getCommodityAgain(BaseObjectBean<CommodityAgainPayBean> commodityDetailBean) {

    }

    @Override
    public void getCommodityProblem(BaseObjectBean<CommodityProblemBean> problemBean) {

    }

    @Override
    public void getRsumeProduct(BaseObjectBean<ResumeProductBean> resumeProductBean) {

    }

    @Override
    public void contractProduct(BaseObjectBean<ContractProductBean> contractProductBeanBaseObjectBean) {

    }

    @Override
    public void onProductList(BaseArrayBean<ProductListResp> data) {
        // A null reply is ignored.
        if (data != null) {
            if (data.getCode() == 0) {
                List<ProductListResp> dataList = data.getData();
                // A successful but empty list keeps the items already shown instead of clearing
                // them.
                if (dataList != null && dataList.size() > 0) {
                    listAll.clear();
                    listAll.addAll(dataList);
                    youQiServiceAdapter.notifyDataSetChanged();
                }
            } else {
                // Any code other than 0 shows the server's message and leaves the list unchanged.
                ToastUtils.showToast(getContext(), data.getMessage());
            }
        }
    }

    @Override
    public void onProductSearchList(BaseArrayBean<ProductListResp> data) {

    }

    @Override
    public void onDocDetailSuccess(BaseObjectBean<DocFavoritesListResp> data) {

    }

    @Override
    public void onDownloadSuccess(BaseObjectBean<DownloadResp> baseObjectBean) {

    }

    /**
     * Errors from the presenter produce no message and no state change on this screen.
     */
    @Override
    public void onError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 接收eventBus发送来的数据
     * MainThread 运行在主线程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(MessageEvent event) {
        // Having a @Subscribe method is what lets the register call in initView succeed, because
        // EventBus rejects a subscriber class without one. The event type is read here, but
        // nothing depends on it.
        int type = event.type;
    }

}

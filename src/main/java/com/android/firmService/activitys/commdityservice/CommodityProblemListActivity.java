/*
 * Lists a commodity's frequently asked questions page by page, with pull-to-refresh and load-more.
 * initView binds the views, attaches a CommodityPresenter, reads commodityId from the intent, sets
 * up the list and requests page 1. The presenter answers through getCommodityProblem, which fills
 * the header (cover, name, question count) and adds the page to questionsAll. pageNum is shared
 * between the refresh and load-more listeners and the response handler, which uses it to decide
 * whether to clear the list before appending. Of the many contract callbacks, only
 * getCommodityProblem does any work here.
 */
package com.android.firmService.activitys.commdityservice;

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
import com.android.firmService.adapter.commodityservice.CommodityProblemAdapter;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CommodityProblemListActivity extends BaseMvpActivity<CommodityPresenter> implements CommodityServiceContract.View, View.OnClickListener {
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
    @BindView(R.id.ivConver)
    ImageView ivConver;
    @BindView(R.id.tvComName)
    TextView tvComName;
    @BindView(R.id.tvProblemCount)
    TextView tvProblemCount;
    /**
     * Read from the commodityId extra, defaulting to 0 when the extra is absent, and sent
     * unchanged on every request.
     */
    private int commodityId;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.rf_layout)
    SmartRefreshLayout rfLayout;
    private CommodityProblemAdapter commodityProblemAdapter;
    /**
     * Holds only the latest page's rows and is overwritten on each successful response.
     */
    private List<CommodityProblemBean.QuestionsBean> questions;
    /**
     * Holds the rows accumulated across pages. The adapter is built on this same list and is
     * handed it again after each load.
     */
    private List<CommodityProblemBean.QuestionsBean> questionsAll = new ArrayList<>();
    /**
     * The page number of the next request, starting at 1; pageSize asks for 10 rows per page.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_problem_list;
    }

    @Override
    public void initView() {
        YCAppBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        //设置App状态栏字体颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        rlTitel.setBackgroundColor(getResources().getColor(R.color.white));
        tvTitle.setText("常见问题");
        viewClick();
        // mPresenter must be attached before getProblemList below runs, since that call goes
        // through it.
        mPresenter = new CommodityPresenter();
        mPresenter.attachView(this);
        commodityId = getIntent().getIntExtra("commodityId", 0);
        initRecyclerView();
        getProblemList();

    }

    private void viewClick() {
        llReturn.setOnClickListener(this);
        // ivRight gets this listener too, but onClick only acts on ll_return, so a tap on ivRight
        // falls through to the default case.
        ivRight.setOnClickListener(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            default:

                break;
        }
    }


    /**
     * The adapter must be set up before the first request, because the response handler calls
     * setNewData on it.
     */
    private void initRecyclerView() {
        commodityProblemAdapter = new CommodityProblemAdapter(this, questionsAll);
        rvVideo.setLayoutManager(new LinearLayoutManager(this));
        rvVideo.setAdapter(commodityProblemAdapter);
        rfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1, so the response handler clears questionsAll before
                // adding rows.
                refresh(rfLayout);
                pageNum = 1;
                getProblemList();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore(rfLayout);
                // Load-more advances the page before requesting; after pages 1 and 2 have loaded,
                // it asks for page 3 with pageSize 10.
                pageNum++;
                getProblemList();
            }
        });
    }


    private void getProblemList() {
        mPresenter.getCommodityProblem(commodityId, pageNum, pageSize);
    }

    @Override
    public void getCommodityProblem(BaseObjectBean<CommodityProblemBean> bean) {
        // Both indicators are stopped before any check, so a null or failed response still ends
        // the refresh or load animation.
        rfLayout.finishRefresh();
        rfLayout.finishLoadMore();
        // Code 0 marks success. With any other code, or a null bean, the header and list stay as
        // they were.
        if (bean != null && bean.getCode() == 0) {
            CommodityProblemBean data = bean.getData();
            // The cover is center-cropped and then given 8-pixel rounded corners, and a failed
            // load shows commodity_error_image instead.
            Glide.with(this).load(data.getUrl()).error(R.mipmap.commodity_error_image).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(8))).into(ivConver);
            tvComName.setText(data.getName());
            // For example, a count of 12 shows 共12个问题.
            tvProblemCount.setText("共" + data.getCount() + "个问题");
            questions = data.getQuestions();
            // A missing or empty page changes nothing, so on a refresh the old rows remain on
            // screen.
            if (questions != null && questions.size() > 0) {
                // Page 1 replaces the rows and later pages append; for example, 10 rows followed
                // by 4 more gives 14.
                if (pageNum == 1) {
                    questionsAll.clear();
                }
                questionsAll.addAll(questions);
                commodityProblemAdapter.setNewData(questionsAll);
            }
        }
    }

    /**
     * The remaining contract callbacks are not used by this screen and are left empty.
     */
    @Override
    public void getCommdityDetail(BaseObjectBean<CommodityDetailBean> bean) {

    }

    @Override
    public void createCommodityOrder(BaseObjectBean<Object> bean) {

    }

    @Override
    public void commotPay(BaseObjectBean<PayInfoBean> bean) {

    }

    @Override
    public void getCommodityListAll(BaseObjectBean<CommodityListBean> bean) {

    }

    @Override
    public void getCommodityAgain(BaseObjectBean<CommodityAgainPayBean> bean) {

    }

    @Override
    public void getRepay(BaseObjectBean<PayInfoBean> bean) {

    }

    @Override
    public void getEvaluateList(BaseArrayBean<CommodityEvaluateListBean> bean) {

    }

    @Override
    public void getResumeDetail(BaseObjectBean<ResumeListBean> bean) {

    }

    @Override
    public void getMethodList(BaseArrayBean<MemberMethodListBean> bean) {

    }

    @Override
    public void getRsumeProduct(BaseObjectBean<ResumeProductBean> bean) {

    }

    @Override
    public void productExchange(BaseObjectBean<Object> bean) {

    }

    @Override
    public void contractProduct(BaseObjectBean<ContractProductBean> bean) {

    }

    @Override
    public void onDownloadSuccess(BaseObjectBean<DownloadResp> bean) {

    }

    @Override
    public void onProductList(BaseArrayBean<ProductListResp> bean) {

    }

    @Override
    public void onProductSearchList(BaseArrayBean<ProductListResp> bean) {

    }

    @Override
    public void onDocDetailSuccess(BaseObjectBean<DocFavoritesListResp> bean) {

    }
}

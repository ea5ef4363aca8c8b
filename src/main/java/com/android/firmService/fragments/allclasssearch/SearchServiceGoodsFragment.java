/*
 * Lists service products that match a search keyword in a paged, pull-to-refresh list and opens
 * the matching screen when one is tapped. initView binds the views, keeps the Unbinder, attaches a
 * CommodityPresenter, configures the list and requests page 1; results return through
 * onProductSearchList, which fills listAll for YouQiServiceAdapter. Refresh and new-keyword events
 * from EventBus reset pageNum to 1, while load-more advances it. The keyword is written to and
 * read back from the saved instance state, and the fragment stays subscribed to EventBus from
 * initView until onDestroy.
 */
package com.android.firmService.fragments.allclasssearch;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.firmService.R;
import com.android.firmService.activitys.activityfile.ResumeOptimizationActivity;
import com.android.firmService.activitys.contracttemplate.ContractHomeActivity;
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
import com.android.firmService.utils.HtmlUtil;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.ToastUtils;
import com.android.firmService.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the CommodityServiceContract.View callbacks, only onProductSearchList has a body here; every
 * other one is empty.
 */
public class SearchServiceGoodsFragment extends BaseMvpFragment<CommodityPresenter> implements CommodityServiceContract.View {

     /**
      * Holds the handle returned by ButterKnife.bind in initView, whose unbind nulls the bound
      * view fields.
      */
     private Unbinder unbinder;
     @BindView(R.id.rv_news)
     RecyclerView       recyc;
     @BindView(R.id.data_null_iv)
     ImageView          dataNullIv;
     @BindView(R.id.rf_layout)
     SmartRefreshLayout rfLayout;

     private YouQiServiceAdapter    youQiServiceAdapter;

     /**
      * The list the adapter displays; click handlers index into it by adapter position, so its
      * order must match the rows.
      */
     private ArrayList<ProductListResp>         listAll     = new ArrayList<>();
     int pageNum = 1;
     int pageSize = 10;
     private String keywords;

     public SearchServiceGoodsFragment() {
          super();
     }
     /**
      * Stores the keyword directly; onSaveInstanceState keeps it under "keywords" so that a
      * fragment rebuilt through the no-argument constructor can restore it in onCreate.
      */
     @SuppressLint("ValidFragment")
     public SearchServiceGoodsFragment(String keywords) {
          super();
          this.keywords = keywords;
     }

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          if (savedInstanceState != null) {
               // Falls back to the current value when the bundle has no keyword.
               keywords = savedInstanceState.getString("keywords", keywords);
          }
     }

     @Override
     public void onSaveInstanceState(Bundle outState) {
          super.onSaveInstanceState(outState);
          outState.putString("keywords", keywords);
     }
     @Override
     protected int getLayoutId() {
          return R.layout.fragment_search_service_goods;
     }

     @Override
     protected void initView(View view) {
          // Registering only when not yet registered avoids EventBus rejecting a duplicate
          // registration if initView runs again.
          if (!EventBus.getDefault().isRegistered(this)) {
               EventBus.getDefault().register(this);
          }
          unbinder = ButterKnife.bind(this, view);
          // The presenter is attached before getData below, which calls it immediately.
          mPresenter = new CommodityPresenter();
          mPresenter.attachView(this);
          initRecyclerView();
          getData();

     }

     private void initRecyclerView() {
          // The adapter receives listAll, which onProductSearchList later clears or extends before
          // calling notifyDataSetChanged.
          youQiServiceAdapter = new YouQiServiceAdapter(getContext(), listAll);
          WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getContext(),
                  LinearLayoutManager.VERTICAL, false);
          // 设置布局管理器
          recyc.setLayoutManager(wrapContentLinearLayoutManager);
          // 设置增加或删除条目的动画
          recyc.setItemAnimator(null);
          // 设置Adapter
          recyc.setAdapter(youQiServiceAdapter);
          // Only the llContent child reacts to clicks; any other view id falls through the switch
          // and nothing happens.
          youQiServiceAdapter.setOnClickLinster(new YouQiServiceAdapter.onClickLinster() {
               @Override
               public void itemClick(View v, int position) {
                    ProductListResp productListResp = listAll.get(position);
                    switch (v.getId()) {
                         case R.id.llContent:
                              // A tap while logged out posts an ONKEYLOGIN event and stops there,
                              // so no detail screen opens.
                              if (!SharedPreferencesUtils.isLogin()) {
                                   EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                                   return;
                              }
                              ProductListResp productGoodsBean2 = listAll.get(position);
                              // The name is HTML-decoded before it is compared, so names stored
                              // with entities still match the two fixed product names below.
                              String name = HtmlUtil.htmlDecode(productGoodsBean2.getName());
                              String h5ProductUrl = productGoodsBean2.getH5ProductUrl();
                              boolean h5Product = productGoodsBean2.isH5Product();
                              String id = productGoodsBean2.getId();
                              // The resume-template and contract-template products open their own
                              // activities; every other product goes to the generic goods detail
                              // with its name, H5 URL, H5 flag and id.
                              if ("简历模板".equals(name)) {
                                   startActivity(ResumeOptimizationActivity.class);
                              } else if ("合同模板".equals(name)) {
                                   startActivity(ContractHomeActivity.class);
                              } else {
                                   IntentUtils.GoodesDetailNew(getContext(), name, h5ProductUrl, h5Product, id);
                              }
                              break;
                    }
               }

          });

          // Pull-to-refresh goes back to page 1, and onProductSearchList replaces the rows when
          // that page arrives.
          rfLayout.setOnRefreshListener(new OnRefreshListener() {
               @Override
               public void onRefresh(RefreshLayout refreshlayout) {
                    refresh(rfLayout);
                    pageNum = 1;
                    getData();
               }
          }).setOnLoadMoreListener(new OnLoadMoreListener() {
               @Override
               public void onLoadMore(RefreshLayout refreshlayout) {
                    loadMore(rfLayout);
                    // The page is raised before the request. If the response is empty or has an
                    // error code, pageNum is not stepped back here, so the next load-more moves on
                    // to the page after it.
                    pageNum++;
                    getData();
               }
          });
     }

     private void getData() {
          // Every request carries the fixed category "WORKPLACE" together with the page, page size
          // and current keyword.
          mPresenter.getProductSearchList(pageNum, pageSize, "WORKPLACE",keywords);
     }


     @Override
     public void onProductSearchList(BaseArrayBean<ProductListResp> bean) {
          // The refresh and load-more indicators are closed before the bean is checked, so they
          // stop even when the response is null.
          if (rfLayout != null) {
               rfLayout.finishLoadMore();
               rfLayout.finishRefresh();
          }
          if( bean != null){
               if (bean.getCode() == 0) {
                    List<ProductListResp> data = bean.getData();
                    // A non-empty page hides the empty image. Page 1 replaces the rows; any later
                    // page appends, so ten items on page 2 bring the list from ten to twenty.
                    if (data != null && data.size() > 0) {
                         dataNullIv.setVisibility(View.GONE);
                         if (pageNum == 1) {
                              listAll.clear();
                         }
                         listAll.addAll(data);
                         youQiServiceAdapter.notifyDataSetChanged();
                    } else if (bean.getTotal() == 0) {
                         if (listAll != null) {
                              listAll.clear();
                         }
                         dataNullIv.setVisibility(View.VISIBLE);
                         youQiServiceAdapter.notifyDataSetChanged();
                    }
               } else {
                    // A non-zero code shows the server's message as a toast, and the list is left
                    // as it was.
                    ToastUtils.showToast(getContext(), bean.getMessage());
               }
          }
     }

     @Override
     public void onProductList(BaseArrayBean<ProductListResp> bean) {

     }

     @Override
     public void getCommodityListAll(BaseObjectBean<CommodityListBean> bean) {

     }

     @Override
     public void createCommodityOrder(BaseObjectBean<Object> bean) {

     }

     @Override
     public void getRepay(BaseObjectBean<PayInfoBean> bean) {

     }

     @Override
     public void commotPay(BaseObjectBean<PayInfoBean> bean) {

     }

     @Override
     public void getCommdityDetail(BaseObjectBean<CommodityDetailBean> bean) {

     }

     @Override
     public void getCommodityAgain(BaseObjectBean<CommodityAgainPayBean> bean) {

     }

     @Override
     public void getEvaluateList(BaseArrayBean<CommodityEvaluateListBean> bean) {

     }

     @Override
     public void getCommodityProblem(BaseObjectBean<CommodityProblemBean> bean) {

     }

     @Override
     public void getMethodList(BaseArrayBean<MemberMethodListBean> bean) {

     }

     @Override
     public void productExchange(BaseObjectBean<Object> bean) {

     }

     @Override
     public void getResumeDetail(BaseObjectBean<ResumeListBean> bean) {

     }

     @Override
     public void contractProduct(BaseObjectBean<ContractProductBean> bean) {

     }

     @Override
     public void getRsumeProduct(BaseObjectBean<ResumeProductBean> bean) {

     }

     @Override
     public void onError(String msg) {

     }

     @Override
     public void showLoading() {

     }

     @Override
     public void hideLoading() {

     }

     @Override
     public void onDownloadSuccess(BaseObjectBean<DownloadResp> bean) {

     }

     @Override
     public void onDocDetailSuccess(BaseObjectBean<DocFavoritesListResp> bean) {

     }

     @Override
     public void onDestroy() {
          super.onDestroy();
          // Matches the registration in initView so that no search events arrive after
          // destruction.
          if (EventBus.getDefault().isRegistered(this)) {
               EventBus.getDefault().unregister(this);
          }
     }

     /**
      * Delivered on the main thread; an ALLSEARCH event carries the new keyword as a String.
      */
     @Subscribe(threadMode = ThreadMode.MAIN)
     public void eventMessage(MessageEvent messageEvent) {
          if(messageEvent.type == MessageEvent.ALLSEARCH){
               keywords = (String) messageEvent.data;
               // Starts over at page 1 for the new keyword; the current rows stay visible until
               // that page replaces them.
               pageNum = 1;
               getData();
          }
     }
}

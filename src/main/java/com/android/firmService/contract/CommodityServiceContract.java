/*
 * Declares view, presenter and model interfaces for a commodity and service screen. It covers
 * product lists and search, payment and repayment, exchange, contract products, document detail
 * and download, commodity detail, evaluations and problems, orders, resume data and payment
 * methods. Presenter methods carry request parameters, and model methods return RxJava Observables
 * of BaseObjectBean or BaseArrayBean. Each view callback takes the payload type of its model
 * counterpart. Several pairs are spelled differently across the three interfaces, so match them by
 * payload type and parameters, not by name.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.base.ResumeProductBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ContractProductBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.bean.commodityservice.CommitPayServiceBean;
import com.android.firmService.bean.commodityservice.CommodityDetailBean;
import com.android.firmService.bean.commodityservice.CommodityEvaluateListBean;
import com.android.firmService.bean.commodityservice.CommodityListBean;
import com.android.firmService.bean.commodityservice.CommodityProblemBean;
import com.android.firmService.bean.memberrights.CommodityAgainPayBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.bean.net_bean.DownloadResp;
import com.android.firmService.bean.net_bean.ProductListResp;

import io.reactivex.rxjava3.core.Observable;

public interface CommodityServiceContract {

    public interface View extends BaseView {
        void showLoading();
        void hideLoading();
        void onError(String msg);
        void onProductList(BaseArrayBean<ProductListResp> bean);

        void commotPay(BaseObjectBean<PayInfoBean> bean);

        void onProductSearchList(BaseArrayBean<ProductListResp> bean);

        void productExchange(BaseObjectBean<Object> bean);

        void contractProduct(BaseObjectBean<ContractProductBean> bean);
        void onDocDetailSuccess(BaseObjectBean<DocFavoritesListResp> bean);

        void onDownloadSuccess(BaseObjectBean<DownloadResp> bean);

        void getCommodityListAll(BaseObjectBean<CommodityListBean> bean);

        void getCommdityDetail(BaseObjectBean<CommodityDetailBean> bean);

        void getEvaluateList(BaseArrayBean<CommodityEvaluateListBean> bean);

        void getCommodityProblem(BaseObjectBean<CommodityProblemBean> bean);

        void createCommodityOrder(BaseObjectBean<Object> bean);

        void getCommodityAgain(BaseObjectBean<CommodityAgainPayBean> bean);

        void getRepay(BaseObjectBean<PayInfoBean> bean);

        void getResumeDetail(BaseObjectBean<ResumeListBean> bean);

        void getMethodList( BaseArrayBean<MemberMethodListBean> bean);

        void getRsumeProduct(BaseObjectBean<ResumeProductBean> bean);
    }
    public interface Presenter {
         /**
          * Pairs with Model.getProductList and View.onProductList. It takes one page number and no
          * size, unlike the search method, which takes pageNum and pageSize.
          */
         void getProductList(int categoryId,int page,String keyword);
         /**
          * The result is a PayInfoBean delivered to View.commotPay. getRepay yields the same type
          * but reaches View.getRepay.
          */
         void commitPay(CommitPayServiceBean payServiceBean);
         /**
          * preIds is a single String whose format this contract does not fix. Results go to
          * onProductSearchList with the same ProductListResp type as the plain product list.
          */
         void getProductSearchList(int pageNum,int pageSize,String keyword,String preIds);

        /**
         * The result is an untyped BaseObjectBean<Object>, the same as createCommodityOrder.
         */
        void productExchange(int id);

        /**
         * Takes an int orderId, while the commodity order methods below use a String orderId or
         * orderNo.
         */
        void contractProduct(int orderId,String manuscriptType);

        void getDocDetail(String docId);

        void download(String docId);

        void getCommodityListAll();


        /**
         * Capitalized here, but its counterparts are Model.getCommodityDetail and
         * View.getCommdityDetail. The boxed Integer id can be null.
         */
        void CommodityDetail(Integer commodityId);

        void getEvaluateList(int commodityId,int pageNum,int pageSize);
        /**
         * Unlike getEvaluateList, this paged request returns a single CommodityProblemBean object
         * rather than an array.
         */
        void getCommodityProblem(int commodityId,int pageNum,int pageSize);
        /**
         * Returns a BaseObjectBean<Object>, so callers get no typed order payload from this
         * contract.
         */
        void createCommodityOrder(int commodityId,String commodityService,String remarks);
        void getCommodityAgain(String orderId);
        void getRepay(String orderNo,String payChannel);
        void getResumeDetail(int exchangeApplyId);

        void getMethodList();

         /**
          * Its counterparts are Model.getResumeProduct and View.getRsumeProduct, which carry
          * ResumeProductBean.
          */
         void getResumeProduct(int resumeId,String manuscriptType);
    }

    public interface Model {
         Observable<BaseArrayBean<ProductListResp>> getProductList(int categoryId,int page,String keyword);
         Observable<BaseObjectBean<PayInfoBean>> commitPay(CommitPayServiceBean payServiceBean);
         Observable<BaseArrayBean<ProductListResp>> getProductSearchList(int pageNum,int pageSize,String keyword,String preIds);

         Observable<BaseObjectBean<Object>> productExchange(int id);

         Observable<BaseObjectBean<ContractProductBean>> contractProduct(int orderId,String manuscriptType);


         Observable<BaseObjectBean<DocFavoritesListResp>> getDocDetail(String docId);

         Observable<BaseObjectBean<DownloadResp>> download(String docId);

         Observable<BaseObjectBean<CommodityListBean>> getCommodityListAll();

         Observable<BaseObjectBean<CommodityDetailBean>> getCommodityDetail(Integer commodityId);

         Observable<BaseArrayBean<CommodityEvaluateListBean>> getEvaluateList(int commodityId,int pageNum,int pageSize);
         Observable<BaseObjectBean<CommodityProblemBean>> getCommodityProblem(int commodityId,int pageNum,int pageSize);
         Observable<BaseObjectBean<Object>> createCommodityOrder(int commodityId,String commodityService,String remarks);
         Observable<BaseObjectBean<CommodityAgainPayBean>> getCommodityAgain(String orderId);
         Observable<BaseObjectBean<PayInfoBean>> getRepay(String orderNo,String payChannel);
         Observable<BaseObjectBean<ResumeListBean>> getResumeDetail(int exchangeApplyId);

         Observable<BaseArrayBean<MemberMethodListBean>> getMethodList();

         Observable<BaseObjectBean<ResumeProductBean>> getResumeProduct(int resumeId, String manuscriptType);
    }
}

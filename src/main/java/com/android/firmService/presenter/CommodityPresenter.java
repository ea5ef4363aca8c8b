/*
 * Sends product, order, payment, resume and document requests to a CommodityServiceModel and
 * delivers each reply to the attached view. Most methods build the same chain: model observable,
 * RxScheduler.Obs_io_main(), lifecycle binding through mView.bindAutoDispose(), then an Observer
 * whose onNext calls one view method. getProductList differs. It subscribes with a
 * MyCacheObserver, supplying the page number and a Gson Type, so the view can receive cached data
 * as well as the network reply. createCommodityOrder, commitPay, getRepay and productExchange send
 * failures to mView.onError with the exception message. Every other plain Observer here leaves
 * onError empty.
 */
package com.android.firmService.presenter;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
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
import com.android.firmService.contract.CommodityServiceContract;
import com.android.firmService.model.CommodityServiceModel;
import com.android.firmService.net.MyCacheObserver;
import com.android.firmService.net.RxScheduler;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;

public class CommodityPresenter extends BasePresenter<CommodityServiceContract.View> implements CommodityServiceContract.Presenter {
    /**
     * One model instance is shared by every request from this presenter. mView comes from
     * BasePresenter and must be attached before any call, since every chain reads it while
     * subscribing.
     */
    private final CommodityServiceContract.Model model = new CommodityServiceModel();

    /**
     * Fetches the whole commodity list with no paging arguments. The reply is a single
     * BaseObjectBean wrapping a CommodityListBean, not an array envelope.
     */
    @Override
    public void getCommodityListAll() {
        model.getCommodityListAll()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CommodityListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<CommodityListBean> commodityListBeanBaseObjectBean) {
                        mView.getCommodityListAll(commodityListBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes a boxed Integer and forwards it to getCommodityDetail without checks. The reply goes
     * to the view method getCommdityDetail.
     */
    @Override
    public void CommodityDetail(Integer integer) {
        model.getCommodityDetail(integer)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CommodityDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<CommodityDetailBean> commodityDetailBeanBaseObjectBean) {
                        // The method name here must match the View contract exactly, so a rename
                        // belongs in CommodityServiceContract first.
                        mView.getCommdityDetail(commodityDetailBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * num is a String, not a numeric type, and is passed on untouched with commodityId and name.
     */
    @Override
    public void createCommodityOrder(int commodityId, String name, String num) {
        model.createCommodityOrder(commodityId, name, num)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean) {
                        // The payload type is Object, so the view reads only the envelope to learn
                        // whether the order was created.
                        mView.createCommodityOrder(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage() can be null for exceptions built without a
                        // message, so the view's onError may receive null.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same page, pageSize and orderType inputs as getEvaluateList. This reply, though, is a
     * BaseObjectBean wrapping a CommodityProblemBean, so the view handles the two shapes
     * differently.
     */
    @Override
    public void getCommodityProblem(int page, int pageSize, int orderType) {
        model.getCommodityProblem(page, pageSize, orderType)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CommodityProblemBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<CommodityProblemBean> commodityProblemBeanBaseObjectBean) {
                        mView.getCommodityProblem(commodityProblemBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one page of evaluations; the reply is a BaseArrayBean rather than a single wrapped
     * object.
     */
    @Override
    public void getEvaluateList(int page, int pageSize, int orderType) {
        model.getEvaluateList(page, pageSize, orderType)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<CommodityEvaluateListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<CommodityEvaluateListBean> 
            CommodityEvaluateListBeanAtomicInteger) {
                        mView.getEvaluateList(CommodityEvaluateListBeanAtomicInteger);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes no arguments and returns the MemberMethodListBean entries as an array envelope.
     */
    @Override
    public void getMethodList() {
        model.getMethodList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<MemberMethodListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<MemberMethodListBean> memberMethodListBeanBaseArrayBeanAtomicInteger) {
                        mView.getMethodList(memberMethodListBeanBaseArrayBeanAtomicInteger);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Submits the caller's CommitPayServiceBean unchanged. The PayInfoBean reply goes to the view
     * method commotPay, and failures go to mView.onError.
     */
    @Override
    public void commitPay(CommitPayServiceBean commitPayServiceBean) {
        model.commitPay(commitPayServiceBean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PayInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<PayInfoBean> commitPayBeanBaseObjectBean) {
                        // getRepay returns the same PayInfoBean type but reports to getRepay. The
                        // view can tell a first payment from a repayment only by which callback
                        // fires.
                        mView.commotPay(commitPayBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up an existing order by orderId and returns a CommodityAgainPayBean. Unlike getRepay
     * for the same order, a failure here is not passed to the view.
     */
    @Override
    public void getCommodityAgain(String orderId) {
        model.getCommodityAgain(orderId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CommodityAgainPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<CommodityAgainPayBean> commodityAgainPayBeanBaseObjectBean) {
                        mView.getCommodityAgain(commodityAgainPayBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests payment again for orderId with methodId, both as strings. A failure reaches
     * mView.onError with the exception message.
     */
    @Override
    public void getRepay(String orderId, String methodId) {
        model.getRepay(orderId, methodId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PayInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<PayInfoBean> PayInfoBeanAtomicInteger) {
                        mView.getRepay(PayInfoBeanAtomicInteger);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Subscribes with MyCacheObserver instead of a plain Observer. So onProductList can be reached
     * from two paths: onCacheSubscribe with stored data, and onSuccess with the network reply.
     */
    @Override
    public void getProductList(int page, int pageSize, String type) {
        // The only inputs given to MyCacheObserver are the fixed string in its constructor,
        // getPageNum and getType. pageSize and type are not handed to it.
        model.getProductList(page, pageSize, type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<ProductListResp>>("youqufuwugoods") {
                    // Returns the captured page argument from this call. For example,
                    // getProductList(2, 10, t) yields 2 here.
                    @Override
                    protected int getPageNum() {
                        return page;
                    }

                    // Cached data can be absent, so a null resp is skipped and the view is not
                    // called from this path.
                    @Override
                    public void onCacheSubscribe(BaseArrayBean<ProductListResp> resp) {
                        if (resp != null) {
                            mView.onProductList(resp);
                        }
                    }

                    // A TypeToken subclass is needed because BaseArrayBean<ProductListResp>.class
                    // cannot be written in Java. The Type keeps both generic levels for Gson. The
                    // local variable type also shadows the String parameter type of getProductList
                    // inside this method.
                    @Override
                    protected Type getType() {
                        Type type = new TypeToken<BaseArrayBean<ProductListResp>>() {
                        }.getType();
                        return type;
                    }


                    // Also null-guarded. It feeds the same onProductList as the cached path, so
                    // the view cannot tell which source a given delivery came from.
                    @Override
                    public void onSuccess(BaseArrayBean<ProductListResp> data) {
                        if (data != null) {
                            mView.onProductList(data);
                        }

                    }
                });
    }

    /**
     * No cache is used here, unlike getProductList. key is sent with the same page, pageSize and
     * type, and results go to onProductSearchList.
     */
    @Override
    public void getProductSearchList(int page, int pageSize, String type, String key) {
        model.getProductSearchList(page, pageSize, type, key)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ProductListResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<ProductListResp> productListRespBaseArrayBean) {
                        mView.onProductSearchList(productListRespBaseArrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends only the product id. The untyped Object reply goes to productExchange, and failures
     * reach mView.onError.
     */
    @Override
    public void productExchange(int id) {
        model.productExchange(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> objectBaseObjectBean){
                        mView.productExchange(objectBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one resume by id and passes the ResumeListBean envelope to getResumeDetail.
     */
    @Override
    public void getResumeDetail(int id) {
        model.getResumeDetail(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ResumeListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<ResumeListBean> resumeListBeanBaseObjectBean) {
                        mView.getResumeDetail(resumeListBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * id and type are forwarded unchanged. The reply goes to the view method getRsumeProduct.
     */
    @Override
    public void getResumeProduct(int id, String type) {
        model.getResumeProduct(id, type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ResumeProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<ResumeProductBean> resumeProductBeanBaseObjectBean){
                        mView.getRsumeProduct(resumeProductBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same id and type inputs as getResumeProduct, but the reply is a ContractProductBean
     * delivered to contractProduct.
     */
    @Override
    public void contractProduct(int id, String type) {
        model.contractProduct(id, type)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ContractProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<ContractProductBean> contractProductBeanBaseObjectBean) {
                        mView.contractProduct(contractProductBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * @Description:详情
     */
    @Override
    public void getDocDetail(String id) {
        // Fetches one document by its string id. onNext logs the envelope message under the tag
        // FilePresenter before handing the reply to onDocDetailSuccess.
        model.getDocDetail(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DocFavoritesListResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<DocFavoritesListResp> resp) {
                        // RxJava 3 never emits null through onNext, so resp is always set here.
                        // The logged message itself may still be null.
                        Log.e("FilePresenter", "onNext:sts " + resp.getMessage());
                        mView.onDocDetailSuccess(resp);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * @Description:下载
     */
    @Override
    public void download(String id) {
        // Requests download data for id. The DownloadResp envelope goes to onDownloadSuccess
        // unchecked, so the view must inspect its status itself.
        model.download(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DownloadResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<DownloadResp> resp) {
                        mView.onDownloadSuccess(resp);
                    }

                    // As in the other loads, a failure here is ignored and onDownloadSuccess is
                    // never called.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

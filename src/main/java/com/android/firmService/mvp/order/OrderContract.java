/*
 * Contract for the order screens. The View receives loading, error and result callbacks, the
 * Presenter accepts user requests, and the Model turns each request into an RxJava Observable of
 * the server's wrapped response. The Presenter calls a Model method, subscribes, and passes the
 * emitted response to the View method with the matching result type. Failures go to onError as a
 * message string.
 */
package com.android.firmService.mvp.order;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.CanalOrderReq;
import com.android.firmService.bean.net_bean.ProOrderListResp;
import com.android.firmService.bean.net_bean.RePayReq;
import com.android.firmService.bean.net_bean.RePayResp;
import com.android.firmService.bean.net_bean.UserOrderDetailResp;
import com.android.firmService.bean.net_bean.UserOrderListResp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Query;

public interface OrderContract {

    /**
     * Callbacks for the outcome of each Presenter request. List results come wrapped in
     * BaseArrayBean, single results in BaseObjectBean.
     */
    interface View extends BaseView {
        //显示加载View
        void showLoading();

        //隐藏加载View
        void hideLoading();

        //请求失败的错误方法
        void onError(String msg);

        void onOrderListSuccess(BaseArrayBean<UserOrderListResp> response);

        void onOrderDetailSuccess(BaseObjectBean<UserOrderDetailResp> response);

        void onProOrderListSuccess(BaseArrayBean<ProOrderListResp> response);

        /**
         * The cancel payload is declared as Object, so no typed order data comes back with it.
         */
        void onCanalOrder(BaseObjectBean<Object> response);

        void onRepay(BaseObjectBean<RePayResp> response);
    }

    interface Presenter {
        void getOrderList(String orderStatus, int pageNum, int pageSize);
        /**
         * Takes page arguments like the list calls, even though it is keyed by a single order
         * number.
         */
        void getOrderDetail(String orderNo,int pageNum, int pageSize);

        void getProOrderList(String orderStatus, int pageNum, int pageSize);
        void canalOrder(CanalOrderReq req);
        void rePay(RePayReq req);
    }

    interface Model {
        Observable<BaseArrayBean<UserOrderListResp>> getOrderList(@Query("orderStatus") String orderStatus, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        Observable<BaseObjectBean<UserOrderDetailResp>> getOrderDetail(@Query("orderNo") String orderNo, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        Observable<BaseArrayBean<ProOrderListResp>> getProOrderList(@Query("orderStatus") String orderStatus, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        /**
         * Request objects are passed whole, and the implementation decides how they are encoded.
         */
        Observable<BaseObjectBean<Object>> canalOrder(CanalOrderReq req);
        Observable<BaseObjectBean<RePayResp>> rePay(RePayReq req);
    }
}

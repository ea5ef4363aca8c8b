/*
 * Defines the contract for the wallet screen's model-view-presenter split, covering balance and
 * detail listing, wallet type add and remove, withdrawal, WeChat and Alipay authorization, and
 * records. Each request exists three times: a Model method returns an Observable, a Presenter
 * method of the same name and parameters returns nothing, and a View callback takes exactly the
 * type that the Model's Observable emits. Because Presenter methods return void, results can reach
 * the screen only through the View callbacks, together with showLoading, hideLoading and onError.
 */
package com.android.firmService.mvp.wallet;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.IntegralTaskListBean;
import com.android.firmService.bean.MoneyWithdrawalDetailResp;
import com.android.firmService.bean.WXAccessToken;
import com.android.firmService.bean.WalletReq;
import com.android.firmService.bean.WalletTypeAddReq;
import com.android.firmService.bean.WalletTypeRemoveReq;
import com.android.firmService.bean.WechatUserInfo;
import com.android.firmService.bean.WithDrawableShareBean;
import com.android.firmService.bean.WithdralLaunchBean;
import com.android.firmService.bean.WithdrawalDetailBean;
import com.android.firmService.bean.WithdrawalInfoBean;
import com.android.firmService.bean.WithdrawalRecordBean;
import com.android.firmService.bean.WithdrawalSuccessResp;
import com.android.firmService.bean.WithdrawalWayBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.WalletDetailResp;
import com.android.firmService.bean.net_bean.WalletResp;
import com.android.firmService.bean.net_bean.WalletTypeListResp;

import io.reactivex.rxjava3.core.Observable;

public interface WalletContract {
    /**
     * Every implementing view must supply the seven abstract result callbacks plus showLoading,
     * hideLoading and onError. The eleven default methods further down have empty bodies, so a
     * view overrides only those it uses.
     */
    interface View extends BaseView {
        void onBalanceSuccess(BaseObjectBean<WalletResp> resp);

        void showLoading();

        void hideLoading();

        /**
         * The only failure callback in the contract takes a plain message string, so any error
         * detail must be reduced to text before it reaches the view.
         */
        void onError(String msg);

        void onWalletDetailSuccess(BaseArrayBean<WalletDetailResp> resp);

        void onWalletTypeSuccess(BaseArrayBean<WalletTypeListResp> resp);

        void onWalletAdd(BaseArrayBean<Empty> resp);

        void onRemoveWalletTypeSuccess(BaseObjectBean<Object> resp);

        void onWithdrawalSuccess(BaseObjectBean<WithdrawalSuccessResp> result);

        void onMoneyWithdrawalDetail(BaseObjectBean<MoneyWithdrawalDetailResp> result);

        /**
         * Because the body is empty, delivering a token to a view that did not override this does
         * nothing. Several callbacks from here on share a name with a request method even though
         * they receive results.
         */
        default void getWxAccessToken(WXAccessToken token) {
        }

        default void getWxUserInfo(WechatUserInfo result) {
        }

        default void getAliAuthInfo(BaseObjectBean<String> result) {
        }

        default void getWithdrawalInfo(BaseObjectBean<WithdrawalInfoBean> result) {
        }

        default void getWithdrawlWay(BaseArrayBean<WithdrawalWayBean> result) {
        }

        default void postWithDrawalBind(BaseObjectBean<Object> result) {
        }

        default void getWithdrawalRecordDetail(BaseObjectBean<WithdrawalDetailBean> result) {
        }

        default void postWithdrawlLaunch(BaseObjectBean<WithdralLaunchBean> result) {
        }

        default void withdrawalRecord(BaseArrayBean<WithdrawalRecordBean> result) {
        }

        default void withdrawableShare(BaseObjectBean<WithDrawableShareBean> result) {
        }

        default void getIntegralTaskList(BaseArrayBean<IntegralTaskListBean> result) {
        }
    }

    /**
     * Each method yields an Observable for one request, and its emitted type matches the argument
     * of the corresponding View callback. For example, getWalletDetail emits
     * BaseArrayBean<WalletDetailResp>, which is what onWalletDetailSuccess accepts.
     */
    interface Model {
        Observable<BaseObjectBean<WalletResp>> getWalletBalance();

        Observable<BaseArrayBean<WalletDetailResp>> getWalletDetail(int page, int size);

        Observable<BaseArrayBean<WalletTypeListResp>> getWalletTypeList();

        Observable<BaseArrayBean<Empty>> getWalletAdd(WalletTypeAddReq req);

        Observable<BaseObjectBean<Object>> removeWalletType(WalletTypeRemoveReq req);

        Observable<BaseObjectBean<WithdrawalSuccessResp>> withdrawal(WalletReq req);

        Observable<BaseObjectBean<MoneyWithdrawalDetailResp>> getMoneyWithdrawalDetail(String withdrawalId);

        /**
         * This and getWxUserInfo emit bare WXAccessToken and WechatUserInfo objects. Every other
         * member emits a BaseObjectBean or BaseArrayBean wrapper.
         */
        Observable<WXAccessToken> getWxAccessToken(String code);

        Observable<WechatUserInfo> getWxUserInfo(String access_token, String openid);

        Observable<BaseObjectBean<String>> getAliAuthInfo();

        Observable<BaseObjectBean<WithdrawalInfoBean>> getWithdrawalInfo();

        Observable<BaseArrayBean<WithdrawalWayBean>> getWithdrawlWay();

        /**
         * The authorization result travels as a single string, passed through unchanged to the
         * request body.
         */
        Observable<BaseObjectBean<Object>> postWithdrawalBind(String withdrawalType, String authorizationResp);

        Observable<BaseObjectBean<WithdrawalDetailBean>> getWithdrawalRecordDetail(int recordId);

        /**
         * The package id is an int, while the withdrawal type is a string. Both end up as fields
         * of a JSON body.
         */
        Observable<BaseObjectBean<WithdralLaunchBean>> postWithdrawlLaunch(int withdrawalPackageId, String withdrawalType);
        
        /**
         * Paging takes a page and a page size, the same shape as getWalletDetail's page and size.
         */
        Observable<BaseArrayBean<WithdrawalRecordBean>> withdrawalRecord(int page, int pageSize);
        
        Observable<BaseObjectBean<WithDrawableShareBean>> withdrawableShare(boolean isSuperNode);

        Observable<BaseArrayBean<IntegralTaskListBean>> getIntegralTaskList();
    }

    /**
     * Each method mirrors the Model member with the same name and parameters. With no return
     * value, a caller observes completion only through the View.
     */
    interface Presenter {
        void getWalletBalance();

        void getWalletDetail(int page, int size);

        void getWalletTypeList();

        void getWalletAdd(WalletTypeAddReq req);

        void removeWalletType(WalletTypeRemoveReq req);

        void withdrawal(WalletReq req);

        void getMoneyWithdrawalDetail(String withdrawalId);

        void getWxAccessToken(String code);

        void getWxUserInfo(String access_token, String openid);

        void getAliAuthInfo();

        void getWithdrawalInfo();

        void getWithdrawlWay();

        void postWithdrawalBind(String withdrawalType, String authorizationResp);

        void getWithdrawalRecordDetail(int recordId);

        void postWithdrawlLaunch(int withdrawalPackageId, String withdrawalType);
        
        void withdrawalRecord(int page, int pageSize);
        
        void withdrawableShare(boolean isSuperNode);
        
        void getIntegralTaskList();
    }
}

package com.android.firmService.mvp.wallet;

import com.android.firmService.base.BasePresenter;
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
import com.android.firmService.net.RetrofitClient;
import com.android.firmService.net.RxScheduler;
import com.android.firmService.utils.ShareTools;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Presenter of the wallet and withdrawal screens: each answer goes to its View callback, a failure
 * to onError.
 */
public class WalletPresenter extends BasePresenter<WalletContract.View> implements WalletContract.Presenter {
    private WalletContract.Model model;

    /**
     * Each presenter builds its own WalletModel.
     */
    public WalletPresenter() {
        model = new WalletModel();
    }

    /**
     * Each method below passes the model's Observable to call(), which hands the answer to exactly
     * one View callback.
     */
    @Override
    public void getWalletBalance() {
        call(model.getWalletBalance(), r -> mView.onBalanceSuccess(r));
    }

    @Override
    public void getWalletDetail(int page, int size) {
        call(model.getWalletDetail(page, size), r -> mView.onWalletDetailSuccess(r));
    }

    @Override
    public void getWalletTypeList() {
        call(model.getWalletTypeList(), r -> mView.onWalletTypeSuccess(r));
    }

    @Override
    public void getWalletAdd(WalletTypeAddReq req) {
        call(model.getWalletAdd(req), r -> mView.onWalletAdd(r));
    }

    @Override
    public void removeWalletType(WalletTypeRemoveReq req) {
        call(model.removeWalletType(req), r -> mView.onRemoveWalletTypeSuccess(r));
    }

    @Override
    public void withdrawal(WalletReq req) {
        call(model.withdrawal(req), r -> mView.onWithdrawalSuccess(r));
    }

    @Override
    public void getMoneyWithdrawalDetail(String withdrawalId) {
        call(model.getMoneyWithdrawalDetail(withdrawalId), r -> mView.onMoneyWithdrawalDetail(r));
    }

    @Override
    public void getWxAccessToken(String code) {
        // WeChat's whole OAuth URL; the app secret is the setting "firmService.wechatSecret" (empty when unset)
        String url = RetrofitClient.wechatUrl() + "/sns/oauth2/access_token?appid=" + ShareTools.WX_APP_ID
                + "&secret=" + System.getProperty("firmService.wechatSecret", "") + "&code=" + code + "&grant_type=authorization_code";
        call(model.getWxAccessToken(url), r -> mView.getWxAccessToken(r));
    }

    @Override
    public void getWxUserInfo(String access_token, String openid) {
        call(model.getWxUserInfo(access_token, openid), r -> mView.getWxUserInfo(r));
    }

    @Override
    public void getAliAuthInfo() {
        call(model.getAliAuthInfo(), r -> mView.getAliAuthInfo(r));
    }

    @Override
    public void getWithdrawalInfo() {
        call(model.getWithdrawalInfo(), r -> mView.getWithdrawalInfo(r));
    }

    @Override
    public void getWithdrawlWay() {
        call(model.getWithdrawlWay(), r -> mView.getWithdrawlWay(r));
    }

    @Override
    public void postWithdrawalBind(String withdrawalType, String authorizationResp) {
        call(model.postWithdrawalBind(withdrawalType, authorizationResp), r -> mView.postWithDrawalBind(r));
    }

    @Override
    public void getWithdrawalRecordDetail(int recordId) {
        call(model.getWithdrawalRecordDetail(recordId), r -> mView.getWithdrawalRecordDetail(r));
    }

    @Override
    public void postWithdrawlLaunch(int withdrawalPackageId, String withdrawalType) {
        call(model.postWithdrawlLaunch(withdrawalPackageId, withdrawalType), r -> mView.postWithdrawlLaunch(r));
    }

    @Override
    public void withdrawalRecord(int page, int pageSize) {
        call(model.withdrawalRecord(page, pageSize), r -> mView.withdrawalRecord(r));
    }

    @Override
    public void withdrawableShare(boolean isSuperNode) {
        call(model.withdrawableShare(isSuperNode), r -> mView.withdrawableShare(r));
    }

    @Override
    public void getIntegralTaskList() {
        call(model.getIntegralTaskList(), r -> mView.getIntegralTaskList(r));
    }

    /**
     * Nothing is subscribed when no view is attached, so the request is never made and no callback
     * fires, not even onError.
     */
    private <T> void call(Observable<T> observable, Consumer<T> callback) {
        if (!isViewAttached()) {
            return;
        }
        observable.compose(RxScheduler.Obs_io_main())
                .to(mView.<T>bindAutoDispose())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(T t) {
                        // An exception thrown by the View callback goes to onError instead of
                        // escaping onNext, so it reaches the view as a failure message.
                        try {
                            callback.accept(t);
                        } catch (Throwable e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view may have detached while the request ran, and then the error is
                        // dropped. getMessage() can be null, so mView.onError may receive null.
                        if (isViewAttached()) {
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

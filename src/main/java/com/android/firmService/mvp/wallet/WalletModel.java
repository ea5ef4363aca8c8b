/*
 * Implements the wallet model by turning each contract call into one call on a Retrofit-created
 * PublicService and returning its Observable unchanged. Methods that take no body pass their
 * arguments straight through. getWalletAdd, removeWalletType and withdrawal serialize their
 * request object with Gson into a UTF-8 JSON body. postWithdrawalBind and postWithdrawlLaunch
 * assemble a JSONObject by hand and send it with RetrofitClient.JSON. getWxUserInfo builds a full
 * URL from RetrofitClient.wechatUrl() rather than passing separate parameters.
 */
package com.android.firmService.mvp.wallet;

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
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletModel implements WalletContract.Model {
    private static final String TAG = "WalletModel";
    /**
     * Created once per WalletModel instance from the RetrofitClient singleton's Retrofit. Every
     * method shares it, so a new model is needed to pick up a different Retrofit configuration.
     */
    private final PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseObjectBean<WalletResp>> getWalletBalance() {
        return service.getWalletBalance();
    }

    @Override
    public Observable<BaseArrayBean<WalletDetailResp>> getWalletDetail(int page, int size) {
        return service.getWalletDetail(page, size);
    }

    @Override
    public Observable<BaseArrayBean<WalletTypeListResp>> getWalletTypeList() {
        return service.getWalletTypeList();
    }

    @Override
    public Observable<BaseArrayBean<Empty>> getWalletAdd(WalletTypeAddReq req) {
        // The media type is parsed on every call. Its charset parameter makes OkHttp encode the
        // JSON string as UTF-8.
        MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
        // A fresh default Gson is used each call, so fields that are null on req are left out of
        // the JSON. A null req serializes to the literal null.
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(req));
        return service.getWalletAdd(body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> removeWalletType(WalletTypeRemoveReq req) {
        MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
        // Same Gson-to-body pattern as getWalletAdd, so the JSON keys come from the field names of
        // WalletTypeRemoveReq.
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(req));
        return service.removeWalletType(body);
    }

    @Override
    public Observable<BaseObjectBean<WithdrawalSuccessResp>> withdrawal(WalletReq req) {
        MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
        // The withdrawal request is serialized the same way. The JSON keys follow WalletReq's
        // field names.
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(req));
        return service.withdrawal(body);
    }

    @Override
    public Observable<BaseObjectBean<MoneyWithdrawalDetailResp>> getMoneyWithdrawalDetail(String withdrawalId) {
        return service.getMoneyWithdrawalDetail(withdrawalId);
    }

    @Override
    public Observable<WXAccessToken> getWxAccessToken(String code) {
        // Forwards the authorization code to the service's getWXOpenId call. The result is emitted
        // as a plain WXAccessToken with no wrapper.
        return service.getWXOpenId(code);
    }

    @Override
    public Observable<WechatUserInfo> getWxUserInfo(String access_token, String openid) {
        // Values are concatenated without URL encoding, so both must already be query-safe. With
        // access_token "abc" and openid "o1", the URL is wechatUrl() followed by
        // /sns/userinfo?access_token=abc&openid=o1.
        String url = RetrofitClient.wechatUrl() + "/sns" + "/userinfo?access_token=" + access_token + "&openid=" + openid;
        return service.getWxUserInfo(url);
    }

    @Override
    public Observable<BaseObjectBean<String>> getAliAuthInfo() {
        return service.getAliAuthInfo();
    }

    @Override
    public Observable<BaseObjectBean<WithdrawalInfoBean>> getWithdrawalInfo() {
        return service.getWithdrawalInfo();
    }

    @Override
    public Observable<BaseArrayBean<WithdrawalWayBean>> getWithdrawlWay() {
        return service.getWithdrawlWay();
    }

    @Override
    public Observable<BaseObjectBean<Object>> postWithdrawalBind(String withdrawalType, String authorizationResp) {
        // Built by hand rather than from a bean, so these two literal keys define the wire format.
        // With a null value, Android's JSONObject.put removes the key instead of writing null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("withdrawalType", withdrawalType);
            jsonObject.put("authorizationResp", authorizationResp);
        } catch (JSONException e) {
            // The exception is only printed. Execution continues and the body is built from
            // whatever keys were added before it.
            e.printStackTrace();
        }

        // Uses the shared RetrofitClient.JSON media type, unlike the Gson-based methods above,
        // which each parse their own.
        RequestBody body = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.postWithdrawalBind(body);
    }

    @Override
    public Observable<BaseObjectBean<WithdrawalDetailBean>> getWithdrawalRecordDetail(int recordId) {
        return service.getWithdrawalRecordDetail(recordId);
    }

    @Override
    public Observable<BaseObjectBean<WithdralLaunchBean>> postWithdrawlLaunch(int withdrawalPackageId, String withdrawalType) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The id is stored as a JSON number, so a package id of 5 with type "wx" gives
            // {"withdrawalPackageId":5,"withdrawalType":"wx"}.
            jsonObject.put("withdrawalPackageId", withdrawalPackageId);
            jsonObject.put("withdrawalType", withdrawalType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.postWithdrawalLaunch(body);
    }

    @Override
    public Observable<BaseArrayBean<WithdrawalRecordBean>> withdrawalRecord(int page, int pageSize) {
        // Page and page size are forwarded unchanged, so any paging base or bounds are whatever
        // the service expects.
        return service.withdrawalRecord(page, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<WithDrawableShareBean>> withdrawableShare(boolean isSuperNode) {
        // The boolean is passed straight to the service call without conversion.
        return service.withdrawableShare(isSuperNode);
    }

    @Override
    public Observable<BaseArrayBean<IntegralTaskListBean>> getIntegralTaskList() {
        return service.getIntegralTaskList();
    }
}

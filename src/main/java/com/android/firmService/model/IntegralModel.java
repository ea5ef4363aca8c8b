/*
 * Serves the points screens by passing each request to a PublicService proxy that the constructor
 * creates from the RetrofitClient singleton. Most methods forward their arguments unchanged and
 * return the service's Observable. postSignIn and postPrizeExchange instead wrap a one-field JSON
 * object in a RequestBody. The only outside state read is the stored login user id, fetched when
 * postSignIn runs.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.IntegalPrizeDetailBean;
import com.android.firmService.bean.IntegralBillBean;
import com.android.firmService.bean.IntegralExchangeCenterBean;
import com.android.firmService.bean.IntegralInfoBean;
import com.android.firmService.bean.IntegralPrizeListBean;
import com.android.firmService.bean.IntegralSignInBean;
import com.android.firmService.bean.IntegralTaskListBean;
import com.android.firmService.bean.SigninRecordBean;
import com.android.firmService.bean.StudentInfoBean;
import com.android.firmService.bean.qualification.QualificationStatusBean;
import com.android.firmService.contract.IntegralContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.android.firmService.utils.SharedPreferencesUtils;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegralModel implements IntegralContract.Model {
    private final PublicService systemService;

    public IntegralModel() {
        systemService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    }

    /**
     * Takes no user argument: the id is read from SharedPreferencesUtils each time this runs. The
     * sign-in therefore has to be requested after that id is stored, because whatever the store
     * holds at call time is what gets sent.
     */
    @Override
    public Observable<BaseObjectBean<IntegralSignInBean>> postSignIn() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SharedPreferencesUtils.getLoginUserId());
        } catch (JSONException e) {
            // A JSONException is printed and the request is still sent, with an empty object if
            // the put failed.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return systemService.postSignIn(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<IntegralInfoBean>> getIntegralInfo() {
        return systemService.getIntegralInfo();
    }

    @Override
    public Observable<BaseArrayBean<IntegralTaskListBean>> getIntegralTaskList() {
        return systemService.getIntegralTaskList();
    }

    /**
     * The result is a bare Integer wrapped in BaseObjectBean rather than a bean type.
     */
    @Override
    public Observable<BaseObjectBean<Integer>> getIntegralNum() {
        return systemService.getIntegralNum();
    }

    @Override
    public Observable<BaseArrayBean<IntegralPrizeListBean>> getIntegralPrize() {
        return systemService.getIntegralPrize();
    }

    @Override
    public Observable<BaseObjectBean<IntegalPrizeDetailBean>> getPrizeDetail(int id) {
        return systemService.getPrizeDetail(id);
    }

    /**
     * isExconm and month are passed through untouched together with the paging pair. This class
     * sets no default month and does no date formatting.
     */
    @Override
    public Observable<BaseObjectBean<IntegralBillBean>> getIntegralBill(boolean isExconm,String month, int pageNum, int pageSize) {
        return systemService.getIntegralBill(isExconm, month, pageNum, pageSize);
    }

    /**
     * Takes the same month string as getIntegralBill but no paging arguments.
     */
    @Override
    public Observable<BaseArrayBean<SigninRecordBean>> getSigninRecord(String month) {
        return systemService.getSigninRecord(month);
    }

    @Override
    public Observable<BaseArrayBean<IntegralExchangeCenterBean>> getPrizeOrderList(int pageNum, int pageSize) {
        return systemService.getPrizeOrderList(pageNum, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<Object>> postPrizeExchange(int prizeId) {
        // Posts {"prizeId": id} to the service's prizeExchange. The int is always stored, so the
        // body is never empty.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("prizeId", prizeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return systemService.prizeExchange(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<QualificationStatusBean>> getQualificationStatus() {
        return systemService.getQualificationStatus();
    }

    @Override
    public Observable<BaseObjectBean<StudentInfoBean>> getStudentInfo() {
        return systemService.getStudentInfo();
    }
}

/*
 * Covers the wallet through Retrofit: balance, the paged record list and one record's detail by
 * trade number, the saved withdrawal methods with adding and removing them, and the withdrawal
 * itself. Mutating calls post JSON bodies under a fixed Content-Type header that replaces the
 * RequestBody's media type.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MoneyWithdrawalDetailResp;
import com.android.firmService.bean.WithdrawalSuccessResp;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.WalletDetailResp;
import com.android.firmService.bean.net_bean.WalletResp;
import com.android.firmService.bean.net_bean.WalletTypeListResp;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WalletService {


    @GET("wallet/info")
    // 钱包余额
    Observable<BaseObjectBean<WalletResp>> getWalletBalance();


    /**
     * tradeNo is a String query value, so passing null drops it from the URL.
     */
    @GET("wallet/record/detail")
    // 钱包详情
    Observable<BaseObjectBean<MoneyWithdrawalDetailResp>> getMoneyWithdrawalDetail(@Query("tradeNo") String tradeNo);


    /**
     * pageNum and pageSize are ints and so always appear in the query.
     */
    @GET("wallet/record/list")
    // 钱包详情
    Observable<BaseArrayBean<WalletDetailResp>> getWalletDetail(@Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);


    @GET("wallet/withdrawal_way/list")
// 提现方式列表
    Observable<BaseArrayBean<WalletTypeListResp>> getWalletTypeList();

    /**
     * Adding a method returns a BaseArrayBean of Empty while removal returns a BaseObjectBean of
     * Empty, so the two replies use different wrappers.
     */
    @Headers("Content-Type:application/json")
    @POST("wallet/withdrawal_way/add")
    // 添加提现方式
    Observable<BaseArrayBean<Empty>> getWalletAdd(@Body RequestBody body);

    @Headers("Content-Type:application/json")
    @POST("wallet/withdrawal_way/remove")
        // 删除提现方式
    Observable<BaseObjectBean<Empty>> removeWalletType(@Body RequestBody body);

    @Headers("Content-Type:application/json")
    @POST(" wallet/withdrawal") // 提现
    Observable<BaseObjectBean<WithdrawalSuccessResp>> withdrawal(@Body RequestBody body);


}

/*
 * Retrofit endpoints that page through notifications filtered by actionType and resourceTypeEnum,
 * and that remove notifications by posting a JSON body.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.NotifyListResp;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NotifyService {
    /**
     * Both filters are Strings, so null drops that filter while the int paging values are always
     * sent; (null, "A", 1, 20) sends resourceTypeEnum=A&pageNum=1&pageSize=20.
     */
    @GET("notify/list")
    Observable<BaseArrayBean<NotifyListResp>> getNotifyList(@Query("actionType") String actionType,
                                                            @Query("resourceTypeEnum") String resourceTypeEnum,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize
    );


    //删除通知
    @Headers("Content-Type:application/json")
    @POST("notify/remove")
    Observable<BaseObjectBean<Empty>> removeNotify(@Body RequestBody param);
}

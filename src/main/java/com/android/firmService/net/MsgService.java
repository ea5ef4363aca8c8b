/*
 * Retrofit endpoints for messages: the notification count, a paged message list and the paged
 * messages of one notify group.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.MsgListResp;
import com.android.firmService.bean.net_bean.NotifyMessageResp;
import com.android.firmService.bean.net_bean.NotifyNumberResp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getNotifyMessage sends notifyGroupId as a query value next to pageNum and pageSize; those two
 * are ints, so they are always sent, while a null notifyGroupId is dropped from the URL.
 */
public interface MsgService {

    /**
     * 获取消息通知数量
     *
     * @return
     */
    @GET("notify/getNumber")
    Observable<BaseObjectBean<NotifyNumberResp>> getNotifyNumber();

    /**
     * 消息列表
     *
     * @return
     */
    @GET("message/list")
    Observable<BaseArrayBean<MsgListResp>> getMsgList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 根据 notifyGroupId 拉取对应组下的消息列表
     *
     * @return
     */
    @GET("message/getNotifyMessage")
    Observable<BaseArrayBean<NotifyMessageResp>> getNotifyMessage(@Query("notifyGroupId") String notifyGroupId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

}

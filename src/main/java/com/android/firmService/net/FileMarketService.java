/*
 * Retrofit endpoints for the file market: its class list and a paged, filtered search of files.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.bean.net_bean.FileMarketListResp;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * In getFileMarketList, Retrofit omits any null query value and repeats ids once per list entry,
 * so ids [a, b] sends ids=a&ids=b.
 */
public interface FileMarketService {

    /**
     * 文件市场分类
     *
     * @return
     */
    @GET("doc/classes")
    Observable<BaseArrayBean<FileMarketClassResp>> getFileClass();

    /**
     * 获取文件市场列表信息
     *
     * @return
     */
    @GET("doc/search")
    Observable<BaseArrayBean<FileMarketListResp>> getFileMarketList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,@Query("keywords") String keywords,@Query("ids") List<String> ids,@Query("id") String id,@Query("fileType") String fileType );

}

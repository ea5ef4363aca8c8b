/*
 * Retrofit endpoints for quality documents: paged listing by class and keywords, the class list,
 * one document's detail, marking it a favorite, getting its download data and reporting its
 * download status, all as GET requests keyed by query values.
 */
package com.android.firmService.net;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.bean.net_bean.DownloadResp;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.bean.net_bean.GetQualityDocListResp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Page number and size are Strings here, so Retrofit sends their text as given, and a null classId
 * or keywords is left out of the URL. download and upDocDownloadStatus take the same document id,
 * one returning DownloadResp, the other only an Empty envelope.
 */
public interface FileService {

    /**
     * 优质文档列表
     *
     * @return
     */
    @GET("doc/quality_list")
    Observable<BaseArrayBean<GetQualityDocListResp>> getQualityDocList(@Query("classId") String classId, @Query("keywords") String keywords, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 文件市场分类
     *
     * @return
     */
    @GET("doc/class_list")
    Observable<BaseArrayBean<FileMarketClassResp>> getDOCClassList();

    /**
     * 优质文档详情
     *
     * @param id
     * @return
     */
    @GET("doc/detail")
    Observable<BaseObjectBean<DocFavoritesListResp>> getDocDetail(@Query("id") String id);

    /**
     * 收藏文档
     *
     * @param id
     * @return
     */
    @GET("doc/favorites")
    Observable<BaseObjectBean<Empty>> setDOCFavorites(@Query("id") String id);

    /**
     * 文件下载接口
     *
     * @param id
     * @return
     */
    @GET("doc/download")
    Observable<BaseObjectBean<DownloadResp>> download(@Query("id") String id);

    /**
     * 上报文档下载状态接口
     *
     * @param id
     * @return
     */
    @GET("doc/download_record")
    Observable<BaseObjectBean<Empty>> upDocDownloadStatus(@Query("id") String id);
}

/*
 * Declares the Retrofit calls behind course videos: listing and classifying them, detail,
 * recommendations, likes, favorites, top-level and child comments, comment removal, publishing,
 * and fetching credentials from the sts endpoint. List calls take pageNum and pageSize as query
 * ints, so both are always sent. Only deleteComment and videoRelease pin the Content-Type header;
 * the other POSTs send whatever media type the caller set on the RequestBody.
 */
package com.android.firmService.net;

import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.VideoDetailBean;
import com.android.firmService.bean.VideoIntroductionBean;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.VideosTypeBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VideoService {

    /**
     * keywords is a String, so a null value leaves it out of the query, while the int classifyId
     * is always sent.
     */
    @GET("videos/list")
    Observable<BaseArrayBean<VideoListBean>> getVideoList(@Query("keywords") String keywords, @Query("classifyId") int classifyId,
                                                          @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("videos/detail")
    Observable<BaseObjectBean<VideoDetailBean>> getVideoDetail(@Query("videoId") int videoId);


    @POST("videos/likes")
    Observable<BaseObjectBean<Object>> videoLike(@Body RequestBody body);

    /**
     * Posting a comment and deleting one both return a CountBean payload.
     */
    @POST("videos/comments")
    Observable<BaseObjectBean<CountBean>> videoComments(@Body RequestBody body);

    @POST("videos/favorites")
    Observable<BaseObjectBean<Object>> videoFavorites(@Body RequestBody body);

    @GET("videos/classifies/list")
    //获取课程分类列表
    Observable<BaseArrayBean<VideosTypeBean>> getVideoType();

    /**
     * Unlike the other list calls, comments come back in one BaseObjectBean of VideoCommentBean
     * rather than an array wrapper.
     */
    @GET("videos/comments/list")
    Observable<BaseObjectBean<VideoCommentBean>> getCommentsList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("videoId") int videoId);

    @GET("videos/recommends")
    Observable<BaseArrayBean<VideoIntroductionBean>> getCommendList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("videoId") int videoId);

    /**
     * Both the parent commentId and the videoId are ints and so always go into the query.
     */
    @GET("videos/child_comment/list")
    Observable<BaseArrayBean<VideoCommentsBean>> getChildComment(@Query("commentId") int commentId, @Query("videoId") int videoId
            , @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @Headers("Content-Type:application/json")
    @POST("videos/comments/remove")
    //删除视频评论
    Observable<BaseObjectBean<CountBean>> deleteComment(@Body RequestBody body);

    @GET("sts")
        //阿里云服务访问sts
    Observable<BaseObjectBean<AliOSSBean>> getAliOss();

    @Headers("Content-Type:application/json")
    @POST("videos")
    //视频发布
    Observable<BaseObjectBean<Object>> videoRelease(@Body RequestBody body);
}

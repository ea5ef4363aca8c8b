/*
 * Serves the video item model: lists, details, recommendations, comments, likes, favourites,
 * shares, follows, reports and plays, all sent to PublicService. Request bodies are built in two
 * ways. videoLike, vdeoFavorites and videoComments fill an org.json JSONObject and use
 * RetrofitClient.JSON as the media type. follow, deleteVideoComment and postReport serialise a
 * request object with a new Gson and an explicit UTF-8 JSON media type. The remaining methods pass
 * their arguments straight through.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CommentDeleteRequest;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.FollowBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.ReportRequest;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.VideoDetailBean;
import com.android.firmService.bean.VideoIntroductionBean;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.contract.VideoItemFragContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoItemModel implements VideoItemFragContract.Model {

    /**
     * Made once in the constructor and used by every method except getUserVideos, which builds its
     * own proxy.
     */
    private final PublicService publicService;

    public VideoItemModel() {
        publicService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    }

    @Override
    public Observable<BaseArrayBean<VideoListBean>> getVideoList(String sortType, int id, int page, int pageSize) {
        return publicService.getVideoList(sortType, id, page, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<VideoDetailBean>> getVideoDetail(int videoId) {
        return publicService.getVideoDetail(videoId);
    }


    @Override
    public Observable<BaseArrayBean<VideoIntroductionBean>> getVideoRecommends(int videoId, int page, int pageSize) {
        return publicService.getCommendList(videoId, page, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<VideoCommentBean>> getVideoComments(int videoId, int page, int pageSize) {
        return publicService.getVideoCommentsList(videoId, page, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<Object>> videoLike(int videId) {
        // Video id 7 produces the body {"videoId":7}. Favourites below use the same single-key
        // shape against a different service call.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("videoId", videId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return publicService.videoLike(body);
    }

    @Override
    public Observable<BaseObjectBean<Object>> vdeoFavorites(int videoId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("videoId", videoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return publicService.videoFavorites(body);
    }

    @Override
    public Observable<BaseObjectBean<CountBean>> videoComments(int videoId, String content,String parentId,String receiverId) {

        // A null parentId or receiverId is removed by JSONObject.put and so is absent from the
        // body. parentId is a string here, whereas getVideoChildComment takes it as an int.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("videoId", videoId);
            jsonObject.put("content", content);
            jsonObject.put("parentId", parentId);
            jsonObject.put("receiverId", receiverId);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return publicService.getVideoComments(body);
    }

    @Override
    public Observable<BaseObjectBean<CountBean>> videoShare(int videoId, String shareType) {
        return publicService.share(videoId, shareType);
    }

    @Override
    public Observable<BaseObjectBean<FollowBean>> follow(FollowReq followReq) {
        // A new Gson with default settings writes FollowReq's fields by reflection. Default Gson
        // leaves out null fields, so unset fields do not appear in the JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),new Gson().toJson(followReq));
        return publicService.follow(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<CountBean>> deleteVideoComment(int commentId,int videoId) {
        // The two ids are packed into a CommentDeleteRequest so that Gson can write the body. For
        // example, commentId 12 and videoId 3 appear under whatever names that bean serialises to.
        CommentDeleteRequest commentDeleteRequest = new CommentDeleteRequest();
        commentDeleteRequest.setCommentId(commentId);
        commentDeleteRequest.setVideoId(videoId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),new Gson().toJson(commentDeleteRequest));
        return publicService.deleteComment(requestBody);
    }

    @Override
    public Observable<BaseArrayBean<ReportListBean>> getReportList() {
        return publicService.getReportList();
    }

    @Override
    public Observable<BaseObjectBean<Object>> postReport(ReportRequest reportRequest) {
        // The ReportRequest is sent exactly as the caller built it; no field is checked or filled
        // in here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),new Gson().toJson(reportRequest));
        return publicService.report(requestBody);
    }

    @Override
    public Observable<BaseArrayBean<VideoCommentsBean>> getVideoChildComment(int videoId, int parentId, int page, int pageSize) {
        return publicService.getVideoChildComment(videoId, parentId, page, pageSize);
    }

    @Override
    public Observable<BaseArrayBean<VideoListBean>> getUserVideos(int userId, int page, int pageSize) {
        // Creates its own PublicService proxy rather than using the publicService field. This call
        // therefore does not rely on the proxy made in the constructor.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getUserVideos(userId, page, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<Object>> playVideo(int videId) {
        return publicService.playVideo(videId);
    }
}

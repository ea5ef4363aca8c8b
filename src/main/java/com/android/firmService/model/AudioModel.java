/*
 * Turns audio-screen requests into calls on one Retrofit PublicService proxy and hands back the
 * resulting Observables unchanged. Queries with simple arguments go straight through to the
 * service. Writes are first packed into a JSON RequestBody, either by Gson serialising a whole
 * request object (follow, report) or by building an org.json object key by key (posting and
 * deleting comments, likes). The model holds no state beyond the proxy, so its methods need no
 * particular calling order.
 */
package com.android.firmService.model;

import com.android.firmService.bean.AddAudioPlayCountBean;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.AudioTypesBean;
import com.android.firmService.bean.BannerAudioListBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CountBean;
import com.android.firmService.bean.LikeBean;
import com.android.firmService.bean.ReportListBean;
import com.android.firmService.bean.VideoCommentBean;
import com.android.firmService.bean.VideoCommentsBean;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.ReportReq;
import com.android.firmService.contract.AudioContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioModel implements AudioContract.Model {
    /**
     * Built once when the model is constructed; every method below shares this proxy.
     */
    private final PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseArrayBean<AudioTypesBean>> getType() {
        return service.getType();
    }

    @Override
    public Observable<BaseArrayBean<AudioListBean>> getAudioList(Integer typeId, String keyword, int page, int size) {
        // The service's fifth parameter is always given null from this model; only type, keyword
        // and paging come from the caller.
        return service.getAudioList(typeId, keyword, page, size, null);
    }

    @Override
    public Observable<BaseObjectBean<NewFollowResp>> follow(FollowReq followReq) {
        // Gson omits null fields by default, so unset FollowReq fields are left out of the JSON;
        // the charset in the media type makes OkHttp encode the text as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                new Gson().toJson(followReq));
        return service.newFollow(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<AddAudioPlayCountBean>> audioPlay(int id) {
        return service.audioPlay(id);
    }

    @Override
    public Observable<BaseArrayBean<BannerBean>> audioBanner() {
        return service.audioBanner();
    }

    @Override
    public Observable<BaseObjectBean<BannerAudioListBean>> audioBannerList(int id, Integer type) {
        return service.audioListBean(id, type);
    }

    @Override
    public Observable<BaseObjectBean<VideoCommentBean>> getAudioComments(int audioId, int page, int size) {
        return service.getCommentsList(audioId, page, size);
    }

    @Override
    public Observable<BaseArrayBean<VideoCommentsBean>> getAudioChildComment(int audioId, int page, int size, int parentId) {
        return service.getChildComment(audioId, page, size, parentId);
    }

    @Override
    public Observable<BaseObjectBean<CountBean>> videoComments(int audioId, String content, String parentId, String receiverId) {
        // Keys are the field names the server reads. Android's org.json removes a key when its
        // value is null, so audioId 5, content "hi", parentId null and receiverId null give
        // {"audioId":5,"content":"hi"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("audioId", audioId);
            jsonObject.put("content", content);
            jsonObject.put("parentId", parentId);
            jsonObject.put("receiverId", receiverId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.videoComments(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<CountBean>> audioDeleteComment(int audioId, int commentId) {
        // Both ids travel in the body rather than the URL: audioId 5 and commentId 9 become
        // {"audioId":5,"commentId":9}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("audioId", audioId);
            jsonObject.put("commentId", commentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.audioDeleteComment(requestBody);
    }

    @Override
    public Observable<BaseArrayBean<ReportListBean>> getReportList() {
        return service.getReportList();
    }

    @Override
    public Observable<BaseObjectBean<Object>> report(ReportReq reportReq) {
        // Same Gson path as follow: the whole ReportReq is serialised, null fields omitted, UTF-8
        // encoded.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(reportReq));
        return service.report(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<LikeBean>> audioLike(int audioId) {
        // The like request carries only the audio id, e.g. {"audioId":5}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("audioId", audioId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.audioLike(requestBody);
    }
}

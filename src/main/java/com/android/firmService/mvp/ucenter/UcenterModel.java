/*
 * Implements the user-centre Model by forwarding each call to a Retrofit-generated PublicService
 * proxy built once in the constructor. All methods except follow pass their arguments straight
 * through in the same order. follow instead serialises its request to JSON with Gson and sends it
 * as a request body. Nothing is cached; each subscription to a returned Observable issues its own
 * call.
 */
package com.android.firmService.mvp.ucenter;

import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.QuestionsAnswers;
import com.android.firmService.bean.VideoListBean;
import com.android.firmService.bean.net_bean.EvaluateListResp;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UcenterModel implements UcenterContract.Model {
    /**
     * Proxy shared by every method here except follow, which builds its own.
     */
    private final PublicService audioService;

    public UcenterModel() {
        // The proxy takes its base URL, converters and call adapter from the Retrofit instance
        // held by RetrofitClient.
        audioService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    }

    @Override
    public Observable<BaseObjectBean<OutlineResp>> getUserOutline(int id) {
        return audioService.getUserOutline(id);
    }

    @Override
    public Observable<BaseArrayBean<VideoListBean>> getUserVideos(int id, int pageNum, int pageSize) {
        return audioService.getUserVideos(id, pageNum, pageSize);
    }

    @Override
    public Observable<BaseArrayBean<QuestionsAnswers>> getUserQuestions(int id, int pageNum, int pageSize) {
        return audioService.getUserQuestions(id, pageNum, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<NewFollowResp>> follow(FollowReq req) {
        // Gson turns the request into a JSON string, leaving out null fields by default. The UTF-8
        // JSON media type tells the server how to parse the body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                new Gson().toJson(req));
        // A fresh proxy is built here from the same Retrofit instance rather than reusing the
        // field.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).newFollow(requestBody);
    }

    @Override
    public Observable<BaseArrayBean<EvaluateListResp>> getEvaluateList(String id, int pageNum, int pageSize) {
        return audioService.getEvaluateList(id, pageNum, pageSize);
    }

    @Override
    public Observable<BaseArrayBean<InformationListResp>> getInformationList(int pageNum, int pageSize, String categoryId) {
        // Mapped onto getUserInformationList, keeping the order pageNum, pageSize, categoryId.
        return audioService.getUserInformationList(pageNum, pageSize, categoryId);
    }

    @Override
    public Observable<BaseArrayBean<AudioListBean>> getAudioList(Integer id, String sortColumn, int pageNum, int pageSize, Integer categoryId) {
        // Null id or categoryId values are passed on unchanged.
        return audioService.getAudioList(id, sortColumn, pageNum, pageSize, categoryId);
    }
}

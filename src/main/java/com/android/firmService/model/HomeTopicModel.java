/*
 * Turns the home and topic screens' data requests into calls on one PublicService proxy, which the
 * constructor creates from the RetrofitClient singleton. Read methods pass their arguments
 * straight to the matching service method and return its Observable unchanged. Write methods first
 * pack their arguments into a JSON object, or serialize a request bean with Gson, and wrap the
 * text in an OkHttp RequestBody. The only state is the service reference, so the methods can be
 * called in any order. Nothing here subscribes or picks threads; the caller does both.
 */
package com.android.firmService.model;

import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.BattlionListBean;
import com.android.firmService.bean.ExpressViewpointBean;
import com.android.firmService.bean.MeadalHonorTopBean;
import com.android.firmService.bean.MedalHonorBean;
import com.android.firmService.bean.PosPulishBean;
import com.android.firmService.bean.PostPushRequestBean;
import com.android.firmService.bean.RoastIdBean;
import com.android.firmService.bean.TopicDetailBean;
import com.android.firmService.bean.TopicMoreBean;
import com.android.firmService.bean.TopicPostListBean;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.contract.HomeTopicContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTopicModel implements HomeTopicContract.Model {

    /**
     * Set once per model instance and used by every method except follow, which builds its own
     * proxy.
     */
    private final PublicService service;

    /**
     * Asks the RetrofitClient singleton for its Retrofit instance, and Retrofit generates the
     * PublicService implementation from the interface.
     */
    public HomeTopicModel() {
        service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    }

    @Override
    public Observable<BaseArrayBean<BannerBean>> getHomeBanner() {
        return service.getHomeBanner();
    }

    @Override
    public Observable<BaseObjectBean<AliOSSBean>> getAliOss() {
        return service.getAliOss();
    }

    @Override
    public Observable<BaseObjectBean<Object>> topicRelease(String coverUrl, String intro, String title) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("coverUrl", coverUrl);
            jsonObject.put("intro", intro);
            jsonObject.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type comes from RetrofitClient.JSON and the body is the object's compact text,
        // e.g. {"coverUrl":"a","intro":"b","title":"c"}.
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.topicRelease(requestBody);
    }

    @Override
    public Observable<BaseArrayBean<TopicMoreBean>> topicFavorite(int pageNum, int pageSize, long userId) {
        return service.topicFavorite(pageNum, pageSize, userId);
    }
    @Override
    public Observable<BaseArrayBean<TopicMoreBean>> topicHistory(int pageNum, int pageSize, long userId) {
        return service.topicHistory(pageNum, pageSize, userId);
    }

    /**
     * userTopicList and topicList pass sort through as a String, while postList and
     * homePageTopicList take sort as a nullable Integer.
     */
    @Override
    public Observable<BaseArrayBean<TopicMoreBean>> userTopicList(int pageNum, int pageSize, String sort, long userId) {
        return service.userTopicList(pageNum, pageSize, sort, userId);
    }

    @Override
    public Observable<BaseArrayBean<TopicMoreBean>> topicList(int pageNum, int pageSize, String sort, long userId) {
        return service.topicList(pageNum,pageSize,sort,userId);
    }

    @Override
    public Observable<BaseArrayBean<TopicMoreBean>> topicMyList(int pageNum, int pageSize, long userId) {
        return service.topicMyList(pageNum, pageSize, userId);
    }

    @Override
    public Observable<BaseObjectBean<TopicDetailBean>> topicDetail(int topicId) {
        return service.topicDetail(topicId);
    }

    /**
     * Unlike the paged topicFavorite above, this posts the body {"topicId": n} to the RequestBody
     * overload of the service's topicFavorite. A primitive int is always stored, so the key is
     * never dropped.
     */
    @Override
    public Observable<BaseObjectBean<Object>> setTopicFavorite(int topicId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("topicId", topicId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.topicFavorite(requestBody);
    }

    /**
     * Serializes the whole FollowReq with a new Gson, which by default leaves out null fields. It
     * declares the media type inline as UTF-8 JSON instead of using RetrofitClient.JSON.
     */
    @Override
    public Observable<BaseObjectBean<NewFollowResp>> follow(FollowReq fellowReq) {

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(fellowReq));
        // Creates a fresh PublicService proxy for this one call rather than using the service
        // field, and sends the body to newFollow.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).newFollow(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<PosPulishBean>> postPulish(PostPushRequestBean postPushRequestBean) {
        // Same Gson path as follow, but through the cached service; the bean's serialized form is
        // the entire body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(postPushRequestBean));
        return service.postPulish(requestBody);
    }

    /**
     * Takes pageSize before pageNum, the reverse of the other paged methods, and forwards both in
     * that order. A caller who writes postList(1, 20) meaning page 1 of 20 gets pageSize 1 and
     * pageNum 20 instead.
     */
    @Override
    public Observable<BaseArrayBean<TopicPostListBean>> postList(int pageSize, int pageNum, Integer sort, long userId, String title) {
        return service.getPostList(pageSize, pageNum, sort, userId, title);
    }

    @Override
    public Observable<BaseObjectBean<ExpressViewpointBean>> expressView(int postingId, String viewpointStatus) {
        // Body holds postingId and viewpointStatus. A null status removes its key, so only
        // postingId is sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("postingId", postingId);
            jsonObject.put("viewpointStatus", viewpointStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.expressView(requestBody);
    }

    /**
     * Both this and homePageTopicList return TopicPostListBean pages, not the TopicMoreBean pages
     * of the topic list methods above.
     */
    @Override
    public Observable<BaseArrayBean<TopicPostListBean>> myTopicList(int pageNum, int pageSize,long userId) {
        return service.myTopicPageList(pageNum,pageSize,userId);
    }

    @Override
    public Observable<BaseArrayBean<TopicPostListBean>> homePageTopicList(int pageNum, int pageSize, Integer sort,long userId) {
        return service.homeTopicPageList(pageNum,pageSize, sort, userId);
    }

    /**
     * myTopicDelete, topicFaviroteDelete and topicHistoryDelete all build the same body,
     * {"topicId": id}. The method chosen only decides which service endpoint receives it.
     */
    @Override
    public Observable<BaseObjectBean<Object>> myTopicDelete(int id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("topicId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.myTopicDelete(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<Object>> topicFaviroteDelete(int id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("topicId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.topicFaviroteDelete(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<Object>> topicHistoryDelete(int id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("topicId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.topicHistoryDelete(requestBody);
    }

    /**
     * Keys the id as postingId rather than topicId and posts it to postingDelete.
     */
    @Override
    public Observable<BaseObjectBean<Object>> topicPostDelete(int id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("postingId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.postingDelete(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<RoastIdBean>> gossIp() {
        return service.gossIp();
    }

    @Override
    public Observable<BaseArrayBean<BattlionListBean>> getBattlionList(int pageNum, int pageSize) {
        return service.getBattlionList(pageNum,pageSize);
    }

    @Override
    public Observable<BaseObjectBean<Object>> postVote(int id,String position) {
        // Body pairs the numeric id with the position string; a null position leaves only id in
        // the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("position", position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return service.postVote(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<MedalHonorBean>> getMedalHonor() {
        return service.getMedalHonor();
    }

    /**
     * Delegates to the service's getMedalHonorTop, whose name differs from this method's.
     */
    @Override
    public Observable<BaseObjectBean<MeadalHonorTopBean>> getMedalTop() {
        return service.getMedalHonorTop();
    }

}

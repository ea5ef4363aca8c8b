/*
 * Backs the video screens by passing page, pageSize and id to PublicService for released and draft
 * lists. It also builds JSON bodies for the two delete requests. deleteVideo sends one videoId
 * through org.json, while deleteVideos uses Gson to serialize a DeleteVidesBean holding the whole
 * id list, so one request covers many videos.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.DeleteVidesBean;
import com.android.firmService.bean.MyVideoBean;
import com.android.firmService.contract.MyVideoContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyVideoModel implements MyVideoContract.Model {
    private final PublicService myVideoService =  RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    @Override
    public Observable<BaseArrayBean<MyVideoBean>> getMyVideoRelease(int page, int pageSize,int id) {

        return myVideoService.getMyVideoRelease(page, pageSize,id);
    }

    @Override
    public Observable<BaseObjectBean<Object>> deleteVideo(int videoId) {
        JSONObject object=new JSONObject();
        try {
            // The body is a single field, for example {"videoId":12} for id 12.
            object.put("videoId",videoId);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body= RequestBody.create(RetrofitClient.JSON,object.toString());
        return myVideoService.deleteVideo(body);
    }

    @Override
    public Observable<BaseArrayBean<VideoListDartModel>> getVideoListDrat(int page, int pageSize, int id) {
        return myVideoService.getListDratVideoRelease(page,pageSize,id);
    }

    @Override
    public Observable<BaseObjectBean<Object>> deleteVideos(List<Integer> videoIds) {
        // The list is set on the bean unchanged, so an empty list still sends an empty JSON array.
        // A null list is left out, because Gson skips null fields by default.
        DeleteVidesBean deleteVidesBean = new DeleteVidesBean();
        deleteVidesBean.setDeleteList(videoIds);
        // Uses an explicit UTF-8 JSON media type rather than RetrofitClient.JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),new Gson().toJson(deleteVidesBean));
        return myVideoService.deleteVideos(body);
    }
}

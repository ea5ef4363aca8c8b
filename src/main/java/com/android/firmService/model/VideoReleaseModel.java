/*
 * Supports video publishing through one PublicService proxy created in the constructor. It fetches
 * video categories, fetches the AliOSSBean from getAliOss, and posts a VideoReleaseBean as JSON.
 * None of the three calls depends on another, so any ordering between them is up to the caller.
 */
package com.android.firmService.model;

import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.VideoReleaseBean;
import com.android.firmService.bean.VideosTypeBean;
import com.android.firmService.contract.VideoReleaseContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VideoReleaseModel implements VideoReleaseContract.Model {

    /**
     * Set once and shared by all three methods.
     */
    private final PublicService videoService;

    public VideoReleaseModel() {
        videoService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    }

    @Override
    public Observable<BaseArrayBean<VideosTypeBean>> getVideoType() {
        return videoService.getVideoType();
    }

    @Override
    public Observable<BaseObjectBean<Object>> videoRelease(VideoReleaseBean bean) {
        // Gson writes the whole bean by reflection with default settings, omitting null fields.
        // The body is labelled application/json with UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),new Gson().toJson(bean));
        return videoService.videoRelease(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<AliOSSBean>> aliOss() {
        return videoService.getAliOss();
    }
}

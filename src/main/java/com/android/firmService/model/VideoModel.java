/*
 * Loads two video category lists: VideosTypeBean items and VideosFullTypeBean items. Each call
 * creates a new PublicService proxy from the RetrofitClient singleton. The empty constructor
 * leaves every instance without state.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.VideosFullTypeBean;
import com.android.firmService.bean.VideosTypeBean;
import com.android.firmService.contract.VideoFragContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

/**
 * 视频界面的Model层实现
 */
public class VideoModel implements VideoFragContract.Model {

    public VideoModel() {
    }

    @Override
    public Observable<BaseArrayBean<VideosTypeBean>> getVideoType() {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getVideoType();
    }

    @Override
    public Observable<BaseArrayBean<VideosFullTypeBean>> getVideoFullType() {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getVideoFullType();
    }
}

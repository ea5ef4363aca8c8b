/*
 * Implements the fans model by forwarding each call to PublicService. Every method builds a new
 * service proxy from RetrofitClient's Retrofit instance instead of keeping one in a field. Each
 * returns the service's Observable without subscribing.
 */
package com.android.firmService.mvp.fans;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.FansFollowerResp;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.FollowersFansNumberResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public class FansModel implements FansContract.Model {
    private static final String TAG = "FeedbackModel";

    @Override
    public Observable<BaseArrayBean<FansFollowerResp>> getFansList(int pageNum, int pageSize, String userId) {
        // pageNum, pageSize and userId go through in the order the contract declares them. No
        // range or null check is made on them here.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getFansList(pageNum,pageSize,userId);

    }
    @Override
    public Observable<BaseArrayBean<FansFollowerResp>> getFollowersList(int pageNum, int pageSize, String userId) {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getFollowersList(pageNum,pageSize,userId);

    }
    @Override
    public Observable<BaseArrayBean<FollowersFansNumberResp>> getFollowersFansNumber(String userId) {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getFollowersFansNumber(userId);

    }

    @Override
    public Observable<BaseObjectBean<NewFollowResp>> follow(FollowReq followReq) {
        // Unlike the three query calls, follow sends its request as a Gson-serialized JSON body
        // encoded as UTF-8, and it calls the service's newFollow method.
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=UTF-8"), new Gson().toJson(followReq));
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).newFollow(requestBody);

    }

}

/*
 * Declares the fans and following contract. The presenter offers paged fan and following lists for
 * a user id, plus a follow action. The view receives each result through its own callback. The
 * model also has a follower and fan count call that the presenter interface does not expose.
 */
package com.android.firmService.mvp.fans;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.FansFollowerResp;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.FollowersFansNumberResp;
import com.android.firmService.bean.net_bean.NewFollowResp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Query;

public interface FansContract {
    interface View extends BaseView {

        void onGetFansList(BaseArrayBean<FansFollowerResp> data);

        void onGetFollowersList(BaseArrayBean<FansFollowerResp> data);
        void onFollowSuccess(BaseObjectBean<NewFollowResp> data);

        void onError(String str);

        void showLoading();

        void hideLoading();

    }

    interface Presenter {
        void getFansList(int pageNum, int pageSize, String userId);

        void getGetFollowersList(int pageNum, int pageSize, String userId);

        void follow(FollowReq followReq);

    }

    interface Model {
        Observable<BaseArrayBean<FollowersFansNumberResp>> getFollowersFansNumber(@Query("userId") String userId);

        Observable<BaseArrayBean<FansFollowerResp>> getFansList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") String userId);

        Observable<BaseArrayBean<FansFollowerResp>> getFollowersList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("userId") String userId);
        Observable<BaseObjectBean<NewFollowResp>> follow(FollowReq followReq);

    }
}

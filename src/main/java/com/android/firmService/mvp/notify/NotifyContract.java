/*
 * Declares the three roles of the notification-list screen: a Model that returns RxJava
 * Observables for listing, following and removing notifications, a Presenter that takes the same
 * arguments and returns nothing, and a View that receives each result or an error message. A
 * presenter call is expected to subscribe to the matching Model Observable and hand its single
 * response to the View callback for the same action.
 */
package com.android.firmService.mvp.notify;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.bean.net_bean.NotifyRemoveReq;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Query;

public interface NotifyContract {
    interface Model{
        /**
         * pageNum and pageSize are passed through unchanged, so their range and starting value are
         * set by the server.
         */
        Observable<BaseArrayBean<NotifyListResp>> getNotifyList(@Query("actionType") String actionType,
                                                                @Query("resourceTypeEnum") String resourceTypeEnum,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);

        Observable<BaseObjectBean<NewFollowResp>> follow(FollowReq followReq);

        Observable<BaseObjectBean<Object>> removeNotify(NotifyRemoveReq notifyRemoveReq);

    }

    interface Presenter{
        void getNotifyList(String actionType,
                           String resourceTypeEnum,
                           int pageNum,
                           int pageSize);

        void follow(FollowReq followReq);

        void removeNotify(NotifyRemoveReq notifyRemoveReq);

    }

    interface View extends BaseView{

        /**
         * Receives the whole wrapped response, so checking its status is left to the view.
         */
        void onNotifyList(BaseArrayBean<NotifyListResp> baseArrayBean);

        void onFollowSuccess(BaseObjectBean<NewFollowResp> bean);

        void onRemoveNotify(BaseObjectBean<Object> bean);

        /**
         * Gets only the failure's message text, which may be null.
         */
        void onError(String errMsg);

        void showLoading();

        void hideLoading();
    }
}

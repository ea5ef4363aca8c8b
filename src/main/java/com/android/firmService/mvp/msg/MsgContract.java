/*
 * Declares the message screen contract. The Presenter exposes seven request methods, each matched
 * by a Model method that returns an Observable and by a View callback that receives the response.
 * Paging requests take page and size, which the presenter passes unchanged to the model.
 */
package com.android.firmService.mvp.msg;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.FollowReq;
import com.android.firmService.bean.net_bean.MsgListResp;
import com.android.firmService.bean.net_bean.NewFollowResp;
import com.android.firmService.bean.net_bean.NotifyListResp;
import com.android.firmService.bean.net_bean.NotifyMessageResp;
import com.android.firmService.bean.net_bean.NotifyNumberResp;
import com.android.firmService.bean.net_bean.NotifyRemoveReq;

import io.reactivex.rxjava3.core.Observable;

public interface MsgContract {
    interface View extends BaseView{
        void onNotifyMessage(BaseArrayBean<NotifyMessageResp> fansBean);

        void showLoading();

        void hideLoading();

        void onError(String erroMsg);

        void onMsgListSuccess(BaseArrayBean<MsgListResp> bean);

        void onNotifyNumberSuccess(BaseObjectBean<NotifyNumberResp> bean);

        /**
         * Named like a request, but it is the callback that receives the result of the presenter's
         * getNewMessageNum.
         */
        void getNewMessageNum(BaseObjectBean<NotifyNumberResp> bean);

        void onNotifyList(BaseArrayBean<NotifyListResp> bean);

        void onFollowSuccess(BaseObjectBean<NewFollowResp> bean);

        /**
         * The removal response has no typed payload, hence the Object type parameter.
         */
        void onRemoveNotify(BaseObjectBean<Object> removeNofifyResp);
    }

    interface Model{
        Observable<BaseArrayBean<NotifyMessageResp>> getNotifyMessage(String type, int page, int size);

        Observable<BaseArrayBean<MsgListResp>> getMsgList(int page, int size);

        /**
         * getNotifyNumber and getNewMessageNum return the same NotifyNumberResp shape but come
         * from separate service calls.
         */
        Observable<BaseObjectBean<NotifyNumberResp>> getNotifyNumber();

        Observable<BaseObjectBean<NotifyNumberResp>> getNewMessageNum();

        /**
         * type and readed are forwarded as given, together with the paging values.
         */
        Observable<BaseArrayBean<NotifyListResp>> getNotifyList(String type, String readed, int page, int size);

        Observable<BaseObjectBean<NewFollowResp>> follow(FollowReq followReq);

        Observable<BaseObjectBean<Object>> removeNotify(NotifyRemoveReq notifyRemoveReq);
    }

    interface Presenter{
        void getMsgList(int page, int size);

        void getNotifyNumber();

        void getNewMessageNum();

        void getNotifyMessage(String type, int page, int size);

        void getNotifyList(String type, String readed, int page, int size);

        void follow(FollowReq followReq);

        void removeNotify(NotifyRemoveReq notifyRemoveReq);
    }
}

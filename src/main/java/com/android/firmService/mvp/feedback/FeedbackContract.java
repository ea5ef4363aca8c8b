/*
 * Declares the feedback screen's MVP roles. The Model returns RxJava Observables for the feedback
 * type list, a feedback submission and an AliOSSBean result. The Presenter starts each request,
 * and the View receives each response through its own callback plus BaseView's shared error path.
 */
package com.android.firmService.mvp.feedback;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.Empty;
import com.android.firmService.bean.net_bean.FeedbackSubmitReq;
import com.android.firmService.bean.net_bean.FeedbackTypeResp;

import io.reactivex.rxjava3.core.Observable;

public interface FeedbackContract {

    interface View extends BaseView {
        void onFeedbackTypeSuccess(BaseArrayBean<FeedbackTypeResp> bean);

        void onFeedbackSuccess(BaseArrayBean<Empty> bean);

        /**
         * Despite its getter-like name this is a callback, invoked with the result of
         * Presenter.getAliOss.
         */
        void getAliOss(BaseObjectBean<AliOSSBean> bean);
    }

    interface Model {
        Observable<BaseArrayBean<FeedbackTypeResp>> getFeedbackType();
        Observable<BaseArrayBean<Empty>> feedbacks(FeedbackSubmitReq data);
        Observable<BaseObjectBean<AliOSSBean>> getAliOss();
    }

    interface Presenter {
        void getFeedbackType();
        void feedbacks(FeedbackSubmitReq data);
        void getAliOss();
    }
}

/*
 * Declares the view, presenter and model interfaces for paged MBTI record loading: the presenter
 * takes a page and size, the model returns an RxJava Observable of BaseArrayBean<MbtiRecordBean>,
 * and View.getMbtiRecord accepts that same payload type.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.LoginBean;
import com.android.firmService.bean.MbtiRecordBean;

import io.reactivex.rxjava3.core.Observable;

public interface ActivityFileContract {

    public interface View extends BaseView {
        /**
         * 成功
         * @param bean
         */
        void onSuccess(BaseObjectBean<LoginBean> bean);
        void getMbtiRecord(BaseArrayBean<MbtiRecordBean> bean);
        void onError(String msg);
        void showLoading();
        void hideLoading();
    }
    public interface Presenter {
        void getMbtiRecord(int page,int size);
    }
    public interface Model {
        Observable<BaseArrayBean<MbtiRecordBean>> getMbtiRecord(int page,int size);
    }
}

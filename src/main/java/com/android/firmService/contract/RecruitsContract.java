/*
 * Submits one RecruitsSubmitBean form and reports the untyped reply through View.submitRecruits.
 * The Model side returns an RxJava Observable.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.RecruitsSubmitBean;

import io.reactivex.rxjava3.core.Observable;

public interface RecruitsContract {
    interface Model {
        Observable<BaseObjectBean<Object>> submitRecruits(RecruitsSubmitBean value);
    }


    interface View extends BaseView {
        void submitRecruits(BaseObjectBean<Object> result);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMessage);
    }

    interface Presenter {
        void submitRecruits(RecruitsSubmitBean value);
    }
}

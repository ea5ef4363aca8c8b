/*
 * Declares the about-page contract. The presenter's abouts() fetches data through the model's
 * abouts() Observable and reports the result to the view through onAboutSuccess or onError.
 */
package com.android.firmService.mvp.about;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.AboutResp;

import io.reactivex.rxjava3.core.Observable;

public interface AboutContract {
    interface View extends BaseView {

        void onAboutSuccess(BaseObjectBean<AboutResp> data);

        void onError(String str);

        void showLoading();

        void hideLoading();

    }

    interface Presenter {

        void abouts();

    }

    interface Model {
        Observable<BaseObjectBean<AboutResp>> abouts();

    }
}

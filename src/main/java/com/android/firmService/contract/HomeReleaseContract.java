/*
 * Declares a demand-item list request and a release submission. Each Model Observable type matches
 * one View callback, and Presenter methods return void, so results come back only through the
 * View.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.DemandsItemsBean;
import com.android.firmService.bean.HomeReleaseCommitBean;

import io.reactivex.rxjava3.core.Observable;

public interface HomeReleaseContract {
    //模型层
    interface Model {
        Observable<BaseArrayBean<DemandsItemsBean>> getDemandsItem();

        Observable<BaseObjectBean<Object>> homeReleaseCommit(HomeReleaseCommitBean homeReleaseCommitBean);
    }

    //视图层
    interface View extends BaseView {
        /**
         * The View and Presenter spell this getDemansItem, while the Model spells it
         * getDemandsItem, so the BaseArrayBean of DemandsItemsBean type is what links them.
         */
        void getDemansItem(BaseArrayBean<DemandsItemsBean> bean);

        void commit(BaseObjectBean<Object> bean);

        void hideLoading();

        void showLoading();

        void onError(String error);
    }

    //presenter数据交互层
    interface Presenter {
        void getDemansItem();

        /**
         * Takes the whole HomeReleaseCommitBean, the same argument Model.homeReleaseCommit
         * accepts, and the result goes to View.commit.
         */
        void commit(HomeReleaseCommitBean homeReleaseCommitBean);
    }

}

/*
 * Serves a detail screen that shows either a policy or a tax item, both as PolicyDetailBean. It
 * also covers favouriting, a paged list of related HomeSearchBean results and a membership check.
 * Each Model request returns an RxJava Observable, and View has a matching callback for each
 * request, with isMember answered through onIsMemberSuccess.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.PolicyDetailBean;
import com.android.firmService.bean.net_bean.IsMemberResp;

import io.reactivex.rxjava3.core.Observable;

public interface PolicyDetailContract {

    interface Model {
        Observable<BaseObjectBean<PolicyDetailBean>> policyDetail(Integer value);
        Observable<BaseObjectBean<IsMemberResp>> isMember();
        /**
         * Policy favouriting passes both the item id and a categoryId, whereas taxsFavorites below
         * passes only the id.
         */
        Observable<BaseObjectBean<Object>> policyFavorites(Integer id, Integer categoryId);
        Observable<BaseObjectBean<PolicyDetailBean>> taxDetail(Integer id);
        Observable<BaseObjectBean<Object>> taxsFavorites(Integer id);
        /**
         * The related lists are paged by primitive page and pageSize values, which cannot be null,
         * while the boxed Integer id can be null.
         */
        Observable<BaseArrayBean<HomeSearchBean>> getRelevant(Integer id, int page, int pageSize);
        Observable<BaseArrayBean<HomeSearchBean>> getTaxRelevant(Integer id, int page, int pageSize);
    }

    interface View extends BaseView {
        void policyDetail(BaseObjectBean<PolicyDetailBean> value);
        void taxDetail(BaseObjectBean<PolicyDetailBean> value);

        /**
         * Starts with a capital letter, as does the Presenter method PolicyFavorites, so callers
         * must use that exact spelling.
         */
        void PolicyFavorites(BaseObjectBean<Object> value);
        void taxFavorites(BaseObjectBean<Object> value);
        void getRelevent(BaseArrayBean<HomeSearchBean> value);
        void getTaxRelevent(BaseArrayBean<HomeSearchBean> value);

        void onIsMemberSuccess(BaseObjectBean<IsMemberResp> value);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String errMessage);
    }

    interface Presenter {
        void policyDetail(Integer value);
        void isMember();
        void PolicyFavorites(Integer id, Integer categoryId);
        void taxDetail(Integer value);
        void taxFavorites(Integer id);
        void getRelevant(Integer id, int page, int pageSize);
        void getTaxRelevant(Integer id, int page, int pageSize);
    }

}

/*
 * Contract for detail lookups (policy, tax, information, audio, special and topic post), a
 * membership check, and favourites for policies, tax items and information. Every Model method
 * returns an Observable of a BaseObjectBean. Presenter names do not always match the Model, such
 * as audioDetail for getAudioDetail. View callbacks follow the Presenter names.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InformationDetailBean;
import com.android.firmService.bean.PolicyDetailBean;
import com.android.firmService.bean.SpecialDetailBean;
import com.android.firmService.bean.TopicPostListBean;
import com.android.firmService.bean.net_bean.IsMemberResp;

import io.reactivex.rxjava3.core.Observable;

public interface WebViewContract {
    interface Model{
        Observable<BaseObjectBean<PolicyDetailBean>> policyDetail(Integer id);
        Observable<BaseObjectBean<IsMemberResp>> isMember();
        /**
         * Favouriting a policy needs a type as well as the id, unlike taxsFavorites and
         * informationFavorite, which take only an id.
         */
        Observable<BaseObjectBean<Object>> policyFavorites(Integer id, Integer type);
        /**
         * Returns PolicyDetailBean, the same bean as policyDetail, so tax and policy details share
         * one shape. The parameter is named thirdId here but id in the Presenter.
         */
        Observable<BaseObjectBean<PolicyDetailBean>> taxDetail(Integer thirdId);
        Observable<BaseObjectBean<Object>> taxsFavorites(Integer id);
        Observable<BaseObjectBean<InformationDetailBean>> getInformationDetail(int id);
        Observable<BaseObjectBean<Object>> informationFavorite(int id);
        Observable<BaseObjectBean<AudioListBean>> getAudioDetail(int id);
        /**
         * Takes a primitive int, while Presenter.getSpecialDetail takes a boxed Integer. A null id
         * would throw a NullPointerException when unboxed for this call.
         */
        Observable<BaseObjectBean<SpecialDetailBean>> getSpecialDetail(int id);
        Observable<BaseObjectBean<TopicPostListBean>> getTopicPostDetail(int id);
    }
    interface  Presenter{
        void policyDetail(Integer id);
        void isMember();
        void PolicyFavorites(Integer id, Integer type);
        void taxDetail(Integer id);
        void taxFavorites(Integer id);
        void informationDetail(int id);
        void informationFavorite(int id);
        void audioDetail(int  id);
        void getSpecialDetail(Integer id);
        void getTopicPostDetail(int  id);
    }
    interface View extends BaseView{
        void policyDetail(BaseObjectBean<PolicyDetailBean> bean);
        void onIsMemberSuccess(BaseObjectBean<IsMemberResp> bean);
        void PolicyFavorites(BaseObjectBean<Object> bean);
        void taxDetail(BaseObjectBean<PolicyDetailBean> bean);
        void taxFavorites(BaseObjectBean<Object> bean);
        void informationDetail(BaseObjectBean<InformationDetailBean> bean);
        void informationFavorite(BaseObjectBean<Object> bean);
        void getAudioDetail(BaseObjectBean<AudioListBean> bean);
        void   getSpecialDetail(BaseObjectBean<SpecialDetailBean> bean);
        void getTopicPostDetail(BaseObjectBean<TopicPostListBean> bean);
        /**
         * These three hooks are redeclared from BaseView unchanged and must be implemented by
         * every View.
         */
        @Override
        void hideLoading();
        @Override
        void onError(String msg);
        @Override
        void showLoading();
    }
}

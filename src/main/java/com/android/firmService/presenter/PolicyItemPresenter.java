/*
 * Loads the data for a policy list screen: policy lists, second-level policy types, a home policy
 * block, banners, categories and recommendations. Each call goes to the model built in the
 * constructor, and the result is passed to one view method. Every public method builds a fresh
 * chain from a model call through RxScheduler.Obs_io_main() and mView.bindAutoDispose(). The view
 * must therefore be attached before any call, since mView is dereferenced at once. Three loads use
 * MyCacheObserver with a key string and a page number, and send both its cached and its fresh
 * result to the same view method. The other three use a plain Observer whose onNext alone reaches
 * the view.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.HomePoliciesBean;
import com.android.firmService.bean.PoliciesTypesBean;
import com.android.firmService.bean.PolicyClassiBottomBean;
import com.android.firmService.bean.PolicyListBean;
import com.android.firmService.bean.PolicyRecommendBean;
import com.android.firmService.contract.PolicyItemFragContract;
import com.android.firmService.model.PolicyItemModel;
import com.android.firmService.net.MyCacheObserver;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;

public class PolicyItemPresenter extends BasePresenter<PolicyItemFragContract.View>
        implements PolicyItemFragContract.Presenter {

    private static final String TAG = "PolicyItemPresenter";
    /**
     * Set once in the constructor and shared by every load method, which only forwards its
     * arguments to it and keeps no other state.
     */
    private PolicyItemFragContract.Model model;

    public PolicyItemPresenter() {
        model = new PolicyItemModel();
    }

    @Override
    public void getPolicyList(int typeId, int classifyId, int pageNum, int pageSize, int recommendId, int sort) {
        // All six arguments go to the model in the same order, and each call starts a new request.
        // The observer key includes recommendId, so recommendId 3 gives the key
        // "policyrecommendId-3". Each recommend id thus has its own key, while typeId, classifyId,
        // pageNum and sort don't change it.
        model.getPolicyList(typeId, classifyId, pageNum, pageSize, recommendId, sort)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<PolicyListBean>>("policyrecommendId-" + recommendId) {

                    @Override
                    public void onCacheSubscribe(BaseArrayBean<PolicyListBean> policyListBean) {
                        // Both callbacks skip a null result and a detached view, then call the
                        // same policyListSuccess, so the view handles a cached list and a fresh
                        // one the same way.
                        if (mView!=null && policyListBean!=null){
                            mView.policyListSuccess(policyListBean);
                        }
                    }

                    @Override
                    protected int getPageNum() {
                        // Hands MyCacheObserver the requested page, captured from the method
                        // argument.
                        return pageNum;
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<PolicyListBean> policyListBean) {
                        if (mView!=null && policyListBean!=null){
                            mView.policyListSuccess(policyListBean);
                        }

                    }

                    @Override
                    protected Type getType() {
                        return null;
                    }
                });

    }

    @Override
    public void getPoliciesType() {
        //二级类型数据
        model.getPoliciesType().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<PoliciesTypesBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseArrayBean<PoliciesTypesBean> policiesTypesBeanBaseArrayBean) {
                // Unlike the cached loaders, the result goes straight to policiesTypeSuccess with
                // no check on mView. RxJava never emits null, so the bean itself is non-null here.
                // onError is empty, so a failed request reaches no view method.
                mView.policiesTypeSuccess(policiesTypesBeanBaseArrayBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getHomePolicies(int pageNum, int pageSize) {
        // The key "policytoday" is the same for every page, while getPageNum below reports which
        // page was asked for.
        model.getHomePolicies(pageNum, pageSize).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new MyCacheObserver<BaseObjectBean<HomePoliciesBean>>("policytoday") {
            @Override
            public void onCacheSubscribe(BaseObjectBean<HomePoliciesBean> cachTime) {
                if (mView!=null && cachTime!=null){
                    mView.homePoliciesSuccess(cachTime);
                }
            }

            @Override
            protected int getPageNum() {
                return pageNum;
            }

            @Override
            public void onSuccess(BaseObjectBean<HomePoliciesBean> homePoliciesBeanBaseObjectBean) {
                if (mView!=null && homePoliciesBeanBaseObjectBean!=null){
                    mView.homePoliciesSuccess(homePoliciesBeanBaseObjectBean);
                }

            }

            @Override
            protected Type getType() {
                return null;
            }
        });
    }

    @Override
    public void getHomeBanner() {
        // getHomeBanner takes no page arguments, so getPageNum below reports a fixed page 1 and
        // the key "policyrecommendbanner" never varies.
        model.getHomeBanner().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new MyCacheObserver<BaseArrayBean<BannerBean>>("policyrecommendbanner") {
            @Override
            public void onCacheSubscribe(BaseArrayBean<BannerBean> bannerBeanBaseArrayBean) {
                if (mView!=null && bannerBeanBaseArrayBean!=null){
                    mView.bannerSuccess(bannerBeanBaseArrayBean);
                }
            }

            @Override
            public void onSuccess(BaseArrayBean<BannerBean> bannerBeanBaseArrayBean) {
                if (mView!=null && bannerBeanBaseArrayBean!=null){
                    mView.bannerSuccess(bannerBeanBaseArrayBean);
                }
            }

            @Override
            protected Type getType() {
                return null;
            }

            @Override
            protected int getPageNum() {
                return 1;
            }
        });
    }

    @Override
    public void getCategoryList() {
        model.getCategoryList().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<PolicyClassiBottomBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseArrayBean<PolicyClassiBottomBean> policyClassiBottomBeanBaseArrayBean) {
                // Category results go straight to onCategoryList through a plain Observer, with no
                // key and no view callback on failure.
                mView.onCategoryList(policyClassiBottomBeanBaseArrayBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void recommendList(int pageNum, int pageSize) {
        // pageNum and pageSize go to model.getRecommendList unchanged, and the bean ends in the
        // view's recommendList method.
        model.getRecommendList(pageNum,pageSize).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<PolicyRecommendBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseArrayBean<PolicyRecommendBean> policyRecommendBeanBaseArrayBean) {
                mView.recommendList(policyRecommendBeanBaseArrayBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}

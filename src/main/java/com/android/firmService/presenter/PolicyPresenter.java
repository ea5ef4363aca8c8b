/*
 * Loads the data for the top policy screen: first- and second-level type tabs, a hot policy block
 * and a list of new exclusive items. Each method calls the PolicyModel built in the constructor,
 * applies RxScheduler.Obs_io_main(), binds to the view through mView.bindAutoDispose() and hands
 * the result to one view method. mView must therefore be attached when a method is called. The two
 * type loaders use MyCacheObserver with fixed keys and a fixed page 1, and route cached and fresh
 * data to the same view method. The hot and exclusive loaders use a plain Observer, log the
 * response message and call the view only from onNext.
 */
package com.android.firmService.presenter;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ClassifiesTabBean;
import com.android.firmService.bean.ExclusiveNewBean;
import com.android.firmService.bean.PoliciesHotBean;
import com.android.firmService.bean.PoliciesTypesBean;
import com.android.firmService.contract.PolicyFragContract;
import com.android.firmService.model.PolicyModel;
import com.android.firmService.net.MyCacheObserver;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;

/**
 * 政策
 */
public class PolicyPresenter extends BasePresenter<PolicyFragContract.View>
        implements PolicyFragContract.Presenter {
    private static final String TAG = "PolicyPresenter";
    private PolicyFragContract.Model model;

    public PolicyPresenter() {
        model = new PolicyModel();
    }


    @Override
    public void getClassifiesType(Integer typeId) {
        //一级类型数据
        model.getClassifiesType(typeId).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new MyCacheObserver<BaseArrayBean<ClassifiesTabBean>>("policyfirsttype") {
            @Override
            public void onCacheSubscribe(BaseArrayBean<ClassifiesTabBean> classifiesTypeBaseBeanList) {


                // typeId goes to the model but not into the key, so every typeId shares
                // "policyfirsttype". The flag passed to classifiesTypeSuccess is false on both the
                // cached and the fresh path.
                if (mView != null && classifiesTypeBaseBeanList != null) {
                    mView.classifiesTypeSuccess(classifiesTypeBaseBeanList, false);
                }
            }

            @Override
            protected int getPageNum() {
                // The tabs are not paged here: page 1 is reported whatever typeId is.
                return 1;
            }

            @Override
            public void onSuccess(BaseArrayBean<ClassifiesTabBean> classifiesTypeBaseBeanList) {

                if (mView != null && classifiesTypeBaseBeanList != null) {
                    mView.classifiesTypeSuccess(classifiesTypeBaseBeanList, false);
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
        model.getPoliciesType()
                .compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new MyCacheObserver<BaseArrayBean<PoliciesTypesBean>>("policysecondtype") {
                    @Override
                    public void onCacheSubscribe(BaseArrayBean<PoliciesTypesBean> policiesTypesBeanBaseArrayBean) {
                        // Uses its own key "policysecondtype", apart from the first-level key
                        // above, so the two type lists never share a key.
                        if (mView != null && policiesTypesBeanBaseArrayBean != null) {
                            mView.policiesTypeSuccess(policiesTypesBeanBaseArrayBean);
                        }
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<PoliciesTypesBean> policiesTypesBeanBaseArrayBean) {
                        if (mView != null && policiesTypesBeanBaseArrayBean != null) {
                            mView.policiesTypeSuccess(policiesTypesBeanBaseArrayBean);
                        }

                    }

                    @Override
                    protected int getPageNum() {
                        return 1;
                    }

                    @Override
                    protected Type getType() {
                        return null;
                    }
                });
    }

    @Override
    public void getPoliciesHot(int pageNum, int pageSize) {

        // pageNum and pageSize are forwarded unchanged, and each call starts a new request.
        model.getPoliciesHot(pageNum,pageSize)
                .compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<PoliciesHotBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseObjectBean<PoliciesHotBean> policiesHotBeanBaseObjectBean) {
                // Logs the response message at error level before handing the bean to
                // policiesHotSuccess. RxJava never emits null, so the bean is non-null here, but
                // mView is not checked the way the cached callbacks check it.
                Log.e(TAG, "onNext: "+policiesHotBeanBaseObjectBean.getMessage());
                mView.policiesHotSuccess(policiesHotBeanBaseObjectBean);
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
    public void getHomeExclusiveNew(int pageNum, int pageSize, int recommendId, int sort) {

        // All four arguments go to the model in this order. No key is built from recommendId,
        // because this path uses a plain Observer rather than MyCacheObserver.
        model.getHomeExclusiveNew(pageNum,pageSize,recommendId,sort)
                .compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<ExclusiveNewBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseArrayBean<ExclusiveNewBean> exclusiveNewBeanBaseArrayBean) {
                Log.e(TAG, "onNext: "+exclusiveNewBeanBaseArrayBean.getMessage());
                mView.exclusiveNewSuccess(exclusiveNewBeanBaseArrayBean);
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

/*
 * Runs each service-screen request through the model, applies RxScheduler's Obs_io_main
 * transformer and the view's auto-dispose binding, then delivers the result to the matching view
 * callback. List requests use MyCacheObserver, which is given a cache key and a page number and
 * calls back through onCacheSubscribe and onSuccess. Both of those callbacks are routed to the
 * same view method. Detail and favourite requests use a plain Observer that forwards onNext
 * directly. Every request dereferences mView when binding auto-dispose, so a view must be attached
 * before any request method runs.
 */
package com.android.firmService.mvp.service;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InformationDetailBean;
import com.android.firmService.bean.InformationTopicBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.ProductListResp;
import com.android.firmService.net.MyCacheObserver;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;

public class ServicePresenter extends BasePresenter<ServiceContract.View> implements ServiceContract.Presenter {
    /**
     * One model per presenter, shared by all requests.
     */
    private ServiceContract.Model model = new ServiceModel();

    @Override
    public void getProductList(int pageNum, int pageSize, String plate) {

        // The cache key depends only on whether plate equals ENTREPRENEURSHIP. That plate keys to
        // ENTREPRENEURSHIP, and every other value, null included, keys to ENTERPRISE, since the
        // constant-first equals never dereferences plate.
        model.getProductList(pageNum, pageSize, plate)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<ProductListResp>>(!"ENTREPRENEURSHIP".equals(plate) ?"ENTERPRISE" : "ENTREPRENEURSHIP") {
                    @Override
                    protected Type getType() {
                        return null;
                    }

                    @Override
                    protected int getPageNum() {
                        return pageNum;
                    }

                    @Override
                    public void onCacheSubscribe(BaseArrayBean<ProductListResp> bean) {
                        // The null checks guard against a detached view and an absent bean, and
                        // either case drops the result without notice.
                        if (mView != null) {
                            if (bean != null) {
                                mView.onProductList(bean);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<ProductListResp> bean) {
                        if (mView != null) {
                            if (bean != null) {
                                mView.onProductList(bean);
                            }
                        }
                    }
                });

    }

    @Override
    public void getCategoryList(String categoryType) {
        //本地缓存KEY头
        String key_cache="";
        // categoryType must be non-null because equals is called on it. ENTREPRENEURSHIP maps to
        // key ENTREPRENEURSHIP_TITLE, ENTERPRISE maps to ENTERPRISE_TITLE, and any other type
        // keeps the initial key.
        if(categoryType.equals("ENTREPRENEURSHIP")){
            key_cache = "ENTREPRENEURSHIP_TITLE";
        }else if(categoryType.equals("ENTERPRISE")){

            key_cache="ENTERPRISE_TITLE";
        }
        model.getCategoryList(categoryType)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<CategoryListResp>>(key_cache) {
                    @Override
                    protected Type getType() {
                        return null;
                    }
                    @Override
                    protected int getPageNum() {
                        return 1;
                    }

                    @Override
                    public void onCacheSubscribe(BaseArrayBean<CategoryListResp> bean) {
                        // Here the bean is checked before the view, the reverse of getProductList,
                        // with no difference in outcome.
                        if (bean != null) {
                            if (mView != null) {
                                mView.onCategoryList(bean);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<CategoryListResp> bean) {
                        if (bean != null) {
                            if (mView != null) {
                                mView.onCategoryList(bean);
                            }
                        }
                    }
                });

    }

    @Override
    public void getInformationList(int pageNum, int pageSize, String categoryId, String keyword, long time, String order) {
        // The cache key appends categoryId as text, so categoryId "7" gives homeinfomationId-7 and
        // a null id gives homeinfomationId-null. Keyword, time and order do not affect the key.
        model.getInformationList(pageNum,pageSize, categoryId,keyword, time,order)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<InformationListResp>>("homeinfomationId-"+categoryId) {
                    @Override
                    protected Type getType() {
                        return null;
                    }

                    @Override
                    protected int getPageNum() {
                        return pageNum;
                    }


                    @Override
                    public void onCacheSubscribe(BaseArrayBean<InformationListResp> bean) {
                        // Both checks sit in one condition here, with the same effect as the
                        // nested checks above.
                        if (bean != null&&mView!=null) {
                            mView.onInformationList(bean);
                        }
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<InformationListResp> bean) {
                        if (bean != null&&mView!=null) {
                            mView.onInformationList(bean);
                        }
                    }
                });
    }

    @Override
    public void informationDetail(int informationId) {
        // Detail results bypass MyCacheObserver. onNext passes each bean straight to the view, and
        // the error and completion handlers do nothing here.
        model.getInformationDetail(informationId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<InformationDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<InformationDetailBean> bean) {
                        mView.informationDetail(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void informationFavorite(int informationId) {
        // The favourite request follows the same plain-observer path as detail and carries the
        // server reply as an untyped object bean.
        model.informationFavorite(informationId)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        mView.informationFavorite(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    @Override
    public void informationTopic(int pageNum, int pageSize, long time) {
        // Topics use one fixed cache key, homeinformationtopic, whatever the page or time
        // argument.
        model.informationTopic(pageNum,pageSize,time)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<InformationTopicBean>>("homeinformationtopic") {
                    @Override
                    protected Type getType() {
                        return null;
                    }

                    @Override
                    protected int getPageNum() {
                        return pageNum;
                    }

                    @Override
                    public void onCacheSubscribe(BaseArrayBean<InformationTopicBean> bean) {
                        if (mView != null) {
                            if (bean != null) {
                                mView.informationTopic(bean);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<InformationTopicBean> bean) {
                        if (mView != null) {
                            if (bean != null) {
                                mView.informationTopic(bean);
                            }
                        }
                    }
                });
    }
}

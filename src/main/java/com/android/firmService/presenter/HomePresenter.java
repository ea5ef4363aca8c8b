/*
 * Loads each block of the home screen through HomeModel and hands each reply to the matching
 * HomeFragContract.View callback. Every public method follows the same path: ask the model for an
 * Observable, compose it with RxScheduler.Obs_io_main(), convert it with mView.bindAutoDispose(),
 * then subscribe. The banner, category and information requests subscribe with a MyCacheObserver
 * subclass whose onCacheSubscribe and onSuccess both call the same view method. The other requests
 * use plain Observers whose onNext forwards the reply and whose other callbacks only log or do
 * nothing. The model instance is the only state kept between calls, and each method reads mView
 * when it subscribes, so the view must be attached before any request is made.
 */
package com.android.firmService.presenter;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.DiamondsBean;
import com.android.firmService.bean.ExclusiveNewBean;
import com.android.firmService.bean.ExploreWorkplaceBean;
import com.android.firmService.bean.HomePageBean;
import com.android.firmService.bean.HomePoliciesBean;
import com.android.firmService.bean.KeyWordBean;
import com.android.firmService.bean.LocationCityMessageBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.contract.HomeFragContract;
import com.android.firmService.model.HomeModel;
import com.android.firmService.net.MyCacheObserver;
import com.android.firmService.net.RxScheduler;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;

public class HomePresenter extends BasePresenter<HomeFragContract.View> implements HomeFragContract.Presenter {
    /**
     * Tag for the Log.e calls in the exclusive, policies and keyword requests; the other methods
     * write no log lines.
     */
    private final static String TAG = "HomePresenter";
    /**
     * One model per presenter; every request method asks it for an Observable on each call, so the
     * presenter reuses nothing between calls.
     */
    private HomeFragContract.Model model = new HomeModel();

    @Override
    public void getHomeBanner() {
        // The banner list subscribes through MyCacheObserver under the key "homebanner", a string
        // no other request in this class passes.
        Observable<BaseArrayBean<BannerBean>> observable = model.getHomeBanner();
        observable.compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<BannerBean>>("homebanner") {
                    @Override
                    protected Type getType() {
                        // The anonymous TypeToken subclass keeps the full generic type
                        // BaseArrayBean<BannerBean>, which a plain class literal would lose to
                        // erasure; MyCacheObserver receives it through getType().
                        Type listType = new TypeToken<BaseArrayBean<BannerBean>>() {
                        }.getType();
                        return listType;
                    }

                    @Override
                    protected int getPageNum() {
                        // A fixed page 1, since the banner request takes no page argument.
                        return 1;
                    }

                    @Override
                    public void onCacheSubscribe(BaseArrayBean<BannerBean> bean) {
                        // Both callbacks skip a null bean and otherwise call bannerSuccess, so the
                        // view may be called from either path and must accept being called more
                        // than once.
                        if (bean != null) {
                            mView.bannerSuccess(bean);
                        }
                    }


                    @Override
                    public void onSuccess(BaseArrayBean<BannerBean> bannerListBaseBean) {
                        if (bannerListBaseBean != null) {
                            mView.bannerSuccess(bannerListBaseBean);
                        }
                    }
                });
    }

    @Override
    public void getHomeExclusiveNew(int pageNum, int pageSize,int workType,int tabType) {
        // pageNum, pageSize, workType and tabType pass to the model unchanged; the presenter
        // checks none of their ranges.
        Observable<BaseArrayBean<ExclusiveNewBean>> observable = model.getHomeExclusiveNew(pageNum, pageSize,workType,tabType);
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<ExclusiveNewBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable is not stored; the subscription's lifetime is left to the
                // bindAutoDispose conversion above.
                Log.e(TAG, "onSubscribe: ");
            }

            @Override
            public void onNext(BaseArrayBean<ExclusiveNewBean> bean) {
                // Logs the reply's message, then forwards the whole bean with whatever status it
                // carries; the presenter does not inspect it.
                Log.e(TAG, "onNext: " + bean.getMessage());
                mView.exclusiveNewSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                // A failure writes only a log line; no view method is called for it.
                Log.e(TAG, "onError: ");
            }

            @Override
            public void onComplete() {
                Log.e(TAG, "onComplete: ");
            }
        });
    }

    @Override
    public void getHomePolicies(int pageNum, int pageSize) {
        // Same flow as getHomeExclusiveNew, but the reply is a single BaseObjectBean rather than a
        // list wrapper, delivered to homePoliciesSuccess.
        Observable<BaseObjectBean<HomePoliciesBean>> observable = model.getHomePolicies(pageNum, pageSize);
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<HomePoliciesBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.e(TAG, "onSubscribe: ");
            }

            @Override
            public void onNext(BaseObjectBean<HomePoliciesBean> bean) {
                Log.e(TAG, "onNext: " + bean.getMessage());
                mView.homePoliciesSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError: ");
            }

            @Override
            public void onComplete() {
                Log.e(TAG, "onComplete: ");
            }
        });
    }

    @Override
    public void getKeywords(String keyword, String keyword1, int pageNum, int pageSize) {
        // keyword and keyword1 go to the model in that order, followed by the paging values.
        Observable<BaseArrayBean<KeyWordBean>> observable = model.getKeywords(keyword, keyword1, pageNum, pageSize);
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<KeyWordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.e(TAG, "onSubscribe: ");
            }

            @Override
            public void onNext(BaseArrayBean<KeyWordBean> bean) {
                Log.e(TAG, "onNext: " + bean.getMessage());
                // Results go to homeKeywordsSuccess; HomeSearchPresenter's getKeyWords is a
                // separate request with its own model and view callback.
                mView.homeKeywordsSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError: ");
            }

            @Override
            public void onComplete() {
                Log.e(TAG, "onComplete: ");
            }
        });
    }

    @Override
    public void getHomePage() {
        // Unlike the requests above, this observer logs nothing; only onNext reaches the view,
        // through getHomePage.
        Observable<BaseObjectBean<HomePageBean>> observable = model.getHomePage();
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<HomePageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<HomePageBean> bean) {
               mView.getHomePage(bean);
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
    public void getUserOutline(int userId) {
        // The contract method is getUserOutline while the model call is getUserInfo; userId is
        // passed as is, and the OutlineResp reply reaches the view through onUserInfoSuccess.
        Observable<BaseObjectBean<OutlineResp>> observable = model.getUserInfo(userId);
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<OutlineResp>>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(BaseObjectBean<OutlineResp> bean) {
                mView.onUserInfoSuccess(bean);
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
    public void getLocationCity(String lng, String lat) {
        // Longitude comes first and latitude second, both as strings; callers must keep that order
        // because the presenter passes them straight to the model.
        Observable<BaseObjectBean<LocationCityMessageBean>> observable = model.getLocationCity(lng, lat);
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<LocationCityMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<LocationCityMessageBean> bean) {
               mView.getLocationCity(bean);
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
    public void getDiamondList() {
        // Takes no arguments and forwards the list to getDiamondList on the view; an error reaches
        // no view method.
        Observable<BaseArrayBean<DiamondsBean>> observable = model.getDiamondList();
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<DiamondsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<DiamondsBean> bean) {
                mView.getDiamondList(bean);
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
    public void getCategoryList(String id) {
        // The same key string "homecategory" is passed to MyCacheObserver for every id, so the key
        // does not vary with the requested category.
        Observable<BaseArrayBean<CategoryListResp>> observable = model.getCategoryList(id);
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new MyCacheObserver<BaseArrayBean<CategoryListResp>>("homecategory") {
            @Override
            protected Type getType() {
                // Captures BaseArrayBean<CategoryListResp> for MyCacheObserver, as in the banner
                // request.
                Type listType = new TypeToken<BaseArrayBean<CategoryListResp>>() {
                }.getType();
                return listType;
            }

            @Override
            protected int getPageNum() {
                return 1;
            }

            @Override
            public void onCacheSubscribe(BaseArrayBean<CategoryListResp> bean) {
                // Both the cached and the fresh callbacks pass a non-null bean to onCategoryList.
                if (bean != null) {
                    mView.onCategoryList(bean);
                }
            }

            @Override
            public void onSuccess(BaseArrayBean<CategoryListResp> bean) {
                if (bean != null) {
                    mView.onCategoryList(bean);
                }
            }
        });
    }
    @Override
    public void getInformationList(int pageNum, int pageSize,String categoryName, String keyword,long categoryId,String typeId) {
        // All six arguments go to the model in the same order; only categoryName also shapes the
        // MyCacheObserver key.
        Observable<BaseArrayBean<InformationListResp>> observable = model.getInformationList( pageNum,  pageSize, categoryName,  keyword, categoryId,typeId);
        // The key is "homeinfomationId-" followed by categoryName; for example, category "news"
        // gives "homeinfomationId-news", and a null categoryName becomes "homeinfomationId-null"
        // through string concatenation.
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new MyCacheObserver<BaseArrayBean<InformationListResp>>("homeinfomationId-"+categoryName) {
            @Override
            public void onCacheSubscribe(BaseArrayBean<InformationListResp> bean) {
                // Delivers only when both the bean and mView are non-null; the other cached
                // observers in this class check only the bean.
                if (bean != null && mView != null){
                    mView.onInformationList(bean);
                }

            }

            @Override
            protected int getPageNum() {
                // Unlike the banner and category observers, this one reports the caller's pageNum,
                // which the anonymous class captures from the effectively final parameter.
                return pageNum;
            }

            @Override
            public void onSuccess(BaseArrayBean<InformationListResp> bean) {
                if (bean != null && mView != null){
                    mView.onInformationList(bean);
                }

            }

            @Override
            protected Type getType() {
                return null;
            }
        });
    }

    @Override
    public void getGoodsClass(boolean b) {
        // The boolean flag goes straight to the model, and the view gets the result through
        // getClassSuccess.
        Observable<BaseArrayBean<ExploreWorkplaceBean>> observable = model.getGoodsClass(b);
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<ExploreWorkplaceBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<ExploreWorkplaceBean> bean) {
                mView.getClassSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}

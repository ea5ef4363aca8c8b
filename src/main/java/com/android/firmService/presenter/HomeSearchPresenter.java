/*
 * Runs the search requests through one HomeSearchModel: service search by keyword, the keyword
 * list, the city list, combined search, user search and the search banner. Each method gets an
 * Observable from the model, composes it with RxScheduler.Obs_io_main(), converts it with
 * mView.bindAutoDispose() and subscribes an anonymous Observer whose onNext passes the reply
 * straight to one view method. No request depends on another, and the presenter keeps no state
 * besides the model. Replies to overlapping calls therefore reach the view in whatever order the
 * model's Observables emit them.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.AllSearchBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CitysBean;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.KeyWordBean;
import com.android.firmService.bean.SearchUserBean;
import com.android.firmService.contract.HomeSearchContract;
import com.android.firmService.model.HomeSearchModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter for the search screens; each request is tied to the view's lifecycle through
 * bindAutoDispose. A failed keyword search is passed to the view's onError; the other requests
 * forward only success.
 */
public class HomeSearchPresenter extends BasePresenter<HomeSearchContract.View> implements HomeSearchContract.Presenter {

    /**
     * Created with the presenter and shared by all six request methods.
     */
    private HomeSearchContract.Model homeSearchModel=new HomeSearchModel();

    @Override
    public void getHomeServicesKeyWord(String keyword, int typeId, int sort, Integer pageNum,String cityCode) {

        // pageNum is a boxed Integer, so a null value reaches the model unchanged; typeId, sort
        // and cityCode are also forwarded untouched.
        Observable<BaseArrayBean<HomeSearchBean>> observable = homeSearchModel.getHomeServicesKeyWord(keyword, typeId, sort, pageNum,cityCode);
        // A failure goes to the view's onError.
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<HomeSearchBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<HomeSearchBean> bean) {
                // The whole reply bean goes to the view, which must read its status itself.
                mView.getHomeServicesKesyWords(bean);
            }

            @Override
            public void onError(Throwable e) {
                // e.getMessage() can be null, for example for an exception built without a
                // message, so the view's onError must accept null.
                mView.onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getKeyWords(int pageNum, int pageSize) {
        // Paged keyword list; pageNum and pageSize are plain ints here, unlike the boxed pageNum
        // of the service search.
        Observable<BaseArrayBean<KeyWordBean>> observable = homeSearchModel.getKeyWords(pageNum, pageSize);
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<KeyWordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<KeyWordBean> bean) {
                mView.getKeyWords(bean);
            }

            // No view method is called for a failed keyword-list load.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getCity() {
        // City list with no parameters; the result goes to getCity on the view.
        Observable<BaseArrayBean<CitysBean>> observable = homeSearchModel.getCity();
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<CitysBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<CitysBean> bean) {
                mView.getCity(bean);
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
    public void getAllSearch(String keyWord, String cityCode) {
        // Combined search takes the keyword and the city code and returns one AllSearchBean object
        // rather than a list.
        Observable<BaseObjectBean<AllSearchBean>> observable = homeSearchModel.getAllSearch(keyWord, cityCode);
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<AllSearchBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<AllSearchBean> bean) {
                mView.getAllSearch(bean);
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
    public void getUser(int pageNum, int pageSize, String keyWord) {
        // The model takes pageNum, pageSize and then keyWord, the same order as this method's
        // parameters.
        Observable<BaseArrayBean<SearchUserBean>> observable = homeSearchModel.getUser(pageNum, pageSize, keyWord);
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<SearchUserBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<SearchUserBean> bean) {
                mView.getUser(bean);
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
    public void getSearchBanner() {
        // Same BannerBean list type as the home banner, but fetched through the search model with
        // a plain Observer, which has no cache callback.
        Observable<BaseArrayBean<BannerBean>> observable = homeSearchModel.getSearchBanner();
        observable.compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<BannerBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<BannerBean> bean) {
                mView.getSearchBanner(bean);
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

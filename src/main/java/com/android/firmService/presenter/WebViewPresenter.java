/*
 * Loads the records behind a web-view screen and sends its favorite requests, with one presenter
 * method per request. Every method takes the same path: it asks the shared model for an
 * observable, applies RxScheduler's shared transformer, converts the stream with the view's
 * bindAutoDispose converter, and subscribes an observer whose onNext hands the result wrapper
 * unchanged to one matching view callback. No method here reports a failure to the view, and only
 * audioDetail writes any output. The view must already be in mView before any method runs, because
 * each chain calls mView.bindAutoDispose() while it is being built.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InformationDetailBean;
import com.android.firmService.bean.PolicyDetailBean;
import com.android.firmService.bean.SpecialDetailBean;
import com.android.firmService.bean.TopicPostListBean;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.contract.WebViewContract;
import com.android.firmService.model.WebViewModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class WebViewPresenter extends BasePresenter<WebViewContract.View>
        implements WebViewContract.Presenter {

    /**
     * One model instance is created with the presenter and reused by every request, and the
     * presenter holds no other state besides the inherited view.
     */
    private WebViewContract.Model model = new WebViewModel();

    @Override
    public void informationDetail(int id) {
        // compose is applied before to, so the view's converter wraps the already transformed
        // stream. subscribe is then called on whatever to returns, which is why the Observer is
        // passed there and not to the Observable itself.
        model.getInformationDetail(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<InformationDetailBean>>() {
                    // The Disposable is not stored, so the presenter cannot cancel this request
                    // itself; stopping it is left to the view's converter.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<InformationDetailBean> bean) {
                        // The whole BaseObjectBean is forwarded without any check of its contents,
                        // so status or empty-data handling belongs to the view's
                        // informationDetail.
                        mView.informationDetail(bean);
                    }

                    // A failed request ends here without a sound: the view gets neither
                    // informationDetail nor any error callback, so a screen waiting on this load
                    // cannot count on either one arriving.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void informationFavorite(int id) {
        // The favorite call yields an untyped BaseObjectBean<Object>; only that wrapper reaches
        // mView.informationFavorite, and a failure produces no callback.
        model.informationFavorite(id)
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
    public void policyDetail(Integer id) {
        // id is an Integer and goes to the model as given, so a null id is not caught at this
        // point.
        model.policyDetail(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PolicyDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<PolicyDetailBean> bean) {
                        mView.policyDetail(bean);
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
    public void taxDetail(Integer id) {
        // Tax details arrive as the same PolicyDetailBean type that policyDetail uses but go to
        // mView.taxDetail, so the view tells the two apart only by which callback fires.
        model.taxDetail(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PolicyDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<PolicyDetailBean> bean) {
                        mView.taxDetail(bean);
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
    public void isMember() {
        model.isMember()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<IsMemberResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<IsMemberResp> bean) {
                        // onIsMemberSuccess is called only when a response arrives; a failed
                        // membership check produces no callback, so the view cannot tell a failure
                        // from a request that is still running.
                        mView.onIsMemberSuccess(bean);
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
    public void PolicyFavorites(Integer id, Integer status) {
        model.policyFavorites(id,status)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        mView.PolicyFavorites(bean);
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
    public void taxFavorites(Integer id) {
        // Only the id is passed, to the model method spelled taxsFavorites, and the result is
        // shown through mView.taxFavorites.
        model.taxsFavorites(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        mView.taxFavorites(bean);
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
    public void getSpecialDetail(Integer id) {
        model.getSpecialDetail(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SpecialDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<SpecialDetailBean> bean) {
                        mView.getSpecialDetail(bean);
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
    public void getTopicPostDetail(int id) {
        // id is a primitive int here, so unlike the methods that take an Integer, no null id can
        // reach the model.
        model.getTopicPostDetail(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<TopicPostListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<TopicPostListBean> bean) {
                        mView.getTopicPostDetail(bean);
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
    public void audioDetail(int id) {
        // Audio detail is the only request in this class that writes output on subscribe or on
        // failure.
        model.getAudioDetail(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AudioListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only a fixed label is printed to standard output; the Disposable is
                        // neither printed nor kept.
                        System.out.println("WebViewPresenter: ");
                    }

                    @Override
                    public void onNext(BaseObjectBean<AudioListBean> bean) {
                        mView.getAudioDetail(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The label is printed without the Throwable, so the cause of a failure
                        // does not show in this output, and the view is not told of it.
                        System.out.println("WebViewPresenter: ");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Loads territory lists, user qualification data and detail records, and sends registration,
 * update, member and cancel requests. Each is one model call whose result is forwarded to a view
 * callback. Every method builds the same chain: the model observable, RxScheduler's shared
 * transformer, the view's bindAutoDispose converter, then an anonymous Observer. One
 * QualificationModel is held for the presenter's lifetime. The view must be attached first,
 * because mView.bindAutoDispose() is called while each chain is built. Requests run independently,
 * and the presenter keeps no state between them.
 */
package com.android.firmService.presenter.qualification;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.AliOSSBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.qualification.QualificationAuthenSubmitBean;
import com.android.firmService.bean.qualification.QualificationDetailBean;
import com.android.firmService.bean.qualification.QualificationGetUserBean;
import com.android.firmService.bean.qualification.TerritoryListBean;
import com.android.firmService.contract.qualification.QualificationContract;
import com.android.firmService.model.qualification.QualificationModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter for qualification and authentication screens. Each method forwards exactly one model
 * result to one view callback. A failed submission, cancel, member change or upload credentials
 * request is passed to the view's onError; errors of the other loads are not.
 */
public class QualificationPresenter extends BasePresenter<QualificationContract.View>
        implements QualificationContract.Presenter {

    /**
     * One final model instance serves every request, so all calls share whatever state that model
     * keeps.
     */
    private final QualificationContract.Model model = new QualificationModel();

    @Override
    public void getTerritoryList() {
        // The territory list takes no arguments and arrives as a BaseArrayBean, which is forwarded
        // whole to mView.getTerritoryList.
        model.getTerritoryList()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<TerritoryListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<TerritoryListBean> bean) {
                        mView.getTerritoryList(bean);
                    }

                    // Failures of this load are dropped: the view receives neither a list nor an
                    // error, so anything it builds from this list keeps its previous state.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * registerUsers and registerCom send the same QualificationAuthenSubmitBean type to different
     * model methods, and the caller chooses the path by which method it calls. Nothing here checks
     * the bean.
     */
    @Override
    public void registerUsers(QualificationAuthenSubmitBean bean) {
        model.registerUsers(bean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    // The Disposable is ignored in every observer of this class, so the presenter
                    // itself cannot cancel any request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        mView.registerUsers(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() may be null, so mView.onError can receive null, and the
                        // same holds for every onError forwarding in this class.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void registerCom(QualificationAuthenSubmitBean bean) {
        model.registerCom(bean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        mView.registerCom(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getAliOss() {
        // Of the loads that take no argument, getAliOss is the only one that reports failures, so
        // the view learns through onError that the AliOSSBean fetch failed.
        model.getAliOss()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AliOSSBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<AliOSSBean> bean) {
                        mView.getAliOss(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getUsers() {
        model.getUsers()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QualificationGetUserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<QualificationGetUserBean> bean) {
                        // getUsers yields a QualificationGetUserBean wrapper; a failure gives no
                        // signal, so a view waiting on it gets no callback at all.
                        mView.getUsers(bean);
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
    public void getDetails(Integer id) {
        // The Integer id is passed as given, so a null id is not caught here, and failures give no
        // signal, as in getTerritoryList.
        model.getDetails(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<QualificationDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<QualificationDetailBean> bean) {
                        mView.getDetails(bean);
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
    public void upDateUsers(QualificationAuthenSubmitBean bean) {
        model.upDateUsers(bean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        // Results go to mView.upDateUser, in the singular, although both the
                        // presenter and the model methods are named upDateUsers.
                        mView.upDateUser(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void upDateCom(QualificationAuthenSubmitBean bean) {
        // Here the model method is upDateComs, plural, while the presenter method is upDateCom;
        // the view callback uses the model's name.
        model.upDateComs(bean)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        mView.upDateComs(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteMember(Integer id) {
        // Only the member id is sent, and no follow-up load starts here, so any list refresh after
        // a deletion is up to the view.
        model.deleteMember(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        mView.deleteMember(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addMember(String name) {
        // The name string is sent unchanged, and an empty or null name is not rejected here.
        // Success is reported to mView.addMembers, in the plural.
        model.addMember(name)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        mView.addMembers(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void cancleAuthen(Integer id) {
        // Cancelling takes the record id; as with the other write requests, a failure reaches
        // mView.onError with the exception message.
        model.cancleAuthen(id)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<Object> bean) {
                        mView.cancleAuthen(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

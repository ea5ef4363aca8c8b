/*
 * Forwards the member-management requests (list members, delete one by int id, add one by user id
 * String) to a model and hands each response bean back to the view. Every method follows one path:
 * the model's Observable goes through the shared Obs_io_main transformer, is bound with the view's
 * bindAutoDispose, and is subscribed with an Observer whose onNext calls the view method of the
 * same name. Only onNext does any work, so a failed request produces no view callback at all.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MemberManagerSubBean;
import com.android.firmService.contract.MemberManagerSubContract;
import com.android.firmService.model.MemberManagerSubModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 成员管理
 */
public class MemberManagerSubPresenter extends BasePresenter<MemberManagerSubContract.View> implements MemberManagerSubContract.Presenter {

    /**
     * Created with the presenter and never replaced, so each presenter instance sends all three
     * requests through its own model instance.
     */
    private final MemberManagerSubContract.Model model = new MemberManagerSubModel();

    /**
     * mView is dereferenced at once, so a view must be attached before this is called or a
     * NullPointerException follows.
     */
    @Override
    public void memberManagerList() {
        model.memberManagerList().compose(RxScheduler.<BaseObjectBean<MemberManagerSubBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<MemberManagerSubBean>>bindAutoDispose()).subscribe(new Observer<BaseObjectBean<MemberManagerSubBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<MemberManagerSubBean> bean) {
                mView.memberManagerList(bean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The id reaches the model unchanged, and nothing here reloads the member list after a delete;
     * any refresh is up to the view.
     */
    @Override
    public void deleteMember(int id) {
        model.deleteMember(id).compose(RxScheduler.<BaseObjectBean<Object>>Obs_io_main())
                .to(mView.<BaseObjectBean<Object>>bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<Object> bean) {
                mView.deleteMember(bean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The userId String is forwarded as given, with no null or blank check in the presenter.
     */
    @Override
    public void addMember(String userId) {
        model.addMember(userId).compose(RxScheduler.<BaseObjectBean<Object>>Obs_io_main())
                .to(mView.<BaseObjectBean<Object>>bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<Object> bean) {
                mView.addMember(bean);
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

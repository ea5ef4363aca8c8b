/*
 * Serves the invite-friends screen through InvitationFriendsContract.Model. Each of the three
 * methods builds a request stream from the model, composes RxScheduler.Obs_io_main, binds it to
 * the view's lifecycle via mView.bindAutoDispose(), and passes each emitted wrapper to the
 * matching view method. None of the observers reacts to errors or completion, so a failed request
 * leaves the view without a callback. Every method dereferences mView immediately, so a view must
 * be attached before any call.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InvitationFriendsInfoBean;
import com.android.firmService.bean.InvitationRecordListBean;
import com.android.firmService.bean.InvitationTopBean;
import com.android.firmService.contract.InvitationFriendsContract;
import com.android.firmService.model.InvitationFriendsModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class InvitationFriendsPresenter extends BasePresenter<InvitationFriendsContract.View>
        implements InvitationFriendsContract.Presenter{
    private static final String TAG = "InvitationPresenter";
    /**
     * Each presenter gets its own InvitationFriendsModel at construction, and all three requests
     * share it.
     */
    private InvitationFriendsContract.Model model =new InvitationFriendsModel();

    /**
     * Fetches the single invitation summary object, delivered to mView.invitationInfo.
     */
    @Override
    public void getInvitationInfo() {
        model.getInvitationInfo().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<InvitationFriendsInfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<InvitationFriendsInfoBean> invitationInfoBeanBaseObjectBean) {
                        mView.invitationInfo(invitationInfoBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The contract method is named invitationTop but calls model.getInvitationTop. The ranked
     * entries come back in a list wrapper for mView.invitationTop.
     */
    @Override
    public void invitationTop() {
        model.getInvitationTop().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<InvitationTopBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<InvitationTopBean> invitationTopBeanBaseArrayBean) {
                        mView.invitationTop(invitationTopBeanBaseArrayBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * page and pageSize go to the model unchanged with no bounds check here, so an out-of-range
     * page is left for the server to answer.
     */
    @Override
    public void getInvitationRecordList(int page, int pageSize) {
        model.getInvitationRecordList(page, pageSize).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<InvitationRecordListBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<InvitationRecordListBean> invitationRecordListBeanBaseArrayBean) {
                        // Each page is delivered on its own. Appending it to earlier pages, or
                        // replacing them, is up to the view.
                        mView.getInvitationRecordList(invitationRecordListBeanBaseArrayBean);
                    }

                    // Left empty, so a failed page load gives the view nothing to stop a loading
                    // or load-more indicator with.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

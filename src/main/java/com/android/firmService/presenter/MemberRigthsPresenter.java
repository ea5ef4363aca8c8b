/*
 * Handles the member-rights requests: member info, the pay types and the rights for a given member
 * id, the method list, and a purchase order, each through one model. Every call passes its
 * arguments to the model unchanged, runs the returned Observable through Obs_io_main and the
 * view's bindAutoDispose, then delivers the emitted bean to the view method of the same name. The
 * calls are independent: nothing here orders them or shares state beyond the one model and the
 * attached view. Failures land in empty onError handlers and produce no view call.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.memberrights.MemberPayTypeBean;
import com.android.firmService.bean.memberrights.MemberRightsListBean;
import com.android.firmService.bean.memberrights.MembersInfoBean;
import com.android.firmService.contract.MembersRightsContract;
import com.android.firmService.model.MemberRightsModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MemberRigthsPresenter extends BasePresenter<MembersRightsContract.View> implements MembersRightsContract.Presenter {

    /**
     * Final and made with the presenter, so all five requests share this one model.
     */
    private final MembersRightsContract.Model model = new MemberRightsModel();

    @Override
    public void getMembersInfo() {
        model.getMembersInfo().compose(RxScheduler.<BaseObjectBean<MembersInfoBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<MembersInfoBean>>bindAutoDispose()).subscribe(new Observer<BaseObjectBean<MembersInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<MembersInfoBean> bean) {
                mView.getMembersInfo(bean);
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
     * getMemberPayType and getRightsList take the member id as a String while memberBuy takes it
     * as an Integer, so callers convert between the two forms.
     */
    @Override
    public void getMemberPayType(String memberId) {
        model.getMemberPayType(memberId).compose(RxScheduler.<BaseArrayBean<MemberPayTypeBean>>Obs_io_main())
                .to(mView.<BaseArrayBean<MemberPayTypeBean>>bindAutoDispose()).subscribe(new Observer<BaseArrayBean<MemberPayTypeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<MemberPayTypeBean> bean) {
                mView.getMemberPayType(bean);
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
     * Needs no member id; the result is a BaseArrayBean of MemberMethodListBean, unlike the
     * single-object beans of getMembersInfo and memberBuy.
     */
    @Override
    public void getMethodList() {
        model.getMethodList().compose(RxScheduler.<BaseArrayBean<MemberMethodListBean>>Obs_io_main())
                .to(mView.<BaseArrayBean<MemberMethodListBean>>bindAutoDispose()).subscribe(new Observer<BaseArrayBean<MemberMethodListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<MemberMethodListBean> bean) {
                mView.getMethodList(bean);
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
    public void getRightsList(String memberId) {
        model.getRightsList(memberId).compose(RxScheduler.<BaseArrayBean<MemberRightsListBean>>Obs_io_main())
                .to(mView.<BaseArrayBean<MemberRightsListBean>>bindAutoDispose()).subscribe(new Observer<BaseArrayBean<MemberRightsListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayBean<MemberRightsListBean> bean) {
                mView.getRightsList(bean);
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
     * The three boxed arguments go to the model as-is, null included, in the order memberId,
     * methodId, payType; the PayInfoBean wrapper then goes to mView.memberBuy, and nothing here
     * checks its content.
     */
    @Override
    public void memberBuy(Integer memberId, String methodId, Integer payType) {
        model.memberBuy(memberId,methodId,payType).compose(RxScheduler.<BaseObjectBean<PayInfoBean>>Obs_io_main())
                .to(mView.<BaseObjectBean<PayInfoBean>>bindAutoDispose()).subscribe(new Observer<BaseObjectBean<PayInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // Only this callback reaches the view; on an error it is skipped and the empty onError
            // below drops the Throwable.
            @Override
            public void onNext(BaseObjectBean<PayInfoBean> bean) {
                mView.memberBuy(bean);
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

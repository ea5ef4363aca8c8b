/*
 * Loads a policy or tax record by id, sets favorites for either kind, pages through related items
 * for a topic, and asks whether the user is a member. The policy and tax calls mirror each other:
 * each has its own model method and view callback, but they share the PolicyDetailBean and
 * HomeSearchBean result types. The only state is one model instance. No request here depends on
 * another having run, so the view may fire them in any order, and the replies may come back in any
 * order.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.PolicyDetailBean;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.contract.PolicyDetailContract;
import com.android.firmService.model.PolicyDetailModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter for the policy and tax detail screens. Every request follows the same pattern: io to
 * main thread, auto-disposed with the view; onNext goes to the call's own callback and a failure
 * to the view's onError.
 */
public class PolicyDetailPresenter extends BasePresenter<PolicyDetailContract.View> implements PolicyDetailContract.Presenter {
    /**
     * Created once per presenter and shared by every request below.
     */
    private final PolicyDetailContract.Model model = new PolicyDetailModel();

    @Override
    public void policyDetail(Integer id) {
        // The boxed Integer id goes to the model as given, and a null id is not rejected here.
        model.policyDetail(id).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PolicyDetailBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<PolicyDetailBean> policyDetailBeanBaseObjectBean) {
                        // The whole wrapped bean is handed over, so the view unpacks the detail
                        // and reads the server result itself.
                        mView.policyDetail(policyDetailBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only the message text reaches the view. Throwable.getMessage() can
                        // return null, so the view's onError may receive a null string.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void taxDetail(Integer id) {
        // Same chain as policyDetail, but it goes to the tax model call and replies through
        // taxDetail, with the same PolicyDetailBean type.
        model.taxDetail(id).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<PolicyDetailBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<PolicyDetailBean> policyDetailBeanBaseObjectBean) {
                        mView.taxDetail(policyDetailBeanBaseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void PolicyFavorites(Integer policyId, Integer status) {
        // policyId and status are passed through unchanged. The presenter keeps no favorite state,
        // so the caller chooses the status value it sends each time.
        model.policyFavorites(policyId,status).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> baseObjectBean) {
                        // The view gets the raw reply and has to read it to learn whether the
                        // change took effect.
                        mView.PolicyFavorites(baseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void taxFavorites(Integer id) {
        // Unlike PolicyFavorites, this call takes only an id, so no status value is sent for tax
        // favorites.
        model.taxsFavorites(id).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Object> baseObjectBean) {
                        mView.taxFavorites(baseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getRelevant(Integer topicId, int pageNum, int pageSize) {
        // pageNum and pageSize go to the model with no bounds check, so the caller owns paging.
        // For example, pageNum 2 with pageSize 10 asks the model for page 2 at ten items per page.
        model.getRelevant(topicId,pageNum,pageSize).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<HomeSearchBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<HomeSearchBean> baseArrayBean) {
                        // Each page arrives as its own BaseArrayBean. Nothing here keeps earlier
                        // pages, so merging them is left to the view.
                        mView.getRelevent(baseArrayBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getTaxRelevant(Integer topicId, int pageNum, int pageSize) {
        // The tax variant of the related list. It uses the same paging rules and the same error
        // handling.
        model.getTaxRelevant(topicId,pageNum,pageSize).compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<HomeSearchBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseArrayBean<HomeSearchBean> baseArrayBean) {
                        // This goes to getTaxRelevent, a separate callback from getRelevent, so a
                        // screen that shows both lists receives them through different methods.
                        mView.getTaxRelevent(baseArrayBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void isMember() {
        // Membership check. A reply goes to onIsMemberSuccess, a failed request to onError.
        model.isMember().compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<IsMemberResp>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<IsMemberResp> baseObjectBean) {
                        mView.onIsMemberSuccess(baseObjectBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

/*
 * Loads one page of overview list entries filtered by status and wraps the request in a loading
 * indicator: shown on subscribe, the page handed to mView.setData on each emission, hidden on
 * error or completion.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.OverviewListBean;
import com.android.firmService.contract.OverviewListContract;
import com.android.firmService.model.OverviewListModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class OverviewListPresenter extends BasePresenter<OverviewListContract.View> implements OverviewListContract.Presenter {

    /**
     * The field shares its simple name with the OverviewListModel class; in
     * OverviewListModel.getLists(...) Java resolves that name to this field, since a variable wins
     * over a type of the same name.
     */
    private OverviewListContract.Model OverviewListModel = new OverviewListModel();

    /**
     * pageNum, pageSize and status reach the model unchanged; any paging state lives with the
     * caller.
     */
    @Override
    public void getLists(int pageNum, int pageSize, int status) {
        OverviewListModel.getLists(pageNum, pageSize, status).compose(RxScheduler.<BaseArrayBean<OverviewListBean>>Obs_io_main())
                .to(mView.<BaseArrayBean<OverviewListBean>>bindAutoDispose()).subscribe(new Observer<BaseArrayBean<OverviewListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseArrayBean<OverviewListBean> bean) {
                mView.setData(bean);
            }

            // On error onComplete is never called, so the loading state is hidden here as well.
            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
            }

            @Override
            public void onComplete() {
                // Hidden on normal completion, after setData has received the page.
                mView.hideLoading();
            }

        });
    }
}

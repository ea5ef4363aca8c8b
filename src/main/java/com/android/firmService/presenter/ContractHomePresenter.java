/*
 * Loads the file classes and a paged document list through the ContractHomeModel built in the
 * constructor and passes each non-null reply to the attached view. The class list goes through a
 * MyCacheObserver keyed "CONTRACTCLASS", whose cached copy and fresh response both end in the
 * view's onFileClassSuccess. The document list goes through a plain Observer and gives the view no
 * callback when it fails. Both requests need mView attached, since it is dereferenced while the
 * chain is built.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.ContractHomeBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.contract.ContracHomeContract;
import com.android.firmService.model.ContractHomeModel;
import com.android.firmService.net.MyCacheObserver;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;

/**
 * 文故市场P 层
 */
public class ContractHomePresenter extends BasePresenter<ContracHomeContract.View> implements ContracHomeContract.Presenter {

    private static final String TAG = "FileMarketPresenter";
    /**
     * Created once in the constructor; both request methods go through this one model.
     */
    private ContracHomeContract.Model model;

    public ContractHomePresenter() {
        model = new ContractHomeModel();
    }

    @Override
    public void getFileClass() {
        model.getFileClass()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new MyCacheObserver<BaseArrayBean<ContractHomeBean>>("CONTRACTCLASS") {
                    // getFileClass takes no page argument, so the cache observer is always told
                    // page 1.
                    @Override
                    protected int getPageNum() {
                        return 1;
                    }

                    @Override
                    protected Type getType() {
                        return null;
                    }

                    @Override
                    public void onSuccess(BaseArrayBean<ContractHomeBean> responseBody) {
                        // A null reply is skipped rather than forwarded, so the view never
                        // receives null from this path.
                        if (null != responseBody) {
                            mView.onFileClassSuccess(responseBody);
                        }
                    }

                    @Override
                    public void onCacheSubscribe(BaseArrayBean<ContractHomeBean> responseBody) {
                        // The cached copy goes to the same view method as the fresh reply, so the
                        // view cannot tell which one it is showing.
                        if (null == responseBody) {
                            return;
                        }
                        mView.onFileClassSuccess(responseBody);
                    }
                });
    }

    //    获取文故市场文库列表
    @Override
    public void getFileMarketList(int pageNum, int pageSize, String docName, Integer className) {
        // className is a boxed Integer, so a caller may pass null; it goes to the model unchanged
        // along with the page numbers and name filter.
        model.getFileMarketList(pageNum, pageSize, docName, className)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<DocFavoritesListResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<DocFavoritesListResp> fileMarketListRespBaseArrayBean) {
                        // Mirrors the null check in onSuccess above; a non-null wrapper is
                        // forwarded whatever its status fields say.
                        if (null != fileMarketListRespBaseArrayBean) {
                            mView.onFileListSuccess(fileMarketListRespBaseArrayBean);
                        }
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

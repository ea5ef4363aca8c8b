/*
 * Fetches the document classes and a filtered document list from a FileMarketModel and forwards
 * each BaseArrayBean reply to the attached view. Both requests build the same chain of model call,
 * RxScheduler.Obs_io_main, mView.bindAutoDispose() and an anonymous Observer. Each logs the reply
 * message at error level and drops errors without a view call. No results are kept here, so every
 * refresh is a new request.
 */
package com.android.firmService.presenter;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.bean.net_bean.FileMarketListResp;
import com.android.firmService.contract.FileMarketContract;
import com.android.firmService.model.FileMarketModel;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 文故市场P 层
 */
public class FileMarketPresenter extends BasePresenter<FileMarketContract.View> implements FileMarketContract.Presenter {

    private static final String TAG = "FileMarketPresenter";
    /**
     * Built once in the constructor and shared by both requests.
     */
    private final FileMarketContract.Model model;

    public FileMarketPresenter() {
        model = new FileMarketModel();
    }


    //    查询文库分类
    @Override
    public void getFileClass() {
        model.getFileClass()
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<FileMarketClassResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<FileMarketClassResp> arrayBean) {
                        Log.e(TAG, "onNext:sts " + arrayBean.getMessage());
                        mView.onFileClassSuccess(arrayBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //    获取文故市场文库列表
    @Override
    public void getFileMarketList(int isVip, int my, String docName, List<String> classify, String sort, String ascending) {
        // All six filters go to the model as given: classify is a list that can name several
        // classes, while sort and ascending are strings whose accepted values are not checked
        // here, and no page arguments exist for this request.
        model.getFileMarketList(isVip, my, docName, classify, sort, ascending)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<FileMarketListResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<FileMarketListResp> arrayBean) {
                        Log.e(TAG, "onNext:sts " + arrayBean.getMessage());
                        mView.onFileListSuccess(arrayBean);
                    }

                    // On failure onFileListSuccess is not called and nothing else reaches the
                    // view, so it is not told the list request failed.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

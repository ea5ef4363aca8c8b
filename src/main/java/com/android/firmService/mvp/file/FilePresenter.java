/*
 * Drives the document market screen by subscribing to each FileModel Observable and handing the
 * result to the matching FileContract.View callback. Each request is built the same way: the
 * model's Observable goes through RxScheduler's transformer and the view's bindAutoDispose
 * converter before subscription, so the view must be attached when a method is called. Eight
 * methods subscribe a plain Observer that forwards onNext to the view. getQualityDocList instead
 * uses MyCacheObserver, whose cache hook and success hook both call the same view callback.
 */
package com.android.firmService.mvp.file;

import android.util.Log;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ContractProductBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.bean.net_bean.DownloadResp;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.bean.net_bean.GetQualityDocListResp;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.net.MyCacheObserver;
import com.android.firmService.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Type;

public class FilePresenter extends BasePresenter<FileContract.View> implements FileContract.Presenter {

    /**
     * Set once in the constructor; each presenter owns its own FileModel and therefore its own
     * PublicService proxy.
     */
    private FileContract.Model model;

    public FilePresenter() {
        model = new FileModel();
    }

    @Override
    public void getDocDetail(String id) {
        // mView is dereferenced immediately to obtain the converter, so a null view makes this
        // throw before any request is sent; the same holds for every method here.
        model.getDocDetail(id).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<DocFavoritesListResp>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseObjectBean<DocFavoritesListResp> objectBaseObjectBean) {
                Log.e("FilePresenter","onNext:sts "+objectBaseObjectBean.getMessage());
                // The whole wrapper, including its message and payload, goes to the view
                // unchecked; the log line only records the server message.
                mView.onDocDetailSuccess(objectBaseObjectBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void setDOCFavorites(String id) {
        // Same pipeline as getDocDetail; the result is an untyped BaseObjectBean<Object>, passed
        // on as-is to onSetDocFavorites.
        model.setDOCFavorites(id).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                Log.e("FilePresenter","onNext:sts "+objectBaseObjectBean.getMessage());
                mView.onSetDocFavorites(objectBaseObjectBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getDOCClassList() {
        // Loads the category list; the view receives the BaseArrayBean wrapper rather than an
        // extracted list.
        model.getDOCClassList().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseArrayBean<FileMarketClassResp>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseArrayBean<FileMarketClassResp> msg) {
                Log.e("FilePresenter","onNext:sts "+msg.getMessage());
                mView.onGetDOCClassList(msg);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getQualityDocList(String classId, String keywords, String pageNum, String pageSize) {
        // The constant string passed to MyCacheObserver is the same for every classId, keywords
        // and page value of this request, with the page number supplied separately through
        // getPageNum.
        model.getQualityDocList(classId, keywords, pageNum, pageSize).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new MyCacheObserver<BaseArrayBean<GetQualityDocListResp>>("homeconatractplate") {
            @Override
            protected Type getType() {
                return null;
            }

            @Override
            public void onCacheSubscribe(BaseArrayBean<GetQualityDocListResp> bean) {
                // Both mView and the bean are null-checked before delivery, a guard the plain
                // Observer methods in this class do not have.
                if (mView!=null && bean!=null) {
                    mView.onGetQualityDocList(bean);
                }
            }

            @Override
            protected int getPageNum() {
                // Parses the pageNum string captured from the method arguments: "3" gives 3, while
                // null or a non-numeric value such as "2a" throws NumberFormatException.
                return Integer.parseInt(pageNum);
            }

            @Override
            public void onSuccess(BaseArrayBean<GetQualityDocListResp> bean) {
                // The network result takes the same path as the cached one, so the view gets
                // onGetQualityDocList for each and cannot tell from the callback which source a
                // bean came from.
                if (mView!=null && bean!=null) {
                    mView.onGetQualityDocList(bean);
                }
            }
        });
    }

    @Override
    public void upDocDownloadStatus(String id) {
        // The response carries no typed payload; onUpDocDownloadStatus gets the wrapper so the
        // view can read its message.
        model.upDocDownloadStatus(id).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Object>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseObjectBean<Object> objectBaseObjectBean) {
                Log.e("FilePresenter","onNext:sts "+objectBaseObjectBean.getMessage());
                mView.onUpDocDownloadStatus(objectBaseObjectBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getUserOutline(int favoritesType) {
        // favoritesType passes through the model to the service unchanged; the presenter adds no
        // default or validation.
        model.getUserOutline(favoritesType).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<OutlineResp>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseObjectBean<OutlineResp> baseObjectBean) {

                mView.onUserOutlineSuccess(baseObjectBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void download(String id) {
        // Like getUserOutline, isMember and contractProduct, this does not log on success; the
        // DownloadResp wrapper goes directly to onDownloadSuccess.
        model.download(id).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<DownloadResp>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseObjectBean<DownloadResp> data) {
                mView.onDownloadSuccess(data);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void isMember() {
        // The membership result is delivered as the full IsMemberResp wrapper; the view decides
        // what it means.
        model.isMember().compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<IsMemberResp>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseObjectBean<IsMemberResp> baseObjectBean) {
                mView.onIsMemberSuccess(baseObjectBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void contractProduct(int id, String contract) {
        // Both arguments go to the model unchanged; the result reaches the view method also named
        // contractProduct, which is the View callback rather than this method.
        model.contractProduct(id, contract).compose(RxScheduler.Obs_io_main()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<ContractProductBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseObjectBean<ContractProductBean> baseObjectBean) {

                mView.contractProduct(baseObjectBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}

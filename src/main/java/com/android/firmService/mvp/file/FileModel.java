/*
 * Adapts FileContract.Model onto a single PublicService proxy. The constructor builds the proxy
 * once from the RetrofitClient singleton, and every method forwards its arguments in order to the
 * service method of the same name, returning the unsubscribed Observable. Scheduling, lifecycle
 * and result handling are left to FilePresenter.
 */
package com.android.firmService.mvp.file;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ContractProductBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.bean.net_bean.DownloadResp;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.bean.net_bean.GetQualityDocListResp;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.bean.net_bean.OutlineResp;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class FileModel implements FileContract.Model {

    /**
     * Built once per model instance and reused for every call, unlike FeedbackModel, which creates
     * a proxy per request.
     */
    private final PublicService service;
    public FileModel() {
        // Requires RetrofitClient to be usable at construction time, since FilePresenter creates
        // this model in its own constructor.
        service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    }

    @Override
    public Observable<BaseObjectBean<DocFavoritesListResp>> getDocDetail(String id) {
        return service.getDocDetail(id);
    }

    @Override
    public Observable<BaseObjectBean<Object>> setDOCFavorites(String id) {
        return service.setDOCFavorites(id);
    }

    @Override
    public Observable<BaseArrayBean<FileMarketClassResp>> getDOCClassList() {
        return service.getDOCClassList();
    }

    @Override
    public Observable<BaseArrayBean<GetQualityDocListResp>> getQualityDocList(String classId, String keywords, String pageNum, String pageSize) {
        // All four arguments are Strings, so the compiler will not catch a change in their order;
        // the order must match PublicService.getQualityDocList.
        return service.getQualityDocList(classId, keywords, pageNum, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<Object>> upDocDownloadStatus(String id) {
        return service.upDocDownloadStatus(id);
    }

    @Override
    public Observable<BaseObjectBean<OutlineResp>> getUserOutline(int favoritesType) {
        return service.getUserOutline(favoritesType);
    }

    @Override
    public Observable<BaseObjectBean<DownloadResp>> download(String id) {
        return service.download(id);
    }

    @Override
    public Observable<BaseObjectBean<IsMemberResp>> isMember() {
        return service.isMember();
    }

    @Override
    public Observable<BaseObjectBean<ContractProductBean>> contractProduct(int id, String contract) {
        return service.contractProduct(id, contract);
    }
}

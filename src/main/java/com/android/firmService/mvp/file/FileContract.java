/*
 * Declares the MVP roles for a document market screen. The Model exposes one Observable per
 * PublicService call, and its methods match the Presenter's one to one. The Presenter starts each
 * call, and the View has one result callback for each of them, plus BaseView's shared members.
 */
package com.android.firmService.mvp.file;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ContractProductBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.bean.net_bean.DownloadResp;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.bean.net_bean.GetQualityDocListResp;
import com.android.firmService.bean.net_bean.IsMemberResp;
import com.android.firmService.bean.net_bean.OutlineResp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Query;

public interface FileContract {

    interface View extends BaseView {
        void onGetDOCClassList(BaseArrayBean<FileMarketClassResp> baseArrayBean);
        void onGetQualityDocList(BaseArrayBean<GetQualityDocListResp> baseArrayBean);
        /**
         * Results typed as BaseObjectBean<Object> carry no typed payload; the view can rely only
         * on the wrapper's own fields, such as its message.
         */
        void onUpDocDownloadStatus(BaseObjectBean<Object> objectBaseObjectBean);
        void onDocDetailSuccess(BaseObjectBean<DocFavoritesListResp> objectBaseObjectBean);
        void onUserOutlineSuccess(BaseObjectBean<OutlineResp> baseObjectBean);
        void onDownloadSuccess(BaseObjectBean<DownloadResp> data);
        void onIsMemberSuccess(BaseObjectBean<IsMemberResp> baseObjectBean);
        /**
         * Unlike the other callbacks it has no "on" prefix and shares its name with
         * Presenter.contractProduct; it receives that call's result.
         */
        void contractProduct(BaseObjectBean<ContractProductBean> baseObjectBean);
        void onSetDocFavorites(BaseObjectBean<Object> objectBaseObjectBean);
    }

    interface Model {
        Observable<BaseArrayBean<FileMarketClassResp>> getDOCClassList();
        Observable<BaseArrayBean<GetQualityDocListResp>> getQualityDocList(@Query("classId")String classId,
                                                                          @Query("keywords")String keywords,
                                                                          @Query("pageNum")String pageNum,
                                                                          @Query("pageSize")String pageSize);
        Observable<BaseObjectBean<DocFavoritesListResp>> getDocDetail(@Query("id")String id);
        Observable<BaseObjectBean<Object>> upDocDownloadStatus(@Query("id")String id);
        Observable<BaseObjectBean<Object>> setDOCFavorites(@Query("id")String id);
        /**
         * favoritesType is forwarded unchanged to PublicService.getUserOutline.
         */
        Observable<BaseObjectBean<OutlineResp>> getUserOutline(int favoritesType);
        Observable<BaseObjectBean<DownloadResp>> download(@Query("id")String id);
        Observable<BaseObjectBean<IsMemberResp>> isMember();
        Observable<BaseObjectBean<ContractProductBean>> contractProduct(int id, String contract);
    }

    interface Presenter {
        void getDOCClassList();
        void getQualityDocList(String classId, String keywords, String pageNum, String pageSize);
        void getDocDetail(String id);
        void upDocDownloadStatus(String id);
        void setDOCFavorites(String id);
        void getUserOutline(int favoritesType);
        void download(String id);
        void isMember();
        void contractProduct(int id, String contract);
    }
}

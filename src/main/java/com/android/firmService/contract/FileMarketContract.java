/*
 * Declares a paged file-list query and a class-list query. Each Model Observable element type
 * matches exactly one View callback: onFileListSuccess for the list and onFileClassSuccess for the
 * classes. Presenter methods return void, so results surface only through those callbacks.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.bean.net_bean.FileMarketListResp;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Query;

public interface FileMarketContract {
    //模型层
    interface Model {
        Observable<BaseArrayBean<FileMarketListResp>> getFileMarketList(
                @Query("pageNum") int pageNum,
                @Query("pageSize") int pageSize,
                @Query("keywords") String keywords,
                @Query("ids") List<String> ids,
                @Query("id") String id,
                @Query("fileType") String fileType
        );
        Observable<BaseArrayBean<FileMarketClassResp>> getFileClass();
    }

    //视图层
    interface View extends BaseView {
        void onFileListSuccess(BaseArrayBean<FileMarketListResp> bean);
        void onFileClassSuccess(BaseArrayBean<FileMarketClassResp> bean);

        void hideLoading();

        void showLoading();

        void onError(String error);
    }

    //presenter数据交互层
    interface Presenter {
        void getFileMarketList(int pageNum, int pageSize, String keywords, List<String> ids, String id, String fileType);

        void getFileClass();

    }

}

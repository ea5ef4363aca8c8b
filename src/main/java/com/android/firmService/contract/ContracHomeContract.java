/*
 * Declares view, presenter and model interfaces for a contract home screen. getFileClass returns
 * file classes as ContractHomeBean items and getFileMarketList returns a paged list of
 * DocFavoritesListResp. Their results are delivered to onFileClassSuccess and onFileListSuccess
 * respectively.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.ContractHomeBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;

import io.reactivex.rxjava3.core.Observable;

public interface ContracHomeContract {

    public interface View extends BaseView {
        void onError(String msg);
        void showLoading();
        void hideLoading();

        void onFileClassSuccess(BaseArrayBean<ContractHomeBean> bean);

        void onFileListSuccess(BaseArrayBean<DocFavoritesListResp> bean);
    }
    public interface Presenter {
        void getFileClass();
        /**
         * documentCategory is a boxed Integer and may be null, while documentVersion is a String.
         */
        void getFileMarketList(int page,int size,String documentVersion,Integer documentCategory);

    }
    public interface Model {
        Observable<BaseArrayBean<ContractHomeBean>> getFileClass();
        Observable<BaseArrayBean<DocFavoritesListResp>> getFileMarketList(int page, int size, String documentVersion, Integer documentCategory);
    }
}

/*
 * Defines the three-part contract for the service screen. The presenter takes paging, plate,
 * category and keyword arguments and asks a model for an RxJava Observable of wrapped response
 * beans. It then hands each result to the view callback of matching purpose. List results arrive
 * as BaseArrayBean, and single results such as the detail or favourite reply arrive as
 * BaseObjectBean.
 */
package com.android.firmService.mvp.service;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InformationDetailBean;
import com.android.firmService.bean.InformationTopicBean;
import com.android.firmService.bean.net_bean.CategoryListResp;
import com.android.firmService.bean.net_bean.InformationListResp;
import com.android.firmService.bean.net_bean.ProductListResp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Query;

public interface ServiceContract {
    /**
     * Callbacks receive the whole wrapper bean rather than the unwrapped list or object, and
     * loading and error hooks sit beside them on top of BaseView.
     */
    interface View extends BaseView {

        void onProductList(BaseArrayBean<ProductListResp> List);
        void onInformationList(BaseArrayBean<InformationListResp> List);
        void informationDetail(BaseObjectBean<InformationDetailBean> List);
        void informationFavorite(BaseObjectBean<Object> List);
        void informationTopic(BaseArrayBean<InformationTopicBean> List);
        void onError(String msg);
        void showLoading();
        void hideLoading();
        void onCategoryList(BaseArrayBean<CategoryListResp> List);

    }

    interface Presenter {
        void getProductList(int pageNum, int pageSize, String plate);
        void getCategoryList(String categoryType);
        /**
         * Arguments are forwarded in this same order to Model.getInformationList, and from there
         * to the service call.
         */
        void getInformationList(int pageNum, int pageSize, String categoryId, String keyword, long time, String order);
        void informationDetail(int informationId);
        void informationFavorite(int informationId);
        void informationTopic(int pageNum, int pageSize, long time);
    }
    /**
     * Implemented by ServiceModel. informationTopic names its first argument page, and the
     * presenter fills it with its own pageNum.
     */
    interface Model {
        Observable<BaseArrayBean<ProductListResp>> getProductList(@Query("pageNum") int pageNum, @Query("pageSize")int pageSize, @Query("plate")String plate);
        Observable<BaseArrayBean<CategoryListResp>> getCategoryList(String categoryType);
        Observable<BaseArrayBean<InformationTopicBean>> informationTopic(int page, int pageSize, long time);
        Observable<BaseArrayBean<InformationListResp>> getInformationList(int pageNum, int pageSize, String categoryId, String keyword, long time, String order);
        Observable<BaseObjectBean<InformationDetailBean>> getInformationDetail(int informationId);
        Observable<BaseObjectBean<Object>> informationFavorite(int informationId);
    }
}

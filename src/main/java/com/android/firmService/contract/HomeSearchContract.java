/*
 * Declares the search screen requests: city list, service keyword search, keyword list, banner,
 * combined search and user search. Each Model Observable type matches one View callback, and
 * Presenter methods mirror the arguments with void returns. The View callbacks are therefore the
 * only route for results.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.AllSearchBean;
import com.android.firmService.bean.BannerBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.CitysBean;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.bean.KeyWordBean;
import com.android.firmService.bean.SearchUserBean;

import io.reactivex.rxjava3.core.Observable;

public interface HomeSearchContract {
    //模型层
    interface Model {
        Observable<BaseArrayBean<CitysBean>> getCity();
        /**
         * categoryId is a boxed Integer, so a caller may pass null, unlike the int paging values.
         * cityName is a String.
         */
        Observable<BaseArrayBean<HomeSearchBean>> getHomeServicesKeyWord(String name,
                                                                         int pageNum,
                                                                         int pageSize,
                                                                         Integer categoryId,
                                                                         String cityName);

        Observable<BaseArrayBean<KeyWordBean>> getKeyWords(int pageNum, int pageSize);

        Observable<BaseArrayBean<BannerBean>> getSearchBanner();

        /**
         * The combined search returns one object wrapper rather than a list, and it takes a
         * keyword and a city name.
         */
        Observable<BaseObjectBean<AllSearchBean>> getAllSearch(String keywords, String cityName);
        /**
         * The Model names the text parameter name, while Presenter.getUser calls it keywords; the
         * position is the same, third after the two paging ints.
         */
        Observable<BaseArrayBean<SearchUserBean>> getUser(int pageNum, int pageSize, String name);
    }

    //视图层
    interface View extends BaseView {
        void getCity(BaseArrayBean<CitysBean> bean);
        /**
         * This callback receives the BaseArrayBean of HomeSearchBean that
         * Model.getHomeServicesKeyWord emits.
         */
        void getHomeServicesKesyWords(BaseArrayBean<HomeSearchBean> bean);

        void getKeyWords(BaseArrayBean<KeyWordBean> bean);

        void getSearchBanner(BaseArrayBean<BannerBean> bean);

        void getAllSearch(BaseObjectBean<AllSearchBean> bean);

        void hideLoading();

        void showLoading();

        void onError(String error);

        void getUser(BaseArrayBean<SearchUserBean> bean);
    }

    //presenter数据交互层
    interface Presenter {
        void getCity();
        void getHomeServicesKeyWord(String name, int pageNum, int pageSize, Integer categoryId, String cityName);

        void getKeyWords(int pageNum, int pageSize);

        void getSearchBanner();

        void getAllSearch(String keywords, String cityName);

        void getUser(int pageNum, int pageSize, String keywords);
    }

}

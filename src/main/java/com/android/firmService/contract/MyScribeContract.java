/*
 * Declares the roles for subscriptions: subscribing to everything, reading the current selection,
 * listing cities and industries, and adding or deleting a subscription by a code pair and a type.
 * Add, delete and subscribe-all emit untyped BaseObjectBean<Object> results. The lookups emit
 * typed single or list wrappers.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.MySubcribeIndustryBean;
import com.android.firmService.bean.MySubscribeCityBean;
import com.android.firmService.bean.MySubscribeSelectBean;

import io.reactivex.rxjava3.core.Observable;

public interface MyScribeContract {
    //Presenter：M层和V层的桥梁，同时通知V层更新数据
    interface Presener{
        void subMemberAll();//全局订阅
        /**
         * The selection lookup takes a boxed Integer, the city lookup a String and the industry
         * lookup a primitive int, so only the first two accept null.
         */
        void getSubcribeSelect(Integer id);
        void getSubcribeCity(String id);
        void getSubcribeIndustry(int type);
        /**
         * addIndustry and deleteSubcribe both take two String codes plus a boxed Integer type that
         * may be null.
         */
        void addIndustry(String proCode, String cityCode,Integer type);
        void deleteSubcribe(String industryCode, String cityCode,Integer type);
    }

    //view接口
    interface View extends BaseView{
        @Override
        void showLoading();
        @Override
        void hideLoading();
        @Override
        void onError(String errMessage);
        void subMemberAll(BaseObjectBean<Object> resp);
        void getSubCribeSelect(BaseObjectBean<MySubscribeSelectBean> resp);
        void getSubcribeCity(BaseArrayBean<MySubscribeCityBean> resp);
        void getSubcribeIndustey(BaseArrayBean<MySubcribeIndustryBean> resp);
        void addIndustry(BaseObjectBean<Object> resp);
        void deleteSubcribe(BaseObjectBean<Object> resp);
    }

    //Model
    interface Model{
        Observable<BaseObjectBean<Object>> subMemberAll();//全局订阅
        Observable<BaseObjectBean<MySubscribeSelectBean>> getSubcribeSelect(Integer id);
        /**
         * The Model spells the city and industry lookups getSubScribeCity and
         * getSubScribeIndustry, which differ in case from the Presenter's getSubcribe names.
         */
        Observable<BaseArrayBean<MySubscribeCityBean>> getSubScribeCity(String id);
        Observable<BaseArrayBean<MySubcribeIndustryBean>> getSubScribeIndustry(int type);
        Observable<BaseObjectBean<Object>> addIndustry(String proCode, String cityCode,Integer type);
        Observable<BaseObjectBean<Object>> deleteSubcribe(String industryCode, String cityCode,Integer type);
    }
}

/*
 * Declares the roles for the member rights screen: member info, pay types and rights for a member
 * level, the payment method list, and buying a membership. A memberLevelCode String is the only
 * argument for the pay type and rights lookups. memberBuy sends a price id, a pay type and a month
 * count, and it emits a PayInfoBean wrapper.
 */
package com.android.firmService.contract;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.memberrights.MemberPayTypeBean;
import com.android.firmService.bean.memberrights.MemberRightsListBean;
import com.android.firmService.bean.memberrights.MembersInfoBean;

import io.reactivex.rxjava3.core.Observable;

public interface MembersRightsContract {
    //Presenter：M层和V层的桥梁，同时通知V层更新数据
    interface Presenter{
        void getMembersInfo();
        void getMemberPayType(String memberLevelCode);
        void getRightsList(String memberLevelCode);
        /**
         * warePriceId and months are boxed Integers, so unlike primitive ints they may be passed
         * as null.
         */
        void memberBuy(Integer warePriceId ,String payType, Integer months);
        void getMethodList();
    }

    //view 接口
    interface View extends BaseView{
        @Override
        void showLoading();
        @Override
        void hideLoading();
        @Override
        void onError(String errMessage);
        void getMembersInfo(BaseObjectBean<MembersInfoBean> resp);
        void getMemberPayType(BaseArrayBean<MemberPayTypeBean> resp);
        void getRightsList(BaseArrayBean<MemberRightsListBean> resp);
        /**
         * Receives a PayInfoBean wrapper, the same type that MemberSureOrderContract's getRepay
         * delivers.
         */
        void memberBuy(BaseObjectBean<PayInfoBean> resp);
        void getMethodList(BaseArrayBean<MemberMethodListBean> resp);
    }
    //Model
    interface Model{

        Observable<BaseObjectBean<MembersInfoBean>> getMembersInfo();
        Observable<BaseArrayBean<MemberPayTypeBean>> getMemberPayType(String memberLevelCode);
        Observable<BaseArrayBean<MemberRightsListBean>> getRightsList(String memberLevelCode);
        Observable<BaseObjectBean<PayInfoBean>> memberBuy(Integer warePriceId,String payType,Integer months);
        Observable<BaseArrayBean<MemberMethodListBean>> getMethodList();
    }
}

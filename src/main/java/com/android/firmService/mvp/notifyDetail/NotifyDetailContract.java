/*
 * Declares the invitation-detail screen's roles: a Model returning Observables for reading an
 * invitation status, sending an operate decision for a staff member, reading invite details and
 * refusing, a Presenter mirroring those calls without return values, and a View with one callback
 * per result plus onError.
 */
package com.android.firmService.mvp.notifyDetail;

import com.android.firmService.base.BaseView;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.net_bean.StaffStatusResp;
import com.android.firmService.bean.net_bean.ZxsInviteDetailsResp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Query;

public interface NotifyDetailContract {
    interface Model{
        Observable<BaseObjectBean<StaffStatusResp>> getInvitationStatus(@Query("staffId") String staffId);
        /**
         * operate is sent as given; nothing here checks which values the server accepts.
         */
        Observable<BaseObjectBean<Object>> isSureInvitation(String operate, String staffId);

        Observable<BaseObjectBean<ZxsInviteDetailsResp>> getZxsInviteDetails(@Query("id") String id);

        /**
         * Takes an Integer id, while getZxsInviteDetails takes a String id.
         */
        Observable<BaseObjectBean<Object>> zxsRefuse(Integer id);
    }

    interface Presenter{
        void getInvitationStatus(String staffId);
        void isSureInvitation(String operate, String staffIds);

        void getZxsInviteDetails(String id);

        void zxsRefuse(Integer id);
    }

    interface View extends BaseView{
        void onInvitationStatusSuccess(BaseObjectBean<StaffStatusResp> baseArrayBean);
        /**
         * Shares its name with the presenter method that triggers it; on the view it is the result
         * handler, not a request.
         */
        void isSureInvitation(BaseObjectBean<Object> baseArrayBean);

        void onZxsInviteDetails(BaseObjectBean<ZxsInviteDetailsResp> baseArrayBean);

        void zxsRefuse(BaseObjectBean<Object> baseArrayBean);

        void onError(String errMsg);

        void showLoading();

        void hideLoading();
    }
}

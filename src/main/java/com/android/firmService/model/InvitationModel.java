/*
 * Reads invitation info, invitation records and exchange records through one PublicService proxy
 * built in the constructor from the RetrofitClient singleton. Every method is a direct
 * pass-through that returns the service's Observable without building bodies or keeping state.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InvitationExchangeRecordBean;
import com.android.firmService.bean.InvitationInfoBean;
import com.android.firmService.bean.InvitationRecordBean;
import com.android.firmService.contract.InvitationContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class InvitationModel implements InvitationContract.Model {
    private final PublicService invitationService;

    public InvitationModel(){
        invitationService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    }

    @Override
    public Observable<BaseObjectBean<InvitationInfoBean>> getInvitationInfo() {
        return invitationService.getInvitationInfo();
    }

    @Override
    public Observable<BaseArrayBean<InvitationRecordBean>> getInvitationRecord(int pageNum, int pageSize) {
        return invitationService.getInvitationRecord(pageNum, pageSize);
    }

    /**
     * Forwards to getInvitationExchangeRecord, whose name differs from this method's; paging
     * values pass through unchanged.
     */
    @Override
    public Observable<BaseArrayBean<InvitationExchangeRecordBean>> getInvitationExchange(int pageNum, int pageSize) {
        return invitationService.getInvitationExchangeRecord(pageNum, pageSize);
    }
}

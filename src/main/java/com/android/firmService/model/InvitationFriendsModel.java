/*
 * Fetches invitation summary, top list and record pages through a PublicService proxy created once
 * in the constructor. Each method forwards its arguments unchanged and returns the service's
 * Observable; no request bodies are built and no other state is kept.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.InvitationFriendsInfoBean;
import com.android.firmService.bean.InvitationRecordListBean;
import com.android.firmService.bean.InvitationTopBean;
import com.android.firmService.contract.InvitationFriendsContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class InvitationFriendsModel implements InvitationFriendsContract.Model {

    private final PublicService invitationService;

    public InvitationFriendsModel(){
        invitationService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);
    }
    @Override
    public Observable<BaseObjectBean<InvitationFriendsInfoBean>> getInvitationInfo() {
        return invitationService.getInvitationFriendsInfo();
    }

    @Override
    public Observable<BaseArrayBean<InvitationTopBean>> getInvitationTop() {
        return invitationService.getInvitationTop();
    }

    /**
     * pageNum and pageSize go to getInvitationRecordList as given, with no defaults or range
     * checks here.
     */
    @Override
    public Observable<BaseArrayBean<InvitationRecordListBean>> getInvitationRecordList(int pageNum, int pageSize) {
        return invitationService.getInvitationRecordList(pageNum, pageSize);
    }
}

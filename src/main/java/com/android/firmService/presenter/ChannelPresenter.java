/*
 * Presenter for the channel view; it creates a home-screen model but declares no requests of its
 * own.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.contract.ChannelContract;
import com.android.firmService.contract.HomeFragContract;
import com.android.firmService.model.HomeModel;

/**
 * 首页
 */

public class ChannelPresenter extends BasePresenter<ChannelContract.View> implements ChannelContract.Presenter {
    private HomeFragContract.Model model = new HomeModel();
}

/*
 * Presenter for the guide fragment that only creates its GuideFragModel and defines no request
 * methods of its own.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.contract.GuideFragContract;
import com.android.firmService.model.GuideFragModel;

public class GuideFragPresenter extends BasePresenter<GuideFragContract.View>
        implements GuideFragContract.Presenter {
    private GuideFragContract.Model model;

    public GuideFragPresenter() {
        model = new GuideFragModel();
    }
}

/*
 * Presenter for the guide screen that only builds a GuideModel in its constructor and adds no
 * requests.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.contract.GuideContract;
import com.android.firmService.model.GuideModel;

public class GuidePresenter extends BasePresenter<GuideContract.View>
        implements GuideContract.Presenter {
    private GuideContract.Model model;

    public GuidePresenter() {
        model = new GuideModel();
    }
}

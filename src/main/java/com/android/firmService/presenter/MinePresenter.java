/*
 * Binds the mine screen's view through BasePresenter and holds a HomeModel created at
 * construction, but declares no request methods of its own.
 */
package com.android.firmService.presenter;

import com.android.firmService.base.BasePresenter;
import com.android.firmService.contract.HomeFragContract;
import com.android.firmService.contract.MineFragContract;
import com.android.firmService.model.HomeModel;

public class MinePresenter extends BasePresenter<MineFragContract.View> implements MineFragContract.Presenter {

    private HomeFragContract.Model model = new HomeModel();

}

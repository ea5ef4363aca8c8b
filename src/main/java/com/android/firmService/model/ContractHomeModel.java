/*
 * Provides contract categories and a paged, keyword-filtered contract list by forwarding to one
 * PublicService proxy created at construction, returning each Observable unchanged.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.ContractHomeBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.contract.ContracHomeContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class ContractHomeModel implements ContracHomeContract.Model {
    private static final String TAG = "FileMarketModel";
    private final PublicService service = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseArrayBean<ContractHomeBean>> getFileClass() {
        return service.getContractClass();
    }

    @Override
    public Observable<BaseArrayBean<DocFavoritesListResp>> getFileMarketList(int page, int size, String keyword, Integer classId) {
        // Whatever the method name, this calls getContractList with page, size, keyword and
        // classId in that order; a null classId is passed through as is.
        return service.getContractList(page, size, keyword, classId);
    }
}

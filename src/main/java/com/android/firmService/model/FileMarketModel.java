/*
 * Forwards file-market class and list queries to PublicService. Each call creates the service from
 * RetrofitClient and returns the resulting Observable without transforming it.
 */
package com.android.firmService.model;

import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.net_bean.FileMarketClassResp;
import com.android.firmService.bean.net_bean.FileMarketListResp;
import com.android.firmService.contract.FileMarketContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class FileMarketModel implements FileMarketContract.Model {
    private static final String TAG = "FileMarketModel";

    @Override
    public Observable<BaseArrayBean<FileMarketClassResp>> getFileClass() {
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getFileClass();
    }

    @Override
    public Observable<BaseArrayBean<FileMarketListResp>> getFileMarketList(int page, int pageSize, String keywords, List<String> category, String field, String order) {
        // All six paging, keyword, category, field and order arguments pass straight through in
        // the same order. category is handed over as the whole list, with no checks on its size or
        // contents.
        return RetrofitClient.getInstance().getRetrofit().create(PublicService.class).getFileMarketList(page, pageSize, keywords, category, field, order);
    }
}

/*
 * Gives an RxJava observer a cache-then-network flow. At subscribe time the last page-1 response,
 * stored as JSON in SharedPreferences under cacheKey, is parsed with Gson and handed to
 * onCacheSubscribe. Each non-null network item is then saved back under that key when getPageNum
 * returns 1, before it is passed to onSuccess. getPageNum is asked once in each of these two
 * steps.
 */
package com.android.firmService.net;

import android.text.TextUtils;

import com.android.firmService.base.Baseapplicton;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class MyCacheObserver<T> implements Observer<T> {
    /**
     * SharedPreferences key that is both read and overwritten; observers given the same key share
     * one saved response.
     */
    private String cacheKey;

    public MyCacheObserver(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public void onSubscribe(Disposable d) {
        //获取本地缓存并返回数据
        String result = (String) SharedPreferencesUtils.getParam(Baseapplicton.getMyApplication(), cacheKey, "");
        if (!TextUtils.isEmpty(result) && getPageNum() == 1) {
            // 通过子类的泛型参数确定缓存的反序列化类型
            Type genType = getClass().getGenericSuperclass();
            if (genType instanceof ParameterizedType) {
                Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
                if (params != null && params.length != 0) {
                    Type mySelftype = params[0];
                    onCacheSubscribe(new Gson().fromJson(result, mySelftype));
                }
            }
        }
    }

    @Override
    public void onNext(T beanBaseRespone) {
        if (beanBaseRespone == null)
            return;
        //判断为第一页的时候设置缓存
        if (getPageNum() == 1) {
            // The copy is written before onSuccess, so the saved copy is refreshed even if the
            // screen's handler throws.
            String cacheStr = new Gson().toJson(beanBaseRespone);
            SharedPreferencesUtils.setParam(Baseapplicton.getMyApplication(), cacheKey, cacheStr);
        }
        onSuccess(beanBaseRespone);
    }

    /**
     * Errors are swallowed here unless a subclass overrides this method (CollegePresenter's
     * information list does); otherwise after a failure the screen keeps only whatever the cache
     * delivered.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * 缓存数据返回 在成功后先返回缓存，在返回网络
     *
     * @param beanBaseRespone
     */
    public abstract void onCacheSubscribe(T beanBaseRespone);

    /**
     * 获取当前的页数，页数为1的时候返回缓存数据
     *
     * @return
     */
    protected abstract int getPageNum();

    /**
     * 返回数据
     *
     * @param beanBaseRespone
     */
    public abstract void onSuccess(T beanBaseRespone);

    protected abstract java.lang.reflect.Type getType();
}

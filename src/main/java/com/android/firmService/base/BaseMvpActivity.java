/*
 * Adds a presenter, a reusable loading dialog and pull-to-refresh helpers to BaseActivity for MVP
 * screens. Subclasses assign mPresenter. It is detached in onDestroy before the base class
 * unregisters from EventBus, and bindAutoDispose ties streams to ON_DESTROY.
 */
package com.android.firmService.base;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.android.firmService.utils.LoadingDailog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {
   protected T mPresenter;
   protected LoadingDailog loadingDailog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }


    @Override
    protected void onDestroy() {
        if (null != mPresenter)
            mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                .from(this, Lifecycle.Event.ON_DESTROY));
    }
    /**
     * Creates the loading dialog on the first call and reuses it afterwards; synchronized stops
     * two callers from each creating one.
     */
    public synchronized void showUpLoading() {
        if (loadingDailog == null) {
            loadingDailog = new LoadingDailog(BaseMvpActivity.this);
        }
        loadingDailog.show();
    }
    public synchronized void dismissUpLoading() {
        if (loadingDailog != null) {
            loadingDailog.dismiss();
        }
    }

    /**
     * Ends the refresh as successful and ignores a null layout.
     */
    protected void refresh(SmartRefreshLayout smartRefresh) {
        if(smartRefresh!=null) {
            smartRefresh.finishRefresh(true);
        }
    }
    protected void loadMore(SmartRefreshLayout smartRefresh) {
        if(smartRefresh!=null) {
            smartRefresh.finishLoadMore();
        }
    }

}

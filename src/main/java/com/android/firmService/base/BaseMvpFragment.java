/*
 * Fragment counterpart of BaseMvpActivity. It detaches the presenter when the view is destroyed,
 * binds streams to ON_DESTROY and finishes refresh and load-more on a SmartRefreshLayout.
 */
package com.android.firmService.base;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.android.firmService.base.service.PlayService;
import com.android.firmService.manager.AppCache;
import com.android.firmService.utils.LoadingDailog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {

    protected T mPresenter;
    protected LoadingDailog loadingDailog;

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (null != mPresenter)
		mPresenter.detachView();

		super.onDestroyView();
	}

	@Override
	public <T> AutoDisposeConverter<T> bindAutoDispose() {
		return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
				.from(this, Lifecycle.Event.ON_DESTROY));
	}

	/**
	 * Both loading methods are empty here, so a subclass that wants an indicator overrides them.
	 */
	public synchronized void showUpLoading() {
	}
	public synchronized void dismissUpLoading() {
	}


	/**
	 * Returns null when AppCache has no PlayService, so callers check the result before use.
	 */
	protected PlayService getPlayService() {
		PlayService playService= AppCache.getPlayService();
		if (playService == null) {
			return  null;
		}
		return playService;
	}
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

	/**
	 * Ends load-more as failed, whereas loadMore ends it without that flag.
	 */
	protected void loadMoreOverride(SmartRefreshLayout smartRefresh) {
		if(smartRefresh!=null) {
			smartRefresh.finishLoadMore(false);//传入false表示加载失败
		}
	}



}

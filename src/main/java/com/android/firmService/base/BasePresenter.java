package com.android.firmService.base;

/**
 * Holds the view a presenter reports to, between attachView and detachView.
 */
public abstract class BasePresenter<V extends BaseView> {
    /**
     * Null before attachView and after detachView; check isViewAttached before each use.
     */
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}

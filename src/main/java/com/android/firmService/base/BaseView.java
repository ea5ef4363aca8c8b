/*
 * Callbacks a presenter uses to drive a screen: loading state, errors and an AutoDispose
 * converter.
 */
package com.android.firmService.base;

import autodispose2.AutoDisposeConverter;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(String error);

    <T> AutoDisposeConverter<T> bindAutoDispose();
}

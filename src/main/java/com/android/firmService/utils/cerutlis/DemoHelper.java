package com.android.firmService.utils.cerutlis;

import android.content.Context;

/**
 * 设备标识（OAID）获取。本构建不带 MSA 厂商 SDK，取不到 OAID，回调空串，调用方照常记录机型信息
 */
public class DemoHelper {
    private final AppIdsUpdater appIdsUpdater;

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }

    public DemoHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    public void getDeviceIds(Context context) {
        getDeviceIds(context, true, false, false);
    }

    /**
     * The VAID and AAID flags have no effect. The callback runs synchronously with "" only when
     * isGetOAID is true and an updater was given.
     */
    public void getDeviceIds(Context context, boolean isGetOAID, boolean isGetVAID, boolean isGetAAID) {
        if (appIdsUpdater != null && isGetOAID) {
            appIdsUpdater.onIdsValid("");
        }
    }
}

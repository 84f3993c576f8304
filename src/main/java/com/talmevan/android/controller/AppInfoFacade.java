/*
 * Forwards the app-list, device-info and app-usage requests to one AccountGuard built from the
 * given Context. Each method passes its listener straight through, so results arrive through
 * AccountGuard's callbacks.
 */
package com.talmevan.android.controller;

import android.content.Context;

public final class AppInfoFacade {
    private AccountGuard appManager;

    public AppInfoFacade(Context context) {
        appManager = new AccountGuard(context);
    }

    public void requestAppList(AccountGuard.AppListListener appListListener) {
        appManager.loadAppList(appListListener);
    }

    public void requestDeviceInfo(AccountGuard.AppDeviceListener appDeviceListener) {
        appManager.loadDeviceInfo(appDeviceListener);
    }

    public void requestAppUsageList(AccountGuard.AppListListener appListListener) {
        appManager.loadAppUsageList(appListListener);
    }
}

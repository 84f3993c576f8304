/*
 * Carries the detect instance, activity, params and builder from AliveDetect.start to the
 * permission result. On grant it shows the progress dialog and asks the presenter for the version
 * bean, passing itself to VersionCallback so these fields remain reachable when the result
 * arrives. On denial it does nothing.
 */
package io.zalvevo.alive.controller;

import androidx.appcompat.app.AppCompatActivity;

import io.zalvevo.alive.base.bean.LiveInitParams;

class PermissionGrantListener implements PermissionActivity.PermissionCallback {
    final AliveDetect aliveDetect;
    final AppCompatActivity activity;
    final LiveInitParams params;
    final AliveDetect.Builder builder;

    PermissionGrantListener(AliveDetect aliveDetect, AppCompatActivity activity, LiveInitParams params, AliveDetect.Builder builder) {
        this.aliveDetect = aliveDetect;
        this.activity = activity;
        this.params = params;
        this.builder = builder;
    }

    @Override
    public void onGranted() {
        aliveDetect.showProgress(activity);
        // The dialog shown here is closed later by chooseAliveDetect or by
        // VersionCallback.onError.
        aliveDetect.mPresenter.fetchAliveVersion(activity, params,new VersionCallback(this));
    }

    @Override
    public void onDenied() {
    }
}

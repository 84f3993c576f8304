/*
 * Feeds the presenter's version result back into the detect flow. On success it forwards the bean,
 * together with the builder's FaceResultCallback, to chooseAliveDetect, which also handles a null
 * bean. On error it closes the progress dialog and reports the code and message to the
 * FaceResultCallback with an empty result bean.
 */
package io.zalvevo.alive.controller;

import io.zalvevo.alive.base.bean.AliveVersionBean;
import io.zalvevo.alive.base.bean.LiveResultDataBean;
import io.zalvevo.alive.controller.presenter.AliveControllerPresenter;
import io.zalvevo.installment.common.utils.XLogUtil;

class VersionCallback implements AliveControllerPresenter.VersionCallback {
    final PermissionGrantListener permissionGrantListener;

    VersionCallback(PermissionGrantListener permissionGrantListener) {
        this.permissionGrantListener = permissionGrantListener;
    }

    @Override
    public void onSuccess(AliveVersionBean versionBean) {
        XLogUtil.i("AliveDetect", "versionBean=" + versionBean);
        permissionGrantListener.aliveDetect.chooseAliveDetect(
                permissionGrantListener.activity,
                permissionGrantListener.params,
                permissionGrantListener.builder.getCallback(), versionBean
        );
    }

    @Override
    public void onError(String code, String error) {
        permissionGrantListener.aliveDetect.dismissProgress();
        // Without a builder or a callback, the error is only reflected by the closed dialog.
        if (permissionGrantListener.builder != null &&
                permissionGrantListener.builder.getCallback() != null) {
            permissionGrantListener.builder.getCallback().onError(code, error, new LiveResultDataBean());
        }
    }
}

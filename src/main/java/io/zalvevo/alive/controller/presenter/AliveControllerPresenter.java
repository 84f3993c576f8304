/*
 * Requests the liveness-detection version and reports the result through VersionCallback.
 * fetchAliveVersion first reads a cached version type from shared-preference storage under a
 * per-user key. It then ties the request to the activity's lifecycle when the activity supports
 * that, and passes the request to VersionChecker. A success result goes straight to the callback.
 * A failure is reposted to the main thread and reported with a fixed code and message.
 */
package io.zalvevo.alive.controller.presenter;

import app.alive.util.AliveSdk;
import app.alive.util.Md5Util;
import app.alive.util.SpCache;

import app.alive.BaseResultCallback;

import io.zalvevo.alive.controller.version.VersionChecker;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.zalvevo.alive.base.bean.AliveVersionBean;
import io.zalvevo.alive.base.bean.LiveInitParams;
import io.zalvevo.installment.common.utils.XLogUtil;

public class AliveControllerPresenter {

    /**
     * Returns null for a null activity or one that is not a LifecycleProvider, so the request then
     * runs without being tied to the activity's lifecycle.
     */
    private LifecycleTransformer bindLifecycle(Activity mActivity) {
        LifecycleTransformer lifecycleTransformer = null;
        if (mActivity == null) {
            return null;
        }
        if (mActivity instanceof LifecycleProvider) {
            lifecycleTransformer = ((LifecycleProvider) mActivity).bindToLifecycle();
        }
        return lifecycleTransformer;
    }

    private static final String TAG = "AliveControllerPresenter";


    public interface VersionCallback {

        void onSuccess(AliveVersionBean aliveVersionBean);

        void onError(String errorCode, String errorMsg);
    }

    /**
     * A null callback is tolerated here, and the result is then dropped.
     */
    private void notifySuccess(AliveVersionBean aliveVersionBean, VersionCallback callback) {
        if (callback != null) {
            callback.onSuccess(aliveVersionBean);
        }
    }

    /**
     * The key is a fixed prefix plus the MD5 of the configured uid, so each user gets a separate
     * cached value. When AliveSdk.config is null the key stays null.
     */
    private String buildVersionKey() {
        String key = null;
        if (AliveSdk.config != null) {
            key = "alive_version_type_" + Md5Util.md5("" + AliveSdk.config.getUid());
        }
        XLogUtil.i(TAG, "key=" + key);
        return key;
    }

    private int readVersionType() {
        String key = buildVersionKey();
        // -1 is passed as the fallback value for this read.
        int versionType = SpCache.getInt2(key, -1);
        XLogUtil.i(TAG, "versionType=" + versionType);
        return versionType;
    }


    public void fetchAliveVersion(final Activity activity, LiveInitParams params, final VersionCallback callback) {
        readVersionType();
        LifecycleTransformer lifecycleTransformer = bindLifecycle(activity);
        VersionChecker.requestVersion(lifecycleTransformer, params, new BaseResultCallback<AliveVersionBean>() {

            @Override
            public void onSuccess(AliveVersionBean aliveVersionBean) {
                if (true) {
                    notifySuccess(aliveVersionBean, callback);
                }
            }

            // The incoming error type and message are not forwarded. The callback always receives
            // code "13" and the same fixed message.
            @Override
            public void onError(String fromExceptionType, String errorMsg) {
                // Posting through a main-looper Handler delivers the error on the UI thread. The
                // try block also swallows any exception thrown from the callback, including the
                // one a null callback would cause.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callback.onError("13", "processid error");
                        } catch (Exception e) {
                        }

                    }
                });
            }
        });
    }


}

/*
 * Entry point for starting a detection run. with() creates a fresh AliveDetect and returns a
 * Builder; setters fill it, and Builder.start(callback) triggers start(). start() asks for camera
 * permission through PermissionActivity. On grant, PermissionGrantListener shows a progress dialog
 * and asks the presenter for a version bean, and VersionCallback routes that result to
 * chooseAliveDetect. chooseAliveDetect closes the dialog, copies the headers into
 * AliveSdk.exceptionParams and launches AliveDetectActionAiActivity.
 */
package io.zalvevo.alive.controller;

import app.alive.util.AliveSdk;
import app.alive.util.SpCache;
import app.dialog.ProgressDialogHelper;

import android.Manifest;
import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import io.zalvevo.alive.base.bean.AliveVersionBean;
import io.zalvevo.alive.base.bean.LiveInitParams;
import io.zalvevo.alive.base.listener.FaceResultCallback;
import io.zalvevo.alive.controller.presenter.AliveControllerPresenter;
import io.welrelix.base.aliveactionai.AliveDetectActionAiActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AliveDetect {

    private static final String TAG = "AliveDetect";
    AliveControllerPresenter mPresenter;
    private ProgressDialogHelper mDialogHelper;

    private AliveDetect() {
        mPresenter = new AliveControllerPresenter();
        mDialogHelper = new ProgressDialogHelper();
    }

    /**
     * SpCache is initialised with the application before anything else. Each call makes a new
     * AliveDetect, so every builder owns its own presenter and dialog helper.
     */
    public static Builder with(AppCompatActivity activity) {
        SpCache.init(activity.getApplication());
        Builder builder = new Builder(new AliveDetect());
        builder.activity(activity);
        return builder;
    }

    public void start(Builder builder) {
        // Params are built before the permission request. Scalars are copied, but the three maps
        // are the builder's own instances, so later edits to them still show in the params.
        LiveInitParams liveInitParams = builder.buildParams();
        AppCompatActivity activity = builder.getActivity();

        // The permission result arrives asynchronously. On denial,
        // PermissionGrantListener.onDenied runs, which has no body, so no FaceResultCallback
        // method is called.
        PermissionActivity.request(activity, Manifest.permission.CAMERA, new PermissionGrantListener(
                this, activity, liveInitParams, builder
        ));
    }

    final void showProgress(Activity activity) {
        if (mDialogHelper != null) {
            mDialogHelper.getOrShowLoadingDialog(activity);
        }
    }

    final void dismissProgress() {
        if (mDialogHelper != null) {
            mDialogHelper.dismissLoadingDialog();
        }
    }

    final void chooseAliveDetect(Activity activity, LiveInitParams liveInitParams, FaceResultCallback callback,
                                 AliveVersionBean versionBean) {
        // The dialog is closed first so that both the null and non-null paths close the dialog
        // opened in onGranted.
        dismissProgress();
        if (versionBean == null) {
            if (callback != null) {
                // A missing version bean is reported as an error with all arguments null.
                callback.onError(null, null, null);
            }
            return;
        }
        liveInitParams.versionBean(versionBean);
        LinkedHashMap<String, String> exceptionParams = new LinkedHashMap<>();
        // A new map is installed on the static AliveSdk field for every launch, replacing any
        // earlier one. It is filled after assignment, and since it is the same instance, AliveSdk
        // sees the header entries.
        AliveSdk.exceptionParams = exceptionParams;

        LinkedHashMap<String, String> headParams = liveInitParams.headerNameValue;
        if (headParams != null) {
            // Header entries are copied in insertion order, e.g. addHeader("a","1") then
            // addHeader("b","2") gives a, b.
            exceptionParams.putAll(headParams);
        }

        AliveDetectActionAiActivity.launch(activity, liveInitParams, callback);
    }

    public static class Builder {
        private int sceneType;
        private long countryId;
        private String phone;
        private String idCardNum;
        private String warningTip;
        private int riskType;
        private int busiSceneType;
        private String fromType;
        private FaceResultCallback callback;
        private AppCompatActivity activity;
        /**
         * Stored as an int flag, 1 or 0, and defaults to 1, meaning finish on success.
         */
        private int finishActivityWhenSuccess = 1;
        private Map<String, String> facerecoExt = new HashMap<>();
        /**
         * Values are Object so int and String entries can share one map. LinkedHashMap keeps
         * insertion order, which VersionChecker follows when building its JSON body; putting an
         * existing key again overwrites its value.
         */
        private LinkedHashMap<String, Object> faceJsonBody = new LinkedHashMap<>();
        /**
         * These headers are later copied into AliveSdk.exceptionParams by chooseAliveDetect.
         */
        private LinkedHashMap<String, String> headerNameValue = new LinkedHashMap<>();

        private AliveDetect detect;

        public Builder(AliveDetect detect) {
            this.detect = detect;
        }

        public interface Callback {
        }

        protected LiveInitParams buildParams() {
            LiveInitParams liveInitParam = new LiveInitParams();
            liveInitParam.fromType = fromType;
            liveInitParam.riskType = riskType;
            liveInitParam.phone = phone;
            liveInitParam.countryId = countryId;
            liveInitParam.idCardNum = idCardNum;
            liveInitParam.sceneType = sceneType;
            liveInitParam.busiSceneType = busiSceneType;
            liveInitParam.warningTip = warningTip;
            liveInitParam.finishActivityWhenSuccess = finishActivityWhenSuccess;

            liveInitParam.facerecoExt = facerecoExt;
            liveInitParam.faceJsonBody = faceJsonBody;
            liveInitParam.headerNameValue = headerNameValue;
            return liveInitParam;

        }

        public Builder activity(AppCompatActivity activity) {
            this.activity = activity;
            return this;
        }

        public Builder addFaceJsonInt(String key, int value) {
            faceJsonBody.put(key, value);
            return this;
        }

        public Builder addFaceJson(String key, String value) {
            faceJsonBody.put(key, value);
            return this;
        }

        public Builder addHeader(String header, String value) {
            headerNameValue.put(header, value);
            return this;
        }

        /**
         * For example, true stores 1 and false stores 0.
         */
        public Builder finishActivityWhenSuccess(boolean finishWhenSuc) {
            finishActivityWhenSuccess = finishWhenSuc ? 1 : 0;
            return this;
        }

        public AppCompatActivity getActivity() {
            return activity;
        }

        public FaceResultCallback getCallback() {
            return callback;
        }

        public void start(FaceResultCallback callback) {
            // The callback is stored before starting because VersionCallback reads it through
            // getCallback() only when the version result arrives. detect is always set when the
            // builder comes from with().
            this.callback = callback;
            if (detect != null) {
                detect.start(this);
            }
        }
    }

    private static Builder.Callback mtcallback;

    public static void destory() {
        mtcallback = null;
    }
}

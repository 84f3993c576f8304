/*
 * Runs the face liveness step of a loan flow: a button press checks the camera permission, starts
 * the IkiFace capture, and uploads its result with a scene code chosen by the integer `type`
 * extra. Server replies come back through the nested EventHandler. It is registered in initView
 * and unregistered in onDestroy, and it closes the loading state and routes the next step. A
 * passed report leads to a type-specific verification call, a retry verdict reopens the capture
 * through a retry dialog, and a final failure closes the screen. BehaviorRecorder gets outcome 1
 * on success paths and 2 on back or rejection, together with the shared createTime and depth.
 */
package com.talmevan.android.ui.loan.living;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldato.face.IkiFace;
import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.NotifySubscriber;
import com.talmevan.android.bean.cfg.UserFaceReport;
import com.talmevan.android.controller.AccountController;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.controller.FaceLivenessController;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.LivingBodyGuideBinding;
import com.talmevan.android.ui.loan.bank.BankCardActivity;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.util.EventTrackUtils;
import com.talmevan.android.util.ImageFileUtil;
import com.talmevan.android.util.PermissionUtils;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.dialog.LivenessRetryDialog;

import app.loan.model.IncomeFacePhotoResult;
import app.loan.model.FaceReportResult;
import app.loan.model.SimpleCodeMsgResult;
import app.loan.model.UploadIdCardResult;
import app.loan.model.CodeMsgResult;

import io.zalvevo.alive.base.bean.LiveResultDataBean;
import io.zalvevo.alive.base.listener.FaceResultCallback;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class LivingBodyGuideActivity extends BaseV2Activity<LivingBodyGuideBinding> {
    public static final int REQUEST_CODE_FACE = 1000;
    public static final int REQUEST_CODE_CAMERA = 1001;
    /**
     * Request code for LivingBodySuccessActivity; onActivityResult passes that screen's result
     * code on to this screen's caller and finishes.
     */
    public static final int REQUEST_CODE_FINISH = 1801;

    /**
     * Receives server results for this screen and acts on the activity it holds; every callback
     * first dismisses the loading state shown before the request.
     */
    public static final class EventHandler extends NotifySubscriber {
        private final LivingBodyGuideActivity activity;

        public EventHandler(LivingBodyGuideActivity activity) {
            this.activity = activity;
        }

        public LivingBodyGuideActivity getActivity() {
            return activity;
        }

        public void onVerifyResult(IncomeFacePhotoResult incomeFacePhotoResult) {
            activity.dismissLoading();

            // On code 0 the caller receives incomeFacePhoto under "income_verify_status" with
            // RESULT_OK; any other code only shows the server message and keeps the screen open.
            if (incomeFacePhotoResult.code == 0) {
                EventController.INSTANCE.reportEvent(EventController.verifySuccessEvent);
                BehaviorRecorder.getInstance().recordPageEnter(activity.createTime, activity.depth, 1);
                Intent intent = new Intent();
                intent.putExtra("income_verify_status", incomeFacePhotoResult.incomeFacePhoto);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                ToastUtils2.showToast(incomeFacePhotoResult.msg);
            }
        }

        public void onFaceResult(FaceReportResult faceReportResult) {
            activity.dismissLoading();

            // A null report with status 0 does nothing beyond dismissing loading.
            if (faceReportResult.status == 0) {
                UserFaceReport userFaceReport = faceReportResult.userFaceReport;
                if (userFaceReport != null) {
                    boolean isPass = userFaceReport.isPass();
                    boolean isRetry = userFaceReport.isRetry();
                    // Decision table: pass true goes to verification whatever the retry flag is;
                    // pass false and retry true shows the retry dialog; both false records outcome
                    // 2 and closes the screen.
                    if (isPass || isRetry) {
                        if (!isPass && isRetry) {
                            // Failed and retry is allowed
                            activity.showStartDialog();
                        } else {
                            activity.showLoading();
                            // Same type grouping as getScene: 1 or 2 verify the bank face photo, 3
                            // loads the income face photo, and any other value, including the
                            // default 0, uploads the face photo.
                            if (activity.type == 1 || activity.type == 2) {
                                AccountController.getInstance().verifyVBankFacePhotoAsync();
                            } else if (activity.type == 3) {
                                AccountController.getInstance().loadIncomeFacePhotoAsync();
                            } else {
                                FaceLivenessController.instance.uploadFacePhoto();
                            }
                        }
                    } else {
                        // Failed and retry is not allowed
                        BehaviorRecorder.getInstance().recordPageEnter(activity.createTime, activity.depth, 2);
                        activity.finish();
                    }
                }
            } else {
                ToastUtils2.showToast(faceReportResult.text);
            }
        }

        public void onVerifyCallback(SimpleCodeMsgResult simpleCodeMsgResult) {
            activity.dismissLoading();
            // On success the living body flag is stored as 1 in app config and the success screen
            // opens; on failure the user is offered another capture instead of a toast.
            if (simpleCodeMsgResult.getCode() == 0){
                EventController.INSTANCE.reportEvent(EventController.verifySuccessEvent);
                BehaviorRecorder.getInstance().recordPageEnter(activity.createTime, activity.depth, 1);
                AppController.getInstance().setConfigItem(CacheKeys.LIVING_BODY_KEY, 1);
                Intent intent = LivingBodySuccessActivity.createIntent(activity);
                activity.startActivityForResult(intent, REQUEST_CODE_FINISH);
            } else {
                activity.showStartDialog();
            }
        }

        public void onCheckResult(UploadIdCardResult uploadIdCardResult) {
            activity.dismissLoading();

            // A successful upload chains straight into the face photo check; its answer is
            // expected back on this handler.
            if (uploadIdCardResult.getCode() == 0) {
                FaceLivenessController.instance.checkFacePhoto();
            } else {
                ToastUtils2.showToast(uploadIdCardResult.getMsg());
            }
        }

        public void onBankResult(CodeMsgResult codeMsgResult) {
            activity.dismissLoading();
            // The record and the success event run before the code is checked, so they also fire
            // for non-zero codes.
            BehaviorRecorder.getInstance().recordPageEnter(activity.createTime, activity.depth, 1);
            EventController.INSTANCE.reportEvent(EventController.verifySuccessEvent);
            if (codeMsgResult.code == 0) {
                // With type 2 the caller just gets RESULT_OK; any other type opens the bank card
                // screen with an empty string and 0 before this screen finishes.
                if (activity.type == 2){
                    activity.setResult(Activity.RESULT_OK);
                } else {
                    activity.startActivity(BankCardActivity.createIntent(activity, "", 0));
                }
                activity.finish();
            } else {
                ToastUtils2.showToast(codeMsgResult.msg);
            }
        }
    }

    /**
     * Bound to this activity from construction, so unregister in onDestroy is what stops callbacks
     * from reaching a destroyed screen.
     */
    private final EventHandler resultHandler = new EventHandler(this);
    /**
     * Set from the "type" extra in initView; it selects both the scene code sent with the report
     * and the verification call after a pass.
     */
    private int type = 0;
    /**
     * Built on first use and reused, so repeated failures show the same dialog instance.
     */
    private LivenessRetryDialog loadingDialog2;


    public static Intent createIntent(Context context) {
        return new Intent(context, LivingBodyGuideActivity.class);
    }

    public static Intent createIntentWithType(Context context, int type) {
        return new Intent(context, LivingBodyGuideActivity.class).putExtra("type", type);
    }

    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.activity_living_body_guide;
    }

    @Override
    protected View getTopView() {
        return binding.toolbar.getRoot();
    }

    @Override
    protected void initView() {
        // Read before registering the handler, so callbacks already see the right type.
        type = getIntent().getIntExtra("type", 0);
        resultHandler.register();
        binding.toolbar.titleView.setText("v86D5VgHzQk9Roa9MchMzAzQ2EHrI4AThVLyLpEeZ8g=");
        binding.toolbar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LivingBodyGuideActivity.this.incrementDepth();
                LivingBodyGuideActivity.this.onBackPressed();
            }
        });
        binding.livingBodyGuideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ensureCameraPermission returns true only when the permission is already held;
                // otherwise it shows a dialog and the flow resumes from that dialog's buttons.
                LivingBodyGuideActivity.this.incrementDepth();
                EventTrackUtils.logEvent2(getApplicationContext(), EventTrackUtils.EVENT_LIVE_UPDATE);
                if (ensureCameraPermission(LivingBodyGuideActivity.this)) {
                    onPermissionGranted(LivingBodyGuideActivity.this);
                }
            }
        });
    }

    @Override
    protected void initData2() {
    }

    @Override
    public void onBackPressed() {
        // Back records outcome 2, including when it is triggered by the toolbar back button.
        BehaviorRecorder.getInstance().recordPageEnter(this.createTime, this.depth, 2);
        EventController.INSTANCE.reportEvent(EventController.livenessInfoFinishBackEvent);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_FINISH:
                setResult(resultCode);
                finish();
                break;
            case 16061:
                // Any result other than RESULT_CANCELED (0) re-checks the permission, which shows
                // the dialog again if it is still missing, before starting capture.
                if (resultCode != 0 && checkCameraPermission()) {
                    startLiveness();
                }
                break;
            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        resultHandler.unregister();
        EventController.INSTANCE.reportEvent(EventController.livenessInfoFinishAllEvent);
        super.onDestroy();
    }

    private boolean checkCameraPermission() {
        // The step is recorded on every check, whether or not the permission is already granted.
        BehaviorRecorder.getInstance().recordStepOne(createTime, depth, 2);
        if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
            return true;
        }
        // Cancel leads to the settings dialog; retry asks the system for the camera permission
        // again.
        showTwoButtonDialog("Xst12ltmjagfG9ndycajx0QcEyzNWH8hlNp0G4U1xyThbbk38IPCdDNwj1XCtOyNAicW5pewYS/0 T2TCpY8gJsfmHXK2xZ6xxe6f1V7bgj8eFXbsGp18QxKplxspbb8e/7D6wb2PFchR4Y92XD/0JEnQ Pc/8YpsI9OwfTsRRT3M=", "OabxMjMHsJNuMM4w/ZHtBQ==", "0YyZs7yALtlPtM+QwnmykA==", LivingBodyGuideActivity.this::onCameraDialogCancel, LivingBodyGuideActivity.this::onCameraDialogRetry);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Routes to the same granted and denied handlers that requestCameraPermission uses.
        PermissionUtils.handlePermissionResult(
                requestCode,
                permissions,
                grantResults,
                new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(String[] permissions) {
                        onPermissionGranted(LivingBodyGuideActivity.this);
                    }

                    @Override
                    public void onPermissionsDenied(String[] permissions) {
                        onPermissionDenied(LivingBodyGuideActivity.this);
                    }
                });
    }

    private void onCameraDialogCancel(DialogInterface dialog, int which) {
        // The dialog is dismissed only while the activity is alive, but the follow-up action below
        // runs either way.
        if (!LivingBodyGuideActivity.this.isFinishing() && !LivingBodyGuideActivity.this.isDestroyed()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        LivingBodyGuideActivity.this.showPermissionDialog();
    }

    private void onCameraDialogRetry(DialogInterface dialog, int which) {
        if (!LivingBodyGuideActivity.this.isFinishing() && !LivingBodyGuideActivity.this.isDestroyed()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        LivingBodyGuideActivity.this.requestCameraPermission();
    }

    private void onSettingsDialogConfirm(DialogInterface dialog, int which) {
        if (!LivingBodyGuideActivity.this.isFinishing() && !LivingBodyGuideActivity.this.isDestroyed()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // Opens the system settings page for this app so the user can grant the camera permission
        // by hand.
        PermissionUtils.openAppSettings(LivingBodyGuideActivity.this);
    }

    static void onPermissionGranted(LivingBodyGuideActivity activity) {
        activity.startLiveness();
    }

    static void onPermissionDenied(LivingBodyGuideActivity activity) {
        activity.showPermissionDialog();
    }

    private void requestCameraPermission() {
        PermissionUtils.requestPermissions(
                LivingBodyGuideActivity.this,
                new String[]{Manifest.permission.CAMERA},
                new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(String[] permissions) {
                        onPermissionGranted(LivingBodyGuideActivity.this);
                    }

                    @Override
                    public void onPermissionsDenied(String[] permissions) {
                        onPermissionDenied(LivingBodyGuideActivity.this);
                    }
                });
    }

    private void startLiveness() {
        incrementDepth();
        // Request options for the capture; a JSONException is only logged, and the capture still
        // starts with whatever keys were set.
        JSONObject reqData = new JSONObject();
        try {
            reqData.put("source", "50001");
            reqData.put("Accept-Language", "id"); // id is the Indonesian language code
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both outcomes pass faceProcessId as both transaction ids, with no image and face type
        // "1"; only the status string differs, "success" or "failed".
        IkiFace.start(reqData, this, new FaceResultCallback() {
            @Override
            public void onSuccess(LiveResultDataBean liveResultDataBean) {
                LivingBodyGuideActivity.submitFaceResult(LivingBodyGuideActivity.this, "SUCCESS", "success", liveResultDataBean.faceProcessId, liveResultDataBean.faceProcessId, "success", null, "1");
            }

            @Override
            public void onError(String errorCode, String errorMessage, LiveResultDataBean liveResultDataBean) {
                LivingBodyGuideActivity.submitFaceResult(LivingBodyGuideActivity.this, errorCode, errorMessage, liveResultDataBean.faceProcessId, liveResultDataBean.faceProcessId, "failed", null, "1");
            }

            @Override
            public void onCancel(String errorCode, String errorMessage, LiveResultDataBean liveResultDataBean) {

            }
        });
    }

    private void showStartDialog() {
        try {
            if (loadingDialog2 == null) {
                loadingDialog2 = new LivenessRetryDialog(this).build();
            }
            // Guard so that repeated failure replies do not stack listeners or show the dialog
            // twice.
            if (loadingDialog2.isShowing()) {
                return;
            }
            loadingDialog2.setCommitClickListener(new LivenessRetryDialog.RetryCommitListener() {
                @Override
                public void onCommit() {
                    startFaceVerify();
                }
            });
            // Back presses do not cancel the dialog, so the commit listener is the shown way to
            // leave it.
            loadingDialog2.setCancelable(false);
            loadingDialog2.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * startLiveness increments depth as well, so each retry through the dialog raises depth by 2,
     * for example from 3 to 5.
     */
    private void startFaceVerify() {
        incrementDepth();
        startLiveness();
    }

    /**
     * Example: type 2 gives "P002", type 3 gives "P003", and type 0 or 5 gives "P001".
     */
    private String getScene() {
        if (type == 1 || type == 2) {
            return "P002";
        } else if (type == 3) {
            return "P003";
        } else {
            return "P001";
        }
    }

    static boolean ensureCameraPermission(LivingBodyGuideActivity activity) {
        return activity.checkCameraPermission();
    }

    static void submitFaceResult(LivingBodyGuideActivity activity, String code, String message, String txnId1, String txnId2, String status, java.io.File image, String faceType) {
        activity.submitResult(code, message, txnId1, txnId2, status, image, faceType);
    }

    /**
     * When an image is given it is compressed and then base64-encoded into a file whose path is
     * uploaded; both callers in startLiveness pass null, so imgPath stays null for them.
     */
    private void submitResult(String code, String message, String txnId1, String txnId2, String status, java.io.File image, String faceType) {
        java.io.File imgPath = null;
        if (image != null) {
            java.io.File compressed = ImageFileUtil.compressImage(image);
            imgPath = ImageFileUtil.encodeBase64(compressed);
        }
        AppController.getInstance().uploadFaceReportAsync(code, message, txnId1, txnId2, status, imgPath, getScene(), faceType);
    }

    /**
     * Package-level static hooks give other code the retry dialog and the current type without
     * touching private members.
     */
    static void showRetryDialog(LivingBodyGuideActivity activity) {
        activity.showStartDialog();
    }

    static int getType(LivingBodyGuideActivity activity) {
        return activity.type;
    }

    /**
     * Unlike the camera dialog, there is no cancel action here; confirming opens the app settings.
     */
    private void showPermissionDialog() {
        showTwoButtonDialog("Xst12ltmjagfG9ndycajx0QcEyzNWH8hlNp0G4U1xyThbbk38IPCdDNwj1XCtOyNS6wPaeBT5X3b gfSREvak2D05Mnzo/HVgDfi0dbGX1eA=", "NxkUGU6bjb6Hi/3VBtG7Sw==", "4lL4fQ+XJ0rHzghAHNDhfg==", null, LivingBodyGuideActivity.this::onSettingsDialogConfirm);
    }
}

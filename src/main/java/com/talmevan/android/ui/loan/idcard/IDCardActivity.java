/*
 * Collects identity-card photos and identity fields, gets them verified, and then sends the user
 * on to the next loan step. initView reads the redirect extras and the config flags, and initData2
 * asks for the stored card status. A camera tap checks the permission, shows the capture dialog
 * and opens a camera that writes to a temp file; onActivityResult saves that image again and
 * uploads it. The nested handler acts on each result: it enables the hand photo once the front
 * passes, fills the name and ID from the front upload, and after verification either finishes or
 * runs liveness, the calc-level check and the loan form commit. The handler is registered in
 * initView and unregistered in onDestroy, and it reads and writes the activity's fields directly.
 */
package com.talmevan.android.ui.loan.idcard;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.IkiSdkInitializer;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.bean.account.User;
import com.talmevan.android.bean.account.UserInfo;
import com.talmevan.android.bean.idcard.IDCardInfo;
import com.talmevan.android.bean.idcard.UploadIDCard;
import com.talmevan.android.bean.loan.LoanHome;
import com.talmevan.android.bean.loan.ProductCalcLevel;
import com.talmevan.android.controller.AppController;
import com.talmevan.android.controller.AuthStepController;
import com.talmevan.android.controller.CertificationController;
import com.talmevan.android.controller.IdCardController;
import com.talmevan.android.controller.LoanController2;
import com.talmevan.android.controller.EventController;
import com.talmevan.android.data.room.BehaviorRecorder;
import com.talmevan.android.databinding.IdcardActivityBinding;
import com.talmevan.android.ui.loan.ApplyPreviewActivity;
import com.talmevan.android.ui.loan.FormSection;
import com.talmevan.android.ui.loan.GuidedFormFlowHelper;
import com.talmevan.android.ui.loan.ProductCalcLevelActivity;
import com.talmevan.android.ui.loan.living.LivingBodyGuideActivity;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;
import com.talmevan.android.util.EventTrackUtils;
import com.talmevan.android.util.IDCardValidUtils;
import com.talmevan.android.util.ImageFileUtil;
import com.talmevan.android.util.ImageLoaderUtils;
import com.talmevan.android.util.PermissionUtils;
import com.talmevan.android.util.StringUtils2;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.dialog.CapturePromptDialog;
import com.talmevan.android.view.dialog.OcrErrorTipsDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.loan.model.CalcLevelResult;
import app.loan.model.CodeMsgHolder;
import app.loan.model.IdCardInfoResult;
import app.loan.model.NoteResult;
import app.loan.model.ProductIdTermResult;
import app.loan.model.UploadIdCardResult;

public class IDCardActivity extends BaseV2Activity<IdcardActivityBinding> {
    
    /**
     * These extra keys are written by newRedirectIntent and read back in initView, so the two must
     * match or the redirect parameters arrive empty.
     */
    private static final String EXTRA_REDIRECT_TYPE = "redirect_type";
    private static final String EXTRA_REDIRECT_PRODUCT_ID = "redirect_product_id";
    private static final String EXTRA_REDIRECT_HINT = "redirect_hint";
    private static final String EXTRA_REDIRECT_PRODUCT_INFO = "redirect_product_info";
    
    /**
     * onActivityResult uses these request codes to tell a capture result from a liveness result;
     * both camera screens return under REQUEST_CAPTURE_IMAGE.
     */
    public static final int REQUEST_CAPTURE_IMAGE = 1003;
    /**
     * fromType is compared with this value both to show the hint dialog and to route to liveness
     * after a successful verification.
     */
    public static final int REDIRECT_TYPE_HINT = 8000;
    public static final int REQUEST_LIVING_BODY = 7000;
    
    private static final int REQUEST_CAMERA_PERMISSION_HEAD = 2001;
    private static final int REQUEST_CAMERA_PERMISSION_BACK = 2002;
    
    /**
     * These tag the card side. cType holds the side last chosen in openCamera, so createImageFile
     * and onActivityResult pick the matching file even though both cameras share one request code.
     * It starts on the front side.
     */
    private static final int CAP_FRONT_IMG = 1001;
    private static final int CAP_BACK_IMG = 1002;
    private int cType = CAP_FRONT_IMG;
    
    // 媒体与数据
    private File frontFile;
    /**
     * These are the camera output files. Each is replaced by the copy returned from
     * ImageFileUtil.saveBitmap before it is previewed and uploaded.
     */
    private File backFile;
    /**
     * Starts with neither side passed and empty URLs, so refreshCardStatus keeps the hand camera
     * disabled until the stored status or a successful front upload changes this.
     */
    private IDCardInfo cardInfo = new IDCardInfo(false, "", false, "");
    
    // 用户信息
    private String name = "";
    /**
     * The TextWatchers mirror the edit texts into these fields. refreshUserInfo seeds name and
     * idCode from the stored user, fillUploadedInfo overwrites them with OCR values, and
     * onSubmitEvent stores name and idCode after a successful verification.
     */
    private String idCode = "";
    private String momName = "";
    
    // 用户信息显示
    private boolean flag;
    /**
     * flag is true when the REAL_NAME_KEY config equals 1 and chooses the submit label. flagS
     * shows the momName field and makes it required. isPassed becomes true only in
     * fillUploadedInfo after a successful front upload, is cleared by showCardGuideDialog, and
     * isFormComplete requires it.
     */
    private boolean flagS;
    private boolean isPassed;
    
    // 业务参数
    private int fromType = 0;
    /**
     * modelId and totalMsg are null when their extras are absent, which is why later checks test
     * for null before calling isEmpty.
     */
    private String modelId = "";
    private String totalMsg = "";
    private LoanHome.ProductInfoBean productInfo;
    
    /**
     * The handler keeps this activity and calls its private members when results arrive.
     */
    private IdCardEventHandler callBack = new IdCardEventHandler(this);
    private GuidedFormFlowHelper formFlowHelper;
    private final AppController preferences = AppController.getInstance();
    /**
     * A single builder is reused, and showCaptureDialog overwrites its capture type and button
     * listener each time it is shown.
     */
    private final CapturePromptDialog.Builder captureDialog = new CapturePromptDialog.Builder(this);
    
    @Override
    protected int getLayoutId() {
        return R2.LayoutRes2.activity_idcard;
    }
    
    @Override
    protected View getTopView() {
        return binding.toolbar.getRoot();
    }
    
    @Override
    protected void initView() {
        super.initView();
        // 注册事件
        callBack.register();
        
        // 设置标题
        binding.toolbar.titleText.setText("");
        
        // 获取引流页面参数
        Intent intent = getIntent();
        // Missing extras leave fromType at 0, which differs from REDIRECT_TYPE_HINT, so there is
        // no hint dialog and no liveness routing. productInfo stays null.
        if (intent != null) {
            fromType = intent.getIntExtra(EXTRA_REDIRECT_TYPE, 0);
            modelId = intent.getStringExtra(EXTRA_REDIRECT_PRODUCT_ID);
            totalMsg = getIntent().getStringExtra(EXTRA_REDIRECT_HINT);
            productInfo = (LoanHome.ProductInfoBean) intent.getSerializableExtra(EXTRA_REDIRECT_PRODUCT_INFO);
        }
        
        // flag and flagS must be set before refreshUserInfo, which reads both to pick the submit
        // label and the visibility of momName.
        boolean isPersonal = preferences.getIntConfig(CacheKeys.REAL_NAME_KEY) == 1;
        flag = isPersonal;
        flagS = AppPreferences.getInstance().isFlagS();
        
        // 统计页面曝光
        EventController.INSTANCE.reportSimpleEvent("id_card_page");
        
        refreshUserInfo();
        bindListeners();
        showRedirectHint();
        // The helper is built after the listeners are bound, with sections from buildGuideSteps.
        // Its start() is called from fillUploadedInfo once OCR has filled the fields.
        formFlowHelper = new GuidedFormFlowHelper(
                this,
                binding.scrollView,
                buildGuideSteps(),
                GuidedFormFlowHelper.AdvanceMode.STRICT
        );
    }
    
    private void initRegionData() {
        IdCardController.instance.loadIdCardInfo();
    }
    
    @Override
    protected void initData2() {
        super.initData2();
        // onCardInfoEvent handles the IdCardInfoResult carrying the stored status: it replaces
        // cardInfo and refreshes the camera icons.
        initRegionData();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results skip all handling here, but super still runs below.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAPTURE_IMAGE) {
                Bitmap bitmap = null;
                // The returned front image is decoded and saved again. The new file replaces
                // frontFile and is used only if it exists and is non-empty; then the loading
                // dialog opens, the preview loads and the upload starts. onFrontCardEvent
                // dismisses the loading dialog.
                if (cType == CAP_FRONT_IMG) {
                    if (frontFile != null) {
                        bitmap = ImageFileUtil.decodeFile(frontFile);
                        if (bitmap != null) {
                            frontFile = ImageFileUtil.saveBitmap(bitmap);
                            
                            if (frontFile != null && frontFile.length() > 0 && frontFile.exists()) {
                                showLoadingDialog(false);
                                loadImage(binding.frontPhotoView, Uri.fromFile(frontFile).toString());
                                EventTrackUtils.logEvent2(this, EventTrackUtils.EVENT_IDCARD_UPDATE);
                                IdCardController.instance.uploadIdCard(frontFile, 0);
                            }
                        }
                    }
                } else if (cType == CAP_BACK_IMG) {
                    // The hand photo takes the same decode-and-save path but uploads through
                    // uploadHandPhoto, whose answer onHandCardEvent handles.
                    if (backFile != null) {
                        bitmap = ImageFileUtil.decodeFile(backFile);
                        if (bitmap != null) {
                            backFile = ImageFileUtil.saveBitmap(bitmap);
                            if (backFile != null && backFile.length() > 0 && backFile.exists()) {
                                showLoadingDialog(false);
                                loadImage(binding.handPhotoView, Uri.fromFile(backFile).toString());
                                IdCardController.instance.uploadHandPhoto(backFile);
                            }
                        }
                    }
                }
            } else if (requestCode == REQUEST_LIVING_BODY) {
                // After liveness, a pending authentication step takes over and this screen closes.
                // With none left, proceedAfterLiving either finishes or checks the redirect
                // product.
                Intent nextJob = AuthStepController.instance.getNextAuthIntent(this, modelId, 0);
                if (nextJob == null) {
                    proceedAfterLiving();
                } else {
                    startActivity(nextJob);
                    finish();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onBackPressed() {
        // The real-name flag is read again here. Leaving happens only through confirmExit from
        // this dialog, so dismissing it keeps the user on the screen.
        boolean verified = preferences.getIntConfig(CacheKeys.REAL_NAME_KEY) == 1;
        flag = verified;
        showConfirmDialog("",
                "",
                "",
                (dialog, which) -> confirmExit(dialog, which),
                null);
    }
    
    @Override
    protected void onDestroy() {
        // 反注册事件
        callBack.unregister();
        EventController.INSTANCE.reportEvent(EventController.identityInfoFinishAllEvent);
        super.onDestroy();
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both outcomes are routed through PermissionUtils: a grant opens the capture dialog for
        // the front side, and a denial offers the app settings.
        PermissionUtils.handlePermissionResult(requestCode, permissions, grantResults, new PermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionsGranted(String[] grantedPermissions) {
                showCaptureDialog(CAP_FRONT_IMG);
            }
            
            @Override
            public void onPermissionsDenied(String[] deniedPermissions) {
                showPermissionSettingsDialog();
            }
        });
    }
    
    private void bindListeners() {
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                onBackPressed();
            }
        });
        binding.frontCameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                // When the permission is missing, ensureCameraPermission shows its own dialog and
                // returns false. The capture dialog then opens from the permission callback
                // instead.
                if (ensureCameraPermission(CAP_FRONT_IMG)) {
                    showCaptureDialog(CAP_FRONT_IMG);
                }
            }
        });
        binding.handCameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementDepth();
                if (ensureCameraPermission(CAP_BACK_IMG)) {
                    showCaptureDialog(CAP_BACK_IMG);
                }
            }
        });
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher copies its text into the matching field and re-evaluates
                // isFormComplete, so the submit button follows every edit.
                name = s.toString();
                binding.submitButton.setEnabled(isFormComplete());
            }
        });
        binding.noEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                idCode = s.toString();
                binding.submitButton.setEnabled(isFormComplete());
            }
        });
        binding.momNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                momName = s.toString();
                binding.submitButton.setEnabled(isFormComplete());
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventController.INSTANCE.reportSimpleEvent("id_card_commit");
                incrementDepth();
                // The watched fields and flagS go to validateAndUpload. A failed check there shows
                // a toast and sends no request.
                validateAndUpload(name, idCode, momName, flagS);
            }
        });
    }
    
    /**
     * Submit is enabled only after a passed front upload, with a non-empty name and ID, plus
     * momName when flagS is set. Each field is checked both as stored and as the current edit
     * text, so a value seeded by refreshUserInfo that never reached the view still leaves submit
     * disabled.
     */
    private boolean isFormComplete() {
        boolean isPassMomName = true;
        if (flagS) {
            if (TextUtils.isEmpty(momName) || TextUtils.isEmpty(binding.momNameEdit.getText().toString())) {
                isPassMomName = false;
            }
        }
        if (!isPassed) {
            return false;
        }
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(binding.nameEdit.getText().toString()) &&
                !TextUtils.isEmpty(idCode) && !TextUtils.isEmpty(binding.noEdit.getText().toString()) &&
                isPassMomName;
    }
    
    /**
     * The section order (name, ID number, momName) sets the guided focus order. The first two
     * sections report required as true, while momName is required only when flagS is set.
     */
    private List<FormSection> buildGuideSteps() {
        List<FormSection> sections = new ArrayList<>();
        sections.add(new FormSection(binding.nameEdit, this::hasName, () -> true, this::focusName, this::bindNameEditor));
        sections.add(new FormSection(binding.noEdit, this::hasIdNumber, () -> true, this::focusIdNumber, this::bindIdEditor));
        sections.add(new FormSection(binding.momNameLayout, this::hasMomName, this::isMomNameRequired, this::focusMomName, this::bindMomNameEditor));
        return sections;
    }
    
    private boolean hasName() {
        return !TextUtils.isEmpty(name);
    }
    
    private boolean hasIdNumber() {
        return !TextUtils.isEmpty(idCode);
    }
    
    private boolean hasMomName() {
        return !TextUtils.isEmpty(momName);
    }
    
    private boolean isMomNameRequired() {
        return flagS;
    }
    
    private void bindNameEditor(Runnable advanceAction) {
        binding.nameEdit.setOnEditorActionListener((v, actionId, event) -> handleImeAction(actionId, advanceAction));
    }
    
    private void bindIdEditor(Runnable advanceAction) {
        binding.noEdit.setOnEditorActionListener((v, actionId, event) -> handleImeAction(actionId, advanceAction));
    }
    
    private void bindMomNameEditor(Runnable advanceAction) {
        binding.momNameEdit.setOnEditorActionListener((v, actionId, event) -> handleImeAction(actionId, advanceAction));
    }
    
    /**
     * Next, Done and Go all advance the guided flow. Returning false leaves the event unconsumed,
     * so the platform's default editor action still runs.
     */
    private boolean handleImeAction(int actionId, Runnable advanceAction) {
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
            advanceAction.run();
        }
        return false;
    }
    
    private void focusName() {
        showKeyboard(binding.nameEdit);
    }
    
    private void focusIdNumber() {
        showKeyboard(binding.noEdit);
    }
    
    private void focusMomName() {
        showKeyboard(binding.momNameEdit);
    }
    
    /**
     * Focus is requested first so showSoftInput targets the focused view. SHOW_IMPLICIT asks for
     * the keyboard without forcing it.
     */
    private void showKeyboard(View target) {
        target.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
        }
    }
    
    // Scrolls the form to its end
    private void scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }
    
    /**
     * Seeds name and idCode from the stored user without writing them into the edit texts. The
     * submit label depends on flag.
     */
    private void refreshUserInfo() {
        User user = preferences.getUser();
        idCode = user.idNumber;
        name = user.username;
        if (flagS) {
            binding.momNameLayout.setVisibility(View.VISIBLE);
        } else {
            binding.momNameLayout.setVisibility(View.GONE);
        }
        if (flag) {
            binding.submitButton.setText("");
        } else {
            binding.submitButton.setText("");
        }
    }
    
    /**
     * isPassed is set before setText because setText fires the TextWatchers, which call
     * isFormComplete. The watchers also copy the same values back into name and idCode.
     */
    private void fillUploadedInfo(UploadIDCard uploadIDCard) {
        isPassed = true;
        name = uploadIDCard.getName();
        idCode = uploadIDCard.getId();
        binding.nameEdit.setText(name);
        binding.noEdit.setText(idCode);
        binding.submitButton.setEnabled(isFormComplete());
        formFlowHelper.start();
    }
    
    /**
     * The hand camera is enabled only once the front side has passed, and is disabled again after
     * the hand photo passes, so capture runs front first, then hand. Only the front URL is
     * reloaded here; the hand preview comes only from the local file in onActivityResult.
     */
    private void refreshCardStatus() {
        if (cardInfo.getPassFront()) {
            binding.frontCameraIcon.setEnabled(true);
            binding.frontCameraIcon.setImageResource(R2.DrawableRes2.ic_camera_done);
            binding.frontSuccessBackground.setVisibility(View.VISIBLE);
            binding.handCameraIcon.setEnabled(true);
        } else {
            binding.handCameraIcon.setEnabled(false);
        }
        if (cardInfo.getPassHand()) {
            binding.handCameraIcon.setEnabled(false);
            binding.handCameraIcon.setImageResource(R2.DrawableRes2.ic_camera_done);
            binding.handSuccessBackground.setVisibility(View.VISIBLE);
        }
        loadImage(binding.frontPhotoView, cardInfo.getFrontUrl());
    }
    
    /**
     * Null views and empty URIs are ignored, so an empty front URL leaves the current image in
     * place.
     */
    private void loadImage(ImageView imageView, String uri) {
        if (imageView == null || TextUtils.isEmpty(uri)) {
            return;
        }
        ImageLoaderUtils.loadUrl(uri, imageView);
    }
    
    /**
     * Returns true when CAMERA is already granted. Otherwise it shows a dialog and returns false:
     * one button leads to the settings dialog, and the other requests the permission for the same
     * side.
     */
    private boolean ensureCameraPermission(int captureSide) {
        if (!PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
            showConfirmDialog("",
                    "",
                    "",
                    (dialog, which) -> cancelPermissionPrompt(dialog, which),
                    (dialog, which) -> retryCameraPermission(captureSide, dialog, which));
            return false;
        }
        return true;
    }
    
    /**
     * The listener captures captureSide, so the button opens the camera for the side chosen when
     * the dialog was shown.
     */
    private void showCaptureDialog(int captureSide) {
        captureDialog.setCaptureType(captureSide);
        captureDialog.setPositiveButton("", (dialog, which) -> captureFromDialog(captureSide, dialog, which));
        captureDialog.show();
    }
    
    /**
     * Runs after a failed front upload. It clears isPassed and disables submit; the tips dialog
     * then offers a new front capture or, on close, restores the front placeholder.
     */
    private void showCardGuideDialog() {
        isPassed = false;
        binding.submitButton.setEnabled(isFormComplete());
        OcrErrorTipsDialog ocrErrorTextDialog = new OcrErrorTipsDialog(this);
        ocrErrorTextDialog.build();
        ocrErrorTextDialog.setListener(new OcrErrorTipsDialog.OcrErrorListener() {
            @Override
            public void onRetry() {
                if (ensureCameraPermission(CAP_FRONT_IMG)) {
                    showCaptureDialog(CAP_FRONT_IMG);
                }
            }
            
            @Override
            public void onClose() {
                binding.frontPhotoView.setImageResource(R2.DrawableRes2.idcard_front);
            }
        });
        ocrErrorTextDialog.show();
    }
    
    private void showPermissionSettingsDialog() {
        showConfirmDialog("",
                "",
                "",
                null,
                (dialog, which) -> openAppSettings(dialog, which));
    }
    
    /**
     * Relies on cType having been set by openCamera. The prefix carries the current millis, and
     * createTempFile adds its own unique part. An IOException finishes the activity.
     */
    private void createImageFile() {
        File outputDir = new File(getCacheDir(), "images");
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        try {
            if (cType == CAP_FRONT_IMG) {
                frontFile = File.createTempFile("ic_front_image" + System.currentTimeMillis(), ".jpg", outputDir);
            } else if (cType == CAP_BACK_IMG) {
                backFile = File.createTempFile("ic_back_image" + System.currentTimeMillis(), ".jpg", outputDir);
            }
        } catch (IOException e) {
            finish();
        }
    }
    
    /**
     * A side of zero leaves cType unchanged. The front side launches IDCameraActivity and the back
     * side CameraActivity, both under REQUEST_CAPTURE_IMAGE, with the file just created as the
     * output.
     */
    private void openCamera(int captureSide) {
        if (captureSide != 0) {
            cType = captureSide;
        }
        if (ensureCameraPermission(captureSide)) {
            createImageFile();
            if (captureSide == CAP_FRONT_IMG) {
                IDCameraActivity.Companion.launch(this, frontFile, 1, REQUEST_CAPTURE_IMAGE);
            } else if (captureSide == CAP_BACK_IMG) {
                startActivityForResult(CameraActivity.createIntent(this, false, backFile), REQUEST_CAPTURE_IMAGE);
            }
        }
    }
    
    /**
     * The inputs are stored first, so a rejected submit keeps them. The name must be 5 to 30
     * characters inclusive: "Ana B" (5) passes that check, "Ana" (3) fails it. The name must also
     * contain a letter, the ID must pass IDCardValidUtils, and momName must be non-empty when
     * flagS is set. Only then is loading shown and verifyCertification sent; onSubmitEvent
     * dismisses the loading.
     */
    private void validateAndUpload(String handValue, String numberValue, String momName, boolean flagS) {
        name = handValue;
        idCode = numberValue;
        this.momName = momName;
        
        if (handValue.length() < 5 || handValue.length() > 30) {
            ToastUtils2.showToast("");
            return;
        }
        if (!StringUtils2.containsLetter(handValue)) {
            ToastUtils2.showToast("");
            return;
        }
        if (!IDCardValidUtils.isValidIdCard(numberValue)) {
            ToastUtils2.showToast("");
            return;
        }
        if (flagS && TextUtils.isEmpty(momName)) {
            ToastUtils2.showToast("");
            return;
        }
        EventController.INSTANCE.reportSimpleEvent("id_card_upload");
        showLoading();
        CertificationController.instance.verifyCertification(handValue, numberValue, momName);
    }
    
    /**
     * Records the page visit with a different last argument than finishWithSuccess and goToLiving,
     * reports the back event, and then calls the base onBackPressed, which the override above
     * never calls itself.
     */
    private void confirmExit(DialogInterface dialog, int which) {
        dialog.dismiss();
        BehaviorRecorder.getInstance().recordPageEnter(createTime, depth, 2);
        EventController.INSTANCE.reportEvent(EventController.identityInfoFinishBackEvent);
        super.onBackPressed();
    }
    
    /**
     * Closing the permission prompt does not end the flow; it falls through to the settings
     * dialog.
     */
    private void cancelPermissionPrompt(DialogInterface dialog, int which) {
        dialog.dismiss();
        showPermissionSettingsDialog();
    }
    
    private void captureFromDialog(int captureSide, DialogInterface dialog, int which) {
        openCamera(captureSide);
        dialog.dismiss();
    }
    
    private void openAppSettings(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionUtils.openAppSettings(this);
    }
    
    private void retryCameraPermission(int captureSide, DialogInterface dialog, int which) {
        dialog.dismiss();
        requestCameraPermission(captureSide);
    }
    
    private void requestCameraPermission(final int captureSide) {
        PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, new PermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionsGranted(String[] grantedPermissions) {
                showCaptureDialog(captureSide);
            }
            
            @Override
            public void onPermissionsDenied(String[] deniedPermissions) {
                showPermissionSettingsDialog();
            }
        });
    }
    
    /**
     * Scans for the first entry whose productIdTerm equals modelId. If that entry waits for an
     * amount calculation, the calc-level screen replaces this one; otherwise loading is shown and
     * the loan form is committed with productInfo's defaults. If nothing matches, nothing further
     * happens. productInfo is dereferenced here, and proceedAfterLiving asks for calc levels only
     * when it is non-null.
     */
    private void applyCalcLevel(ProductCalcLevel productCalcLevel) {
        if (productCalcLevel == null || productCalcLevel.size() <= 0) {
            return;
        }
        for (int i = 0; i < productCalcLevel.size(); i++) {
            LoanHome.ProductInfoBean nResult = productCalcLevel.get(i);
            if (Objects.equals(nResult.getProductIdTerm(), modelId)) {
                if (nResult.isWaitCalcAmt()) {
                    startActivity(ProductCalcLevelActivity.intentFor(this, modelId, nResult.getCalcHint()));
                    finish();
                    return;
                }
                showLoadingDialog(false);
                LoanController2.instance.requestCommitLoanInfoForm(productInfo.getDefaultAmount(), productInfo.getDefaultTerm(), productInfo.getTermUnit(), modelId);
                break;
            }
        }
    }
    
    // Commits the redirected product with its default amount and term, or finishes when there is none
    private void commitDefaultLoanInfo() {
        if (!Objects.isNull(productInfo) && !Objects.isNull(modelId) && !modelId.isEmpty()) {
            LoanController2.instance.requestCommitLoanInfoForm(productInfo.getDefaultAmount(), productInfo.getDefaultTerm(), productInfo.getTermUnit(), modelId);
        } else {
            finishWithSuccess();
        }
    }
    
    private void showRedirectHint() {
        // Shows only for hint redirects with a non-empty message. Confirming goes straight to
        // front capture.
        if (fromType != REDIRECT_TYPE_HINT || Objects.isNull(totalMsg) || totalMsg.isEmpty()) {
            return;
        }
        showCancelableConfirmDialog(totalMsg,
                "",
                "",
                (dialog, which) -> dismissRedirectHint(dialog, which),
                (dialog, which) -> onRedirectConfirmed(dialog, which),
                false);
    }
    
    private void dismissRedirectHint(DialogInterface dialog, int which) {
        // Skips the dismissal once the activity is finishing, or when no dialog is passed.
        if (!isFinishing() && dialog != null) {
            dialog.dismiss();
        }
    }
    
    private void onRedirectConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (ensureCameraPermission(CAP_FRONT_IMG)) {
            showCaptureDialog(CAP_FRONT_IMG);
        }
    }
    
    /**
     * Without a redirect product and modelId, the screen finishes with success. Otherwise it asks
     * for the calc levels of modelId, and applyCalcLevel continues from there.
     */
    private void proceedAfterLiving() {
        if (Objects.isNull(productInfo) || Objects.isNull(modelId) || modelId.isEmpty()) {
            finishWithSuccess();
        } else {
            submitProduct(modelId);
        }
    }
    
    /**
     * Sets ID_CARD_KEY to 1 before launching liveness. The result comes back to onActivityResult
     * as REQUEST_LIVING_BODY.
     */
    private void goToLiving() {
        BehaviorRecorder.getInstance().recordPageEnter(createTime, depth, 1);
        AppController.getInstance().setConfigItem(CacheKeys.ID_CARD_KEY, 1);
        startActivityForResult(LivingBodyGuideActivity.createIntent(this), REQUEST_LIVING_BODY);
    }
    
    /**
     * Sets ID_CARD_KEY to 1, returns RESULT_OK to the caller and closes the screen.
     */
    private void finishWithSuccess() {
        BehaviorRecorder.getInstance().recordPageEnter(createTime, depth, 1);
        AppController.getInstance().setConfigItem(CacheKeys.ID_CARD_KEY, 1);
        setResult(RESULT_OK);
        finish();
    }
    
    /**
     * Joins the parts from smallest to largest (zip, village, district, city, province), each
     * followed by ", " except province. Zip "10110", city "Metro" and province "North" give
     * "10110, Metro, North". Without a province a trailing ", " stays, as in "10110, ". If every
     * part is empty, the result is "".
     */
    private String joinAddress(String province, String city, String district, String village, String zipCode) {
        StringBuffer addr = new StringBuffer();
        if (!TextUtils.isEmpty(zipCode)) {
            addr.append(zipCode);
            addr.append(", ");
        }
        if (!TextUtils.isEmpty(village)) {
            addr.append(village);
            addr.append(", ");
        }
        if (!TextUtils.isEmpty(district)) {
            addr.append(district);
            addr.append(", ");
        }
        if (!TextUtils.isEmpty(city)) {
            addr.append(city);
            addr.append(", ");
        }
        if (!TextUtils.isEmpty(province)) {
            addr.append(province);
        }
        return addr.toString();
    }
    
    /**
     * Passes the area fields in the order joinAddress expects, which differs from the order in
     * which joinAddress places them.
     */
    private String formatArea(UserInfo.Area area) {
        return joinAddress(area.getProvince(), area.getCity(), area.getDistrict(), area.getVillage(), area.getZipCode());
    }
    
    public static Intent newIntent(Context context) {
        return new Intent(context, IDCardActivity.class);
    }
    
    /**
     * initView reads productInfo back with getSerializableExtra and casts it to ProductInfoBean.
     */
    public static Intent newRedirectIntent(Context context, int fromType, String modelId, String totalMsg, LoanHome.ProductInfoBean productInfo) {
        return new Intent(context, IDCardActivity.class).putExtra(EXTRA_REDIRECT_TYPE, fromType)
                .putExtra(EXTRA_REDIRECT_PRODUCT_ID, modelId)
                .putExtra(EXTRA_REDIRECT_HINT, totalMsg)
                .putExtra(EXTRA_REDIRECT_PRODUCT_INFO, productInfo);
    }
    
    /**
     * Sends the single productIdTerm as a one-element list. onCalcLevelEvent handles the
     * CalcLevelResult.
     */
    private void submitProduct(String productIdTerm) {
        showLoadingDialog(false);
        ArrayList<String> modelList = new ArrayList<>();
        modelList.add(productIdTerm);
        LoanController2.instance.requestCalcLevelE(modelList);
    }
    
    public static final class IdCardEventHandler extends EventSubscriber {
        
        private IDCardActivity activity;
        
        public IdCardEventHandler(IDCardActivity activity) {
            this.activity = activity;
        }
        
        /**
         * A non-zero code shows the server message and leaves the screen as it is.
         */
        public void onCalcLevelEvent(CalcLevelResult results) {
            activity.dismissLoading();
            if (results.getCode() == 0) {
                activity.applyCalcLevel(results.getCalcLevel());
            } else {
                ToastUtils2.showToast(results.getMsg());
            }
        }
        
        /**
         * On code 0, the verified name and ID are saved, real-name status is marked, and user
         * status is fetched. Then a hint redirect with a modelId goes to liveness, and anything
         * else finishes with success. Code 25003 shows the message in a dialog with an OK button
         * rather than as a toast.
         */
        public void onSubmitEvent(CodeMsgHolder results) {
            activity.dismissLoading();
            if (results.getCode() == 0) {
                IkiSdkInitializer.reportDevice();
                activity.preferences.updateUserIdentity(activity.name, activity.idCode);
                // Mark the real-name verification as done
                activity.preferences.setConfigItem(CacheKeys.REAL_NAME_KEY, 1);
                ToastUtils2.showToast("");
                activity.preferences.fetchUserStatus();
                EventController.INSTANCE.reportEvent(EventController.identityInfoFinishSubmitEvent);
                if (REDIRECT_TYPE_HINT == activity.fromType && !Objects.isNull(activity.modelId) && !activity.modelId.isEmpty()) {
                    activity.goToLiving();
                } else {
                    activity.finishWithSuccess();
                }
            } else if (results.getCode() == 25003) {
                activity.showMessageWithButton(results.getMsg(), "OK", null);
            } else {
                ToastUtils2.showToast(results.getMsg());
            }
        }
        
        public void onCardInfoEvent(IdCardInfoResult results) {
            // Both code 0 and non-null card info are required. Otherwise the message is shown and
            // onLoadStateChanged gets 3. No loading dialog is dismissed here.
            if (results.getCode() == 0 && results.getIdCardInfo() != null) {
                activity.cardInfo = results.getIdCardInfo();
                activity.refreshCardStatus();
            } else {
                ToastUtils2.showToast(results.getMsg());
                activity.onLoadStateChanged(3);
            }
        }
        
        /**
         * On success, the apply preview for modelId replaces this screen.
         */
        public void onPreviewEvent(ProductIdTermResult results) {
            activity.dismissLoading();
            if (results.getCode() == 0) {
                activity.startActivity(ApplyPreviewActivity.createIntent(activity, activity.modelId));
                activity.finish();
            } else {
                ToastUtils2.showToast(results.getMsg());
            }
        }
        
        /**
         * The note carries the hand photo URL, which is stored in cardInfo. The refresh then
         * disables the hand camera and marks it done.
         */
        public void onHandCardEvent(NoteResult results) {
            activity.dismissLoading();
            if (results.getCode() == 0) {
                activity.cardInfo.setPassHand(true);
                activity.cardInfo.setHandUrl(results.getNote());
                activity.refreshCardStatus();
            } else {
                ToastUtils2.showToast(results.getMsg());
            }
        }
        
        /**
         * On success, the front side is marked passed, its URL stored, the icons refreshed (which
         * enables the hand camera), and the OCR name and ID filled into the form. On failure,
         * showCardGuideDialog clears isPassed and offers a new capture.
         */
        public void onFrontCardEvent(UploadIdCardResult results) {
            activity.dismissLoading();
            if (results.getCode() == 0) {
                activity.cardInfo.setPassFront(true);
                activity.cardInfo.setFrontUrl(results.getFrontUrl());
                activity.refreshCardStatus();
                UploadIDCard uploadIDCard = results.getUploadIdCard();
                activity.fillUploadedInfo(uploadIDCard);
            } else {
                activity.showCardGuideDialog();
            }
        }
    }
}

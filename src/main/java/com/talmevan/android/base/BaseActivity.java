/*
 * Base activity that adds shared behaviour to AppCompatActivity. In common mode, chosen in the
 * constructor, views passed to setContentView go through a StateViewHelper that can switch display
 * modes, and findViewById falls back to the helper's views. It keeps each activity in
 * ActivityStack from onCreate to onDestroy and owns one reusable loading dialog. It also offers
 * dialog helpers, plays slide animations on default starts and finishes, and pins the font scale
 * to 1.0.
 */
package com.talmevan.android.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.talmevan.android.R;
import com.talmevan.android.util.ActivityStack;
import com.talmevan.android.util.StateViewHelper;
import com.talmevan.android.util.TimeUtils;
import com.talmevan.android.view.dialog.BaseProgressDialog;
import com.talmevan.android.view.dialog.CommonDialog;
import com.talmevan.android.view.dialog.CommonTipsDialog;

import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity {
    // ---------------------- 常量 ----------------------
    public static final int MODE_DEFAULT = 0;
    /**
     * Mode values passed to StateViewHelper.showMode. MODE_SIMPLE is the default mode, and it is
     * also what getCommonMode reports when common mode is off.
     */
    public static final int MODE_SIMPLE = 1;
    public static final int MODE_FULL   = 2;
    public static final int MODE_CUSTOM = 3;

    // ---------------------- 通用状态容器 ----------------------
    private final boolean common;
    /**
     * Created only when common is true; every use first checks common, so it is never used while
     * null.
     */
    private StateViewHelper commonDelegate;

    // ---------------------- 进度框 ----------------------
    private BaseProgressDialog loadingDialog;

    // ---------------------- 其它成员 ----------------------
    protected FragmentManager fragmentManager;
    /**
     * Taken when the object is constructed, in seconds, which is before onCreate runs.
     */
    protected long startTime = TimeUtils.nowSeconds();
    protected int openCount = 0;

    // ---------------------- 构造 ----------------------
    public BaseActivity() { this(MODE_SIMPLE, true); }
    /**
     * Runs at construction, before attachBaseContext, so the helper receives this activity before
     * its base context is attached.
     */
    public BaseActivity(int mode, boolean common) {
        this.common = common;
        if (this.common) {
            commonDelegate = new BaseCommonHelper(this);
            commonDelegate.showMode(mode);
        }
    }

    // ---------------------- 生命周期 ----------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here; the matching removal is in onDestroy.
        ActivityStack.addActivity(this);
        fragmentManager = getSupportFragmentManager();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause has already dismissed the dialog, so this dismiss only applies when the activity
        // is destroyed without finishing, such as on a configuration change.
        if (!isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ActivityStack.removeActivity(this);
    }

    @Override
    protected void onPause() {
        // The loading dialog is dismissed whenever the screen pauses, so it must be shown again
        // after resume if still needed.
        dismissLoading();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed can throw IllegalStateException once fragment state has been saved;
        // the catch finishes the activity instead.
        try {
            dismissLoading();
            super.onBackPressed();
        } catch (IllegalStateException e) {
            /* 返回异常时直接 finish */
            finish();
        }
    }

    @Override
    public void finish() {
        // Every finish plays the left-slide exit animation, including one reached through the back
        // key.
        finishWithTransition(true);
    }

    // ---------------------- 子类入口 ----------------------
    private void initViews() { /* no-op */ }

    /** 获取页面标题（可选） */
    protected String getIntentTitle(Intent intent) { return null; }

    /** 供子类解析额外参数 */
    protected Map<String, String> getIntentParams(Intent intent) { return null; }

    /** 主动取消 Loading 时的回调（可选） */
    protected void onLoadingCancelled() { /* no-op */ }

    /** 可选钩子，默认空实现 */
    protected void onContentReady() { /* no-op */ }

    // ---------------------- 通用状态 API ----------------------
    @Override
    public void setContentView(int layoutResID) {
        // A layout resource id goes straight to the window and never passes through the
        // common-mode helper.
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        // In common mode the view goes to the helper instead of the window.
        if (common) {
            commonDelegate.setStateView(view);
        } else {
            super.setContentView(view);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (common) {
            commonDelegate.setStateViewWithParams(view, params);
        } else {
            super.setContentView(view, params);
        }
    }

    /**
     * Empty body, so a title set by resource id is not applied.
     */
    @Override
    public void setTitle(int titleId) {
    }

    public void setCommonMode(int mode) {
        if (common) {
            commonDelegate.showMode(mode);
        }
    }

    public void setCommonViewIdMode(int viewId, int mode) {
        if (common) {
            commonDelegate.putStateLayout(viewId, mode);
        }
    }

    public void setCommonViewMode(View view, int mode) {
        if (common) {
            commonDelegate.putStateView(view, mode);
        }
    }

    /**
     * Accepts a title but has no effect.
     */
    public void setCommonTitle(String title) {
    }

    public int getCommonMode() {
        return common ? commonDelegate.getMode() : MODE_SIMPLE;
    }

    protected void incrementOpenCount() { openCount += 1; }

    @Override
    public View findViewById(int id) {
        // The window is searched first and the helper only on a miss, so an id found in both
        // resolves to the window's view.
        View view = super.findViewById(id);
        return (common && view == null) ? commonDelegate.findViewInState(id) : view;
    }

    // ---------------------- 对话框 ----------------------
    public void showDialogWithClose(boolean cancleable, String message, String leftBtnTxt,
                                    DialogInterface.OnClickListener l, View.OnClickListener closeListener) {
        CommonTipsDialog.Builder builder = new CommonTipsDialog.Builder(this);
        builder.setMessage(message);
        builder.setCancelable(cancleable);
        builder.setPositiveButton(leftBtnTxt, l);
        builder.setTitleClickListener(closeListener);
        builder.show();
    }

    public void showAlert(String msg) {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setMessage(msg);
        builder.setPositiveButton("0YyZs7yALtlPtM+QwnmykA==", null);
        builder.show();
    }

    public void showAlertCancelable(boolean cancelAble, String msg, String btn,
                                    DialogInterface.OnClickListener listener) {
        // The argument order differs here: cancelAble comes first in this method but last in the
        // one it calls.
        showAlertWithButtonCancelable(msg, btn, listener, cancelAble);
    }

    public void showAlertWithButton(String msg, String btn, DialogInterface.OnClickListener l) {
        showAlertWithButtonCancelable(msg, btn, l, true);
    }

    public void showAlertWithButtonCancelable(String msg, String btn,
                                              DialogInterface.OnClickListener l, boolean cancelable) {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setMessage(msg);
        builder.setCancelable(cancelable);
        builder.setPositiveButton(btn, l);
        builder.show();
    }

    public void showConfirm(String msg, String leftBtn, String rightBtn,
                            DialogInterface.OnClickListener l1, DialogInterface.OnClickListener l2) {
        // The left button maps to the positive button and the right one to the negative button;
        // cancelable is true.
        showConfirmCancelable(msg, leftBtn, rightBtn, l1, l2, true);
    }

    public void showConfirmCancelable(String msg, String leftBtn, String rightBtn,
                                      DialogInterface.OnClickListener l1, DialogInterface.OnClickListener l2,
                                      boolean cancelable) {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setMessage(msg);
        builder.setCancelable(cancelable);
        builder.setPositiveButton(leftBtn, l1);
        builder.setNegativeButton(rightBtn, l2);
        builder.show();
    }

    public boolean showLoading() {
        // Shows the dialog with no message and no way to cancel it with the back key.
        return showLoadingDialog(null, false);
    }

    /**
     * Delegates to showLoadingMessage, so this form is always cancellable;
     * showLoadingByIdCancelable lets the caller choose.
     */
    public boolean showLoadingById(int id) {
        return showLoadingMessage(getString(id));
    }

    public boolean showLoadingByIdCancelable(int id, boolean cancel) {
        return showLoadingDialog(getString(id), cancel);
    }

    public boolean showLoadingMessage(String msg) {
        return showLoadingDialog(msg, true);
    }

    public boolean showLoadingCancelable(boolean cancel) {
        return showLoadingDialog(null, cancel);
    }

    public boolean showLoadingDialog(String msg, boolean cancel) {
        // Returns false when the activity is finishing or the dialog is already showing, and true
        // only when this call shows it.
        if (isFinishing()) {
            return false;
        }
        if (loadingDialog == null) {
            // Created once and reused for the activity's lifetime; the cancel listener forwards
            // any cancel to onLoadingCancelled.
            loadingDialog = new BaseProgressDialog(this);
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onLoadingCancelled();
                }
            });
        }
        if (!loadingDialog.isShowing()) {
            // The options are set again on each show because the same dialog serves calls with
            // different messages and cancel flags.
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(cancel);
            loadingDialog.setMessage(msg);
            loadingDialog.show();
            // The key listener consumes every back press. With cancel true it dismisses the dialog
            // and calls onLoadingCancelled itself; with cancel false the press is swallowed and
            // the dialog stays.
            loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (cancel) {
                            dismissLoading();
                            onLoadingCancelled();
                        }
                        return true;
                    } else return false;
                }
            });
            return true;
        }
        return false;
    }

    public void dismissLoading() {
        // Skipped after the activity is destroyed; a dialog that was never created or is hidden is
        // left as it is.
        if (!isDestroyed()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    // ---------------------- 转场 ----------------------
    @Override
    public void startActivity(Intent intent) {
        // A plain startActivity always slides in from the right; startActivityWithTransition with
        // false starts without the animation.
        startActivityWithTransition(intent, true);
    }

    public void startActivityWithTransition(Intent intent, boolean animate) {
        super.startActivity(intent);
        if (animate) {
            // overridePendingTransition is called right after the start call so it applies to that
            // transition.
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Only this overload catches ActivityNotFoundException. The failure is dropped and nothing
        // starts, while startActivity lets the exception through.
        try {
            startActivityForResultWithTransition(intent, requestCode, true);
        } catch (ActivityNotFoundException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Activity not found: ");
            sb.append(e.getMessage());
        }
    }

    public void startActivityForResultWithTransition(Intent intent, int requestCode, boolean animate) {
        super.startActivityForResult(intent, requestCode);
        if (animate) {
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    public void finishWithTransition(boolean animate) {
        // super.finish is called directly, so the overridden finish is not entered again.
        super.finish();
        if (animate) {
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /** 确保系统字体缩放不会影响布局 */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Each activity's context is rebuilt with a font scale of 1.0, so the system text-size
        // setting does not change the sizes in layouts.
        super.attachBaseContext(withNormalFontScale(newBase));
    }

    private static Context withNormalFontScale(Context base) {
        Configuration config = base.getResources().getConfiguration();
        // Only fontScale is changed; every other setting is taken from base's configuration.
        config.fontScale = 1.0F;
        return base.createConfigurationContext(config);
    }

    // ---------------------- 内部代理类 ----------------------
    private class BaseCommonHelper extends StateViewHelper {
        private BaseCommonHelper(Context context) { super(context); }

        @Override
        public boolean isStateChild(View child) {
            // Returns false whatever child is passed.
            return false;
        }
    }
}

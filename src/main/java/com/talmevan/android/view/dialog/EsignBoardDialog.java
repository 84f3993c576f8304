/*
 * Presents a signature pad in a centered, non-cancelable dialog and uploads the drawn signature
 * for an order. Confirming saves the pad's bitmap as esign.jpg in the app directory, shows the
 * host activity's loading indicator, and starts an asynchronous upload chosen by type. A
 * subscriber registered in the constructor receives result events. Each handler first dismisses
 * the loading indicator, then reports through the callbacks, submits the order, or toasts the
 * server message. The host activity must be a BaseV2Activity, because the loading helpers cast to
 * it.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import app.bridge.ActionListener;
import app.bridge.ConfirmListener;
import app.loan.model.ErrorDescResult;
import app.loan.model.SimpleResult;
import app.loan.model.TitleResult;

import com.talmevan.android.R2;
import com.talmevan.android.base.BaseV2Activity;
import com.talmevan.android.base.init.content.notify.EventSubscriber;
import com.talmevan.android.controller.AccountController;
import com.talmevan.android.util.FileUtils2;
import com.talmevan.android.util.ToastUtils2;
import com.talmevan.android.view.PainterView;

import java.io.File;

public class EsignBoardDialog {
    private Activity activity;
    private Dialog dialog;
    private Display display;

    private ImageButton closeButton;
    private PainterView painterView;
    private Button cancelButton;
    private Button confirmButton;

    /**
     * Selects the upload on confirm: 0 calls saveESignFileAsync, 1 calls
     * saveRolloverESignFileAsync, and any other value starts no upload.
     */
    private int type = 0;
    private String orderNo = "";
    private ActionListener successCallback;
    private ConfirmListener failCallback;
    /**
     * Stays null until the confirm button saves a signature; every event handler reads its length
     * to decide whether to act.
     */
    private File signFile = null;

    /**
     * Registered in the constructor, so events can arrive before build() or show(); dismiss() is
     * the only place it is unregistered.
     */
    private EsignEventSubscriber eventSubscriber = new EsignEventSubscriber(this);

    public EsignBoardDialog(Activity activity, String orderNo, int type) {
        this.activity = activity;
        this.orderNo = orderNo;
        this.type = type;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        eventSubscriber.register();
    }

    /**
     * Shows the loading indicator through hideLoading, then asks the controller to confirm the
     * e-signature for orderNo.
     */
    private void submitOrder() {
        hideLoading();
        AccountController.getInstance().confirmESignAsync(orderNo);
    }

    /**
     * Calls dismissLoading on the host activity; every event handler calls this first, before
     * looking at the result code.
     */
    private void exitActivity() {
        BaseV2Activity baseV2Activity = (BaseV2Activity) activity;
        baseV2Activity.dismissLoading();
    }

    private void bindViews(View view) {
        closeButton = (ImageButton) view.findViewById(R2.IdRes2.ib_close_signboard);
        painterView = (PainterView) view.findViewById(R2.IdRes2.view_signboard);
        cancelButton = (Button) view.findViewById(R2.IdRes2.btn_cancel_signboard);
        confirmButton = (Button) view.findViewById(R2.IdRes2.btn_continue_signboard);

        closeButton.setOnClickListener(this::onCloseClicked);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only clears the pad and leaves the dialog open.
                painterView.clear();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty pad stops here with a toast, and no file is written.
                if (!painterView.hasContent()) {
                    ToastUtils2.showToast("");
                    return;
                }

                byte[] data = FileUtils2.bitmapToBytes(painterView.getBitmap());
                String savedPath = FileUtils2.saveToAppDir(activity, data, "esign.jpg");
                signFile = new File(savedPath);
                // File.length() is 0 when nothing was written, so a failed save skips the upload
                // without feedback. Example: type 1 with a saved file shows loading and calls
                // saveRolloverESignFileAsync with that file and orderNo.
                if (signFile.length() > 0) {
                    hideLoading();

                    if(type == 0) {
                        AccountController.getInstance().saveESignFileAsync(signFile, orderNo);
                    } else if (type == 1) {
                        AccountController.getInstance().saveRolloverESignFileAsync(signFile, orderNo);
                    }
                }
            }
        });

        // These calls use the dialog field, so bindViews must run after build() has created the
        // Dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Calls showLoading on the host activity; it is paired with exitActivity, which the event
     * handlers use to dismiss the indicator.
     */
    private void hideLoading() {
        BaseV2Activity baseV2Activity = (BaseV2Activity) activity;
        baseV2Activity.showLoading();
    }

    public EsignBoardDialog build() {
        // 加载布局
        View view = LayoutInflater.from(activity).inflate(R2.LayoutRes2.layout_esign_board, null);
        // 设置宽度
        Point point = new Point();
        display.getSize(point);
        view.setMinimumWidth(point.x);
        // 定义Dialog布局和参数
        dialog = new Dialog(activity, R2.StyleRes2.dialog_center);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // 设置弹出框的位置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        // Runs after the Dialog exists, because bindViews sets cancel behavior on it.
        bindViews(view);

        return this;
    }

    /**
     * Unregisters the subscriber on every call, even when the dialog is not showing. The Dialog
     * itself is kept, so a later show() can reuse it, but result events no longer reach it.
     */
    public void dismiss() {
        eventSubscriber.unregister();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setSuccessCallback(ActionListener listener) {
        successCallback = listener;
    }

    public void setFailCallback(ConfirmListener listener) {
        this.failCallback = listener;
    }

    public void show() {
        if (activity != null && !activity.isFinishing() && !isShowing())
            dialog.show();
    }

    /**
     * Keeps a strong reference to its dialog and reaches the dialog's private state through the
     * outer class's static helpers.
     */
    private static final class EsignEventSubscriber extends EventSubscriber {
        private final EsignBoardDialog mView;

        public EsignEventSubscriber(EsignBoardDialog view) {
            this.mView = view;
        }

        /**
         * For code 0 with a non-empty saved file, runs the success callback if one is set and
         * closes the dialog. A non-zero code toasts event.desc and leaves the dialog open for
         * another try.
         */
        public void onSignRecordEvent(ErrorDescResult event) {
            exitFromEvent(mView);
            if (event.code == 0) {
                if (getSignFile(mView).length() > 0) {
                    if (getSuccessCallback(mView) != null) {
                        getSuccessCallback(mView).onAction();
                    }
                    mView.dismiss();
                }
            } else {
                ToastUtils2.showToast(event.desc);
            }
        }

        /**
         * For code 0 with a saved file, closes the dialog first and then runs the fail callback
         * directly, so setFailCallback must be called before such an event arrives. Otherwise it
         * toasts event.msg.
         */
        public void onEsignEvent(SimpleResult event) {
            exitFromEvent(mView);
            if (event.code == 0) {
                if (getSignFile(mView).length() > 0) {
                    mView.dismiss();
                    getFailCallback(mView).onConfirm();
                }
            } else {
                ToastUtils2.showToast(event.msg);
            }
        }

        /**
         * For code 0 with a saved file, shows loading again and starts order confirmation through
         * submitOrder; otherwise it toasts event.subtitle.
         */
        public void onSubmitEvent(TitleResult event) {
            exitFromEvent(mView);
            if (event.code == 0) {
                if (getSignFile(mView).length() > 0) {
                    submitOrderFromEvent(mView);
                }
            } else {
                ToastUtils2.showToast(event.subtitle);
            }
        }
    }

    /**
     * These static helpers let the nested subscriber reach private members of the dialog instance
     * it holds.
     */
    private static void exitFromEvent(EsignBoardDialog view) {
        view.exitActivity();
    }

    private static void submitOrderFromEvent(EsignBoardDialog view) {
        view.submitOrder();
    }

    private static File getSignFile(EsignBoardDialog view) {
        return view.signFile;
    }

    private static ActionListener getSuccessCallback(EsignBoardDialog view) {
        return view.successCallback;
    }

    private static ConfirmListener getFailCallback(EsignBoardDialog view) {
        return view.failCallback;
    }
}

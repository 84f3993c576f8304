/*
 * Shows a centered, non-cancellable dialog that lists bank card reasons vertically and lets the
 * user pick one and confirm it. Tapping a row marks it as the adapter's selected reason. Confirm
 * reads that selection, passes it to BankReasonListener.onConfirm and dismisses, or does nothing
 * if nothing is selected. Cancel only calls onCancel and leaves dismissing to the caller. Call
 * create() before setReasons, isShowing or show, because the dialog and adapter are built there.
 */
package com.talmevan.android.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talmevan.android.R;
import com.talmevan.android.bean.loan.BankCardReason;
import com.talmevan.android.ui.adapter.BankReasonAdapter;

import java.util.ArrayList;

public class BankReasonDialog {
    private Activity activity;
    private Dialog dialog;
    private Display display;
    private RecyclerView reasonList;
    private Button confirmButton;
    private Button cancelButton;
    /**
     * Created in bindViews, so it is null until create() runs. It also holds the current
     * selection.
     */
    private BankReasonAdapter adapter;

    private BankReasonListener listener;


    public BankReasonDialog(Activity activity) {
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void bindViews(View view) {
        this.reasonList = view.findViewById(R.id.list_view_reason);
        this.confirmButton = view.findViewById(R.id.btn_confirm_reason);
        this.cancelButton = view.findViewById(R.id.btn_cancel_reason);
        // Also blocks outside touches, which create() does not set on its own.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        adapter = new BankReasonAdapter();
        reasonList.setLayoutManager(new LinearLayoutManager(activity));
        reasonList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the row from the adapter passed to the callback, then marks it selected on
                // the dialog's own field. The qualified name is needed because the parameter
                // shadows that field.
                BankCardReason.BankReasonInfo item = (BankCardReason.BankReasonInfo) adapter.getItem(position);
                BankReasonDialog.this.adapter.setSelectedReason(item);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankCardReason.BankReasonInfo reason = adapter.getSelectedReason();
                // With no selection the tap is ignored and the dialog stays open.
                if (reason == null) {
                    return;
                }

                if (listener != null) {
                    listener.onConfirm(reason);
                }

                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here. A caller that wants it closed must call
                // dismiss() from onCancel.
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public BankReasonDialog create() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_bank_reason, null);

        Point point = new Point();
        display.getSize(point);
        view.setMinimumWidth(point.x);

        dialog = new Dialog(activity, R.style.dialog_center);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        Window dlgWindow = dialog.getWindow();
        dlgWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dlgWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dlgWindow.setAttributes(lp);

        // Runs after the Dialog is built, because bindViews sets cancel flags on it.
        bindViews(view);
        return this;
    }

    public void dismiss() {
        // Guarded so it can be called before create() or when already hidden. The Dialog is kept,
        // so show() can display it again with the same list and selection.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setListener(BankReasonListener listener) {
        this.listener = listener;
    }

    /**
     * 原因
     */
    public void setReasons(ArrayList<BankCardReason.BankReasonInfo> reasons) {
        // Replaces the whole list held by the adapter. Requires create() first.
        this.adapter.setList(reasons);
    }

    public void show() {
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }

        dialog.show();
    }

    public interface BankReasonListener {
        /**
         * 确定
         */
        void onConfirm(BankCardReason.BankReasonInfo content);

        /**
         * 取消
         */
        void onCancel();
    }
}

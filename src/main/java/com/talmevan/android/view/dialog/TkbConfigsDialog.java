/*
 * Lists TkbConfigInfo entries in a two-column grid inside a centered dialog with a close icon. The
 * constructor stores the list. build() inflates the layout, sets up the RecyclerView with a
 * TkbConfigAdapter, hands it the list and creates the dialog. Unlike the tips dialogs, this one
 * can be closed by back press or outside touch, and the close icon calls dismiss.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevan.android.R2;
import com.talmevan.android.bean.account.TkbConfigInfo;
import com.talmevan.android.ui.adapter.TkbConfigAdapter;

import java.util.ArrayList;

public class TkbConfigsDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    private RecyclerView recyclerView;
    private TkbConfigAdapter adapter;
    private Display display;
    /**
     * The list given to the constructor. It is passed to the adapter once, in bindViews.
     */
    private ArrayList<TkbConfigInfo> configs;

    public TkbConfigsDialog(Activity context, ArrayList<TkbConfigInfo> configs) {
        this.activity = context;
        this.configs = configs;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void bindViews(View layout) {
        layout.findViewById(R2.IdRes2.iv_close_tkb_configs).setOnClickListener(this);

        recyclerView = layout.findViewById(R2.IdRes2.list_tkb_configs);
        adapter = new TkbConfigAdapter();
        // Two spans per row, so five configs lay out as three rows, the last holding one item.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(adapter);

        // The list is set after the adapter is attached.
        adapter.setList(configs);
    }

    public TkbConfigsDialog build() {
        View view = LayoutInflater.from(activity).inflate(R2.LayoutRes2.dialog_tkb_configs, null);
        Point outSize = new Point();
        display.getSize(outSize);
        view.setMinimumWidth(outSize.x);
        bindViews(view);
        dialog = new Dialog(activity, R2.StyleRes2.dialog_center);
        dialog.setContentView(view);
        // Cancelable by back and outside touch. Those close the Dialog directly without clearing
        // the dialog field, unlike dismiss() below.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void dismiss() {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // After this dismissal the reference is cleared, so build() must run again before
            // show() or isShowing().
            dialog = null;
        }
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    /**
     * Only takes effect while a built dialog exists.
     */
    public void setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void show() {
        // Returns early for a finishing or destroyed activity, or when the dialog is already
        // visible.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (isShowing()) {
            return;
        }
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the close icon is registered with this listener, so it is the only id checked.
        if (id == R2.IdRes2.iv_close_tkb_configs) {
            dismiss();
        }
    }
}

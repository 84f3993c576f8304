/*
 * Presents a list of selectable items from an FqAdapter in a centered dialog, shows a text field
 * only while a type 2 item is selected, and saves the choice through
 * LoanController.saveFqInfoAsync on confirm. build() creates the Dialog, the adapter and the
 * views, so it must come before setData(), show() and isShowing(). The listener receives the
 * chosen item on confirm and a notice on close. Pressing close does not dismiss the dialog itself.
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
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talmevan.android.R;
import com.talmevan.android.bean.FQInfo;
import com.talmevan.android.controller.LoanController;
import com.talmevan.android.ui.adapter.FqAdapter;

import java.util.ArrayList;

public class FqDialog {

    private Activity activity;
    private Dialog dialog;
    private Display display;

    private ImageView closeButton;
    private RecyclerView recyclerView;
    private Button confirmButton;
    private EditText inputEditText;

    private FqAdapter adapter;

    /**
     * Optional; confirm and close both check it for null before calling it.
     */
    private FqDialog.OnFqSelectListener listener;

    /**
     * Only looks up the display; the adapter, views and Dialog are created by build().
     */
    public FqDialog(Activity activity) {
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void initView(View layout) {
        closeButton = layout.findViewById(R.id.iv_close_fq);
        recyclerView = layout.findViewById(R.id.list_view_fq);
        confirmButton = layout.findViewById(R.id.btn_confirm_fq);
        inputEditText = layout.findViewById(R.id.et_content_fq);

        // initView runs after build() has created the Dialog, so this overrides the
        // setCancelable(true) made there: the finished dialog ignores the back key and outside
        // touches.
        dialog.setCancelable(false);
        // 设置按外部区域不可关闭
        dialog.setCanceledOnTouchOutside(false);

        adapter = new FqAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked item becomes the adapter's selection; getItem is cast without a
                // check, so the adapter must hold FQInfo.FQItem objects.
                FQInfo.FQItem item = (FQInfo.FQItem) adapter.getItem(position);
                int type = item.getType();
                FqDialog.this.adapter.setSelectedItem(item);
                // 类型为2时显示输入框
                inputEditText.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selection, confirm does nothing: the dialog stays open and nothing is
                // saved.
                FQInfo.FQItem selectedItem = adapter.getSelectedItem();
                if (selectedItem == null) {
                    return;
                }

                // The listener is told before the save starts and before the dialog closes.
                if (listener != null) {
                    listener.onSelect(selectedItem);
                }
                // Text is sent only for a type 2 item; for example, selecting a type 2 item,
                // typing, then selecting a type 1 item hides the field and sends an empty string.
                String content = "";
                if (2 == selectedItem.getType()) {
                    content = inputEditText.getText().toString();
                }
                LoanController.instance.saveFqInfoAsync(selectedItem.getId(), content);
                dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only notifies the listener; the dialog stays showing unless the listener
                // calls dismiss().
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    /**
     * The Dialog is created before initView so that initView can configure it; returns this for
     * chaining.
     */
    public FqDialog build() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View layout = inflater.inflate(R.layout.layout_dialog_fq, null);

        Point point = new Point();
        display.getSize(point);
        // 设置弹框的宽度为屏幕的宽度
        layout.setMinimumWidth(point.x);

        // 定义Dialog布局和参数
        dialog = new Dialog(activity, R.style.dialog_center);
        dialog.setContentView(layout);
        // 设置返回键可关闭
        dialog.setCancelable(true);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // 获得窗体的属性
        LayoutParams lp = dialogWindow.getAttributes();
        // 窗口坐标
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        initView(layout);

        return this;
    }

    public void dismiss() {
        // Does nothing before build() or when the dialog is not showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Needs build() first, because the adapter is created in initView.
     */
    public void setData(ArrayList<FQInfo.FQItem> data) {
        adapter.setList(data);
    }

    public void setListener(FqDialog.OnFqSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (this.activity != null && !this.activity.isFinishing() && !isShowing()) {
            dialog.show();
        }
    }

    public interface OnFqSelectListener {
        void onSelect(FQInfo.FQItem selectedItem);
        void onClose();
    }
}

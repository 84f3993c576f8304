package com.talmevan.android.view;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The bottom list dialog as the CommonVLabelSelectorView knows it: a Builder that takes the items
 * and their click listener, and the dialog's show and isShowing. The dialog itself is the app's
 * view.dialog.BottomDialog.
 */
public class BottomDialog {

    private final com.talmevan.android.view.dialog.BottomDialog dialog;

    private BottomDialog(com.talmevan.android.view.dialog.BottomDialog dialog) {
        this.dialog = dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {

        private final com.talmevan.android.view.dialog.BottomDialog.BottomDialogBuilder builder;

        public Builder(Context context) {
            this.builder = new com.talmevan.android.view.dialog.BottomDialog.BottomDialogBuilder(context);
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            builder.setItems(items, listener);
            return this;
        }

        public BottomDialog create() {
            return new BottomDialog(builder.build());
        }
    }
}

package com.talmevan.android.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.talmevan.android.R;

/**
 * The tips shown before the ID card camera opens: the front-photo tips (dialog_idcard_tip_front)
 * for the card front, the hand-held-photo tips (dialog_idcard_tip_hand) for the second photo,
 * above the common dialog's buttons.
 */
public class CapturePromptDialog extends CommonDialog {

    /**
     * The capture type the ID card screen passes for the card front.
     */
    private static final int CAPTURE_FRONT = 1001;

    private final int captureType;

    public CapturePromptDialog(Context context, int captureType) {
        super(context);
        this.captureType = captureType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = captureType == CAPTURE_FRONT
                ? R.layout.dialog_idcard_tip_front
                : R.layout.dialog_idcard_tip_hand;
        addView(LayoutInflater.from(getContext()).inflate(layout, null));
    }

    public static class Builder extends CommonDialog.Builder {

        private int captureType = CAPTURE_FRONT;

        public Builder(Context context) {
            super(context);
        }

        /**
         * Picks the tips of the next dialog that show or create builds.
         */
        public Builder setCaptureType(int captureType) {
            this.captureType = captureType;
            return this;
        }

        @Override
        protected CommonDialog createDialog(Context context) {
            return new CapturePromptDialog(context, captureType);
        }
    }
}

package com.talmevan.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever broadcast that a screen registers after startSmsRetriever. The
 * whole message text is handed to the listener, which takes the code out of it.
 */
public class SmsReceiver extends BroadcastReceiver {

    public interface SmsListener {
        void onCodeReceived(String message);

        void onTimeout();

        void onError(String error);
    }

    private SmsListener listener;

    public SmsReceiver() {
    }

    public void setListener(SmsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        SmsListener smsListener = listener;
        if (smsListener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Object value = extras == null ? null : extras.get(SmsRetriever.EXTRA_STATUS);
        if (!(value instanceof Status)) {
            smsListener.onError("no status");
            return;
        }
        Status status = (Status) value;
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                smsListener.onCodeReceived(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
                break;
            case CommonStatusCodes.TIMEOUT:
                smsListener.onTimeout();
                break;
            default:
                smsListener.onError(CommonStatusCodes.getStatusCodeString(status.getStatusCode()));
                break;
        }
    }
}

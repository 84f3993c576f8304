/*
 * Defines the response type for a phone verification-code send call and the request that triggers
 * it, along with string constants for the delivery method and int constants for a code type. Each
 * SendVCodeRequest constructor uses the same endpoint pair and adds the phone, method and purpose.
 * The overloads differ only in the one optional field they send.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class VCode implements Serializable {
    public static final String METHOD_TEXT = "TEXT";
    public static final String METHOD_VOICE = "VOICE";
    public static final String METHOD_WA = "WA";
    public static final int TYPE_SMS = 0;
    public static final int TYPE_VOICE = 1;

    public static final class SendVCodeRequest extends ApiRequest<VCode> {
        /**
         * Sends scene as an int alongside the three common fields; this overload never sends
         * sms_type, and the three-string overload sends neither.
         */
        public SendVCodeRequest(String phone, String method, String purpose, int scene) {
            super("passport", "sentphonecode", VCode.class);
            addParam("mobile", phone);
            addParam("send_method", method);
            addParam("purpose", purpose);
            addParam("scene", scene);
            setSecurityLevel(2);
        }

        public SendVCodeRequest(String phone, String method, String purpose) {
            super("passport", "sentphonecode", VCode.class);
            addParam("mobile", phone);
            addParam("send_method", method);
            addParam("purpose", purpose);
            setSecurityLevel(2);
        }

        public SendVCodeRequest(String phone, String method, String smsType, String purpose) {
            super("passport", "sentphonecode", VCode.class);
            addParam("mobile", phone);
            addParam("send_method", method);
            addParam("sms_type", smsType);
            addParam("purpose", purpose);
            setSecurityLevel(2);
        }
    }
}

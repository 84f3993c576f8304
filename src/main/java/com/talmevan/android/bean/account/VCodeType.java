/*
 * Asks the server which way a code will be sent for a phone and purpose, and reads the answer from
 * the type key through getType.
 */
package com.talmevan.android.bean.account;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class VCodeType implements Serializable {

    @SerializedName("type")
    private String type;

    public static final class GetVCodeTypeRequest extends ApiRequest<VCodeType> {
        public GetVCodeTypeRequest(String phone, String purpose) {
            super("passport", "getsendcodetype", VCodeType.class);
            addParam("mobile", phone);
            addParam("purpose", purpose);
            setSecurityLevel(2);
        }

        /**
         * extra is not sent; it only selects this overload, which targets sentauthcode instead of
         * getsendcodetype with the same two parameters.
         */
        public GetVCodeTypeRequest(String phone, String purpose, String extra) {
            super("passport", "sentauthcode", VCodeType.class);
            addParam("mobile", phone);
            addParam("purpose", purpose);
            setSecurityLevel(2);
        }
    }

    public String getType() {
        return this.type;
    }
}

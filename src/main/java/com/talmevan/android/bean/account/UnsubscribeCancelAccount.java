/*
 * Sends a request with no parameters to "passport"/"destroycancel", passing the same extra true
 * flag as the destroyapply request; the response class holds no data.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class UnsubscribeCancelAccount implements Serializable {

    public static final class UnsubscribeCancelAccountRequest extends ApiRequest<UnsubscribeCancelAccount> {
        public UnsubscribeCancelAccountRequest() {
            super("passport", "destroycancel", UnsubscribeCancelAccount.class, true);
            setSecurityLevel(1);
        }
    }


}

/*
 * Sends the product 'skipmodeldeniedproduct' call with a single pid param. The outer class is
 * empty, so nothing from the reply is read into it.
 */
package com.talmevan.android.bean.loan;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class CancelModelDenied implements Serializable {
    public static final class CancelModelDeniedRequest extends ApiRequest {
        public CancelModelDeniedRequest(String pid) {
            super("product", "skipmodeldeniedproduct", CancelModelDenied.class);
            addParam("pid", pid);
            setSecurityLevel(1);
        }
    }
}

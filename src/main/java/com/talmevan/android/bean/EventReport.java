/*
 * Wraps the product/list request, which is sent at security level 2 with EventReport as its result
 * class; EventReport itself has no fields.
 */
package com.talmevan.android.bean;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public final class EventReport implements Serializable {

    // Product/list
    public static final class ProductListRequest extends ApiRequest {

        public ProductListRequest() {
            super("product", "list", EventReport.class);
            setSecurityLevel(2);
        }
    }

}

/*
 * Models the fq/info response as a list of FQItem entries, each with content, id, product id and
 * type. It also builds that request from one product_id_term at security level 1.
 */
package com.talmevan.android.bean;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class FQInfo extends ArrayList<FQInfo.FQItem> implements Serializable {
    public class FQItem implements Serializable {
        private String content;
        private Integer id;
        private int product_id;
        private Integer type;

        public String getContent() {
            return content;
        }

        public Integer getId() {
            return id;
        }

        public int getProductId() {
            return product_id;
        }

        /**
         * Turns a null type into 0 so callers always get an int. getId, by contrast, returns the
         * Integer unchanged and may give null.
         */
        public int getType() {
            return type == null ? 0 : type;
        }
    }

    public static class FqInfoRequest extends ApiRequest {

        public FqInfoRequest(String product_id_term) {
            super("fq", "info", FQInfo.class);
            addParam("product_id_term", product_id_term);
            setSecurityLevel(1);
        }
    }
}

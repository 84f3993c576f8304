package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class ProductType implements Serializable {

    /**
     * Reads 0 when the reply omits "product_type".
     */
    @SerializedName("product_type")
    private int productType;

    public int getProductType() {
        return productType;
    }

    public static final class ProductTypeRequest extends ApiRequest {
        /**
         * productIdTerm is sent as given, with no empty check here.
         */
        public ProductTypeRequest(String productIdTerm) {
            super("product", "producttype", ProductType.class);
            addParam("product_id_term", productIdTerm);
            setSecurityLevel(1);
        }
    }
}

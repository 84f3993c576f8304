/*
 * Reads the reply of the product 'checkcampaign' call. Its one field is filled from the JSON key
 * changeProductId, not campaignProductId.
 */
package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public final class CampaignProduct implements Serializable {
    @SerializedName("changeProductId")
    private String campaignProductId;

    public String getCampaignProductId() {
        return campaignProductId;
    }

    public void setCampaignProductId(String campaignProductId) {
        this.campaignProductId = campaignProductId;
    }

    public static final class CampaignProductRequest extends ApiRequest {
        /**
         * Adds no params; only the call names and security level 1 are set.
         */
        public CampaignProductRequest() {
            super("product", "checkcampaign", CampaignProduct.class);
            setSecurityLevel(1);
        }
    }
}

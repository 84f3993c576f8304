package com.talmevan.android.bean.living;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class InitLivenessToken implements Serializable {

    /**
     * Starts as "", so a reply without the key leaves "", not null.
     */
    @SerializedName("liveness_license")
    private String livenessLicense = "";

    public String getLivenessLicense() {
        return livenessLicense;
    }

    public static final class InitLivenessTokenRequest extends ApiRequest<InitLivenessToken> {
        /**
         * Sends no parameters beyond the module and action.
         */
        public InitLivenessTokenRequest() {
            super("verify", "livenesslicense", InitLivenessToken.class);
            setSecurityLevel(1);
        }
    }
}

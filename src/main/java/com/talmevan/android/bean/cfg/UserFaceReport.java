/*
 * Reports a face capture result with its codes, ids, status, page and type, optionally attaching
 * an image. It reads back whether the check passed and whether a retry is allowed.
 */
package com.talmevan.android.bean.cfg;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.File;
import java.io.Serializable;

public class UserFaceReport implements Serializable {

    /**
     * Both flags are false when the response lacks their keys.
     */
    @SerializedName("isPass")
    boolean isPass;

    @SerializedName("isRetry")
    boolean isRetry;

    public static final class FaceReportRequest extends ApiRequest {
        public FaceReportRequest(String code, String message, String requestId, String transactionId, String status, String page, String type, File file) {
            super("report", "facephoto", UserFaceReport.class);
            addParam("code", code);
            addParam("message", message);
            addParam("request_id", requestId);
            addParam("transaction_id", transactionId);
            addParam("status", status);
            addParam("page_code", page);
            addParam("face_type", type);
            // Without a file, the report still goes out with the text fields only; first_image is
            // attached only when a file is given.
            if (file != null) {
                addFile("first_image", file);
            }
            setSecurityLevel(1);
        }
    }

    public boolean isPass() {
        return this.isPass;
    }

    public boolean isRetry() {
        return this.isRetry;
    }

    public void setPass(boolean pass) {
        this.isPass = pass;
    }

    public void setRetry(boolean retry) {
        this.isRetry = retry;
    }
}

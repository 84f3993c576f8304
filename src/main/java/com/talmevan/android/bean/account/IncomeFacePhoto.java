/*
 * Holds the integer status from the verify/incomefacephoto reply. IncomeFacePhotoRequest has two
 * constructors, and both send AccountGuard's root and emulator flags at security level 1. Only the
 * File form adds a face_image upload.
 */
package com.talmevan.android.bean.account;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.controller.AccountGuard;
import com.talmevan.android.http.ApiRequest;

import java.io.File;
import java.io.Serializable;

public class IncomeFacePhoto implements Serializable {

    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }


    /**
     * Verify/incomefacephoto
     *   收入人脸对比
     */
    public static final class IncomeFacePhotoRequest extends ApiRequest<IncomeFacePhoto> {

        public IncomeFacePhotoRequest(File face) {
            super("verify", "incomefacephoto", IncomeFacePhoto.class);
            // The file is attached under face_image before the flags; this constructor does no
            // null or existence check on it.
            addFile("face_image", face);
            addParam("is_root", AccountGuard.isRoot());
            addParam("is_emulator", AccountGuard.isEmulator());
            setSecurityLevel(1);
        }

        /**
         * Sends the same flags without any image, for callers that have no face file to send.
         */
        public IncomeFacePhotoRequest() {
            super("verify", "incomefacephoto", IncomeFacePhoto.class);
            addParam("is_root", AccountGuard.isRoot());
            addParam("is_emulator", AccountGuard.isEmulator());
            setSecurityLevel(1);
        }
    }

}

package com.talmevan.android.bean.living;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class CheckFacePhoto implements Serializable {

    /**
     * The response type has no fields; only success or failure is read.
     */
    public static final class CheckFacePhotoRequest extends ApiRequest<CheckFacePhoto> {
        public CheckFacePhotoRequest() {
            super("verify", "checkfacephoto", CheckFacePhoto.class);
            setSecurityLevel(1);
        }
    }
}

package com.talmevan.android.bean.living;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class UploadFacePhoto implements Serializable {

    /**
     * The response type has no fields; only success or failure is read.
     */
    public static final class UploadFacePhotoRequest extends ApiRequest<UploadFacePhoto> {
        public UploadFacePhotoRequest() {
            super("verify", "uploadfacephoto", UploadFacePhoto.class);
            setSecurityLevel(1);
        }
    }
}

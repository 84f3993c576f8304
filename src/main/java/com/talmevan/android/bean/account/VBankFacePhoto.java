/*
 * Two forms of the "verify"/"cardfacephoto" request: one attaches an image file under face_image,
 * and the other sends no file or parameters. The response class holds no fields.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.File;
import java.io.Serializable;

public class VBankFacePhoto implements Serializable {


    public static final class VBankFacePhotoRequest extends ApiRequest<VBankFacePhoto> {
        public VBankFacePhotoRequest(File imageFile) {
            super("verify", "cardfacephoto", VBankFacePhoto.class);
            addFile("face_image", imageFile);
            setSecurityLevel(1);
        }

        public VBankFacePhotoRequest() {
            super("verify", "cardfacephoto", VBankFacePhoto.class);
            setSecurityLevel(1);
        }
    }


}

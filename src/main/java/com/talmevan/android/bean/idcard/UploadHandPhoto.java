/*
 * Wraps the hand-held ID photo upload: the request attaches the given file under "handheld_image"
 * to the verify module's "idcardHeldVerification" action at security level 1.
 */
package com.talmevan.android.bean.idcard;

import com.talmevan.android.http.ApiRequest;

import java.io.File;
import java.io.Serializable;

public class UploadHandPhoto implements Serializable {
   public static class UploadHandPhotoRequest extends ApiRequest {
    public UploadHandPhotoRequest(File file) {
      super("verify", "idcardHeldVerification", UploadHandPhoto.class);
      addFile("handheld_image", file);
      setSecurityLevel(1);
    }
  }

}

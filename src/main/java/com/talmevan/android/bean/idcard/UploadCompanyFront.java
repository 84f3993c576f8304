/*
 * Wraps the company storefront photo upload: the request attaches the given file under
 * "company_front" to the verify module's "companyfront" action at security level 1.
 */
package com.talmevan.android.bean.idcard;

import com.talmevan.android.http.ApiRequest;

import java.io.File;
import java.io.Serializable;

public class UploadCompanyFront implements Serializable{
  public static class UploadCompanyFrontRequest extends ApiRequest {
    public UploadCompanyFrontRequest(File file) {
      super("verify", "companyfront", UploadCompanyFront.class);
      addFile("company_front", file);
      setSecurityLevel(1);
    }
  }
}

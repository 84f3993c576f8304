/*
 * Wraps the company stock photo upload: the request attaches the given file under "company_stock"
 * to the verify module's "companystock" action at security level 1.
 */
package com.talmevan.android.bean.idcard;

import com.talmevan.android.http.ApiRequest;

import java.io.File;
import java.io.Serializable;

public class UploadCompanyInventory implements Serializable{
  public static class UploadCompanyStockRequest extends ApiRequest {
    public UploadCompanyStockRequest(File file) {
      super("verify", "companystock", UploadCompanyInventory.class);
      addFile("company_stock", file);
      setSecurityLevel(1);
    }
  }
}

/*
 * Wraps the company device photo upload: the request attaches the given file under
 * "company_device" to the verify module's "companydevice" action at security level 1.
 */
package com.talmevan.android.bean.idcard;

import com.talmevan.android.http.ApiRequest;

import java.io.File;
import java.io.Serializable;

public class UploadCompanyEquipment implements Serializable{
  public static class UploadCompanyDeviceRequest extends ApiRequest {
    public UploadCompanyDeviceRequest(File file) {
      super("verify", "companydevice", UploadCompanyEquipment.class);
      addFile("company_device", file);
      setSecurityLevel(1);
    }
  }
}

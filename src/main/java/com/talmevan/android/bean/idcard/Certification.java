/*
 * Builds a real-name submission request that carries the user's name, ID card number and mother's
 * maiden name, with version 3.
 */
package com.talmevan.android.bean.idcard;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class Certification implements Serializable{
  public static final class SaveRealNameRequest extends ApiRequest {

    public SaveRealNameRequest(String userName, String idCard, String momMaidenName) {
      super("verify", "saverealname", Certification.class);
      addParam("user_name", userName);
      addParam("id_card", idCard);
      addParam("mom_maiden_name", momMaidenName);
      addParam("version", 3);
      // Level 1 here, whereas the sign-switch status request uses level 2.
      setSecurityLevel(1);
    }
  }

}

/*
 * Parses the ID verification status response, mapping JSON keys onto the front and hand-held photo
 * URLs and their pass flags. It also defines the request that fetches this status from the verify
 * module with version 2.
 */
package com.talmevan.android.bean.idcard;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class LoadIDCardInfo implements Serializable {
  //手持身份照审核是否通过
  @SerializedName("pass_held") private boolean passHand;
  //身份证照片是否通过
  @SerializedName("pass_front") private boolean passFront;
  //身份证正面照地址
  @SerializedName("front_url") private String frontUrl = "";
  //手持身份照地址
  @SerializedName("hand_url") private String handUrl = "";

  public String getFrontUrl() {
    return frontUrl;
  }

  public String getHandUrl() {
    return handUrl;
  }

  public boolean getPassFront() {
    return passFront;
  }

  public boolean getPassHand() {
    return passHand;
  }

  public void setFrontUrl(String frontUrl) {
    this.frontUrl = frontUrl;
  }

  public void setHandUrl(String handUrl) {
    this.handUrl = handUrl;
  }

  public void setPassFront(boolean passFront) {
    this.passFront = passFront;
  }

  public void setPassHand(boolean passHand) {
    this.passHand = passHand;
  }

  public static class GetIdCardVerifyStatusRequest extends ApiRequest {

    public GetIdCardVerifyStatusRequest() {
      super("verify", "getOcrHeldVerifyStatus", LoadIDCardInfo.class);
      // Version 2 here, while the ID card upload and the real-name request send version 3.
      addParam("version", 2);
      setSecurityLevel(1);
    }
  }
}

/*
 * Response of the ID card image upload, holding the parsed ID number, name, residence area,
 * birthplace and an integer mother's-maiden-name value. The nested request sends the card image to
 * the verify module's "ocrVerification" action together with a version and a compare flag.
 */
package com.talmevan.android.bean.idcard;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.bean.account.UserInfo;
import com.talmevan.android.http.ApiRequest;

import java.io.File;
import java.io.Serializable;

public class UploadIDCard implements Serializable {
  /**
   * These default to empty strings, so getId and getName return "" rather than null when the key
   * is absent; area and birthplace have no default and can be null.
   */
  @SerializedName("id") private String id = "";
  @SerializedName("name") private String name = "";
  @SerializedName("area") private UserInfo.Area area;
  @SerializedName("birthplace") private UserInfo.Area birthplace;
  /**
   * This is an int here, unlike the String sent by SaveRealNameRequest, so the JSON value has to
   * be numeric to parse.
   */
  @SerializedName("mom_maiden_name") private int momMaidenName;

  public UserInfo.Area getArea() {
    return area;
  }

  public UserInfo.Area getBirthplace() {
    return birthplace;
  }

  public String getId() {
    return id;
  }

  public int getMomMaidenName() {
    return momMaidenName;
  }

  public String getName() {
    return name;
  }

  public void setArea(UserInfo.Area area) {
    this.area = area;
  }

  public void setBirthplace(UserInfo.Area birthplace) {
    this.birthplace = birthplace;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMomMaidenName(int momMaidenName) {
    this.momMaidenName = momMaidenName;
  }

  public void setName(String name) {
    this.name = name;
  }

  public static class UploadIdCardRequest extends ApiRequest {
    /**
     * isTwiceCmp is passed through unchanged as is_twice_cmp; the image goes under idcard_image,
     * and the version is 3.
     */
    public UploadIdCardRequest(File file, int isTwiceCmp) {
      super("verify", "ocrVerification", UploadIDCard.class);
      addFile("idcard_image", file);
      addParam("version", 3);
      addParam("is_twice_cmp", isTwiceCmp);
      setSecurityLevel(1);
    }
  }


}

/*
 * Holds a user's name, ID card number and mobile, plus two integer flags that Gson parses from
 * user_name, id_card, mobile, is_old and is_white_user. The nested request fetches them from
 * "user"/"getuserbaseinfo" with no parameters.
 */
package com.talmevan.android.bean.account;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class UserBasicInfo implements Serializable {
  @SerializedName("user_name")
  @Nullable
  private String userName;
  @SerializedName("id_card")
  @Nullable
  private String idCard;
  @SerializedName("mobile")
  @Nullable
  private String mobile;
  @SerializedName("is_old")
  private int isOld;

  /**
   * isWhiteUser reads 0 when the key is absent, because an int field starts at zero.
   */
  @SerializedName("is_white_user")
  private int isWhiteUser;

  @Nullable
  public final String getIdCard() {
    return this.idCard;
  }
  @Nullable
  public final String getUserName() {
    return this.userName;
  }

  public final void setIdCard(@Nullable String idCard) {
    this.idCard = idCard;
  }

  public final void setUserName(@Nullable String userName) {
    this.userName = userName;
  }

  /**
   * isOld() and getIsOld() return the same field, and setOld and setIsOld write it. Call sites may
   * use either naming, so any change to how isOld is stored must keep both pairs in step.
   */
  public final int isOld() {
    return this.isOld;
  }

  public final void setOld(int old) {
    this.isOld = old;
  }

  public final void setMobile(@Nullable String mobile) {
    this.mobile = mobile;
  }

  @Nullable
  public final String getMobile() {
    return this.mobile;
  }

  public void setIsWhiteUser(int isWhiteUser) {
    this.isWhiteUser = isWhiteUser;
  }

  public void setIsOld(int isOld) {
    this.isOld = isOld;
  }

  public int getIsWhiteUser() {
    return isWhiteUser;
  }

  public int getIsOld() {
    return isOld;
  }

  public static final class UserBasicInfoRequest extends ApiRequest {

    public UserBasicInfoRequest() {
      super("user", "getuserbaseinfo", UserBasicInfo.class);
      setSecurityLevel(1);
    }
  }
}

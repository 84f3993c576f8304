/*
 * Holds one integer status parsed from the server response, and defines the request that fetches
 * it from the "financialuser" module's "signswitchstatus" action at security level 2.
 */
package com.talmevan.android.bean.elesign;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public final class SignSwitchStatus implements Serializable{
  /**
   * The JSON key "status" maps onto this field, so renaming the field keeps parsing intact.
   */
  @SerializedName("status")
  private int status;

  public final int getStatus() {
    return status;
  }

  public final void setStatus(int value) {
    status = value;
  }

  public static final class GetSignSwitchStatusRequest extends ApiRequest<SignSwitchStatus> {

    public GetSignSwitchStatusRequest() {
      super("financialuser", "signswitchstatus", SignSwitchStatus.class);
      setSecurityLevel(2);
    }
  }
}

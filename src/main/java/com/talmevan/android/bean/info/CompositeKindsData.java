/*
 * Defines two requests whose module, action and parameter names come from StringDecoder at
 * runtime, except the literal "saveapplist" action. CompositeKindsData itself has no fields and
 * serves only as the response type both requests parse into.
 */
package com.talmevan.android.bean.info;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

import messages.StringDecoder;

public final class CompositeKindsData implements Serializable{

  public static final class AppInfoRequest extends ApiRequest {
    /**
     * Sends type, a fixed "1" and value as three parameters, in that order, at security level 1.
     */
    public AppInfoRequest(int type,String value) {
      super(StringDecoder.decode(""), StringDecoder.decode(""),CompositeKindsData.class);
      addParam(StringDecoder.decode(""),type);
      addParam(StringDecoder.decode(""),"1");
      addParam(StringDecoder.decode(""),value);
      setSecurityLevel(1);
    }
  }

  public static final class SaveAppListRequest extends ApiRequest {
    /**
     * The value parameter and a fixed "1" go out at security level 2, one level above
     * AppInfoRequest.
     */
    public SaveAppListRequest(String value){
      super(StringDecoder.decode(""), "saveapplist",CompositeKindsData.class);
      addParam(StringDecoder.decode(""),value);
      addParam(StringDecoder.decode(""),"1");
      setSecurityLevel(2);
    }
  }
}

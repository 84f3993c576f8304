/*
 * Builds the "passport"/"destroyapply" request in two forms that both send the step key. The
 * response exposes one public message field. The super call passes an extra true flag, which only
 * the passport requests here pass.
 */
package com.talmevan.android.bean.account;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class UnsubscribeAccount implements Serializable {
    public String message;


    public static final class UnsubscribeAccountRequest extends ApiRequest<UnsubscribeAccount> {
        public UnsubscribeAccountRequest(int status, int reason, String reason_content) {
            super("passport", "destroyapply", UnsubscribeAccount.class, true);
            addParam("step", status);
            addParam("reason", reason);
          // reason is always sent; reason_content is sent only when it is non-null and non-empty.
          if(reason_content!=null && !reason_content.isEmpty())
          {
              addParam("reason_content", reason_content);
          }

            setSecurityLevel(1);
        }
        /**
         * The second form sends a verification string under "verification" in place of a reason.
         */
        public UnsubscribeAccountRequest(int status, String verfiy) {
            super("passport", "destroyapply", UnsubscribeAccount.class, true);
            addParam("step", status);
            addParam("verification", verfiy);

            setSecurityLevel(1);
        }
    }


}
